/*
 * Binds the mine page to MineViewModel, shows the installed version name and refreshes the
 * signed-in user on each resume. While the view is resumed it runs CountdownTickerJob with the
 * view model, starting it again on each return.
 */
package com.bririvik.cadfree.module.mine

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bririvik.cadfree.databinding.FragmentMineBinding
import com.bririvik.cadfree.module.base.MYBaseFragment
import com.bririvik.cadfree.module.mine.account.AccountFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.update.UpdateChecker
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The mine page: the member offer, the app's version and the rows of FragmentMineBindingImpl.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        val context = requireContext()
        // getPackageInfo is called on the app's own package, and its versionName is appended to
        // the fixed label.
        mBinding.tvAppVersion.text = "当前版本 v" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the view leaves RESUMED and starts it again
            // on the next resume; the launch ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { CountdownTickerJob(viewModel) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Signing in or out happens on other pages.
        viewModel.user.value = AccountHelper.getUser(requireContext())
    }

    /** Takes the user to the newer version (CheckUpdateClickAction calls it when one is known). */
    fun checkUpdate() {
        UpdateChecker.update(requireActivity())
    }

    fun onVipClick() {
        // With null arguments the member page opens with no extras.
        MemberFragment.MemberLauncher.start(this, null)
    }

    fun openAccount() {
        IntentStarter(this).startFragment(AccountFragment::class.java)
    }
}
