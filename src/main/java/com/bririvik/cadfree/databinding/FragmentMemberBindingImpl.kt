/*
 * Binds the buy button to the page passed to setPage. setPage marks bit 0x1 and requests a rebind,
 * and executeBindings snapshots and clears the bits under the lock before it sets the listener.
 * The view model is stored without marking a bit.
 */
package com.bririvik.cadfree.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.cadfree.R
import com.bririvik.cadfree.module.mine.MemberFragment
import com.bririvik.cadfree.module.mine.MemberViewModel

/**
 * Slot 1 is the buy button, bound to the page's onBuyClick; slots 2-4 are the views with ids.
 */
class FragmentMemberBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentMemberBinding(
        bindingComponent, root, 0,
        bindings[2] as RecyclerView, bindings[3] as TextView, bindings[4] as TextView
    ) {

    /**
     * Five slots: the id map places the price list and both protocol views, while the root and the
     * buy button come from binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView

    // bits: 0x1 page, 0x2 view model, 0x4 all
    private var mDirtyFlags = -1L

    init {
        // Only the tagged views have their tags cleared; the views found by id keep theirs.
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x4 passes the 0x5 check in executeBindings, so the first pass after this sets the
        // listener.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable ids: 10 page, 14 view model.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            10 -> setPage(variable as MemberFragment?)
            14 -> setViewModel(variable as MemberViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MemberFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        // notifyPropertyChanged(10) tells observers of the binding that the page variable changed.
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    // The layout reads nothing of the view model; it is kept for the page.
    override fun setViewModel(viewModel: MemberViewModel?) {
        mViewModel = viewModel
    }

    /**
     * Returns false because the layout observes no fields.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        if ((dirtyFlags and 0x5L) != 0L) {
            // Each rebind makes a new listener, and a null page removes it.
            mboundView1.setOnClickListener(page?.let { View.OnClickListener { _ -> it.onBuyClick() } })
        }
    }

    companion object {
        /**
         * Slots 2-4 are placed by id; the RecyclerView is the first argument of the base
         * constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.priceRecyclerView, 2)
            put(R.id.protocol, 3)
            put(R.id.protocol2, 4)
        }
    }
}
