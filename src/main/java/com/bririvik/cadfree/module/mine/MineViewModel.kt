/*
 * Holds the LiveData the mine page binds to.
 */
package com.bririvik.cadfree.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bririvik.cadfree.R
import com.bririvik.cadfree.module.base.MYBaseViewModel
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.update.UpdateChecker

/**
 * The mine page: whether an update is known, the contact address, the signed-in user and the
 * countdown of the member offer (run by CountdownTickerJob while the page shows).
 */
class MineViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Read once, when the view model is built.
     */
    val hasNewVersion = MutableLiveData(UpdateChecker.hasNewVersion(app))

    val email = MutableLiveData(app.getString(R.string.contact_email))

    val user = MutableLiveData<User?>(AccountHelper.getUser(app))

    /**
     * 30 * 60 * 1000 - 1 is 1,799,999 ms, or 29 min 59.999 s; the 1L makes the LiveData hold a
     * Long.
     */
    val remainingMillis = MutableLiveData(30 * 60 * 1000 - 1L)
}
