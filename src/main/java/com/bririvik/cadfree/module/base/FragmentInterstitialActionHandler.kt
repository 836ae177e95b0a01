/*
 * Lets the interstitial's close callback take the fragment's pending interstitialAction.
 */
package com.bririvik.cadfree.module.base

import com.welsalia.topon.module.interstitial.InterstitialActionHandler

/**
 * Runs the page's pending action when the interstitial closes; the action runs once.
 */
class FragmentInterstitialActionHandler(private val fragment: MYBaseFragment<*, *>) : InterstitialActionHandler {

    override fun onAdClose() {
        val action = fragment.interstitialAction
        // The action is cleared before it runs, so a repeated close finds null and does nothing.
        fragment.interstitialAction = null
        action?.invoke()
    }
}
