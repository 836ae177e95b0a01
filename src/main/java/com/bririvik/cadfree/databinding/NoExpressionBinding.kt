/*
 * Gives bindings of layouts without expressions one fixed lifecycle. Construction clears the
 * root's tag, registers the binding on the root and requests a rebind, and each rebind only zeroes
 * mDirtyFlags. Every hook is final, so subclasses cannot add variables or field observers.
 */
package com.bririvik.cadfree.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * What a binding of a layout without expressions does, shared by those bindings (a Gradle build
 * writes it into each): the root's tag is cleared and nothing else is ever set.
 */
abstract class NoExpressionBinding(bindingComponent: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {

    // 0x1: a rebind is pending
    private var mDirtyFlags = -1L

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    final override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // With no variables, any id reports success without storing the value.
    final override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    final override fun executeBindings() {
        // There are no expressions to evaluate, so this only clears the pending state.
        synchronized(this) { mDirtyFlags = 0 }
    }
}
