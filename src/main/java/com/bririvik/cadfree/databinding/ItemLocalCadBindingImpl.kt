/*
 * Binds one LocalCad to the row's three mapped views, writing its name and updateTime into the two
 * texts. Construction maps the views, clears their tags and requests a full first rebind.
 * setViewModel marks the view model dirty and schedules a rebind. executeBindings clears
 * mDirtyFlags and rewrites both texts, whichever bit was set.
 */
package com.bririvik.cadfree.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bririvik.cadfree.data.bean.LocalCad

/**
 * Slots 1 and 2 show the file's name and time.
 */
class ItemLocalCadBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemLocalCadBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    // bits: 0x1 view model, 0x2 all
    private var mDirtyFlags = -1L

    /**
     * This runs after the property initializers, so the views are cast and mDirtyFlags holds -1
     * before invalidateAll sets it to 0x2.
     */
    init {
        bindings.forEach { (it as View).tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable id 14 is the view model; the page (10) is not used by this layout.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 14) return false
        setViewModel(variable as LocalCad?)
        return true
    }

    override fun setViewModel(viewModel: LocalCad?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        // With no view model both texts are set to null, which a TextView shows as empty.
        mboundView1.text = mViewModel?.name
        mboundView2.text = mViewModel?.updateTime
    }
}
