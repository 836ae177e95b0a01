package com.bririvik.cadfree.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** The layout binds no expression (NoExpressionBinding). */
class ActivityLoginBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityLoginBinding(bindingComponent, root, 0)
