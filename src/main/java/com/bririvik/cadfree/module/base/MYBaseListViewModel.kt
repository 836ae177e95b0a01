/*
 * Turns one full file read into paged results for the framework's list.
 */
package com.bririvik.cadfree.module.base

import android.app.Application
import android.content.Context
import com.welsalia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A list read whole by loadFiles (off the main thread) and handed to the framework's list a page at
 * a time.
 */
abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app) {

    val context: Context
        get() = app

    /**
     * This is called again for every page on the IO dispatcher, so it may block, and null gives a
     * null page. Example: with 25 items, offset 20 and size 10, the page holds items 21 to 25.
     */
    abstract fun loadFiles(): List<T>?

    override suspend fun loadPage(page: Int, offset: Int, size: Int): List<T>? =
        withContext(Dispatchers.IO) { loadFiles()?.drop(offset)?.take(size) }
}
