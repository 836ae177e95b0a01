/*
 * Typed binding for the home layout, exposing a Banner, a homeVip RelativeLayout and two images,
 * mineVipBg and mineVipBgIc1, along with bindable page and view model variables. The constructor
 * stores views a subclass has already looked up, and the subclass implements the setters that fill
 * the protected variables. Getters return the last values stored and null before any set. The
 * static inflate overloads fall back to the default component and forward to the base class with
 * the home layout id, while the bind overloads wrap a view inflated elsewhere.
 */
package com.bririvik.cadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.cadfree.R;
import com.bririvik.cadfree.module.home.HomeFragment;
import com.bririvik.cadfree.module.home.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Final and non-null; set once in the constructor and never changed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout homeVip;

  @NonNull
  public final ImageView mineVipBg;

  @NonNull
  public final ImageView mineVipBgIc1;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views must come in parameter order: banner, homeVip, mineVipBg, then mineVipBgIc1.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout homeVip, ImageView mineVipBg, ImageView mineVipBgIc1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.homeVip = homeVip;
    this.mineVipBg = mineVipBg;
    this.mineVipBgIc1 = mineVipBgIc1;
  }

  /**
   * A subclass implements this and stores the value in mPage.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only sized against root, not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and skips its XML layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the home layout id; the cast assumes it yields this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
