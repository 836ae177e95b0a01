/*
 * Shows one file list of the type its arguments name, and routes taps and menus on its files. A
 * tap on a file with isDialog shows a configured dialog; any other tap passes FileInvokeAction to
 * the reward video step. openFile opens a path in the viewer. showFilePopup builds a bottom menu
 * for sharing or deleting, and deleting goes through confirmDelete's dialog first.
 */
package com.bririvik.cadfree.module.file.list

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bririvik.cadfree.R
import com.bririvik.cadfree.common.CadFileHelper
import com.bririvik.cadfree.data.bean.CadFile
import com.bririvik.cadfree.databinding.DialogNumberBinding
import com.bririvik.cadfree.databinding.FragmentBaseListBinding
import com.bririvik.cadfree.module.base.MYBaseListFragment
import com.lxj.xpopup.core.BasePopupView
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One file list (its type in the arguments, see FileListViewModel). A tap on a local file shows the
 * dialog_number dialog first; any other file opens behind the reward video.
 */
class FileListFragment : MYBaseListFragment<FragmentBaseListBinding, FileListViewModel, CadFile>() {

    /**
     * requireArguments throws if the fragment was created without arguments; FileTabFragment
     * always gives it a copy of the tab's bundle.
     */
    override val viewModel: FileListViewModel by viewModel { parametersOf(requireArguments()) }

    override fun getItemLayoutId(): Int = R.layout.item_cad_file

    override fun onItemClick(view: View, item: CadFile, position: Int) {
        if (item.isDialog) {
            // CommonDialogConfigurer sets up the dialog for this item before it is shown.
            CommonBindDialog<DialogNumberBinding>().also(CommonDialogConfigurer(this, item)).show(this)
        } else {
            showRewardVideoThen("cad_file_open_reward_ad", FileInvokeAction(this, item))
        }
    }

    fun openFile(file: CadFile) {
        CadFileHelper.openInViewer(requireActivity(), file.absolutePath)
    }

    /** The popup of a file: share it, or delete it after the confirm dialog. */
    fun showFilePopup(file: CadFile) {
        // A new popup is built on each call, and both the share listener and the delete entry
        // close this one.
        val popup = BasePopupView(requireActivity())
        val menu = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(popupEntry("分享", ShareClickListener(popup, this@FileListFragment, file)))
            // The popup closes first, so the confirm dialog shows without the menu behind it.
            addView(popupEntry("删除") {
                popup.dismiss()
                confirmDelete(file)
            })
        }
        popup.addView(menu, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        popup.show()
    }

    private fun popupEntry(label: String, listener: View.OnClickListener) = TextView(requireContext()).apply {
        text = label
        textSize = 16f
        gravity = Gravity.CENTER
        // Padding is in pixels, so the row height varies with screen density.
        setPadding(0, 40, 0, 40)
        setOnClickListener(listener)
    }

    private fun confirmDelete(file: CadFile) {
        val dialog = CommonBindDialog<AhzyDialogCommonConfirmBinding>()
        dialog.layoutId = R.layout.ahzy_dialog_common_confirm
        // This is set before show, so the binder is in place when the dialog builds its view.
        dialog.bindingInit = ConfirmDialogBinder(dialog, file)
        dialog.widthScale()
        dialog.show(this)
    }
}
