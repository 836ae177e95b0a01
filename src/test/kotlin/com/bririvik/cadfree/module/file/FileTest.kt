/*
 * Tests the file tab against real files. Before each test, files are written under the app's
 * external CADViewer/Copy folder: some in the wechat, qq and other subfolders, one dated ten days
 * back, and one image. The tests check which files each tab lists and with what source label. They
 * also cover the tab-switch popup, the dialog shown before a local file opens, share and delete
 * from the row popup, and reloads after a change event or a return from the viewer.
 */
package com.bririvik.cadfree.module.file

import android.content.Intent
import android.net.Uri
import com.bririvik.cadfree.AppTest
import com.bririvik.cadfree.MainActivity
import com.bririvik.cadfree.module.file.list.FileListFragment
import com.bririvik.cadfree.module.mine.MemberFragment
import com.lxj.xpopup.core.BasePopupView
import com.welsalia.topon.module.reward.RewardManager
import event.FileChangeEvent
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class FileTest : AppTest() {

    private lateinit var copyDir: File

    @Before
    fun putFiles() {
        copyDir = RuntimeEnvironment.getApplication().getExternalFilesDir("CADViewer/Copy")!!
        file("wechat/a.dwg")
        file("qq/b.dxf")
        // Ten days are 864,000,000 ms, which keeps old.dwg out of tab 1 below.
        file("old.dwg").setLastModified(System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000)
        file("other/e.dwg")
        file("other/photo.jpg")
    }

    private fun file(path: String) = File(copyDir, path).apply {
        parentFile!!.mkdirs()
        // The viewer shows this header after 版本.
        writeText("AC1032")
    }

    private lateinit var main: MainActivity

    /** The file page on the tab at [index], once its list has loaded. */
    private fun list(index: Int): FileListFragment {
        // The first call opens the main activity on the file tab; later calls reuse it.
        if (!::main.isInitialized) main = fileTab()
        val tabs = page<FileTabFragment>(main)
        tabs.mBinding.tabLayout.getTabAt(index)!!.select()
        idle()
        // Several list pages live in the pager, so the wanted one is picked by the type and format
        // its tab was given.
        val list = tabs.childFragmentManager.fragments.filterIsInstance<FileListFragment>()
            .first { it.viewModel.listType == tabs.viewModel.tabs[index].arguments.getInt("intent_file_list_type") &&
                it.viewModel.format == tabs.viewModel.tabs[index].arguments.getString("intent_file_format") }
        // Loading runs off the main thread, so this waits until the refresh ends and rows show.
        waitFor { !list.viewModel.refreshing.value!! && texts(list.requireView()).isNotEmpty() }
        return list
    }

    /** Taps the row of the file named [name], scrolled into view. */
    private fun tapRow(list: FileListFragment, name: String) {
        // Only rows in view have views, so the row is scrolled in before its text is clicked.
        list.mBinding.recyclerView.scrollToPosition(list.viewModel.items.value!!.indexOfFirst { it.name == name })
        idle()
        clickText(list.requireView(), name)
    }

    private fun fileTab() = startMain().also { clickText(it.window.decorView, "文件") }

    /** Taps the "more" button of the row of [name]: its popup shows. */
    private fun more(list: FileListFragment, name: String) {
        val rows = list.mBinding.recyclerView
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(name) }
        clickText(row, "更多")
    }

    private fun rows(list: FileListFragment) = list.viewModel.items.value!!.map { it.name to it.source }

    @Test
    fun eachTabListsWhatItsTypeSaysWithSourceLabels() {
        // Five sample drawings with the local label appear in every tab that takes dwg files.
        val samples = (1..5).map { "sample$it.dwg" to "本地文件" }
        assertEquals(
            (listOf("a.dwg" to "微信", "b.dxf" to "QQ", "e.dwg" to "其他", "old.dwg" to "本地文件") + samples).sortedBy { it.first },
            rows(list(0)).sortedBy { it.first }
        )
        assertEquals(
            (listOf("a.dwg" to "微信", "b.dxf" to "QQ", "e.dwg" to "其他") + samples).sortedBy { it.first },
            rows(list(1)).sortedBy { it.first }
        )
        // Tab 2 takes every dwg and no dxf; photo.jpg appears in no tab.
        assertEquals(listOf("a.dwg", "e.dwg", "old.dwg") + (1..5).map { "sample$it.dwg" }, rows(list(2)).map { it.first }.sorted())
        val dxf = list(3)
        assertEquals(listOf("b.dxf" to "QQ"), rows(dxf))
        assertTrue(texts(dxf.requireView()).containsAll(listOf("b.dxf", "QQ")))
    }

    @Test
    fun togglePopListsTheTabsAndOpensTheOneTapped() {
        main = fileTab()
        val tabs = page<FileTabFragment>(main)
        clickText(tabs.requireView(), "切换")
        clickText(find(main.window.decorView) { it is BasePopupView }!!, "DXF")
        // DXF is the fourth tab, at index 3.
        assertEquals(3, tabs.mBinding.viewPager.currentItem)
        // DXF shows once as the tab title, and twice while the popup lists it.
        assertTrue(texts(main.window.decorView).count { it == "DXF" } == 1)
        clickText(tabs.requireView(), "切换")
        assertTrue(texts(main.window.decorView).count { it == "DXF" } == 2)
        clickText(tabs.requireView(), "切换")
        assertTrue(texts(main.window.decorView).count { it == "DXF" } == 1)
    }

    @Test
    fun aLocalFileAsksFirstAndEachDialogButtonDoesItsJob() {
        val all = list(0)
        tapRow(all, "old.dwg")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "关闭")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Closing the dialog opens nothing.
        assertTrue(shadowOf(main).nextStartedActivity == null)

        tapRow(all, "old.dwg")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "开通会员，无限次打开")
        followPage<MemberFragment>(main)

        tapRow(all, "old.dwg")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "看视频打开")
        // After the video, the viewer gets the file's absolute path as its file extra.
        assertEquals(File(copyDir, "old.dwg").absolutePath, shadowOf(main).nextStartedActivity.getStringExtra("file"))

        // A failed ad load still opens the file.
        RewardManager.failLoads = true
        clickText(list(3).requireView(), "b.dxf")
        // No dialog comes first for this QQ file; the viewer opens directly.
        val viewer = followStarted(main)
        assertEquals(listOf("b.dxf\n版本: AC1032"), texts(viewer.window.decorView))
    }

    @Test
    fun shareSendsTheFileOrSaysItIsGone() {
        val list = list(3)
        more(list, "b.dxf")
        clickText(main.window.decorView, "分享")
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/dwg", share.type)
        assertEquals(Uri.fromFile(File(copyDir, "qq/b.dxf")), share.getParcelableExtra(Intent.EXTRA_STREAM))

        File(copyDir, "qq/b.dxf").delete()
        more(list, "b.dxf")
        clickText(main.window.decorView, "分享")
        assertEquals("要分享的资源不存在", ShadowToast.getTextOfLatestToast())

        file("qq/b.dxf")
        // Robolectric now fails intents that no activity can take, so sending the share fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        more(list, "b.dxf")
        clickText(main.window.decorView, "分享")
        assertEquals("分享失败，可以尝试先下载到相册再分享", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listsReloadWhenFilesChange() {
        val list = list(3)
        file("qq/c.dxf")
        // The event alone makes the list load again.
        EventBus.getDefault().post(FileChangeEvent())
        waitFor { rows(list).size == 2 }

        more(list, "b.dxf")
        clickText(main.window.decorView, "删除")
        // The popup's delete asks again in a dialog with its own 删除 button.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        waitFor { rows(list) == listOf("c.dxf" to "QQ") }
        assertFalse(File(copyDir, "qq/b.dxf").exists())

        file("wechat/d.dxf")
        clickText(list.requireView(), "c.dxf")
        val viewer = followStarted(main)
        viewer.finish()
        // Handing back the viewer's result reloads the list, which then holds c.dxf and d.dxf.
        shadowOf(main).receiveResult(viewer.intent, shadowOf(viewer).resultCode, null)
        waitFor { rows(list).size == 2 }
    }
}
