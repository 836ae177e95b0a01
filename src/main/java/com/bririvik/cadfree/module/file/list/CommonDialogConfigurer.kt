/*
 * Configures a CommonBindDialog for DialogNumberBinding with the number layout, 80% width, heavy
 * dim and both cancel flags off, then hands the binding setup to DialogBindingInitializer for the
 * same fragment and file.
 */
package com.bririvik.cadfree.module.file.list

import com.bririvik.cadfree.R
import com.bririvik.cadfree.data.bean.CadFile
import com.bririvik.cadfree.databinding.DialogNumberBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Dialog 配置
 */
class CommonDialogConfigurer(
    private val fragment: FileListFragment,
    private val file: CadFile
) : (CommonBindDialog<DialogNumberBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogNumberBinding>) {
        dialog.layoutId = R.layout.dialog_number
        dialog.widthScale(0.8f)
        dialog.dimAmount(0.9f)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.bindingInit = DialogBindingInitializer(fragment, file)
    }
}
