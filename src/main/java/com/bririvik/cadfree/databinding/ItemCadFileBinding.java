/*
 * Holds a row's CadFile and its FileListFragment as @Bindable fields. The abstract setters are
 * where a subclass marks each field dirty, and the getters return whatever was last set.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.cadfree.data.bean.CadFile;
import com.bririvik.cadfree.module.file.list.FileListFragment;

/**
 * One file of a file list: name, source and time, and the button of its popup.
 */
public abstract class ItemCadFileBinding extends ViewDataBinding {
  /**
   * Holds the row's CadFile, which supplies the name, source and time the row shows.
   */
  @Bindable
  protected CadFile mViewModel;

  @Bindable
  protected FileListFragment mPage;

  public ItemCadFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CadFile viewModel);

  @Nullable
  public CadFile getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable FileListFragment page);

  @Nullable
  public FileListFragment getPage() {
    return mPage;
  }
}
