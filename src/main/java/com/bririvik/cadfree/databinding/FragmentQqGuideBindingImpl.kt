package com.bririvik.cadfree.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** The layout binds no expression (NoExpressionBinding). */
class FragmentQqGuideBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentQqGuideBinding(bindingComponent, root, 0)
