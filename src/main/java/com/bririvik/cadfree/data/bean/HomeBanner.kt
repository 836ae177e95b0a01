package com.bririvik.cadfree.data.bean

/**
 * Plain holder of two path strings, and it is not Parcelable.
 */
data class HomeBanner(
    var fileRelativePath: String,
    var imagePath: String,
)
