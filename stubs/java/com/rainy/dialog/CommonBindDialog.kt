/*
 * Replacement for the com.rainy.dialog library, which no registry serves; written from this app's
 * callers. A dialog whose content is the data-binding layout layoutId, handed with its Dialog to
 * bindingInit; the window takes a share of the screen width, a dim amount and a gravity.
 */
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {

    var layoutId = 0
    var bindingInit: ((B, Dialog?) -> Unit)? = null

    /** Called when the dialog goes away. */
    var onDismiss: (() -> Unit)? = null

    private var widthScale: Float? = null
    private var dimAmount: Float? = null
    private var gravity: Int? = null
    private var cancelOnTouchOutside = true

    fun widthScale(scale: Float = DEFAULT_WIDTH_SCALE) = apply { widthScale = scale }

    fun dimAmount(amount: Float) = apply { dimAmount = amount }

    fun gravity(gravity: Int) = apply { this.gravity = gravity }

    fun cancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

    fun cancelOnTouchOutside(cancel: Boolean) = apply { cancelOnTouchOutside = cancel }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        bindingInit?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        widthScale?.let {
            window.setLayout((resources.displayMetrics.widthPixels * it).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dimAmount?.let { window.setDimAmount(it) }
        gravity?.let { window.setGravity(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    private companion object {
        const val DEFAULT_WIDTH_SCALE = 0.8f
    }
}
