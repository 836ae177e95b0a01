/*
 * Ad stand-in for the maker's TopOn interstitial manager (com.welsalia.topon): no ad network is
 * reached. A load reports loaded on the main thread; then, while the page is in the foreground, the
 * "ad" is shown and closed, which the handler hears. failLoads (set by a test) makes loads fail.
 */
package com.welsalia.topon.module.interstitial

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateProvider

class InterstitialManager(
    private val activity: FragmentActivity,
    private val pageStateProvider: PageStateProvider,
    private val handler: InterstitialActionHandler
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(placementId: String?, listener: ATInterstitialAutoLoadListener) {
        val placement = placementId ?: DEFAULT_PLACEMENT_ID
        mainHandler.post {
            if (failLoads) {
                listener.onInterstitialAutoLoadFail(placement, AdError("no ad to fill"))
                return@post
            }
            listener.onInterstitialAutoLoaded(placement)
            if (pageStateProvider.getPageState() == PageState.FOREGROUND && !activity.isFinishing) {
                handler.onAdClose()
            }
        }
    }

    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val DEFAULT_PLACEMENT_ID = "interstitial"

        var failLoads = false
    }
}

/** What the interstitial ad tells the page: it was closed. */
interface InterstitialActionHandler {
    fun onAdClose()
}
