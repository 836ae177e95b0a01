/*
 * Shows short toasts from a context or from a fragment; the fragment form goes through the context
 * form.
 */
package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {

    fun show(context: Context, message: String) {
        // The application context keeps the toast from holding on to the page.
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /** Nothing shows for a fragment that is no longer attached. */
    fun show(fragment: Fragment, message: String) {
        fragment.context?.let { show(it, message) }
    }
}
