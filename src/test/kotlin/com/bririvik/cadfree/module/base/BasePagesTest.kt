/*
 * Uses the home page to check base page behaviour shared by the screens. The reward and
 * interstitial helpers run an action after an ad, and the ad is skipped when a switch is off, the
 * page is in the background or loading fails. Also covered are page state, status bar flags and
 * the back key on dialog pages.
 */
package com.bririvik.cadfree.module.base

import android.view.KeyEvent
import com.bririvik.cadfree.AppTest
import com.bririvik.cadfree.databinding.FragmentQqGuideBinding
import com.bririvik.cadfree.module.home.HomeFragment
import com.welsalia.common.util.SwitchConfig
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialManager
import com.welsalia.topon.module.reward.RewardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class BasePagesTest : AppTest() {

    private fun home(): HomeFragment = page(startMain())

    @Test
    fun switchOffRunsTheActionAtOnceWithoutAnAd() {
        // With its switch off, the action runs inside the call and the loading flag is never
        // raised.
        SwitchConfig.switches["home_import_reward_ad"] = false
        val home = home()
        var runs = 0
        home.showRewardVideoThen("home_import_reward_ad") { runs++ }
        assertEquals(1, runs)
        assertFalse(home.viewModel.loading.value!!)
        // Turning need_switch off is enough to skip the interstitial.
        SwitchConfig.switches["need_switch"] = false
        home.showInterstitialThen("dialog_cancel_inter") { runs++ }
        assertEquals(2, runs)
    }

    @Test
    fun rewardRunsThePendingActionOnceBehindTheLoadingView() {
        val home = home()
        var runs = 0
        home.showRewardVideoThen("home_import_reward_ad") { runs++ }
        // With the switch on, the action waits for the ad and loading stays true meanwhile.
        assertEquals(0, runs)
        assertTrue(home.viewModel.loading.value!!)
        idle()
        assertTrue(ShadowDialog.getLatestDialog() != null)
        // The latest dialog is closed by the time loading turns false.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(home.viewModel.loading.value!!)
        assertEquals(1, runs)
        home.showInterstitialThen("dialog_cancel_inter") { runs++ }
        idle()
        // The interstitial runs its action only after the looper idles.
        assertEquals(2, runs)
    }

    @Test
    fun noAdShowsOnABackgroundPage() {
        val home = home()
        // Set directly, so the page reads as background even though the activity is resumed.
        home.pageState = PageState.BACKGROUND
        var runs = 0
        home.showRewardVideoThen("home_import_reward_ad") { runs++ }
        home.showInterstitialThen("dialog_cancel_inter") { runs++ }
        idle()
        // Neither action runs, and loading is not left raised.
        assertEquals(0, runs)
        assertFalse(home.viewModel.loading.value!!)
    }

    @Test
    fun aFailedLoadStillRunsTheAction() {
        RewardManager.failLoads = true
        InterstitialManager.failLoads = true
        val home = home()
        var runs = 0
        home.showRewardVideoThen("home_import_reward_ad") { runs++ }
        home.showInterstitialThen("dialog_cancel_inter") { runs++ }
        idle()
        // Both actions run even though loading failed.
        assertEquals(2, runs)
        assertFalse(home.viewModel.loading.value!!)
    }

    /** A dialog page of the app; the back key closes it, outside touches do not. */
    class BackKeyDialog : MYBaseDialogFragment<FragmentQqGuideBinding>() {
        override fun setupViews() {
            mViewBinding.root.minimumHeight = 100
        }
    }

    @Test
    fun activityPageStateAndStatusBar() {
        val main = startMain()
        assertEquals(PageState.FOREGROUND, main.getPageState())
        // The activity sets the fullscreen layout flag when it starts.
        assertTrue(main.window.decorView.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0)
        pause(main)
        // Pausing the activity turns its state to background.
        assertEquals(PageState.BACKGROUND, main.getPageState())
    }

    @Test
    fun theBackKeyClosesADialogPage() {
        val activity = startMain()
        val dialog = BackKeyDialog()
        dialog.show(activity.supportFragmentManager, "dialog")
        idle()
        assertTrue(dialog.requireDialog().isShowing)
        // A dialog handles back on key up after a matching key down, so both events are sent.
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") == null)
    }
}
