/*
 * Sets window flags for a transparent status bar with content drawn beneath it, and reads the
 * bar's height so pages can pad below it.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/**
 * The pages draw under a transparent status bar with dark icons; each page keeps its content below
 * the bar with a top padding of getStatusBarHeight.
 */
object StatusBarUtil {

    /** Lets the content draw behind the status bar. */
    fun setupStatusBarOverlay(activity: Activity) {
        // Or-ing keeps the flags already set on the decor view.
        activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** A transparent status bar with dark icons, for the light pages. */
    fun setupStatusBar(activity: Activity?) {
        // A null activity or window changes nothing.
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, which gives a height of 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
