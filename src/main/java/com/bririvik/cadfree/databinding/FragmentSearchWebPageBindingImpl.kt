package com.bririvik.cadfree.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** The layout binds no expression (NoExpressionBinding). */
class FragmentSearchWebPageBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentSearchWebPageBinding(bindingComponent, root, 0)
