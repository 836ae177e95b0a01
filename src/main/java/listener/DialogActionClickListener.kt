/*
 * Closes the pre-open dialog, then passes the file to the fragment's reward flow, which runs
 * FileInvokeAction on it once the video step ends.
 */
package listener

import android.app.Dialog
import android.view.View
import com.bririvik.cadfree.data.bean.CadFile
import com.bririvik.cadfree.module.file.list.FileListFragment
import com.bririvik.cadfree.module.file.list.FileInvokeAction

/**
 * The action button of the dialog shown before a local file opens (index is its place among the
 * dialog's buttons): it closes the dialog and opens the file behind the reward video.
 */
class DialogActionClickListener(
    private val index: Int,
    private val dialog: Dialog?,
    private val fragment: FileListFragment,
    private val file: CadFile
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null dialog is skipped. The dialog closes first so it does not stay on screen over the
        // video.
        dialog?.dismiss()
        fragment.showRewardVideoThen("cad_file_open_reward_ad", FileInvokeAction(fragment, file))
    }
}
