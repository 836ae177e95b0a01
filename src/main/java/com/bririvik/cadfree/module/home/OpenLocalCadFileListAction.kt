/*
 * A no-argument action that opens LocalCadFileListFragment through IntentStarter, with the home
 * fragment as the starting point.
 */
package com.bririvik.cadfree.module.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.cadfree.module.home.local.list.LocalCadFileListFragment

class OpenLocalCadFileListAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        IntentStarter(fragment).startFragment(LocalCadFileListFragment::class.java)
    }
}
