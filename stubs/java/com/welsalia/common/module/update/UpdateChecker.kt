/*
 * Update-check stand-in for the maker's update service (com.welsalia.common): no update server is
 * reached, so no newer version is known; updating opens the app's page in the app store.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object UpdateChecker {

    fun hasNewVersion(context: Context): Boolean = false

    fun update(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "未找到应用商店", Toast.LENGTH_SHORT).show()
        }
    }
}
