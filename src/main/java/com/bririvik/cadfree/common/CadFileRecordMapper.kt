/*
 * Maps a File to a CadFile for getRecentCopyFiles, and its body matches CadFileMapper line for
 * line.
 */
package com.bririvik.cadfree.common

import com.bririvik.cadfree.data.bean.CadFile

import java.io.File

class CadFileRecordMapper private constructor() : (File) -> CadFile {

    /**
     * The source comes from sourceLabel, and isDialog is true only when that label is the
     * else-branch value.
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
        val instance = CadFileRecordMapper()
    }
}
