/*
 * Click handler that opens AppUrls.privacyUrl in a WebPageFragment titled as the privacy policy.
 */
package com.bririvik.cadfree.module.mine

import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import config.AppUrls

class PrivacyPolicyClickAction(private val fragment: MineFragment, private val view: View) : () -> Unit {

    override fun invoke() {
        WebPageFragment.start(fragment, AppUrls.privacyUrl, "隐私政策")
    }
}
