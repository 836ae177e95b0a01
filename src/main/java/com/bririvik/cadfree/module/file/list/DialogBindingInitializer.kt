/*
 * Binding callback for the number dialog that wires its three buttons to click listeners sharing
 * the dialog and fragment, plus the file for the action button.
 */
package com.bririvik.cadfree.module.file.list

import android.app.Dialog
import com.bririvik.cadfree.data.bean.CadFile
import com.bririvik.cadfree.databinding.DialogNumberBinding
import listener.DialogActionClickListener

/**
 * binding 初始化
 */
class DialogBindingInitializer(
    private val fragment: FileListFragment,
    private val file: CadFile
) : (DialogNumberBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogNumberBinding, dialog: Dialog?) {
        val buttons = listOf(binding.dialogCancel, binding.dialogBtn2, binding.dialogBtn1)
        // List position picks the listener: dialogCancel at 0, dialogBtn2 at 1 and dialogBtn1 at
        // 2; DialogActionClickListener receives that index, so it always gets 2.
        buttons.forEachIndexed { index, button ->
            when (index) {
                0 -> button.setOnClickListener(DialogCancelClickListener(dialog, fragment))
                1 -> button.setOnClickListener(DialogMemberClickListener(dialog, fragment))
                2 -> button.setOnClickListener(
                    DialogActionClickListener(index, dialog, fragment, file)
                )
            }
        }
    }
}
