/*
 * Abstract binding with no fields or inflate method; the constructor only forwards its arguments
 * to NoExpressionBinding.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;


/**
 * The splash layout; it binds nothing.
 */
public abstract class FragmentSplashBinding extends NoExpressionBinding {
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
