package com.bririvik.cadfree.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * The app's page view model; plain pages use it as it is.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
