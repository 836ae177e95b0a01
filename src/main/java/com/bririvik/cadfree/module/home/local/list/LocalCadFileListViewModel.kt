/*
 * Scans the whole shared storage tree for CAD drawings and turns each one into a LocalCad row.
 */
package com.bririvik.cadfree.module.home.local.list

import android.app.Application
import android.os.Environment
import com.bririvik.cadfree.common.CadFileHelper
import com.bririvik.cadfree.data.bean.LocalCad
import com.bririvik.cadfree.module.base.MYBaseListViewModel

/**
 * The CAD files found in the device's shared storage, newest first.
 */
class LocalCadFileListViewModel(app: Application) : MYBaseListViewModel<LocalCad>(app) {

    /**
     * The extension is lowercased first, so "Plan.DXF" matches and "notes.txt" does not. Matching
     * files are sorted newest first before their times are formatted.
     */
    override fun loadFiles(): List<LocalCad>? = Environment.getExternalStorageDirectory().walkTopDown()
        .filter { it.isFile && it.extension.lowercase() in CAD_EXTENSIONS }
        .sortedByDescending { it.lastModified() }
        .map { LocalCad(it.absolutePath, it.name, CadFileHelper.dateFormat.format(it.lastModified())) }
        .toList()

    private companion object {
        val CAD_EXTENSIONS = setOf("dwg", "dxf", "dwf")
    }
}
