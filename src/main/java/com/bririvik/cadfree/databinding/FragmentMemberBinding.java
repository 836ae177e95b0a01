/*
 * Typed binding for the member layout, exposing a priceRecyclerView and two text views, protocol
 * and protocol2, with bindable page and view model variables. A subclass looks up the views,
 * passes them to the constructor in a fixed order and implements the setters that fill the
 * protected variables. The getters hand back whatever was stored, or null before any set. The
 * static inflate overloads default the component and forward to the base class with the member
 * layout id, and bind wraps an existing view.
 */
package com.bririvik.cadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.cadfree.R;
import com.bririvik.cadfree.module.mine.MemberFragment;
import com.bririvik.cadfree.module.mine.MemberViewModel;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor assigns it once from a view the subclass found.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView protocol2;

  @Bindable
  protected MemberFragment mPage;

  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * Order matters: priceRecyclerView, protocol, then protocol2; the two TextViews could be swapped
   * with no type error.
   */
  public FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceRecyclerView, TextView protocol, TextView protocol2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.protocol2 = protocol2;
  }

  /**
   * Implemented by a subclass, which keeps the page in mPage.
   */
  public abstract void setPage(@Nullable MemberFragment page);

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberFragment getPage() {
    return mPage;
  }

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through with the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout params; the view is not added to it.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned view is detached and its XML layout params are not applied.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the member layout id; the cast expects this type back.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
