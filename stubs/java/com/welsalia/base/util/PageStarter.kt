/* Replacement for the maker's framework (com.welsalia.base): opens a page or an activity from a page. */
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class PageStarter(private val fragment: Fragment) {

    fun start(fragmentClass: Class<out Fragment>) {
        IntentStarter(fragment).startFragment(fragmentClass)
    }

    fun startActivity(activityClass: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(fragment.requireContext(), activityClass)
        extras?.let { intent.putExtras(it) }
        fragment.startActivity(intent)
    }
}
