package com.bririvik.cadfree.module.mine.account

import android.app.Dialog
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.welsalia.common.l_2
import com.rainy.dialog.CommonBindDialog
import h.f_2
import q.a_2

class AccountConfirmDialog(
    private val dialog: Dialog?, private val fragment: AccountFragment,
    private val confirmDialog: CommonBindDialog<AhzyDialogCommonConfirmBinding>, desc: String, confirmString: String
) : a_2("温馨提示", desc, "取消", confirmString) {

    override fun a() {
        dialog?.dismiss()
    }

    /**
     * Dismisses before the request starts, so the dialog closes whether or not the request
     * succeeds.
     */
    override fun b() {
        dialog?.dismiss()
        val request = fragment.viewModel.d { l_2.s() }
        request.d {
            k3.c_2.b().e(n.c_2())
            fragment.l()
        }
        // On failure, the message goes to f_2.b with confirmDialog.
        request.c {
            f_2.b(confirmDialog, "退出失败，请稍后再试")
        }
    }
}
