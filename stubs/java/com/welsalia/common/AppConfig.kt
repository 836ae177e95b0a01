/* Replacement for the maker's framework (com.welsalia.common): the app's build settings. */
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager

object AppConfig {

    /** The channel that the manifest's CHANNEL meta-data names. */
    @JvmStatic
    fun getChannel(context: Context): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
}
