/*
 * Home page: binds itself and a Koin-created HomeViewModel to its layout, fills a banner with five
 * sample drawings and drives the view model's countdown. On the first onActivityCreated, files in
 * external CADViewer/Copy are copied into CADViewer/Home, where the banner reads its previews and
 * HomeBannerClickListener opens tapped files. Each onActivityCreated cancels and restarts the
 * countdown loop. onResume reloads the stored user and, when its mStatus is true, sets
 * expireTimeLiveData from its expireTime.
 */
package com.bririvik.cadfree.module.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bririvik.cadfree.R
import com.bririvik.cadfree.data.bean.HomeBanner
import com.bririvik.cadfree.databinding.FragmentHomeBinding
import com.bririvik.cadfree.databinding.ItemHomeBannerDraftBinding
import com.bririvik.cadfree.module.base.MYBaseFragment
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import org.koin.android.viewmodel.ext.android.viewModel
import util.DensityUtil

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * 使用 Koin 创建 ViewModel
     * */
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * 登录结果回调的观察者，绑定到页面生命周期
     * */
    val loginObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver by lazy {
        // Built on first access, when onActivityCreated registers it, so requireActivity is only
        // called once the fragment is attached.
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hands the fragment and view model to the layout's binding expressions; lifecycleOwner
        // lets bound LiveData values refresh the views.
        mBinding.page = this
        mBinding.viewModel = homeViewModel

        mBinding.lifecycleOwner = this
        // Adding the same observer again on a later view creation has no extra effect, since the
        // lifecycle registry keeps each observer once.
        lifecycle.addObserver(loginObserver)

        mBinding.banner.apply {
            addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicatorNormalColor(Color.LTGRAY)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            setIndicatorMargins(
                IndicatorConfig.Margins().apply { // 转换DensityUtil
                    bottomMargin = DensityUtil.dp2px(requireContext(), 80)
                }
            )
            setIndicator(CircleIndicator(context))
            setBannerGalleryMZ(66, 0.8f)
            addPageTransformer(AlphaPageTransformer(0.5f))
        }

        // 首次进入时将 CADViewer/Copy 中的文件复制到 CADViewer/Home 目录下
        val assetsDir = requireContext().getExternalFilesDir("CADViewer/Copy")

        // Wrapped in run so return@run can leave the copy step and the banner setup together.
        run {
            // 必须在获取 CADViewer/Home 之前检查，否则获取时目录会被创建
            val isCopied: Boolean =
                File("${requireContext().getExternalFilesDir("CADViewer")}/Home").exists()
            if (!isCopied) {
                // Creates CADViewer/Home, which is what marks the copy as done for later calls;
                // null means external storage is unavailable.
                val homeCadFileDir = requireContext().getExternalFilesDir("CADViewer/Home")
                if (assetsDir == null || homeCadFileDir == null) {
                    // Leaving here also skips the adapter and click listener, so the banner stays
                    // without items.
                    return@run
                }
                // listFiles gives null if the directory can't be read; only plain files are
                // copied, and copyTo throws rather than overwrite an existing target.
                assetsDir.listFiles()?.let { files ->
                    files.forEach { file ->
                        if (file.isFile) {
                            val targetFile = File(homeCadFileDir, file.name)
                            file.copyTo(targetFile)
                        }
                    }
                }
            }
            // On later calls this only resolves the existing directory; each banner pairs a file
            // name relative to it with a preview at that name plus .jpg.
            val homeCadFileDir = requireContext().getExternalFilesDir("CADViewer/Home")
            val bannerData = listOf(
                HomeBanner("sample1.dwg", "$homeCadFileDir/sample1.dwg.jpg"),
                HomeBanner("sample2.dwg", "$homeCadFileDir/sample2.dwg.jpg"),
                HomeBanner("sample3.dwg", "$homeCadFileDir/sample3.dwg.jpg"),
                HomeBanner("sample4.dwg", "$homeCadFileDir/sample4.dwg.jpg"),
                HomeBanner("sample5.dwg", "$homeCadFileDir/sample5.dwg.jpg"),
            )
            mBinding.banner.setAdapter(object : BannerAdapter<HomeBanner, HomeBannerViewHolder>(bannerData) {
                override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerViewHolder {
                    val binding = DataBindingUtil.inflate<ItemHomeBannerDraftBinding>(
                        LayoutInflater.from(mBinding.banner.context), R.layout.item_home_banner_draft, parent, false
                    )
                    return HomeBannerViewHolder(binding)
                }

                override fun onBindView(
                    holder: HomeBannerViewHolder?, data: HomeBanner?, position: Int, size: Int
                ) {
                    // Binds the banner bean to the item layout's viewModel variable; a null holder
                    // binds nothing.
                    holder?.binding?.viewModel = data
                }
            })
            // Receives the same directory, so a tapped file is opened from where its preview was
            // read.
            mBinding.banner.setOnBannerListener(
                HomeBannerClickListener(
                    fragment = this, homeCadFileDir = homeCadFileDir
                )
            )
        }
        // Counts down by a random 10–49 ms step, subtracting the time actually waited. The loop
        // has no exit of its own; a new page view replaces the loop of the one before.
        homeViewModel.countDownJob?.cancel()
        homeViewModel.countDownJob = homeViewModel.launch {
            var timeConsume = Random.nextLong(10, 50)
            delay(timeConsume)
            while (true) {
                // Example: 1,000 ms left with a 30 ms step gives 970; 20 ms left with a 30 ms step
                // reaches zero or below and wraps to 1,799,999 ms.
                homeViewModel.countDownLiveData.value = if (homeViewModel.countDownLiveData.value!! - timeConsume > 0) {
                    (homeViewModel.countDownLiveData.value!! - timeConsume)
                } else {
                    1799 * 1000 + 999L
                }
                timeConsume = Random.nextLong(10, 50)
                delay(timeConsume)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 从本地读取用户信息，会员用户同时更新到期时间
        homeViewModel.run {
            userLiveData.value = AccountHelper.getUser(this.app)
            if (userLiveData.value != null && userLiveData.value!!.mStatus) {
                // Parsed with the device's default time zone into epoch milliseconds; text not
                // matching the pattern makes parse throw ParseException.
                expireTimeLiveData.value =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(userLiveData.value!!.expireTime).time
            }
        }
    }


    override val requiresLogin: Boolean
        get() = false

    /**
     * The same instance the bindings use, so the base class works on the same view model.
     */
    override val viewModel: BaseViewModel
        get() = this@HomeFragment.homeViewModel


    // 创建一个 viewHolder
    class HomeBannerViewHolder(val binding: ItemHomeBannerDraftBinding) :
        RecyclerView.ViewHolder(binding.root)
}
