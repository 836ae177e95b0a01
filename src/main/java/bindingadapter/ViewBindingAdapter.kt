/*
 * Stateless helpers; each call changes only the view it is given.
 */
package bindingadapter

import android.view.View

/**
 * What the binding classes set on views: visibility from a flag, and a click listener.
 */
object ViewBindingAdapter {

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        // Passing null removes any earlier listener from the view.
        view.setOnClickListener(listener)
    }
}
