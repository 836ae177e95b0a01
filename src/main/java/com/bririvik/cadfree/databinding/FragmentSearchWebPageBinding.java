/*
 * Abstract binding with no views or variables. The constructor passes everything to
 * NoExpressionBinding, and the class has no inflate method.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;


/**
 * The search web page layout; it binds nothing.
 */
public abstract class FragmentSearchWebPageBinding extends NoExpressionBinding {
  public FragmentSearchWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
