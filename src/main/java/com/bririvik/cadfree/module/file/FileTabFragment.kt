/*
 * Builds the file page: a ViewPager whose tabs come from FileTabViewModel.tabs, each page a
 * FileListFragment created with a copy of that tab's arguments, and a TabLayout tied to the pager.
 * togglePop opens a popup menu of the same tabs whose entries move the pager, and closes that
 * popup when it is already showing. Both paths index into the one tabs list, so its order is the
 * order of pages, tab labels and menu entries.
 */
package com.bririvik.cadfree.module.file

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.bririvik.cadfree.databinding.FragmentFileTabBinding
import com.bririvik.cadfree.module.base.MYBaseFragment
import com.bririvik.cadfree.module.file.list.FileListFragment
import com.lxj.xpopup.core.BasePopupView
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The file page: the file lists in tabs over a pager, and a popup that lists them too.
 */
class FileTabFragment : MYBaseFragment<FragmentFileTabBinding, FileTabViewModel>() {

    override val viewModel: FileTabViewModel by viewModel()

    /**
     * The last popup built, kept only so the next togglePop can tell whether it is showing and
     * close it.
     */
    private var listPopup: BasePopupView? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        // Only the current page reaches RESUMED; the other pages stay at STARTED.
        mBinding.viewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = viewModel.tabs.size

            override fun getItem(position: Int): Fragment {
                val tab = viewModel.tabs[position]
                // A copy of the bundle, so the fragment never shares the tab's own Bundle object.
                return FileListFragment().apply { arguments = Bundle(tab.arguments) }
            }

            override fun getPageTitle(position: Int): CharSequence = viewModel.tabs[position].title
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    /** Shows the list of the file lists over the page, or closes it when it shows; a tap opens that list. */
    fun togglePop() {
        // A second call while the popup shows closes it and builds nothing new.
        listPopup?.takeIf { it.isShow }?.let {
            it.dismiss()
            return
        }
        val popup = BasePopupView(requireActivity())
        val menu = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        viewModel.tabs.forEachIndexed { index, tab ->
            menu.addView(TextView(requireContext()).apply {
                text = tab.title
                textSize = 16f
                setPadding(48, 36, 48, 36)
                setOnClickListener {
                    mBinding.viewPager.currentItem = index
                    popup.dismiss()
                }
            })
        }
        popup.addView(menu, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        popup.show()
        listPopup = popup
    }
}
