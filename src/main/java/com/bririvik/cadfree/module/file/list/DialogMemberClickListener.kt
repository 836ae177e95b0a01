/*
 * Second-button listener: it cancels the dialog when there is one, then calls
 * MemberFragment.MemberLauncher.start with this fragment and a null argument.
 */
package com.bririvik.cadfree.module.file.list

import android.app.Dialog
import android.view.View
import com.bririvik.cadfree.module.mine.MemberFragment

/**
 * 第二个按钮点击
 */
class DialogMemberClickListener(
    private val dialog: Dialog?,
    private val fragment: FileListFragment

) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.cancel()
        //打开会员
        MemberFragment.MemberLauncher.start(fragment, null)
    }
}
