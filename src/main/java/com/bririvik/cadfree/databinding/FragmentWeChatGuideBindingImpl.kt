package com.bririvik.cadfree.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** The layout binds no expression (NoExpressionBinding). */
class FragmentWeChatGuideBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentWeChatGuideBinding(bindingComponent, root, 0)
