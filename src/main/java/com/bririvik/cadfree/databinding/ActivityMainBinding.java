/*
 * Exposes the four views of activity_main as final fields, which a subclass's constructor sets
 * once; inflate returns a binding built from that layout.
 */
package com.bririvik.cadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * The main page: the container of the home, file and mine pages and the tabs that switch them.
 */
public abstract class ActivityMainBinding extends NoExpressionBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabFile;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMine;

  /**
   * The argument order is container, tabFile, tabHome, tabMine, and a subclass must pass its views
   * in this order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView tabFile, TextView tabHome, TextView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabFile = tabFile;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated layout is added to
    // root.
    return DataBindingUtil.inflate(inflater, com.bririvik.cadfree.R.layout.activity_main, root, attachToRoot);
  }
}
