/*
 * Keeps dirty bits under a lock. setPage sets the page bit and asks for a rebind; executeBindings
 * takes and clears the bits, then rebuilds both click listeners when the page or everything
 * changed. The view model is only stored, so it never causes a rebind.
 */
package com.bririvik.cadfree.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bririvik.cadfree.module.mine.account.AccountFragment
import com.bririvik.cadfree.module.mine.account.AccountViewModel

/**
 * Slot 1 is the logout button, slot 2 the cancel-account button; both end in the page's
 * onLogoutClick, the second with isCancelAccount set.
 */
class FragmentAccountBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentAccountBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

    /**
     * mapBindings was given three slots and no id map, so all three views come from the layout's
     * binding tags.
     */
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    // bits: 0x1 page, 0x2 view model, 0x4 all
    private var mDirtyFlags = -1L

    init {
        // The binding tags are needed only to find the views, so they are cleared afterwards.
        bindings.forEach { (it as View).tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // This assigns rather than ORs, because the all bit alone passes every check in
        // executeBindings.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable ids: 10 page, 14 view model.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            10 -> setPage(variable as AccountFragment?)
            14 -> setViewModel(variable as AccountViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: AccountFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    // The layout reads nothing of the view model; it is kept for the page.
    override fun setViewModel(viewModel: AccountViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // 0x5 is the page bit 0x1 plus the all bit 0x4; the view model bit is never set.
        if ((dirtyFlags and 0x5L) != 0L) {
            // With no page, both listeners are null and are removed from the buttons.
            mboundView1.setOnClickListener(page?.let { View.OnClickListener { view -> it.onLogoutClick(view) } })
            mboundView2.setOnClickListener(page?.let {
                View.OnClickListener { view ->
                    it.isCancelAccount = true
                    // isCancelAccount is set first so that onLogoutClick sees it; this binding
                    // never clears it.
                    it.onLogoutClick(view)
                }
            })
        }
    }
}
