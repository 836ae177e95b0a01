/*
 * Abstract binding for one membership benefit row, whose view model is just the benefit's text.
 * MemberItemBindingImpl stores it in mViewModel and schedules the rebind that shows it.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One benefit of membership.
 */
public abstract class MemberItemBinding extends ViewDataBinding {
  @Bindable
  protected String mViewModel;

  public MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }
}
