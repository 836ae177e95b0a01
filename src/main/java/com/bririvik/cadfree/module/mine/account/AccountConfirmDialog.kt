/*
 * Backs the confirm dialog for leaving the account: cancel only closes it, while confirm closes it
 * and starts the fragment view model's logout request. On success it posts a LogoutEvent on the
 * default EventBus and finishes the host activity.
 */
package com.bririvik.cadfree.module.mine.account

import android.app.Dialog
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.event.LogoutEvent
import com.welsalia.common.module.dialog.CommonConfirmViewModel
import org.greenrobot.eventbus.EventBus
import util.ToastHelper

class AccountConfirmDialog(
    private val dialog: Dialog?, private val fragment: AccountFragment,
    private val confirmDialog: CommonBindDialog<AhzyDialogCommonConfirmBinding>, desc: String, confirmString: String
) : CommonConfirmViewModel("温馨提示", desc, "取消", confirmString) {

    override fun onClickCancel() {
        dialog?.dismiss()
    }

    /**
     * The dialog is dismissed before the request starts, so a failed logout leaves the user on the
     * page with only the toast.
     */
    override fun onClickConfirm() {
        dialog?.dismiss()
        val request = fragment.viewModel.logout()
        request.onSuccess {
            EventBus.getDefault().post(LogoutEvent())
            fragment.requireActivity().finish()
        }
        // On failure, the message is shown through confirmDialog.
        request.onError {
            ToastHelper.show(confirmDialog, "退出失败，请稍后再试")
        }
    }
}
