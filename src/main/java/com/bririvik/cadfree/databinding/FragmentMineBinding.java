/*
 * Typed binding for the mine layout, exposing a mineVip RelativeLayout, two images, a native ad
 * view and a tvAppVersion text view, with bindable page and view model variables. A subclass finds
 * the five views and passes them to the constructor in parameter order; it also implements the two
 * setters. Getters return the stored variables, which are null until set. The static inflate
 * overloads supply the default component when none is given and forward to the base class with the
 * mine layout id, and the bind overloads wrap a view that already exists.
 */
package com.bririvik.cadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.bririvik.cadfree.R;
import com.bririvik.cadfree.module.mine.MineFragment;
import com.bririvik.cadfree.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Final and non-null; assigned once in the constructor.
   */
  @NonNull
  public final RelativeLayout mineVip;

  @NonNull
  public final ImageView mineVipBg;

  @NonNull
  public final ImageView mineVipBgIc1;

  /**
   * Held as its ad-view type so callers can render a native ad into it.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView tvAppVersion;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Five views in fixed order: mineVip, mineVipBg, mineVipBgIc1, nativeAdView, tvAppVersion; the
   * two ImageViews could swap without a type error.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mineVip, ImageView mineVipBg, ImageView mineVipBgIc1,
      ATNativeAdView nativeAdView, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineVip = mineVip;
    this.mineVipBg = mineVipBg;
    this.mineVipBgIc1 = mineVipBgIc1;
    this.nativeAdView = nativeAdView;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * A subclass implements this and keeps the page in mPage.
   */
  public abstract void setPage(@Nullable MineFragment page);

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only gives layout params unless attachToRoot is true, when the view is also added to
    // it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached, without its XML layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the mine layout id, and the cast expects this type
    // back.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
