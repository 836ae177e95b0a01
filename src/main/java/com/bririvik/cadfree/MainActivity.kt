/*
 * Adds the three pages to R.id.container under fixed tags on a fresh start, then shows one and
 * hides the others, finding each by its tag. The shown index is saved across recreation and
 * restored in onPostCreate. A result for request code 0 posts a FileChangeEvent on the default
 * EventBus so open pages can refresh.
 */
package com.bririvik.cadfree

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bririvik.cadfree.databinding.ActivityMainBinding
import com.bririvik.cadfree.module.base.MYBaseActivity
import com.bririvik.cadfree.module.base.MYBaseViewModel
import com.bririvik.cadfree.module.file.FileTabFragment
import com.bririvik.cadfree.module.home.HomeFragment
import com.bririvik.cadfree.module.mine.MineFragment
import event.FileChangeEvent
import org.greenrobot.eventbus.EventBus

/**
 * The launcher: the home, file and mine pages, one shown at a time, switched by the tabs below.
 */
class MainActivity : MYBaseActivity<ActivityMainBinding, MYBaseViewModel>() {

    /**
     * Tag order matches the tab order; an index into this list is the one showPage takes.
     */
    private val pages = listOf("home", "file", "mine")

    // onCreate is final in MYBaseActivity: the pages are set up once its content exists.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After recreation the fragment manager restores the pages under the same tags, so adding
        // them again would duplicate them.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            listOf(HomeFragment(), FileTabFragment(), MineFragment()).forEachIndexed { index, page ->
                transaction.add(R.id.container, page, pages[index])
            }
            // commitNow, not commit, so that showPage below finds the pages by tag at once.
            transaction.commitNow()
        }
        mBinding.tabHome.setOnClickListener { showPage(0) }
        mBinding.tabFile.setOnClickListener { showPage(1) }
        mBinding.tabMine.setOnClickListener { showPage(2) }
        // For example, if the activity was rotated while the mine page was shown, the bundle holds
        // 2 and mine is shown again; on a fresh start the index is 0.
        showPage(savedInstanceState?.getInt("page") ?: 0)
    }

    private var shownPage = 0

    fun showPage(index: Int) {
        shownPage = index
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, tag ->
            val page: Fragment = supportFragmentManager.findFragmentByTag(tag) ?: return@forEachIndexed
            if (i == index) transaction.show(page) else transaction.hide(page)
        }
        transaction.commitNow()
        listOf(mBinding.tabHome, mBinding.tabFile, mBinding.tabMine).forEachIndexed { i, tab: TextView ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.colorPrimary else R.color.text_secondary))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("page", shownPage)
    }

    /** The CAD viewer returns to request code 0 (CadFileHelper.openInViewer): its file may have changed. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code counts here, including a cancel.
        if (requestCode == 0) {
            EventBus.getDefault().post(FileChangeEvent())
        }
    }
}
