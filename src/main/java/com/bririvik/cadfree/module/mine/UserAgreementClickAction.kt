/*
 * Click handler that opens AppUrls.userUrl in a WebPageFragment titled as the user agreement.
 */
package com.bririvik.cadfree.module.mine

import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import config.AppUrls

class UserAgreementClickAction(private val fragment: MineFragment, private val view: View) : () -> Unit {

    override fun invoke() {
        WebPageFragment.start(fragment, AppUrls.userUrl, "用户协议")
    }
}
