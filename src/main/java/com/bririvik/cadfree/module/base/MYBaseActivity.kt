/*
 * Sets up the status bar when the activity is created and records whether the page is in the
 * foreground, exposing that state through PageStateProvider.
 */
package com.bririvik.cadfree.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateProvider
import statusbar.StatusBarUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(), PageStateProvider {
    /**
     * Starts as BACKGROUND until the first onResume. onResume and onPause are final, so subclasses
     * cannot skip these updates.
     */
    @JvmField
    var pageState = PageState.BACKGROUND
    override final fun getPageState(): PageState {
        return pageState
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setupStatusBarOverlay(this)
        StatusBarUtil.setupStatusBar(this)
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }
}
