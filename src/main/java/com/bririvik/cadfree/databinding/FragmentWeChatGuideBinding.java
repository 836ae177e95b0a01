/*
 * Abstract binding for fragment_we_chat_guide with no views or variables; inflate is how callers
 * obtain one.
 */
package com.bririvik.cadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * The WeChat import guide; it binds nothing.
 */
public abstract class FragmentWeChatGuideBinding extends NoExpressionBinding {
  public FragmentWeChatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWeChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return DataBindingUtil.inflate(inflater, com.bririvik.cadfree.R.layout.fragment_we_chat_guide, root, attachToRoot);
  }
}
