/*
 * Replacement for the maker's framework (com.welsalia.common): what the common confirm dialog
 * (ahzy_dialog_common_confirm) shows and does; its two buttons call onClickCancel and onClickConfirm.
 */
package com.welsalia.common.module.dialog

abstract class CommonConfirmViewModel(
    val title: String,
    val text: String,
    val cancelText: String,
    val confirmText: String
) {
    abstract fun onClickCancel()

    abstract fun onClickConfirm()
}
