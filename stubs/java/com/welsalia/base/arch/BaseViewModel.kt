/*
 * Replacement for the maker's framework (com.welsalia.base), which no registry serves; written from
 * this app's callers. A page's view model: an AndroidViewModel that is a CoroutineScope on the main
 * thread, with a loading flag that the page shows as a loading view.
 */
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel(val app: Application) : AndroidViewModel(app), CoroutineScope {

    private val job = SupervisorJob()

    // Immediate: work started from a click runs before the click handler returns, until it suspends.
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    /** True while the page shows its loading view. */
    val loading = MutableLiveData(false)

    fun hideLoading() {
        loading.value = false
    }

    /** Runs [block] in this scope; its result or failure goes to the callbacks of the returned request. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Request<T> {
        val request = Request<T>()
        launch { request.complete(runCatching { block() }) }
        return request
    }

    override fun onCleared() {
        cancel()
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun showLoading(viewModel: BaseViewModel) {
            viewModel.loading.value = true
        }
    }
}
