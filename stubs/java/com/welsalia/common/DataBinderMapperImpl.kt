/*
 * Replacement for the maker's framework (com.welsalia.common): its data-binding mapper, which the
 * app's mapper collects; it maps the common confirm dialog.
 */
package com.welsalia.common

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBindingImpl

/**
 * convertBrIdToString comes from the base and gives null; a generated mapper returns the
 * variable's name.
 */
class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        if (layoutId != R.layout.ahzy_dialog_common_confirm) return null
        val tag = view.tag ?: throw RuntimeException("view must have a tag")
        require(tag == CONFIRM_TAG) { "The tag for ahzy_dialog_common_confirm is invalid. Received: $tag" }
        return AhzyDialogCommonConfirmBindingImpl(component, view)
    }

    override fun getLayoutId(tag: String?): Int = if (tag == CONFIRM_TAG) R.layout.ahzy_dialog_common_confirm else 0

    private companion object {
        const val CONFIRM_TAG = "layout/ahzy_dialog_common_confirm_0"
    }
}
