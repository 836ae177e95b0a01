/*
 * Shows the guide layout with no behavior beyond the base fragment.
 */
package com.bririvik.cadfree.module.home.wechat

import com.bririvik.cadfree.databinding.FragmentWeChatGuideBinding
import com.bririvik.cadfree.module.base.MYBaseFragment
import com.bririvik.cadfree.module.base.MYBaseViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * How to bring a drawing in from WeChat.
 */
class WeChatGuideFragment : MYBaseFragment<FragmentWeChatGuideBinding, MYBaseViewModel>() {

    /**
     * Koin supplies a plain MYBaseViewModel, since the page keeps no state.
     */
    override val viewModel: MYBaseViewModel by viewModel()
}
