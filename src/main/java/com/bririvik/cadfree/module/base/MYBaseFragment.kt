/*
 * Records foreground state, pads the fragment's view below the status bar, and gates actions
 * behind ads. showInterstitialThen and showRewardVideoThen run the action at once when the named
 * SwitchConfig switch is off. Otherwise they store the action and start a load through a lazily
 * built manager, and the load listener runs the stored action if loading fails. The reward path
 * shows a loading state until the load ends either way. Both managers are destroyed in onDestroy.
 */
package com.bririvik.cadfree.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.SwitchConfig
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialManager
import com.welsalia.topon.module.reward.RewardManager
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import pagestate.PageStateProvider
import statusbar.StatusBarUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(), PageStateProvider {
    /**
     * These hold the most recent action for each ad kind. A later call replaces the stored action
     * before an earlier load reports back, so a failure runs the newer action.
     */
    var interstitialAction: (() -> Unit)? = null
    var rewardAction: (() -> Unit)? = null

    var loaded = false


    private val rewardManager by lazy {
        RewardManager(
            requireActivity(),
            this,
            FragmentRewardActionHandler(this)
        )
    }

    private val interstitialManager by lazy {
        InterstitialManager(requireActivity(), this, FragmentInterstitialActionHandler(this))
    }

    /**
     * Starts as FOREGROUND, unlike the activity base; onPause and onResume switch it.
     */
    @JvmField
    var pageState = PageState.FOREGROUND
    override final fun getPageState(): PageState {
        return pageState
    }

    final override fun onDestroy() {
        interstitialManager.destroy()
        rewardManager.destroy()
        super.onDestroy()
    }

    fun showInterstitialThen(actionSwitcher: String, action: () -> Unit) {
        if (!SwitchConfig.isEnabled(actionSwitcher)) {
            action()
            return
        }
        interstitialAction = action


        interstitialManager.load(null, object : ATInterstitialAutoLoadListener {
            // A successful load does nothing with the action in this listener.
            override fun onInterstitialAutoLoaded(placementId: String?) {

            }

            override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                interstitialAction?.invoke()
            }

        })

    }

    fun showRewardVideoThen(actionSwitcher: String, action: () -> Unit) {
        if (!SwitchConfig.isEnabled(actionSwitcher)) {
            action()
            return
        }
        rewardAction = action

        // The loading state is shown before the load starts and hidden in both listener callbacks.
        BaseViewModel.showLoading(viewModel)
        rewardManager.load(object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String?) {
                viewModel.hideLoading()
            }

            override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                viewModel.hideLoading()
                rewardAction?.invoke()
            }
        })
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setupStatusBar(activity)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is applied before the top padding. onViewCreated is final, so every subclass
        // gets both.
        StatusBarUtil.setupStatusBarOverlay(requireActivity())
        // Keep the content below the status bar.
        getView()?.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
    }

}
