/*
 * Backs the delete confirmation dialog for one CadFile, with a fixed title, a message naming the
 * file, and two buttons.
 */
package com.bririvik.cadfree.module.file.list

import com.bririvik.cadfree.data.bean.CadFile
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.welsalia.common.module.dialog.CommonConfirmViewModel
import event.FileChangeEvent
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Asks before a file of a list is deleted; on confirm the file goes and the lists reload.
 */
class ConfirmViewModel(
    private val dialog: CommonBindDialog<AhzyDialogCommonConfirmBinding>,
    private val file: CadFile
) : CommonConfirmViewModel("温馨提示", "确定删除“${file.name}”吗？", "取消", "删除") {

    override fun onClickCancel() {
        dialog.dismiss()
    }

    override fun onClickConfirm() {
        // The event goes out after the delete whatever delete returns, so reloading lists read the
        // folder as it is now.
        File(file.absolutePath).delete()
        EventBus.getDefault().post(FileChangeEvent())
        dialog.dismiss()
    }
}
