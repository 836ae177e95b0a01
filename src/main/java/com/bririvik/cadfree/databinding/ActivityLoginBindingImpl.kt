package com.bririvik.cadfree.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * activity_login binds no expression: the root's tag is cleared and nothing else is set.
 */
class ActivityLoginBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ActivityLoginBinding(bindingComponent, root, 0) {

    // 0x1: a rebind is pending
    private var mDirtyFlags = -1L

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // With no variables, any id reports success without storing the value.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // There are no expressions to evaluate, so this only clears the pending state.
        synchronized(this) { mDirtyFlags = 0 }
    }
}
