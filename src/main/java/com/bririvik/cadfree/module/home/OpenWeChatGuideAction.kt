/*
 * A no-argument action that opens WeChatGuideFragment through IntentStarter, starting from the
 * home fragment.
 */
package com.bririvik.cadfree.module.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.cadfree.module.home.wechat.WeChatGuideFragment

class OpenWeChatGuideAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        IntentStarter(fragment).startFragment(WeChatGuideFragment::class.java)
    }
}
