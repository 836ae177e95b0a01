/*
 * Abstract base with no views or variables; its constructor only passes its arguments on to
 * NoExpressionBinding.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;


/**
 * The login layout; it binds nothing.
 */
public abstract class ActivityLoginBinding extends NoExpressionBinding {
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
