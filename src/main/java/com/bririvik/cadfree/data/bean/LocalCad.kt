package com.bririvik.cadfree.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so LocalCad() is valid.
 */
@Parcelize
data class LocalCad(
    var uri: String? = null,
    var name: String? = null,
    var updateTime: String? = null
) : Parcelable
