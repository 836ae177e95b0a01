/*
 * Binds one benefit string to the root TextView. Construction maps the single view, clears its tag
 * and requests a first rebind. setViewModel stores the text, sets the 0x1 dirty bit and schedules
 * a rebind, and executeBindings clears mDirtyFlags and writes the text.
 */
package com.bririvik.cadfree.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent

/**
 * The root TextView shows one benefit of membership.
 */
class MemberItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    MemberItemBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    private val mboundView0 = bindings[0] as TextView

    // bits: 0x1 view model, 0x2 all
    private var mDirtyFlags = -1L

    /**
     * This runs after the initializers above, so mboundView0 is cast, and the -1 start value is
     * not written over the 0x2 from invalidateAll.
     */
    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable id 14 is the view model.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false, so the caller knows this binding took no value.
        if (variableId != 14) return false
        setViewModel(variable as String?)
        return true
    }

    override fun setViewModel(viewModel: String?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        mboundView0.text = mViewModel
    }
}
