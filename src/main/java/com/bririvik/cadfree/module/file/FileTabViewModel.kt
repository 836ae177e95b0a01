/*
 * Fixes the four tabs of the file page, each a title plus the arguments its FileListFragment is
 * created with.
 */
package com.bririvik.cadfree.module.file

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bririvik.cadfree.module.base.MYBaseViewModel

/**
 * The file lists of the file page, one a tab: every list type that FileListViewModel offers.
 */
class FileTabViewModel(app: Application) : MYBaseViewModel(app) {

    /** A tab's title and the arguments of its FileListFragment. */
    class FileTab(val title: String, val arguments: Bundle)

    /**
     * The last two tabs share list type 2 and differ only in intent_file_format, whose values are
     * lower-case.
     */
    val tabs = listOf(
        FileTab("全部", bundleOf("intent_file_list_type" to 0)),
        FileTab("最近7天", bundleOf("intent_file_list_type" to 1)),
        FileTab("DWG", bundleOf("intent_file_list_type" to 2, "intent_file_format" to "dwg")),
        FileTab("DXF", bundleOf("intent_file_list_type" to 2, "intent_file_format" to "dxf"))
    )
}
