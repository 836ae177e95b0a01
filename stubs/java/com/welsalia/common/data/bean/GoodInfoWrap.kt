/* Replacement for the maker's framework (com.welsalia.common): a good as the member page lists it. */
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

class GoodInfoWrap(val goodInfo: GoodInfo) {
    /** Whether this good is the one chosen for buying. */
    val select = ObservableBoolean(false)
}
