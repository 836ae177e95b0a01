/*
 * Maps a File to a CadFile for getCopyFiles, and one shared instance is reached through the
 * companion.
 */
package com.bririvik.cadfree.common

import com.bririvik.cadfree.data.bean.CadFile

import java.io.File

class CadFileMapper private constructor() : (File) -> CadFile {

    /**
     * For example, .../Copy/other/b.dwg gets isDialog false, while a file sitting directly in Copy
     * gets isDialog true.
     */
    override fun invoke(file: File): CadFile = CadFileHelper.dateFormat.let { df ->
        val source = CadFileHelper.sourceLabel(file.absolutePath)
        CadFile(
            name = file.name,
            absolutePath = file.absolutePath,
            updateTime = df.format(file.lastModified()),
            source = source,
            isDialog = source == "本地文件"
        )
    }

    companion object {
        val instance = CadFileMapper()
    }
}
