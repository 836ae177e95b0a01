/*
 * Sets a view to visible or gone from a single flag, through one static call.
 */
package adapter

import android.view.View

object VisibilityAdapter {

    /** Shown or gone; a gone view takes no room. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
