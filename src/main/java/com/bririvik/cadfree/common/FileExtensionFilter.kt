/*
 * Accepts regular files whose extension equals format exactly, so "dwg" rejects a.DWG.
 */
package com.bririvik.cadfree.common

import java.io.File

class FileExtensionFilter(private val format: String) : (File) -> Boolean {

    override fun invoke(file: File): Boolean =
        file.isFile && file.extension == format
}
