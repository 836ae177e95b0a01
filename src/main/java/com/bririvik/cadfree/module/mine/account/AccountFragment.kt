/*
 * Account page fragment that asks for confirmation before logging out or cancelling the account.
 * onActivityCreated binds itself as the page, and its view model, into the layout. onLogoutClick
 * builds a CommonBindDialog whose binding model is an AccountConfirmDialog, and isCancelAccount
 * picks that dialog's wording.
 */
package com.bririvik.cadfree.module.mine.account

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.bririvik.cadfree.R
import com.bririvik.cadfree.databinding.FragmentAccountBinding
import com.bririvik.cadfree.module.base.MYBaseFragment
import com.rainy.dialog.CommonBindDialog
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class AccountFragment : MYBaseFragment<FragmentAccountBinding, AccountViewModel>() {
    override val requiresLogin: Boolean get() {
        return false
    }

    override val viewModel: AccountViewModel by viewModel()

    /**
     * When true, the dialog asks to cancel the account and shows a 注销 button instead of logout
     * wording; onDismiss resets it, so a setting lasts for one dialog only.
     */
    var isCancelAccount: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setupStatusBar(requireActivity())
        mBinding.setPage(this)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        activity?.setTitle("")
    }

    fun onLogoutClick(view: View) {
        val dialog = CommonBindDialog<AhzyDialogCommonConfirmBinding>().apply {
            layoutId = R.layout.ahzy_dialog_common_confirm
            // bindDialog is what the confirm model dismisses, while this, the CommonBindDialog
            // itself, is where a failure toast is shown.
            bindingInit = { binding, bindDialog ->
                binding.viewModel = AccountConfirmDialog(
                    bindDialog,
                    this@AccountFragment, this,
                    if (isCancelAccount) "是否确认注销该账号，注销后该账号所有信息将丢失" else "是否确认退出当前账号？",
                    if (isCancelAccount) "注销" else "退出"
                )
            }
            onDismiss = {
                isCancelAccount = false
            }
            cancelable(true)
            cancelOnTouchOutside(true)
            gravity(Gravity.CENTER)
            widthScale()
            dimAmount(.2f)
        }
        dialog.show(this)
    }
}
