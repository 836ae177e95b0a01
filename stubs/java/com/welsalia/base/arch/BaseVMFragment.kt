/*
 * Replacement for the maker's framework (com.welsalia.base), written from this app's callers: a page
 * that inflates the binding named by its first type argument (held as mBinding), names its view
 * model, and shows a loading view while the view model asks for one.
 */
package com.welsalia.base.arch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: VB

    abstract val viewModel: BaseViewModel

    /** Whether the page is for signed-in users only; every page of this app is open. */
    open val requiresLogin: Boolean
        get() = false

    private var loadingDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        mBinding = ViewBindingUtil.inflate(this, inflater, container) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) { showLoadingView(it == true) }
    }

    override fun onDestroyView() {
        showLoadingView(false)
        super.onDestroyView()
    }

    private fun showLoadingView(show: Boolean) {
        if (show && loadingDialog == null) {
            loadingDialog = Dialog(requireContext()).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
                show()
            }
        } else if (!show) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }
}
