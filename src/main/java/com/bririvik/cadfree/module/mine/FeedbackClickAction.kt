/*
 * Click handler that opens the FeedbackFragment page from the mine fragment through PageStarter.
 */
package com.bririvik.cadfree.module.mine

import android.view.View
import com.welsalia.base.util.PageStarter
import com.welsalia.common.module.mine.feedback.FeedbackFragment

/**
 * 用户反馈
 */
class FeedbackClickAction(private val fragment: MineFragment, private val view: View) : () -> Unit {

    override fun invoke() {
        PageStarter(fragment).start(FeedbackFragment::class.java)
    }
}
