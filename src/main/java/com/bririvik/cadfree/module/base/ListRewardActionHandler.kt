/*
 * Ties both reward callbacks to the list fragment's pending rewardAction.
 */
package com.bririvik.cadfree.module.base

import com.welsalia.topon.module.reward.RewardActionHandler

/**
 * Runs the list page's pending action when the reward is earned, or at the latest when the ad
 * closes; the action runs once.
 */
class ListRewardActionHandler(private val fragment: MYBaseListFragment<*, *, *>) : RewardActionHandler {

    override fun onReward() {
        val action = fragment.rewardAction
        // The action is cleared before invoking, so onAdClose after a reward finds null. A close
        // without a reward still runs the action.
        fragment.rewardAction = null
        action?.invoke()
    }

    override fun onAdClose() {
        onReward()
    }
}
