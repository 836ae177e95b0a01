/*
 * Gives list pages the same page-state tracking and ad gating as the plain fragment base: an
 * action runs at once when its switch is off, and otherwise it is stored and run by a listener if
 * the ad load fails. It differs in two places. The file list page keeps its view unpadded at the
 * top, and the reward path reads a fixed switch and reports through RewardVideoListener, which
 * requires the instance to be a FileListFragment. The managers are built lazily and destroyed in
 * onDestroy.
 */
package com.bririvik.cadfree.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.util.SwitchConfig
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialManager
import com.welsalia.topon.module.reward.RewardManager
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.bririvik.cadfree.module.file.list.FileListFragment
import pagestate.PageStateProvider
import statusbar.StatusBarUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>(), PageStateProvider {

    /**
     * These are the latest pending actions. RewardVideoListener reads rewardAction only when the
     * load fails, so the action from the most recent call is the one that runs.
     */
    var interstitialAction: (() -> Unit)? = null
    var rewardAction: (() -> Unit)? = null

    var loaded = false

    private val rewardManager by lazy {
        RewardManager(
            requireActivity(),
            this,
            ListRewardActionHandler(this)
        )
    }

    private val interstitialManager by lazy {
        InterstitialManager(requireActivity(), this, ListInterstitialActionHandler(this))
    }

    override final fun onDestroy() {
        interstitialManager.destroy()
        rewardManager.destroy()
        super.onDestroy()
    }

    override final fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setupStatusBarOverlay(requireActivity())
        // Every list page except the file list is kept below the status bar.
        if (this !is FileListFragment) {
            getView()?.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
        }
    }

    fun showInterstitialThen(actionSwitcher: String, action: () -> Unit) {
        if (!SwitchConfig.isEnabled(actionSwitcher)) {
            action()
            return
        }
        interstitialAction = action


        interstitialManager.load(null, object : ATInterstitialAutoLoadListener {
            // On success this listener leaves the stored action untouched.
            override fun onInterstitialAutoLoaded(placementId: String?) {

            }

            override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                interstitialAction?.invoke()
            }

        })

    }

    // The switch is always the CAD file opening one; the passed switch is not read.
    fun showRewardVideoThen(actionSwitcher: String, action: () -> Unit) {
        if (!SwitchConfig.isEnabled("cad_file_open_reward_ad")) {
            action()
            return
        }
        rewardAction = action

        // The loading state set here is cleared by RewardVideoListener whether the load succeeds
        // or fails.
        BaseViewModel.showLoading(viewModel)
        rewardManager.load(RewardVideoListener(this as FileListFragment))
    }

    override final fun getPageState(): PageState = pageState
    /**
     * Starts as FOREGROUND; the final onResume and onPause keep it in step with the lifecycle.
     */
    @JvmField
    var pageState = PageState.FOREGROUND

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setupStatusBar(activity)
    }

    /**
     * Keeps a reference to the file list page so it can hide that page's loading state on either
     * outcome and, on failure, run the page's stored reward action.
     */
    class RewardVideoListener(private val owner: FileListFragment) : ATRewardVideoAutoLoadListener {
        override fun onRewardVideoAutoLoaded(placementId: String?) {
            owner.viewModel.hideLoading()
        }

        override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
            owner.viewModel.hideLoading()
            owner.rewardAction?.invoke()

        }

    }
}
