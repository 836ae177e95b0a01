/*
 * Builds the member page from MemberViewModel. It adds one MemberItemBinding row per benefit
 * string, fills a RecyclerView with the goods and links the two agreement pages. A row tap calls
 * viewModel.select, and onBuyClick pays for whichever good is selected, closing the activity only
 * on success. The adapter reads viewModel.goods directly, and that list is fixed when the view
 * model is built.
 */
package com.bririvik.cadfree.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.cadfree.R
import com.bririvik.cadfree.databinding.FragmentMemberBinding
import com.bririvik.cadfree.databinding.ItemGoodBinding
import com.bririvik.cadfree.databinding.MemberItemBinding
import com.bririvik.cadfree.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.web.WebPageFragment
import config.AppUrls
import org.koin.android.viewmodel.ext.android.viewModel
import util.ToastHelper

/**
 * The member page: what membership gives, the goods to choose from, and buying the chosen one.
 */
class MemberFragment : MYBaseFragment<FragmentMemberBinding, MemberViewModel>() {

    override val viewModel: MemberViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        val benefits = requireView().findViewById<LinearLayout>(R.id.memberBenefits)
        // Each benefit is inflated with attachToParent true, so the rows are added to
        // memberBenefits in array order.
        resources.getStringArray(R.array.member_benefits).forEach { benefit ->
            DataBindingUtil.inflate<MemberItemBinding>(layoutInflater, R.layout.member_item, benefits, true).viewModel = benefit
        }
        mBinding.priceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.priceRecyclerView.adapter = GoodAdapter()
        // Both links open bundled asset pages from AppUrls in the in-app web page.
        mBinding.protocol.setOnClickListener { WebPageFragment.start(this, AppUrls.userUrl, "会员服务协议") }
        mBinding.protocol2.setOnClickListener { WebPageFragment.start(this, AppUrls.privacyUrl, "隐私政策") }
    }

    fun onBuyClick() {
        // buy returns false both when nothing is selected and when payment fails, so both cases
        // end in the same toast.
        if (viewModel.buy()) {
            ToastHelper.show(this, "开通成功")
            requireActivity().finish()
        } else {
            ToastHelper.show(this, "支付未完成")
        }
    }

    private class GoodHolder(val binding: ItemGoodBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class GoodAdapter : RecyclerView.Adapter<GoodHolder>() {
        override fun getItemCount(): Int = viewModel.goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodHolder =
            GoodHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_good, parent, false))

        override fun onBindViewHolder(holder: GoodHolder, position: Int) {
            val good = viewModel.goods[position]
            holder.binding.viewModel = good
            holder.binding.vm = viewModel
            // The bindings run now, so a recycled row shows its new good at once instead of on the
            // next frame.
            holder.binding.executePendingBindings()
            // The listener captures this row's good, not its position.
            holder.binding.root.setOnClickListener { viewModel.select(good) }
        }
    }

    object MemberLauncher {
        fun start(fragment: Fragment, arguments: Bundle?) {
            IntentStarter(fragment).startFragment(MemberFragment::class.java, arguments)
        }
    }
}
