package com.bririvik.cadfree.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The search web page layout; it binds nothing.
 */
public abstract class FragmentSearchWebPageBinding extends ViewDataBinding {
  public FragmentSearchWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
