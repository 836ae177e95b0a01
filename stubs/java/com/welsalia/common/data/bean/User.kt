/* Replacement for the maker's framework (com.welsalia.common): the signed-in user. */
package com.welsalia.common.data.bean

data class User(
    val id: String,
    /** Whether the user is a member. */
    val mStatus: Boolean,
    /** End of the membership, "yyyy-MM-dd HH:mm:ss"; null for a non-member. */
    val expireTime: String?
)
