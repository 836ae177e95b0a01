/*
 * Click handler that first validates the configured email, then opens the HTTP log screen on the
 * "test" channel and otherwise copies the email to the clipboard and shows a toast.
 */
package com.bririvik.cadfree.module.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.base.util.PageStarter
import com.welsalia.common.AppConfig
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import util.ToastHelper
import java.util.regex.Pattern

class CopyEmailClickAction(private val fragment: MineFragment, private val view: View) : () -> Unit {

    override fun invoke() {
        // A non-empty email that fails validation makes every click throw before either branch
        // runs; an empty one skips validation.
        if (!fragment.viewModel.email.value.isNullOrEmpty()) {
            emailVerify(fragment.viewModel.email.value)
        }
        (fragment.requireActivity().application as IAhzyParamsProvider).isDebug()
        if (AppConfig.getChannel(
                fragment.requireActivity().application
            ) == "test"
        ) {
            PageStarter(fragment).startActivity(HttpLogActivity::class.java, null)
        } else {
            val email = fragment.viewModel.email.value
            // A null email copies nothing, yet the toast below still shows.
            email?.let {
                val clipboard = fragment.requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
            }
            ToastHelper.show(fragment, "已复制邮箱地址")
        }
    }

    /**
     * Throws IllegalArgumentException unless the email matches; a null or empty argument also
     * throws.
     */
    private fun emailVerify(email: String?){
        var isValid = false
        if(!email.isNullOrEmpty()){
            val expression = "^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+\\.){1,63}[a-z0-9]+$"
            val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
            try {
                // An exception during matching leaves isValid false, so it ends in the throw
                // below.
                isValid = pattern.matcher(email).matches()
            }catch (e: Exception){ }
        }
        if(!isValid) throw IllegalArgumentException("邮箱地址配置有误")
    }
}
