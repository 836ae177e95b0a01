/*
 * Handles banner taps by passing an open step to showRewardVideoThen under the key
 * "home_example_open_reward_ad".
 */
package com.bririvik.cadfree.module.home

import com.bririvik.cadfree.common.CadFileHelper
import com.bririvik.cadfree.data.bean.HomeBanner
import com.youth.banner.listener.OnBannerListener
import java.io.File

class HomeBannerClickListener(private val fragment: HomeFragment, private val homeCadFileDir: File?) : OnBannerListener<Any> {

    override fun OnBannerClick(data: Any?, position: Int) {
        fragment.showRewardVideoThen("home_example_open_reward_ad") {
            // The opened path is the home file directory followed by the banner's
            // fileRelativePath, e.g. .../CADViewer/Home/sample1.dwg.
            CadFileHelper.openInViewer(
                fragment.requireActivity(), "$homeCadFileDir/${(data as HomeBanner).fileRelativePath}"
            )
        }
    }
}
