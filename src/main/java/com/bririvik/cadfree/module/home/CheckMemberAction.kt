/*
 * A no-argument action that starts MemberFragment's launcher from the home page only when
 * AccountHelper.isVip returns false.
 */
package com.bririvik.cadfree.module.home

import com.welsalia.common.AccountHelper
import com.bririvik.cadfree.module.mine.MemberFragment

class CheckMemberAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        if (!AccountHelper.isVip(fragment.requireContext())) {
            // 非会员时打开会员页面
            MemberFragment.MemberLauncher.start(fragment, null);
        }
    }
}
