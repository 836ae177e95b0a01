/* Replacement for the maker's framework (com.welsalia.common): the view model of account pages. */
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.Request
import com.welsalia.common.AccountHelper

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    /** Signs the user out through the sign-in stand-in; fails when nobody is signed in. */
    fun logout(): Request<Unit> = execute { AccountHelper.logout(app) }
}
