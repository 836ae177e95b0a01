/* Replacement for the maker's framework (com.welsalia.common): the app's build settings. */
package com.welsalia.common

import android.content.Context

object AppConfig {

    /** The channel that the manifest's CHANNEL meta-data names. */
    @JvmStatic
    fun getChannel(context: Context): String? = context.applicationInfo.metaData?.getString("CHANNEL")
}
