/* Ad stand-in for the maker's TopOn module (com.welsalia.topon): whether a page is in front. */
package com.welsalia.topon.module.common

enum class PageState {
    FOREGROUND,
    BACKGROUND
}
