/*
 * Binding callback for the confirm dialog: when invoked it sets the binding's viewModel to a new
 * ConfirmViewModel built from the dialog given at construction and the file.
 */
package com.bririvik.cadfree.module.file.list

import android.app.Dialog
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.bririvik.cadfree.data.bean.CadFile
import com.rainy.dialog.CommonBindDialog

/**
 * 确认对话框
 */
class ConfirmDialogBinder(
    private val dialog: CommonBindDialog<AhzyDialogCommonConfirmBinding>,
    private val file: CadFile
) : (AhzyDialogCommonConfirmBinding, Dialog?) -> Unit {

    override fun invoke(binding: AhzyDialogCommonConfirmBinding, bindDialog: Dialog?) {
        binding.viewModel = ConfirmViewModel(dialog, file) // 视图模型
    }
}
