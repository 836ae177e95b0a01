package com.bririvik.cadfree.module.file.list

import com.bririvik.cadfree.data.bean.CadFile

/**
 * Opens the given file when invoked, the same as FileInvokeAction.
 */
class FileRefreshAction(
    private val fragment: FileListFragment,
    private val file: CadFile
) : () -> Unit {
    override fun invoke() {
        fragment.openFile(file)
    }
}
