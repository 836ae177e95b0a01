package com.bririvik.cadfree.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** The layout binds no expression (NoExpressionBinding). */
class FragmentSplashBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentSplashBinding(bindingComponent, root, 0)
