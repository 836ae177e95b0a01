/*
 * Keeps the home page's state: the stored user, the member expiry in epoch milliseconds (0 until
 * set), the countdown loop's job, and a countdown that repeats every 30 minutes from a start time
 * saved in preferences on first use.
 */
package com.bririvik.cadfree.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.User
import com.bririvik.cadfree.module.base.MYBaseViewModel
import java.util.Calendar
import kotlinx.coroutines.Job
import preference.PreferenceStore

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    // 显示用户信息
    val userLiveData: MutableLiveData<User> = MutableLiveData(AccountHelper.getUser(app))

    val expireTimeLiveData: MutableLiveData<Long> = MutableLiveData(0)

    // The loop that runs countDownLiveData down, started by the page's view.
    var countDownJob: Job? = null

    // 以 30 分钟为周期循环的倒计时（毫秒），起点保存在本地
    val countDownLiveData: MutableLiveData<Long> = run {
        val previousTimeStamp = PreferenceStore.getLong(app, "sp_vip_count_down_start", 0L)
        MutableLiveData(
            if (previousTimeStamp == 0L) {
                PreferenceStore.putLong(
                    app,
                    "sp_vip_count_down_start",
                    Calendar.getInstance().timeInMillis
                )
                30 * 60 * 1000 - 1L
            } else {
                // Example: started 40 minutes ago, 2,400,000 % 1,800,000 = 600,000 ms elapsed in
                // this cycle, so 1,200,000 ms remain.
                30 * 60 * 1000 - (Calendar.getInstance().timeInMillis - previousTimeStamp) % (30 * 60 * 1000)
            }
        )
    }
}
