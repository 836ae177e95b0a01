/*
 * Tests the member page reached from the mine tab. It covers goods with their prices, selection
 * colours and agreement links, and the limited-time countdown that keeps running while the page is
 * closed. It also checks that a rebind leaves one countdown job and that a purchase answered
 * unpaid changes nothing.
 */
package com.bririvik.cadfree.module.mine

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.bririvik.cadfree.AppTest
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.web.WebPageFragment
import config.AppUrls
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class MemberTest : AppTest() {

    /**
     * The hex literal is a Long in Kotlin, so toInt gives the colour as an Int.
     */
    private val selectedPrice = 0xFF1680FF.toInt()

    private fun member(): MemberFragment {
        val main = startMain().also { clickText(it.window.decorView, "我的") }
        clickText(page<MineFragment>(main).requireView(), "开通会员 限时优惠")
        return followPage(main)
    }

    /**
     * The cast fails if no text view shows exactly this text.
     */
    private fun text(member: MemberFragment, text: String) =
        find(member.requireView()) { it is TextView && it.text.toString() == text } as TextView

    @Test
    fun goodsShowTheirPricesAndATapSelectsOne() {
        val member = member()
        assertTrue(texts(member.requireView()).containsAll(
            listOf("无限次打开图纸", "月度会员", "12.0", "原价￥30.0", "年度会员", "48.0", "原价￥168.0", "限时特惠", "最划算")
        ))
        assertTrue(text(member, "原价￥30.0").paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(selectedPrice, text(member, "12.0").currentTextColor)
        assertEquals(Color.WHITE, text(member, "48.0").currentTextColor)
        clickText(member.requireView(), "年度会员")
        assertEquals(Color.WHITE, text(member, "12.0").currentTextColor)
        assertEquals(selectedPrice, text(member, "48.0").currentTextColor)
        // There are three goods, and only the tapped one is selected.
        assertEquals(listOf(false, true, false), member.viewModel.goods.map { it.select.get() })
        clickText(member.requireView(), "《会员服务协议》")
        assertEquals(AppUrls.userUrl, followPage<WebPageFragment>(member.requireActivity()).requireArguments().getString("url"))
        clickText(member.requireView(), "《隐私政策》")
        assertEquals(AppUrls.privacyUrl, followPage<WebPageFragment>(member.requireActivity()).requireArguments().getString("url"))
    }

    /**
     * single requires exactly one text that starts with 00:.
     */
    private fun countdown(member: MemberFragment) = texts(member.requireView()).single { it.startsWith("00:") }

    @Test
    fun theLimitedTimeCountdownTicksAndResumesWhenThePageOpensAgain() {
        val first = member()
        assertEquals("00:30:00", countdown(first))
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS)
        // 4.5 seconds give four whole ticks: 00:30:00 less 4 seconds.
        assertEquals("00:29:56", countdown(first))
        close(first.requireActivity())
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // Less than when the page closed (by the time that passed since), not a new full period.
        val again = countdown(member())
        // The string range works because all three values share the 00:29: form.
        assertTrue(again, again in "00:29:30".."00:29:55")
    }

    @Test
    fun aRebindLeavesOneCountdownRunning() {
        val member = member()
        // The job is held on the class, so each new job replaces it.
        val first = MemberViewModel.countdownJob!!
        // Rebinding the rows starts a new countdown and must cancel the old one.
        member.mBinding.priceRecyclerView.adapter!!.notifyDataSetChanged()
        idle()
        assertTrue(first.isCancelled)
        assertTrue(MemberViewModel.countdownJob!!.isActive)
    }

    @Test
    fun buyingAnswersUnpaidAndTheUserStaysANonMember() {
        AccountHelper.login(RuntimeEnvironment.getApplication())
        val member = member()
        // PayHelper answers unpaid, as reset before each test.
        clickText(member.requireView(), "立即开通")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AccountHelper.isVip(member.requireContext()))
        // The page stays open after the failed payment.
        assertFalse(member.requireActivity().isFinishing)
    }
}
