/*
 * Inflates the dialog's binding, hands it to subclasses through setupViews, and shows it in a
 * dialog that cannot be cancelled or dismissed by touching outside; key presses go to
 * DialogBackKeyListener. Coroutines launched through the fragment's own CoroutineScope run in a
 * MainScope that is cancelled on detach.
 */
package com.bririvik.cadfree.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    val scope = MainScope()
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned before setupViews runs, so subclasses may use mViewBinding
        // inside it.
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container) as VB
        setupViews()
        return mViewBinding.root
    }

    abstract fun setupViews()
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), getTheme()).apply {
            // Clears both the window background and the decor view background, so neither draws
            // behind the layout.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogBackKeyListener(this@MYBaseDialogFragment))
        }
    }

    final override fun onDetach() {
        super.onDetach()
        cancel()
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
