/*
 * Billing stand-in for the maker's goods and payment services (com.welsalia.common): the goods come
 * from goods.json in stubs/resources, and a purchase is answered unpaid. Only a test's own call sets
 * answerPaid; a paid answer makes the signed-in user a member for the good's days.
 */
package com.welsalia.common.module.pay

import android.content.Context
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.GoodInfo
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object PayHelper {

    var answerPaid = false

    fun getGoods(): List<GoodInfo> {
        val text = PayHelper::class.java.getResourceAsStream("/goods.json")!!.use { it.reader().readText() }
        val array = JSONObject(text).getJSONArray("goods")
        return (0 until array.length()).map { index ->
            val good = array.getJSONObject(index)
            GoodInfo(
                name = good.getString("name"),
                realPrice = good.getDouble("realPrice"),
                originalPrice = good.getDouble("originalPrice"),
                angleCopy = good.getString("angleCopy"),
                limitTimeSwitch = good.getBoolean("limitTimeSwitch"),
                limitTime = good.getInt("limitTime"),
                days = good.getInt("days")
            )
        }
    }

    /** Whether the purchase was paid; a user must be signed in to buy. */
    fun pay(context: Context, good: GoodInfo): Boolean {
        if (!answerPaid || AccountHelper.getUser(context) == null) return false
        AccountHelper.setMember(context, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(good.days.toLong()))
        return true
    }
}
