/*
 * Consumes the back key of a dialog and closes its owning fragment when the key is released.
 */
package com.bririvik.cadfree.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * The back key of a MYBaseDialogFragment's dialog: it closes the dialog fragment itself, so the
 * fragment is removed with its dialog. Other keys go on as usual.
 */
class DialogBackKeyListener(private val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            fragment.dismissAllowingStateLoss()
        }
        // Back is consumed on both down and up, so the dialog never handles it itself. Closing
        // only on up means one press closes it once.
        return true
    }
}
