/*
 * Ad stand-in for the maker's TopOn reward-video manager (com.welsalia.topon): no ad network is
 * reached. A load reports loaded on the main thread; then, while the page is in the foreground, the
 * "ad" is shown and calls the handler as a real ad would: reward, then close. failLoads (set by a
 * test) makes loads fail instead.
 */
package com.welsalia.topon.module.reward

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateProvider

class RewardManager(
    private val activity: FragmentActivity,
    private val pageStateProvider: PageStateProvider,
    private val handler: RewardActionHandler
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(listener: ATRewardVideoAutoLoadListener) {
        mainHandler.post {
            if (failLoads) {
                listener.onRewardVideoAutoLoadFail(PLACEMENT_ID, AdError("no ad to fill"))
                return@post
            }
            listener.onRewardVideoAutoLoaded(PLACEMENT_ID)
            if (pageStateProvider.getPageState() == PageState.FOREGROUND && !activity.isFinishing) {
                handler.onReward()
                handler.onAdClose()
            }
        }
    }

    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val PLACEMENT_ID = "reward_video"

        var failLoads = false
    }
}

/** What the reward-video ad tells the page: the reward was earned, the ad was closed. */
interface RewardActionHandler {
    fun onReward()

    fun onAdClose()
}
