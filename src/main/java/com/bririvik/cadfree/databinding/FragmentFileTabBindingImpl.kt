/*
 * Works like the other page bindings. setPage marks bit 0x1 and asks for a rebind, and
 * executeBindings takes and clears the bits under the lock. Only the togglePop listener depends on
 * those bits, and the view model is stored without marking anything.
 */
package com.bririvik.cadfree.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.bririvik.cadfree.R
import com.bririvik.cadfree.module.file.FileTabFragment
import com.bririvik.cadfree.module.file.FileTabViewModel
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.QMUIViewPager

/**
 * Slot 1 is togglePop, bound to the page's togglePop; slots 2 and 3 are the tabs and the pager.
 */
class FragmentFileTabBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentFileTabBinding(
        bindingComponent, root, 0,
        bindings[2] as TabLayout, bindings[1] as ImageView, bindings[3] as QMUIViewPager
    ) {

    /**
     * Four slots: the id map places tabLayout and viewPager, while the root and togglePop are
     * found by their binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout

    // bits: 0x1 page, 0x2 view model, 0x4 all
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        // togglePop is the base field that the super call filled from bindings[1].
        togglePop.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // The all bit 0x4 is enough for the 0x5 check below to rebind the listener.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable ids: 10 page, 14 view model.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            10 -> setPage(variable as FileTabFragment?)
            14 -> setViewModel(variable as FileTabViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: FileTabFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(10)
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row cost a single pass.
        super.requestRebind()
    }

    // The layout reads nothing of the view model; it is kept for the page.
    override fun setViewModel(viewModel: FileTabViewModel?) {
        mViewModel = viewModel
    }

    /**
     * No observable field is registered, so nothing here triggers a rebind.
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
            // A null page leaves togglePop with no listener.
            togglePop.setOnClickListener(page?.let { View.OnClickListener { _ -> it.togglePop() } })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabLayout, 2)
            put(R.id.viewPager, 3)
        }
    }
}
