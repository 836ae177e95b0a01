/*
 * Drives the mine page from a MineFragment and a MineViewModel. Three LiveData slots (remaining
 * time, email, user) are registered in executeBindings. A change comes back through onFieldChange
 * as a dirty bit, and the next pass rebinds only the branches whose mask meets the set bits.
 * Setting the view model marks every LiveData branch, so the new view model's LiveData replaces
 * the old registrations; setting the page rebuilds all click listeners.
 */
package com.bririvik.cadfree.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import bindingadapter.ViewBindingAdapter
import com.anythink.nativead.api.ATNativeAdView
import com.bririvik.cadfree.R
import com.bririvik.cadfree.module.mine.CheckUpdateClickAction
import com.bririvik.cadfree.module.mine.CopyEmailClickAction
import com.bririvik.cadfree.module.mine.FeedbackClickAction
import com.bririvik.cadfree.module.mine.MineFragment
import com.bririvik.cadfree.module.mine.MineViewModel
import com.bririvik.cadfree.module.mine.PrivacyPolicyClickAction
import com.bririvik.cadfree.module.mine.UserAgreementClickAction
import timetext.TimeTextBinder

/**
 * Slot 1 is the VIP row with the countdown in slots 2-4; slots 5-10 are the rows of the page, each
 * joined to its click action; slots 11-14 are the views with ids only.
 */
class FragmentMineBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentMineBinding(
        bindingComponent, root, 3,
        bindings[1] as RelativeLayout, bindings[11] as ImageView, bindings[12] as ImageView,
        bindings[13] as ATNativeAdView, bindings[14] as TextView
    ) {

    /**
     * Fifteen slots: slots 11-14 are placed by the id map, and slots 0-10 come from binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView5 = bindings[5] as TextView
    private val mboundView6 = bindings[6] as TextView
    private val mboundView7 = bindings[7] as TextView
    private val mboundView8 = bindings[8] as TextView
    private val mboundView9 = bindings[9] as TextView
    private val mboundView10 = bindings[10] as TextView

    // bits: 0x1 remaining time, 0x2 email, 0x4 user, 0x8 page, 0x10 view model, 0x20 all
    private var mDirtyFlags = -1L

    /**
     * Clears the binding tags of slots 0-10 only, because slots 11-14 were found by id.
     */
    init {
        (0..10).forEach { (bindings[it] as View).tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // The all bit 0x20 is in every mask below, so the first pass binds everything.
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable ids: 10 page, 14 view model.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            10 -> setPage(variable as MineFragment?)
            14 -> setViewModel(variable as MineViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        // 0x10 is in all three LiveData masks, so the next pass registers all three against the
        // new view model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /** localFieldId is the LiveData slot: 0 remaining time, 1 email, 2 user. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // LiveData changes arrive with fieldId 0; any other fieldId, or a slot past 2, is ignored.
        if (fieldId != 0 || localFieldId !in 0..2) return false
        // Slot n sets bit 1 shl n. For example, a user change in slot 2 gives 0x4, which only the
        // 0x34 user branch matches.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        // Returning true makes the base schedule a rebind.
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // 0x31 is remaining time 0x1, view model 0x10 and all 0x20.
        if ((dirtyFlags and 0x31L) != 0L) {
            val remaining = viewModel?.remainingMillis
            // Registering slot 0 on each pass drops the old LiveData and observes the current one,
            // or none when the view model is null.
            updateLiveDataRegistration(0, remaining)
            // safeUnbox turns a null value into 0, so the three time views are given 0 millis
            // before any value arrives.
            val millis = safeUnbox(remaining?.value)
            TimeTextBinder.bindHours(mboundView2, millis)
            TimeTextBinder.bindMinutes(mboundView3, millis)
            TimeTextBinder.bindSeconds(mboundView4, millis)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            val email = viewModel?.email
            updateLiveDataRegistration(1, email)
            // With no view model or no email, the view shows only the fixed prefix.
            mboundView6.text = "联系邮箱：" + email?.value.orEmpty()
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            val user = viewModel?.user
            updateLiveDataRegistration(2, user)
            // The account row is for a signed-in user only.
            ViewBindingAdapter.bindVisible(mboundView10, user?.value != null)
        }
        // 0x28 is the page bit 0x8 plus the all bit 0x20; with no page, every listener is removed.
        if ((dirtyFlags and 0x28L) != 0L) {
            ViewBindingAdapter.bindClick(mineVip, page?.let { View.OnClickListener { _ -> it.onVipClick() } })
            // Each click builds a new action from the page and the clicked view, then invokes it.
            ViewBindingAdapter.bindClick(mboundView5, page?.let { View.OnClickListener { view -> CheckUpdateClickAction(it, view)() } })
            // mboundView6 gets both the email text set above and this copy action.
            ViewBindingAdapter.bindClick(mboundView6, page?.let { View.OnClickListener { view -> CopyEmailClickAction(it, view)() } })
            ViewBindingAdapter.bindClick(mboundView7, page?.let { View.OnClickListener { view -> FeedbackClickAction(it, view)() } })
            ViewBindingAdapter.bindClick(mboundView8, page?.let { View.OnClickListener { view -> PrivacyPolicyClickAction(it, view)() } })
            ViewBindingAdapter.bindClick(mboundView9, page?.let { View.OnClickListener { view -> UserAgreementClickAction(it, view)() } })
            ViewBindingAdapter.bindClick(mboundView10, page?.let { View.OnClickListener { _ -> it.openAccount() } })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.mineVipBg, 11)
            put(R.id.mineVipBgIc1, 12)
            put(R.id.nativeAdView, 13)
            put(R.id.tvAppVersion, 14)
        }
    }
}
