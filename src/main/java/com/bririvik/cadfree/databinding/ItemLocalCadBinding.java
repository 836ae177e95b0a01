/*
 * Abstract binding for one device CAD file row. It stores the LocalCad in mViewModel, and
 * ItemLocalCadBindingImpl implements setViewModel to store it and schedule the rebind that fills
 * the name and time texts.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.cadfree.data.bean.LocalCad;

/**
 * One CAD file found on the device: name and time.
 */
public abstract class ItemLocalCadBinding extends ViewDataBinding {
  @Bindable
  protected LocalCad mViewModel;

  public ItemLocalCadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LocalCad viewModel);

  @Nullable
  public LocalCad getViewModel() {
    return mViewModel;
  }
}
