/*
 * Cancel-button listener: it calls the fragment's showInterstitialThen with "dialog_cancel_inter"
 * and an empty follow-up, then cancels the dialog when one exists.
 */
package com.bririvik.cadfree.module.file.list

import android.app.Dialog
import android.view.View

/**
 * 取消按钮点击
 */
class DialogCancelClickListener(
    private val dialog: Dialog?,
    private val fragment: FileListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showInterstitialThen("dialog_cancel_inter") {}
        dialog?.cancel()
    }
}
