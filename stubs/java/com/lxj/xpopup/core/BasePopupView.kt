/*
 * Replacement for the XPopup library (com.lxj.xpopup), which no registry serves; written from this
 * app's callers. A view shown over the whole page of its activity, on a dimmed backdrop that closes
 * it when tapped; the popup's content is added to it as children.
 */
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat

open class BasePopupView(context: Context) : FrameLayout(context) {

    val isShow: Boolean
        get() = parent != null

    init {
        setBackgroundColor(0x66000000)
        setOnClickListener { dismiss() }
    }

    fun show() {
        if (isShow) return
        ActivityCompat.requireViewById<ViewGroup>(context as Activity, android.R.id.content)
            .addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Removes the view at once, whereas XPopup plays its closing animation before removing the
     * popup.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
