/*
 * Starts the fragment's update check if the view model flags a new version; otherwise shows an
 * already-latest toast.
 */
package com.bririvik.cadfree.module.mine

import android.view.View
import util.ToastHelper

class CheckUpdateClickAction(private val fragment: MineFragment, private val view: View) : () -> Unit {

    override fun invoke() {
        // A null flag counts as no new version.
        if (fragment.viewModel.hasNewVersion.value == true) {
            fragment.checkUpdate()
        } else {
            ToastHelper.show(fragment, "当前已是最新版本")
        }
    }
}
