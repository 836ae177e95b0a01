/*
 * Tests the home page: the sample drawings copied at start and shown in the banner, the member
 * countdown and its saved start, and the views for members and non-members. It also covers the
 * sign-in path from the member button, the switch that hides that button, and the three import
 * buttons. Time is moved with ShadowLooper, so the countdown figures come from looper time.
 */
package com.bririvik.cadfree.module.home

import android.os.Environment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.cadfree.AppTest
import com.bririvik.cadfree.databinding.ItemHomeBannerDraftBinding
import com.bririvik.cadfree.module.home.local.list.LocalCadFileListFragment
import com.bririvik.cadfree.module.home.qq.QqGuideFragment
import com.bririvik.cadfree.module.home.wechat.WeChatGuideFragment
import com.bririvik.cadfree.module.mine.MemberFragment
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.pay.PayHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.SwitchConfig
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import preference.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class HomeTest : AppTest() {

    @Test
    fun samplesReachTheBannerAndATapOpensOneInTheViewer() {
        val activity = startMain()
        val homeDir = File(activity.getExternalFilesDir("CADViewer"), "Home")
        // Each of the five samples comes with a .jpg beside it.
        assertEquals((1..5).flatMap { listOf("sample$it.dwg", "sample$it.dwg.jpg") }.sorted(), homeDir.list()!!.sorted())
        val banner = page<HomeFragment>(activity).mBinding.banner
        assertEquals(5, banner.realCount)
        // Without smooth scrolling, the page is bound at once, before idling.
        banner.setCurrentItem(3, false)
        idle()
        val items = banner.viewPager2.getChildAt(0) as RecyclerView
        // Children are found by their bound path, because their order need not follow the
        // banner's.
        val third = (0 until items.childCount).map { items.getChildAt(it) }.first {
            DataBindingUtil.getBinding<ItemHomeBannerDraftBinding>(it)!!.viewModel!!.fileRelativePath == "sample3.dwg"
        }
        third.performClick()
        idle()
        val viewer = followStarted(activity)
        // The viewer shows the name and the version from the file's header.
        assertEquals(listOf("sample3.dwg\n版本: AC1032"), texts(viewer.window.decorView))
    }

    @Test
    fun countdownTicksAndTheNonMemberViewShows() {
        val activity = startMain()
        val root = page<HomeFragment>(activity).requireView()
        val before = texts(root)
        // Hours 00 and minutes 29 show just after the count begins.
        assertTrue(before.containsAll(listOf("开通会员，畅享全部功能", "00", "29", "立即开通")))
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertNotEquals(before, texts(root))
        // No expiry line shows for a non-member.
        assertTrue(texts(root).none { it.startsWith("会员到期时间") })
    }

    @Test
    fun aRecreatedPageCountsDownOnce() {
        val left = page<HomeFragment>(recreate(startMain())).mBinding.viewModel!!.countDownLiveData
        val before = left.value!!
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        // One timer running for 3 seconds takes 2000 to 3000 ms off; two timers left by the
        // recreate would take about twice that.
        assertTrue("${before - left.value!!}", before - left.value!! in 2000..3000)
    }

    @Test
    fun countdownGoesOnFromItsSavedStart() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The start is saved 45 minutes back before the page opens.
        PreferenceStore.putLong(app, "sp_vip_count_down_start", System.currentTimeMillis() - Duration.ofMinutes(45).toMillis())
        val root = page<HomeFragment>(startMain()).requireView()
        // The page counts on from that start, so the minutes read 14 rather than the 29 of a fresh
        // start.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("00", "14")))
    }

    @Test
    fun aMemberSeesTheExpiryDate() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        AccountHelper.login(app)
        // PayHelper then reports the payment as made.
        PayHelper.answerPaid = true
        assertTrue(PayHelper.pay(app, PayHelper.getGoods().first()))
        val root = page<HomeFragment>(startMain()).requireView()
        // The expiry is 31 days from now, in yyyy-MM-dd form.
        val expiry = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + Duration.ofDays(31).toMillis()))
        assertTrue(texts(root).contains("会员到期时间:$expiry"))
        assertTrue(texts(root).none { it == "开通会员，畅享全部功能" })
    }

    @Test
    fun vipClickSignsInAndSendsANonMemberToTheMemberPage() {
        val activity = startMain()
        clickText(page<HomeFragment>(activity).requireView(), "立即开通")
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AhzyLoginActivity::class.java.name, login.intent.component!!.className)
        val loginPage = start(AhzyLoginActivity::class.java, login.intent)
        // The login page's result is handed back to the main activity, which then opens the member
        // page for a signed-in non-member.
        shadowOf(activity).receiveResult(login.intent, shadowOf(loginPage).resultCode, null)
        idle()
        assertTrue(AccountHelper.getUser(activity) != null)
        followPage<MemberFragment>(activity)
    }

    @Test
    fun vipEntryFollowsItsSwitch() {
        SwitchConfig.switches["home_vip_switch"] = false
        val fragment = page<HomeFragment>(startMain())
        assertEquals(android.view.View.GONE, fragment.mBinding.homeVip.visibility)
    }

    @Test
    fun importButtonsOpenTheGuidesAndTheLocalListOpensAFileOfTheDevice() {
        // A drawing in the device's Download folder, with header AC1027, for the local list to
        // find.
        val drawing = File(Environment.getExternalStorageDirectory(), "Download/plan.dwg")
        drawing.parentFile!!.mkdirs()
        drawing.writeText("AC1027")
        val activity = startMain()
        val home = page<HomeFragment>(activity).requireView()
        clickText(home, "微信导入")
        followPage<WeChatGuideFragment>(activity)
        clickText(home, "QQ导入")
        followPage<QqGuideFragment>(activity)
        clickText(home, "本地导入")
        val list = followPage<LocalCadFileListFragment>(activity)
        waitFor { texts(list.requireView()).contains("plan.dwg") }
        clickText(list.requireView(), "plan.dwg")
        val viewer = followStarted(list.requireActivity())
        assertEquals(listOf("plan.dwg\n版本: AC1027"), texts(viewer.window.decorView))
    }
}
