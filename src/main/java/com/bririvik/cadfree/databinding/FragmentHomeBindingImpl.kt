/*
 * Binds the home screen layout to a HomeFragment page and a HomeViewModel, keeping a bit set of
 * pending changes that executeBindings reads and clears on each pass. Setting either variable, or
 * a change in one of three observed LiveData values (countdown, user, expiry time), ORs a flag
 * into mDirtyFlags under a lock and asks for a rebind. executeBindings then recomputes only the
 * values whose flags are set and pushes them into the cached views through ViewBindingAdapter and
 * TimeTextBinder. Clicks go through four reusable listener objects that each hold the current page
 * and forward to it.
 */
package com.bririvik.cadfree.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapter
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.SwitchConfig
import com.bririvik.cadfree.R
import com.bririvik.cadfree.module.home.CheckMemberAction
import com.bririvik.cadfree.module.home.HomeFragment
import com.bririvik.cadfree.module.home.HomeViewModel
import com.bririvik.cadfree.module.home.OpenLocalCadFileListAction
import com.bririvik.cadfree.module.home.OpenQqGuideAction
import com.bririvik.cadfree.module.home.OpenWeChatGuideAction
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.youth.banner.Banner
import java.text.SimpleDateFormat
import java.util.Date
import timetext.TimeTextBinder

