/*
 * Replacement for the maker's framework (com.welsalia.common): the binding of the common confirm
 * dialog, written as the data-binding compiler would leave it for ahzy_dialog_common_confirm.
 */
package com.welsalia.common.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.common.module.dialog.CommonConfirmViewModel

/**
 * Unlike a binding class from the data-binding compiler, this one declares no static inflate or
 * bind methods.
 */
abstract class AhzyDialogCommonConfirmBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    abstract var viewModel: CommonConfirmViewModel?
}

class AhzyDialogCommonConfirmBindingImpl private constructor(
    component: DataBindingComponent?, root: View, views: Array<Any?>
) : AhzyDialogCommonConfirmBinding(component, root) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 5, null, null))

    private val title = views[1] as TextView
    private val text = views[2] as TextView
    private val cancel = views[3] as TextView
    private val confirm = views[4] as TextView
    private var dirty = true

    override var viewModel: CommonConfirmViewModel? = null
        set(value) {
            field = value
            synchronized(this) { dirty = true }
            notifyPropertyChanged(14)
            requestRebind()
        }

    init {
        views.forEach { (it as View).tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    // Variable id 14 is viewModel.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 14) return false
        viewModel = variable as CommonConfirmViewModel?
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val model = viewModel
        title.text = model?.title
        text.text = model?.text
        cancel.text = model?.cancelText
        confirm.text = model?.confirmText
        cancel.setOnClickListener(model?.let { View.OnClickListener { _ -> it.onClickCancel() } })
        confirm.setOnClickListener(model?.let { View.OnClickListener { _ -> it.onClickConfirm() } })
    }
}
