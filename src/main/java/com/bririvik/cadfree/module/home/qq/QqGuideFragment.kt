/*
 * Shows the guide layout with no page logic of its own.
 */
package com.bririvik.cadfree.module.home.qq

import com.bririvik.cadfree.databinding.FragmentQqGuideBinding
import com.bririvik.cadfree.module.base.MYBaseFragment
import com.bririvik.cadfree.module.base.MYBaseViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * How to bring a drawing in from QQ.
 */
class QqGuideFragment : MYBaseFragment<FragmentQqGuideBinding, MYBaseViewModel>() {

    /**
     * A plain MYBaseViewModel from Koin; the page keeps no state of its own.
     */
    override val viewModel: MYBaseViewModel by viewModel()
}
