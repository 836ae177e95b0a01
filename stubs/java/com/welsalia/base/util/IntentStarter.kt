/* Replacement for the maker's framework (com.welsalia.base): opens a fragment page from a page. */
package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

class IntentStarter(private val fragment: Fragment) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startFragment(starter: IntentStarter, fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
            val from = starter.fragment
            from.startActivity(FragmentHostActivity.intent(from.requireContext(), fragmentClass, arguments))
        }
    }
}
