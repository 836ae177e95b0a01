/*
 * Lets the interstitial's close callback take the list fragment's pending interstitialAction.
 */
package com.bririvik.cadfree.module.base

import com.welsalia.topon.module.interstitial.InterstitialActionHandler

/**
 * Runs the list page's pending action when the interstitial closes; the action runs once.
 */
class ListInterstitialActionHandler(private val fragment: MYBaseListFragment<*, *, *>) : InterstitialActionHandler {

    override fun onAdClose() {
        val action = fragment.interstitialAction
        // The action is cleared before invoking, so a second close call finds nothing to run.
        fragment.interstitialAction = null
        action?.invoke()
    }
}
