/*
 * A no-argument action that opens QqGuideFragment through IntentStarter from the home fragment.
 */
package com.bririvik.cadfree.module.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.cadfree.module.home.qq.QqGuideFragment

class OpenQqGuideAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        IntentStarter(fragment).startFragment(QqGuideFragment::class.java)
    }
}
