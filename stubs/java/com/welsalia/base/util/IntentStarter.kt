/* Replacement for the maker's framework (com.welsalia.base): opens a fragment page from a page. */
package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

class IntentStarter(private val fragment: Fragment) {

    @JvmOverloads
    fun startFragment(fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
        fragment.startActivity(FragmentHostActivity.intent(fragment.requireContext(), fragmentClass, arguments))
    }
}
