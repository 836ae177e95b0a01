/*
 * A single Robolectric test walks the three bottom tabs in order. After each click it reads only
 * the text that is on screen and draws the whole window to a PNG.
 */
package com.bririvik.cadfree

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): opens MainActivity as the launcher does, prints the texts that each of
 * its three pages shows and saves a picture of each under target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @After
    fun tearDown() {
        // Starting the app starts Koin's global context; stopping it lets the next test start the
        // app again.
        stopKoin()
    }

    @Test
    fun start() {
        // setup() runs the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The tab at each index matches the page name at the same index below.
        val tabs = listOf(activity.mBinding.tabHome, activity.mBinding.tabFile, activity.mBinding.tabMine)
        listOf("home", "file", "mine").forEachIndexed { index, page ->
            tabs[index].performClick()
            // Runs posted work, such as the page switch, before the texts are read.
            shadowOf(Looper.getMainLooper()).idle()
            val texts = visibleTexts(activity.window.decorView)
            println("[$page] " + texts.joinToString(" | "))
            assertTrue("the $page page shows no text", texts.isNotEmpty())
            save(activity.window.decorView, "$page.png")
        }
        controller.pause().stop().destroy()
    }

    /** Texts on the screen: pages of a pager beside the one shown are left out. */
    private fun visibleTexts(view: View): List<String> = when {
        // A view with no part inside the window, such as a neighbouring pager page, returns false
        // here and is left out along with its children.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // Newlines are flattened so that each text prints on one line.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun save(root: View, name: String) {
        // The decor view must already be laid out, because a bitmap cannot have zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/screenshots", name).apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[screenshot] ${file.absolutePath}")
    }
}
