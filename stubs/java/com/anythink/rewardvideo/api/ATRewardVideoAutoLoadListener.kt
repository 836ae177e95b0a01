/* Ad stand-in for the AnyThink SDK (com.anythink): the outcome of a reward-video load. */
package com.anythink.rewardvideo.api

import com.anythink.core.api.AdError

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(placementId: String?)

    fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?)
}
