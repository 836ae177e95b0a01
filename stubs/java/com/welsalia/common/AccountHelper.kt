/*
 * Sign-in stand-in for the maker's account service (com.welsalia.common): the signed-in user is kept
 * on the device only. Nobody becomes a member here but through the billing stand-in.
 */
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object AccountHelper {

    private const val PREFS = "ahzy_account"
    private const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun getUser(context: Context): User? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString("id", null) ?: return null
        val expireTime = prefs.getString("expire_time", null)
        // A membership ends at its expiry time.
        val member = expireTime != null && prefs.getBoolean("status", false) &&
            SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(expireTime)!!.time > System.currentTimeMillis()
        return User(id, member, expireTime)
    }

    @JvmStatic
    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    /** A local sign-in: a new user who is not a member. */
    fun login(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .clear().putString("id", UUID.randomUUID().toString()).commit()
    }

    fun logout(context: Context) {
        check(getUser(context) != null) { "not signed in" }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit()
    }

    /** Membership until [end] (milliseconds), after a paid purchase. */
    internal fun setMember(context: Context, end: Long) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("status", true)
            .putString("expire_time", SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(end)).commit()
    }
}
