/*
 * Lists the files kept under the app's external CADViewer/Copy folder and opens one in
 * CADViewerDwgActivity. The three public getters share copyFiles and each passes its own file
 * filter and CadFile mapper. copyFiles walks the tree, keeps the files that pass the filter, sorts
 * them newest first and maps each one. The mappers call back into sourceLabel and dateFormat here.
 */
package com.bririvik.cadfree.common

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.fragment.app.FragmentActivity

import com.bririvik.cadfree.data.bean.CadFile
import com.opendesign.android.CADViewerDwgActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object CadFileHelper {

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    /**
     * This is a substring match anywhere in the path, so deeper subfolders of wechat, qq or other
     * get the same label, while a file directly in Copy falls to the else branch.
     */
    fun sourceLabel(path: String): String = when {
        path.contains("CADViewer/Copy/wechat") -> "微信"
        path.contains("CADViewer/Copy/qq") -> "QQ"
        path.contains("CADViewer/Copy/other") -> "其他"
        else -> "本地文件"
    }

    fun getCopyFiles(context: Context): List<CadFile> =
        copyFiles(context, NonJpgFileFilter.instance, CadFileMapper.instance)

    fun getRecentCopyFiles(context: Context): List<CadFile> =
        copyFiles(context, RecentNonJpgFileFilter.instance, CadFileRecordMapper.instance)

    fun getCopyFilesByFormat(context: Context, format: String): List<CadFile> =
        copyFiles(context, FileExtensionFilter(format), CadFileInfoMapper.instance)

    /**
     * The files under CADViewer/Copy, its wechat, qq and other folders included, that pass the
     * filter, newest first.
     */
    private fun copyFiles(context: Context, filter: (File) -> Boolean, mapper: (File) -> CadFile): List<CadFile> {
        // This is null when external storage is unavailable, which yields an empty list.
        val copyDir = context.getExternalFilesDir("CADViewer/Copy") ?: return emptyList()
        // The walk also yields the root folder itself, and every filter here rejects directories
        // through isFile.
        return copyDir.walkTopDown().filter(filter).sortedByDescending { it.lastModified() }.map(mapper).toList()
    }

    fun openInViewer(activity: FragmentActivity, path: String) {
        val file = File(path)
        val intent = Intent(activity.application, CADViewerDwgActivity::class.java)
        intent.putExtra("file", file.absolutePath)
        intent.putExtra("name", file.name)
        intent.putExtra("mode", 1)
        intent.putExtra("markuser", "user")
        intent.putExtra("markcolor", Color.RED)
        // Request code 0, so any result returns to this activity's onActivityResult.
        activity.startActivityForResult(intent, 0)
    }
}
