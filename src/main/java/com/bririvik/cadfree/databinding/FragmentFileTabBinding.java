/*
 * Typed binding for the file-tab layout, exposing a TabLayout, a togglePop image and a
 * QMUIViewPager, plus bindable page and view model variables. A subclass supplies the views to the
 * constructor and implements both setters; the getters return the stored values, which stay null
 * until set. The static inflate overloads use the default component when none is passed and
 * forward to the base class with the file-tab layout id. The bind overloads wrap a view that
 * already exists and cast the binding that the base class finds for it.
 */
package com.bririvik.cadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.cadfree.R;
import com.google.android.material.tabs.TabLayout;
import com.bririvik.cadfree.module.file.FileTabFragment;
import com.bririvik.cadfree.module.file.FileTabViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentFileTabBinding extends ViewDataBinding {
  @Bindable
  protected FileTabFragment mPage;

  @Bindable
  protected FileTabViewModel mViewModel;

  /**
   * Final and non-null: assigned once by the constructor from views a subclass found.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView togglePop;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * The three views must arrive in parameter order, tabLayout first and viewPager last; a mix-up
   * would only show at runtime.
   */
  public FragmentFileTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ImageView togglePop, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.togglePop = togglePop;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by a subclass, which stores the page in mPage.
   */
  public abstract void setPage(@Nullable FileTabFragment page);

  public abstract void setViewModel(@Nullable FileTabViewModel viewModel);

  @Nullable
  public FileTabFragment getPage() {
    return mPage;
  }

  @Nullable
  public FileTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return ViewDataBinding.<FragmentFileTabBinding>inflateInternal(inflater, R.layout.fragment_file_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached, without layout params from its XML.
    return ViewDataBinding.<FragmentFileTabBinding>inflateInternal(inflater, R.layout.fragment_file_tab, null, false, component);
  }

  public static FragmentFileTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the file-tab layout id before this cast.
    return (FragmentFileTabBinding)bind(component, view, R.layout.fragment_file_tab);
  }
}
