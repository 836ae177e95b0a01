/*
 * Replacement for the maker's framework (com.welsalia.base): the handle of a request started with
 * BaseViewModel.execute. A callback added after the request ended is called at once.
 */
package com.welsalia.base.arch

class Request<T> internal constructor() {

    private var outcome: Result<T>? = null
    private var success: ((T) -> Unit)? = null
    private var failure: ((Throwable) -> Unit)? = null

    fun onSuccess(block: (T) -> Unit): Request<T> {
        success = block
        outcome?.onSuccess(block)
        return this
    }

    fun onError(block: (Throwable) -> Unit): Request<T> {
        failure = block
        outcome?.onFailure(block)
        return this
    }

    internal fun complete(result: Result<T>) {
        outcome = result
        success?.let { result.onSuccess(it) }
        failure?.let { result.onFailure(it) }
    }
}
