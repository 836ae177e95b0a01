/*
 * Finds the five views of activity_main with mapBindings, then casts each slot to the type the
 * base constructor expects.
 */
package com.bririvik.cadfree.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bririvik.cadfree.R

/**
 * activity_main binds no expression (NoExpressionBinding); slot 0 is the root, slots 1-4 the views
 * with ids.
 */
class ActivityMainBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityMainBinding(
        bindingComponent, root, 0,
        bindings[1] as FrameLayout, bindings[3] as TextView, bindings[2] as TextView, bindings[4] as TextView
    ) {

    /**
     * tabHome sits in slot 2 and tabFile in slot 3, but the base takes tabFile first, so the super
     * call passes bindings[3] before bindings[2].
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.container, 1)
            put(R.id.tabHome, 2)
            put(R.id.tabFile, 3)
            put(R.id.tabMine, 4)
        }
    }
}
