/*
 * Wraps the payable goods once, selects the first, and pays for the one selected.
 */
package com.bririvik.cadfree.module.mine

import android.app.Application
import com.bririvik.cadfree.module.base.MYBaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.pay.PayHelper
import kotlinx.coroutines.Job

/**
 * The goods of the member page, the first one chosen at first, and buying the chosen one.
 */
class MemberViewModel(app: Application) : MYBaseViewModel(app) {

    val goods: List<GoodInfoWrap> = PayHelper.getGoods().map { GoodInfoWrap(it) }

    init {
        goods.firstOrNull()?.select?.set(true)
    }

    /**
     * Goods are compared by identity: for A, B and C, select(B) leaves only B set, and a good not
     * in the list clears all of them.
     */
    fun select(good: GoodInfoWrap) {
        goods.forEach { it.select.set(it === good) }
    }

    /** Whether the chosen good was paid for. */
    fun buy(): Boolean {
        // With an empty goods list nothing is ever selected, so this returns false.
        val good = goods.firstOrNull { it.select.get() } ?: return false
        return PayHelper.pay(app, good.goodInfo)
    }

    object TimeFormatter {
        /** Two digits: 5 gives "05". */
        fun format(value: Long): String = String.format("%02d", value)
    }

    /**
     * These values are shared by every MemberViewModel in the process, not kept per page.
     */
    companion object {
        /** Whether a limited-time countdown runs; CountdownTextUpdater stops when it turns false. */
        var isCounting = false

        /** The coroutine of the limited-time countdown. */
        var countdownJob: Job? = null
    }
}
