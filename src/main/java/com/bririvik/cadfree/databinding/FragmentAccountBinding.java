/*
 * Typed binding for the account layout that holds two bindable variables, a page fragment and a
 * view model, and exposes no view fields of its own. Subclasses implement the two setters, and the
 * getters return whatever was last stored there, or null before that. The static inflate and bind
 * overloads fill in the default component when none is passed and forward to the base class with
 * the account layout id, casting the result to this type.
 */
package com.bririvik.cadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.cadfree.R;
import com.bririvik.cadfree.module.mine.account.AccountFragment;
import com.bririvik.cadfree.module.mine.account.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @Bindable
  protected AccountFragment mPage;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes straight to the
   * base class.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AccountFragment page);

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountFragment getPage() {
    return mPage;
  }

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root only supplies layout params.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached, and its XML layout params are
    // not applied.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against the account layout id; the cast assumes the binding
    // found is of this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
