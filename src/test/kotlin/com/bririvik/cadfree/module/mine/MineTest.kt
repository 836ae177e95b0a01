/*
 * Robolectric tests of the profile page that the main activity shows behind one of its bottom
 * tabs. Each test opens the page through mine(), clicks rows by their visible text, and checks the
 * toast, clipboard, dialog or next page that follows. Sign-in state lives in the AccountHelper
 * preferences. The account-management row appears only for a signed-in user, so tests that need it
 * call AccountHelper.login before opening the page. The offer countdown is driven by the main
 * looper, so these tests move time with ShadowLooper rather than waiting.
 */
package com.bririvik.cadfree.module.mine

import android.content.ClipboardManager
import android.content.Context
import com.bririvik.cadfree.AppTest
import com.bririvik.cadfree.MainActivity
import com.bririvik.cadfree.module.home.HomeFragment
import com.bririvik.cadfree.module.mine.account.AccountFragment
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import config.AppUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class MineTest : AppTest() {

    /**
     * Starts the main activity and clicks its profile tab on the decor view, then looks up the
     * MineFragment in that activity.
     */
    private fun mine(): MineFragment = page<MineFragment>(startMain().also { clickText(it.window.decorView, "我的") })

    @Test
    fun rowsDoTheirJobs() {
        val mine = mine()
        val root = mine.requireView()
        assertTrue(texts(root).contains("当前版本 v1.0.0"))
        clickText(root, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // The contact row both toasts and fills the clipboard, and both are checked.
        clickText(root, "联系邮箱：service@example.com")
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        val clipboard = mine.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("service@example.com", clipboard.primaryClip!!.getItemAt(0).text)
        clickText(root, "意见反馈")
        followPage<FeedbackFragment>(mine.requireActivity())
        clickText(root, "隐私政策")
        // The privacy and user-agreement rows open the same WebPageFragment, told apart only by
        // its "url" argument.
        assertEquals(AppUrls.privacyUrl, followPage<WebPageFragment>(mine.requireActivity()).requireArguments().getString("url"))
        clickText(root, "用户协议")
        assertEquals(AppUrls.userUrl, followPage<WebPageFragment>(mine.requireActivity()).requireArguments().getString("url"))
        clickText(root, "开通会员 限时优惠")
        followPage<MemberFragment>(mine.requireActivity())
        // No sign-in happened in this test, so the account-management row must be missing.
        assertFalse(texts(root).contains("账号管理"))
    }

    @Test
    fun anInvalidAddressThrowsAndTheTestChannelOpensTheHttpLog() {
        val mine = mine()
        // The value must be set and idle() called before the action is invoked, and the action
        // must then throw IllegalArgumentException.
        mine.viewModel.email.value = "not an address"
        idle()
        assertThrows(IllegalArgumentException::class.java) { CopyEmailClickAction(mine, mine.requireView())() }
        mine.viewModel.email.value = "service@example.com"
        // AppConfig.getChannel reads this CHANNEL meta-data, so setting it to "test" puts the app
        // on the test channel for the next click.
        shadowOf(mine.requireContext().packageManager).getInternalMutablePackageInfo(mine.requireContext().packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", "test")
        CopyEmailClickAction(mine, mine.requireView())()
        assertEquals(HttpLogActivity::class.java.name, shadowOf(mine.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOfferCountdownRunsWhileThePageShows() {
        val mine = mine()
        val start = mine.viewModel.remainingMillis.value!!
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val shown = mine.viewModel.remainingMillis.value!!
        // In two seconds of looper time, a countdown that ticks once a second drops by 1000 or
        // 2000, and both fall inside this range. The upper bound leaves 100 ms of slack.
        assertTrue(start - shown in 1000L..2100L)
        pause(mine.requireActivity())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // While the activity is paused, two more seconds must leave the value unchanged, so the
        // countdown has to stop on pause.
        assertEquals(shown, mine.viewModel.remainingMillis.value!!)
    }

    /**
     * Only works for a signed-in user, since the row it clicks shows only then.
     */
    private fun account(mine: MineFragment): AccountFragment {
        clickText(mine.requireView(), "账号管理")
        return followPage(mine.requireActivity())
    }

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun logoutAsksThenSignsOutAndClosesThePage() {
        // Signs in before the page opens, so the account row is present, unlike in
        // rowsDoTheirJobs.
        AccountHelper.login(RuntimeEnvironment.getApplication())
        val mine = mine()
        val account = account(mine)
        clickText(account.requireView(), "注销账号")
        assertEquals(listOf("温馨提示", "是否确认注销该账号，注销后该账号所有信息将丢失", "取消", "注销"), dialogTexts())
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "取消")
        // Cancelling closes the dialog and keeps the user signed in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(AccountHelper.getUser(mine.requireContext()) != null)

        clickText(account.requireView(), "退出登录")
        assertEquals(listOf("温馨提示", "是否确认退出当前账号？", "取消", "退出"), dialogTexts())
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "退出")
        // Confirming clears the stored user and finishes the account page's activity.
        assertNull(AccountHelper.getUser(mine.requireContext()))
        assertTrue(account.requireActivity().isFinishing)

        val main = mine.requireActivity() as MainActivity
        // Back on the main activity, the profile page drops the account row, and home shows the
        // membership offer again.
        comeBack(main)
        assertFalse(texts(mine.requireView()).contains("账号管理"))
        clickText(main.window.decorView, "首页")
        assertTrue(texts(page<HomeFragment>(main).requireView()).contains("开通会员，畅享全部功能"))
    }

    @Test
    fun aFailedLogoutSaysSoAndKeepsThePage() {
        AccountHelper.login(RuntimeEnvironment.getApplication())
        val account = account(mine())
        // Signing out directly beforehand makes the page's own logout fail, because
        // AccountHelper.logout throws when nobody is signed in. The page must then toast the
        // failure and stay open.
        AccountHelper.logout(account.requireContext())
        clickText(account.requireView(), "退出登录")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "退出")
        assertEquals("退出失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertFalse(account.requireActivity().isFinishing)
    }
}
