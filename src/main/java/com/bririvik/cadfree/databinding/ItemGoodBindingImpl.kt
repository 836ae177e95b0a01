/*
 * Binds one goods item layout to a GoodInfoWrap. Each change sets bits in mDirtyFlags, and
 * executeBindings later reads and clears them under a lock, then redraws only the views those bits
 * cover. Bit 1 means the wrapper's select ObservableBoolean changed, bit 4 means a new view model
 * was set, and bit 8 means a full rebind from invalidateAll. Selection drives the card background
 * and price colors, while the goods data fills the texts, the label visibility and the countdown.
 * The member view model is stored without marking anything dirty.
 */
package com.bririvik.cadfree.databinding

import adapter.VisibilityAdapter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.bririvik.cadfree.R
import com.bririvik.cadfree.module.mine.CountdownTextUpdater
import com.bririvik.cadfree.module.mine.MemberViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.LogUtil

/**
 * Passes one observable-field slot to the base binding; this is the slot the select flag is
 * registered in as local field 0.
 */
class ItemGoodBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    ItemGoodBinding(component, view, 1) {

    /**
     * Maps the nine views of the inflated layout into the array that the private constructor reads
     * by index 0 to 8; there are no included layouts and no id-only views.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds))

    /**
     * Variable id 15 stores the member view model and id 14 the goods wrapper; any other id
     * returns false, so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (15 == variableId) {
            vm = variable as MemberViewModel?
        } else {
            if (14 != variableId) {
                return false
            }
            setViewModel(variable as GoodInfoWrap?)
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the select flag registered in executeBindings; every other id
            // returns false, which means no rebind.
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    public override fun executeBindings() {
        var flag = 0L
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            flag = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val goodInfoWrap = this.mViewModel
        // Mask 13 is bits 1, 4 and 8: selection, new view model or full rebind. For example,
        // toggling select alone gives flag 1. Then 1 and 13 is 1, so the background and colors
        // refresh, while 1 and 12 is 0, so the texts and countdown stay as they are.
        val selectFlags: Long = flag and 13L
        var selected = false
        var drawable: Drawable? = null
        var priceTextColor = 0
        val realPriceText: String?
        val name: String?
        val angleCopy: String?
        val originalPriceText: String?
        val limitTime: Int?
        val limitTimeSwitch: Boolean
        val angleCopyVisible: Boolean
        if (selectFlags != 0L) {
            val observableBoolean = goodInfoWrap?.select
            // Registering the current select flag as field 0 moves the listener to the new
            // wrapper's flag when the view model changes. A null wrapper or flag leaves nothing
            // observed and counts as not selected.
            updateRegistration(0, observableBoolean)
            selected = observableBoolean?.get() ?: false
            flag = if (selected) {
                flag or 32L or 128L
            } else {
                flag or 16L or 64L
            }
            drawable = AppCompatResources.getDrawable(mboundView1.context, if (selected) R.drawable.shape_good_selected else R.drawable.shape_good_normal)
            priceTextColor = Color.parseColor(if (selected) "#FF1680FF" else "#FFFFFFFF")
        }
        if ((12L and flag) != 0L) {
            val goodInfo: GoodInfo? = goodInfoWrap?.goodInfo
            // A string template prints a null price as the word null after the prefix. The
            // realPrice below falls back to 0.0 instead, so a missing goodInfo shows 0.0 as the
            // real price.
            originalPriceText = "原价￥" + goodInfo?.originalPrice
            name = goodInfo?.name
            val realPrice: Double = goodInfo?.realPrice ?: 0.0
            angleCopy = goodInfo?.angleCopy
            limitTime = goodInfo?.limitTime
            // A null switch unboxes to false, so no countdown starts.
            limitTimeSwitch = safeUnbox(goodInfo?.limitTimeSwitch)
            realPriceText = "$realPrice"
            // Only an exactly empty angleCopy hides the label; a null angleCopy shows it.
            angleCopyVisible = angleCopy != ""
        } else {
            name = null
            angleCopy = null
            limitTime = null
            angleCopyVisible = false
            originalPriceText = null
            realPriceText = null
            limitTimeSwitch = false
        }
        // This uses the same mask as selectFlags, so the drawable and color are applied only when
        // they were computed above.
        if ((flag and 13L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, drawable)
            mboundView3.setTextColor(priceTextColor)
            mboundView4.setTextColor(priceTextColor)
        }
        if ((flag and 12L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, name)
            TextViewBindingAdapter.setText(mboundView4, realPriceText)
            TextViewBindingAdapter.setText(mboundView5, originalPriceText)
            VisibilityAdapter.setVisible(mboundView6, angleCopyVisible)
            TextViewBindingAdapter.setText(mboundView7, angleCopy)
            // This runs on every new view model or full rebind, so each such pass may replace the
            // running countdown.
            startCountDown(limitTimeSwitch, limitTime, mboundView8)
        }
        // Bit 8 comes only from invalidateAll, so the strike-through is applied once per full
        // rebind, added to the paint's other flags.
        if ((8L and flag) != 0L) {
            mboundView5.paint.flags = mboundView5.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    // Runs the limited-time countdown on the given text view when the switch is on.
    private fun startCountDown(limitTimeSwitch: Boolean, limitTime: Int?, textView: TextView) {
        LogUtil.debug("******************$limitTimeSwitch******************")
        LogUtil.debug("******************$limitTime******************")
        if (limitTimeSwitch) {
            // One countdown at a time: a rebind or a reopened page replaces the running one.
            MemberViewModel.countdownJob?.cancel()
            // MainScope runs on the main thread, so the updater may touch textView; the job
            // replaces MemberViewModel.countdownJob, the only stored handle to it.
            MemberViewModel.countdownJob = MainScope().launch {
                CountdownTextUpdater(textView, limitTime)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return this.mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns bit 8 rather than ORing it in. Masks 12 and 13 both include bit 8, so every
            // view refreshes on the next pass, including the strike-through.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        // The observable reports a value change with field id 0; only then is bit 1 set, so the
        // next pass refreshes the selection look.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setViewModel(mViewModel: GoodInfoWrap?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            // Bit 4 is in both mask 13 and mask 12, so the next pass redoes both the selection
            // part and the goods data part. notifyPropertyChanged uses the same id 14 that
            // setVariable accepts.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Only stores the view model; no dirty bit is set, so this call alone causes no rebind.
     */
    override fun setVm(mVm: MemberViewModel?) {
        this.mVm = mVm
    }

    /**
     * Starts with all bits set, but the init block's invalidateAll replaces this with 8 before the
     * first pass.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout

    private val mboundView1: LinearLayout

    private val mboundView2: TextView

    private val mboundView3: TextView

    private val mboundView4: TextView

    private val mboundView5: TextView

    private val mboundView6: LinearLayout

    private val mboundView7: TextView

    private val mboundView8: TextView

    /**
     * Each view is taken from the mapped array and has its tag cleared. setRootTag then links the
     * root view to this binding, and invalidateAll schedules the first full pass.
     */
    init {
        this.mboundView0 = os[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = os[6] as LinearLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = os[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = os[8] as TextView
        this.mboundView8.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }
}
