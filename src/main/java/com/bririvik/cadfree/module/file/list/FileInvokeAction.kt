/*
 * No-argument callback that opens the captured file through the fragment's openFile.
 */
package com.bririvik.cadfree.module.file.list

import com.bririvik.cadfree.data.bean.CadFile

class FileInvokeAction(
    private val fragment: FileListFragment,
    private val file: CadFile
) : () -> Unit {
    override fun invoke() {
        fragment.openFile(file)
    }
}
