/* Replacement for the maker's framework (com.welsalia.common): a membership for sale. */
package com.welsalia.common.data.bean

data class GoodInfo(
    val name: String?,
    val realPrice: Double?,
    val originalPrice: Double?,
    /** The corner label; empty for none. */
    val angleCopy: String?,
    /** Whether a limited-time countdown shows, of limitTime seconds. */
    val limitTimeSwitch: Boolean?,
    val limitTime: Int?,
    /** Days of membership bought. */
    val days: Int
)
