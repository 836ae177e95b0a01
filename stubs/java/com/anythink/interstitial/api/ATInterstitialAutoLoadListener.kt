/* Ad stand-in for the AnyThink SDK (com.anythink): the outcome of an interstitial load. */
package com.anythink.interstitial.api

import com.anythink.core.api.AdError

interface ATInterstitialAutoLoadListener {
    fun onInterstitialAutoLoaded(p0: String?)

    fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?)
}
