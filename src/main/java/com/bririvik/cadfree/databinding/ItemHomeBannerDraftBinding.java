/*
 * Abstract binding for one banner sample. It stores the HomeBanner to show in mViewModel, and
 * ItemHomeBannerDraftBindingImpl implements setViewModel to store it, mark it dirty and schedule
 * the rebind that loads the preview.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.cadfree.data.bean.HomeBanner;

/**
 * One sample drawing of the home banner: its preview.
 */
public abstract class ItemHomeBannerDraftBinding extends ViewDataBinding {
  @Bindable
  protected HomeBanner mViewModel;

  public ItemHomeBannerDraftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeBanner viewModel);

  @Nullable
  public HomeBanner getViewModel() {
    return mViewModel;
  }
}
