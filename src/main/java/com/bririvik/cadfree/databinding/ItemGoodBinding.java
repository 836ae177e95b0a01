/*
 * Abstract data binding for one good row. It holds the good to show and the member page's view
 * model, and a concrete binding class supplies the setters that store them and trigger a rebind.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.cadfree.module.mine.MemberViewModel;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * One good of the member page.
 */
public abstract class ItemGoodBinding extends ViewDataBinding {
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * MemberFragment's adapter sets this to the page's MemberViewModel, next to the row's own good
   * in mViewModel.
   */
  @Bindable
  protected MemberViewModel mVm;

  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  public abstract void setVm(@Nullable MemberViewModel vm);

  @Nullable
  public MemberViewModel getVm() {
    return mVm;
  }
}
