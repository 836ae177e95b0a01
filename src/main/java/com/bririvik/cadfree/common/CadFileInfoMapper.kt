/*
 * Maps a File to a CadFile for getCopyFilesByFormat. It keeps the name and absolute path and
 * formats the modification time with the shared dateFormat.
 */
package com.bririvik.cadfree.common

import com.bririvik.cadfree.data.bean.CadFile

import java.io.File

class CadFileInfoMapper private constructor() : (File) -> CadFile {

    /**
     * For example, a file at .../CADViewer/Copy/qq/a.dwg gets source "QQ" and isDialog false,
     * because isDialog is true only for the else-branch label.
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
        val instance = CadFileInfoMapper()
    }
}
