/*
 * Replacement for the maker's framework (com.welsalia.base), written from this app's callers: the
 * view model of a paged list. page counts the pages loaded, offset the items loaded.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    var page = 0
    var offset = 0

    /** Items a page holds when the list loads more on scrolling. */
    open val pageSize = 20

    val items = MutableLiveData<List<T>>(emptyList())
    val refreshing = MutableLiveData(false)

    private var hasMore = true
    private var loadJob: Job? = null

    /** Whether scrolling to the end loads the next page; otherwise the first page holds everything. */
    open fun isSupportLoadMore(): Boolean = false

    /** At most [size] items, beginning at item [offset] (page [page]); null for none. */
    protected abstract suspend fun loadPage(page: Int, offset: Int, size: Int): List<T>?

    fun loadData(loadType: LoadType) {
        if (loadType == LoadType.LOAD_MORE && (!isSupportLoadMore() || !hasMore || loadJob?.isActive == true)) {
            return
        }
        if (loadType == LoadType.REFRESH) {
            loadJob?.cancel()
            page = 0
            offset = 0
            refreshing.value = true
        }
        loadJob = launch {
            try {
                val size = if (isSupportLoadMore()) pageSize else Int.MAX_VALUE
                val loaded = loadPage(page, offset, size).orEmpty()
                hasMore = loaded.size >= size
                page++
                offset += loaded.size
                items.value = if (loadType == LoadType.REFRESH) loaded else items.value.orEmpty() + loaded
            } finally {
                refreshing.value = false
            }
        }
    }
}
