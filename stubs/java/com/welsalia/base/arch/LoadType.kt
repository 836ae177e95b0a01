/* Replacement for the maker's framework (com.welsalia.base): why a list loads. */
package com.welsalia.base.arch

enum class LoadType {
    /** From the first page again, replacing what is shown. */
    REFRESH,

    /** The next page, added below what is shown. */
    LOAD_MORE
}
