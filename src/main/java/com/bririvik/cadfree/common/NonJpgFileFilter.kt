/*
 * Accepts regular files unless their extension is exactly "jpg", so a.JPG and a.jpeg pass.
 */
package com.bririvik.cadfree.common

import java.io.File

class NonJpgFileFilter private constructor() : (File) -> Boolean {

    override fun invoke(file: File): Boolean =
        file.isFile && file.extension != "jpg"

    companion object {
        val instance = NonJpgFileFilter()
    }
}
