/*
 * Holds the dialog's four views as final fields, which a subclass's constructor fills once. It
 * extends ViewDataBinding directly and declares no variables or inflate method.
 */
package com.bririvik.cadfree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * The dialog shown before a local file opens: close, member and open buttons.
 */
public abstract class DialogNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBtn1;

  @NonNull
  public final QMUIRoundButton dialogBtn2;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final ImageView dialogImage;

  /**
   * The arguments follow the order of the fields: dialogBtn1, dialogBtn2, dialogCancel,
   * dialogImage. A subclass passes its views in this order.
   */
  public DialogNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBtn1, QMUIRoundButton dialogBtn2, ImageView dialogCancel, ImageView dialogImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtn1 = dialogBtn1;
    this.dialogBtn2 = dialogBtn2;
    this.dialogCancel = dialogCancel;
    this.dialogImage = dialogImage;
  }
}
