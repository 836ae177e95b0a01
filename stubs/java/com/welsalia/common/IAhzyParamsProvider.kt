/*
 * Replacement for the maker's framework (com.welsalia.common): what the framework asks of the app's
 * Application, which implements it.
 */
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