class FragmentHomeBindingImpl : FragmentHomeBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Views without binding tags are found by id, and each id maps to its slot in the bindings
         * array. Slots 12, 13 and 14 are the last ones in the 15-slot array.
         */
        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.homeTips, 12)
            put(R.id.openTipsClose1, 13)
            put(R.id.openTipsClose2, 14)
        }
    }

    /**
     * Views bound by expressions, kept for executeBindings; the number in each name is the view's
     * slot in the bindings array.
     */
    private val mboundView0: FrameLayout
    private val mboundView10: ImageView
    private val mboundView11: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: QMUIRoundButton
    private val mboundView5: LinearLayout
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: LinearLayout

    // listeners
    private var mLocalImportListener: OnClickListenerImpl? = null
    /**
     * Each listener object is created on the first bind that has a page, and later passes reuse
     * it, replacing only the page it holds.
     */
    private var mQqImportListener: OnClickListenerImpl1? = null
    private var mVipListener: OnClickListenerImpl2? = null
    private var mWeChatImportListener: OnClickListenerImpl3? = null

    // bits: 0x1 count down, 0x2 user, 0x4 user time, 0x8 page, 0x10 view model, 0x20 all
    private var mDirtyFlags: Long = -0x1

    /**
     * Public entry point: mapBindings walks the root's view tree into a 15-slot array, indices 0
     * to 14, which the private constructor unpacks.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))


    /**
     * The 3 passed to super is the number of observable local fields. It matches localFieldIds 0
     * to 2, which onFieldChange handles and executeBindings registers.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 3
        , bindings[12] as Banner<*, *>?
        , bindings[1] as RelativeLayout?
        , bindings[13] as ImageView?
        , bindings[14] as ImageView?
    ) {
        // Clears the tag each bound view carried for mapBindings; every view taken from the array
        // below is cleared the same way.
        this.homeVip.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView10 = bindings[10] as ImageView
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as ImageView
        this.mboundView11.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as QMUIRoundButton
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as LinearLayout
        this.mboundView9.tag = null
        // Lets the binding be found later from its root view; invalidateAll then schedules the
        // first full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Returns true from invalidation until executeBindings has taken and cleared the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all bits with the full-rebind bit 0x20. Every mask tested in executeBindings
     * includes that bit, so the next pass refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOCountDown(
                    `object`
                            as MutableLiveData<Long>, fieldId
                )
            }
            1 -> {
                return onChangeViewModelOUser(
                    `object`
                            as MutableLiveData<User>, fieldId
                )
            }
            2 -> {
                return onChangeViewModelOUserTime(
                    `object`
                            as MutableLiveData<Long>, fieldId
                )
            }
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole value, marks the countdown bit; returning true tells
     * the base class to schedule a rebind.
     */
    private fun onChangeViewModelOCountDown(data: MutableLiveData<Long>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern as the countdown handler, setting bit 0x2 for the user value.
     */
    private fun onChangeViewModelOUser(data: MutableLiveData<User>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern, setting bit 0x4 for the expiry time value.
     */
    private fun onChangeViewModelOUserTime(data: MutableLiveData<Long>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the page and marks bit 0x8 so the listeners are pointed at it. It then notifies
     * observers of variable id 10 and schedules a rebind.
     */
    override fun setPage(mPage: HomeFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Stores the view model and marks bit 0x10, which all three LiveData masks include. The next
     * pass therefore re-reads and re-registers every LiveData from the new model.
     */
    override fun setViewModel(mViewModel: HomeViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Generic setter: id 10 goes to setPage and id 14 to setViewModel. Any other id is left unset
     * and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (10 == variableId) {
            setPage(variable as HomeFragment?)
        } else if (14 == variableId) {
            setViewModel(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Snapshots and clears the flags under the lock. Changes that arrive during this pass then
        // set fresh bits and trigger another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val pageVar = mPage
        val viewModel: HomeViewModel? = mViewModel

        if ((dirtyFlags and 0x20L) != 0L) {
            dirtyFlags = dirtyFlags or if (SwitchConfig.isNeedSwitch()) 0x80L else 0x40L
        }

        // Nonzero on a full rebind (0x20) or a page change (0x8).
        val pageFlags = dirtyFlags and 0x28L
        var localImportListener: OnClickListenerImpl? = null
        var qqImportListener: OnClickListenerImpl1? = null
        var vipListener: OnClickListenerImpl2? = null
        var weChatImportListener: OnClickListenerImpl3? = null
        // With a null page the four locals stay null, so every click binding below receives null.
        if (pageFlags != 0L && pageVar != null) {
            var localListener = mLocalImportListener
            if (localListener == null) {
                localListener = OnClickListenerImpl()
                mLocalImportListener = localListener
            }
            // setValue returns the listener itself for a non-null page, so the same object is
            // rebound on each pass.
            localImportListener = localListener.setValue(pageVar)
            var qqListener = mQqImportListener
            if (qqListener == null) {
                qqListener = OnClickListenerImpl1()
                mQqImportListener = qqListener
            }
            qqImportListener = qqListener.setValue(pageVar)
            var vipClickListener = mVipListener
            if (vipClickListener == null) {
                vipClickListener = OnClickListenerImpl2()
                mVipListener = vipClickListener
            }
            vipListener = vipClickListener.setValue(pageVar)
            var weChatListener = mWeChatImportListener
            if (weChatListener == null) {
                weChatListener = OnClickListenerImpl3()
                mWeChatImportListener = weChatListener
            }
            weChatImportListener = weChatListener.setValue(pageVar)
        }

        var userStatus = false
        var notUserStatus = false
        var userTimeValue = 0L
        var safeUnboxViewModelCountDownLiveDataValue = 0L
        // 0x37 is the union of the three LiveData masks, and each inner test adds the full-rebind
        // and view-model bits to one data bit. Example: if only the countdown changed, dirtyFlags
        // is 0x1, so 0x31 matches but 0x32 and 0x34 don't, and only the three countdown views are
        // touched.
        if ((dirtyFlags and 0x37L) != 0L) {

            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelCountDownLiveData: LiveData<Long>? = viewModel?.countDownLiveData
                // Registration moves the observer for slot 0 to the current LiveData, so a
                // replaced view model stops feeding changes from the old one.
                updateLiveDataRegistration(0, viewModelCountDownLiveData)
                // safeUnbox turns a null model, LiveData or value into 0L.
                safeUnboxViewModelCountDownLiveDataValue = ViewDataBinding.safeUnbox(viewModelCountDownLiveData?.value)
            }

            if ((dirtyFlags and 0x32L) != 0L) {
                val viewModelUserLiveData: LiveData<User>? = viewModel?.userLiveData
                updateLiveDataRegistration(1, viewModelUserLiveData)
                val user: User? = viewModelUserLiveData?.value
                // A missing view model, LiveData or user counts as not a member, so the non-member
                // views are shown.
                userStatus = user?.mStatus ?: false
                notUserStatus = !userStatus
            }

            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelUserTimeLiveData: LiveData<Long>? = viewModel?.expireTimeLiveData
                updateLiveDataRegistration(2, viewModelUserTimeLiveData)
                userTimeValue = ViewDataBinding.safeUnbox(viewModelUserTimeLiveData?.value)
            }
        }
        // homeVip visibility is computed only on a full rebind. It is shown only when SwitchConfig
        // needs switching and the home_vip_switch key is on; otherwise it is hidden.
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewBindingAdapter.bindVisible(
                this.homeVip,
                if (SwitchConfig.isNeedSwitch()) SwitchConfig.isSwitchOn("home_vip_switch") else false
            )
        }
        if (pageFlags != 0L) {
            // homeVip and mboundView4 share the same listener, so both start the login-and-check
            // flow.
            ViewBindingAdapter.bindClick(this.homeVip, vipListener)
            ViewBindingAdapter.bindClick(this.mboundView10, weChatImportListener)
            ViewBindingAdapter.bindClick(this.mboundView11, qqImportListener)
            ViewBindingAdapter.bindClick(this.mboundView4, vipListener)
            ViewBindingAdapter.bindClick(this.mboundView9, localImportListener)
        }
        // Member and non-member views exclude each other: mboundView3 shows for members, and
        // mboundView2, 4 and 5 show for everyone else.
        if ((dirtyFlags and 0x32L) != 0L) {
            ViewBindingAdapter.bindVisible(this.mboundView2, notUserStatus)
            ViewBindingAdapter.bindVisible(this.mboundView3, userStatus)
            ViewBindingAdapter.bindVisible(this.mboundView4, notUserStatus)
            ViewBindingAdapter.bindVisible(this.mboundView5, notUserStatus)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // A null expiry time was unboxed to 0, which formats as the epoch date in the default
            // time zone.
            val date = Date(userTimeValue)
            // The pattern is a literal text prefix followed by yyyy-MM-dd, formatted with the
            // default locale; a new formatter is built on each pass.
            this.mboundView3.setText(SimpleDateFormat("\u4f1a\u5458\u5230\u671f\u65f6\u95f4:yyyy-MM-dd").format(date))
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // The same countdown value feeds the hour, minute and second views; how it is split is
            // up to TimeTextBinder.
            TimeTextBinder.bindHours(this.mboundView6, safeUnboxViewModelCountDownLiveDataValue)
            TimeTextBinder.bindMinutes(this.mboundView7, safeUnboxViewModelCountDownLiveDataValue)
            TimeTextBinder.bindSeconds(this.mboundView8, safeUnboxViewModelCountDownLiveDataValue)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl3 : View.OnClickListener {
        /**
         * The page this listener forwards to, set only through setValue.
         */
        private var value: HomeFragment? = null

        /**
         * Plays the reward video under the home_import_reward_ad key, then runs the WeChat guide
         * action for the page. The listener is attached only after setValue received a non-null
         * page.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            value.showRewardVideoThen("home_import_reward_ad", OpenWeChatGuideAction(value))
        }

        /**
         * Returns null for a null page, so callers bind no listener instead of one that holds
         * nothing.
         */
        fun setValue(value: HomeFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomeFragment? = null

        /**
         * Sends the user through AhzyLoginActivity.startLogin with the page's login observer and
         * context, and hands it a CheckMemberAction for the page.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            val observer: AhzyLoginActivity.LoginResultLauncherLifecycleObserver = value.loginObserver
            // requireContext throws if the fragment is not attached at click time.
            val context: Context = value.requireContext()
            AhzyLoginActivity.startLogin(observer, context, CheckMemberAction(value))
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomeFragment? = null

        /**
         * Same reward-video gate as the WeChat listener, ending in OpenQqGuideAction for the page.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            value.showRewardVideoThen("home_import_reward_ad", OpenQqGuideAction(value))
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null

        /**
         * Same reward-video gate, ending in OpenLocalCadFileListAction for the page.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            value.showRewardVideoThen("home_import_reward_ad", OpenLocalCadFileListAction(value))
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
