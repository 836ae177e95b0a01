/*
 * @Parcelize generates the Parcelable code, so instances fit in Intent extras, and isDialog
 * defaults to true.
 */
package com.bririvik.cadfree.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CadFile(
    var name: String,
    var absolutePath: String,
    var updateTime: String,
    var source: String,
    var isDialog: Boolean = true
) : Parcelable
