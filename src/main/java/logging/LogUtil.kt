/*
 * Writes debug messages to the Android log, all under one tag.
 */
package logging

import android.util.Log

object LogUtil {

    fun debug(message: String) {
        Log.d("cadfree", message)
    }
}
