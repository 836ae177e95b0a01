/*
 * Adds a strict age limit: 7*24*60*60*1000 = 604,800,000 ms, read against the clock on each call.
 * A file modified exactly seven days ago is rejected.
 */
package com.bririvik.cadfree.common

import java.io.File

class RecentNonJpgFileFilter private constructor() : (File) -> Boolean {

    // Non-jpg files modified within the last seven days
    override fun invoke(file: File): Boolean =
        file.isFile && file.extension != "jpg" &&
                file.lastModified() > System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000

    companion object {
        val instance = RecentNonJpgFileFilter()
    }
}
