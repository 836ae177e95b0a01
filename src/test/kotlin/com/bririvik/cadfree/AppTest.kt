/*
 * Base class for the app's Robolectric tests. Each test opens activities through start, which
 * records their controllers; helpers use them to pause, resume, recreate or close an activity by
 * instance, and teardown destroys them all. The switch, ad and pay flags are reset before each
 * test so earlier tests leave nothing behind. Helpers that open pages follow the intent the last
 * activity started, and the text helpers walk the view tree depth first.
 */
package com.bririvik.cadfree

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.module.pay.PayHelper
import com.welsalia.common.util.SwitchConfig
import com.welsalia.topon.module.interstitial.InterstitialManager
import com.welsalia.topon.module.reward.RewardManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the tests share: the app's start, the stand-ins' settings put back, and the main looper. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Kept in start order; lookups compare activities by identity.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun resetStandIns() {
        // Every known switch is turned back on.
        SwitchConfig.switches.keys.forEach { SwitchConfig.switches[it] = true }
        RewardManager.failLoads = false
        InterstitialManager.failLoads = false
        PayHelper.answerPaid = false
    }

    @After
    fun closeActivities() {
        // Closes the newest first. runCatching keeps an activity already closed by close from
        // stopping the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (lists load off the main thread). */
    fun waitFor(condition: () -> Boolean) {
        // At most 300 rounds with 10 ms sleeps, about three seconds, before the last check.
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not met", condition())
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get().also { idle() }

    fun close(activity: Activity) {
        // first throws if the activity was not opened through start.
        controllers.first { it.get() === activity }.pause().stop().destroy()
        idle()
    }

    /** [activity] made again, as when the screen turns; returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        (controllers.first { it.get() === activity }.recreate().get() as T).also { idle() }

    /** The user leaves [activity] for another page. */
    fun pause(activity: Activity) {
        controllers.first { it.get() === activity }.pause()
        idle()
    }

    /** The user leaves [activity] for another page and comes back. */
    fun comeBack(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
        idle()
    }

    fun startMain(): MainActivity = start(MainActivity::class.java)

    /** The activity that [from] started last, started in turn. */
    fun followStarted(from: Activity): Activity {
        // nextStartedActivity takes the intent off Robolectric's queue, so each started activity
        // is followed once.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The page that [from] opened in the framework's host activity. */
    inline fun <reified F : Fragment> followPage(from: Activity): F {
        val host = followStarted(from) as FragmentHostActivity
        // The host places the page as the fragment in android.R.id.content.
        return host.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    inline fun <reified F : Fragment> page(activity: FragmentActivity): F =
        activity.supportFragmentManager.fragments.first { it is F } as F

    /**
     * Unlike a check against the screen, this keeps the texts of shown views even when they lie
     * outside the window.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Clicks what shows [text]: the view itself, the image described by it, or the clickable view around it. */
    fun clickText(root: View, text: String) {
        // A clickable view whose content description is the text wins over a text view showing it.
        var view = find(root) { it.isShown && it.hasOnClickListeners() && it.contentDescription == text }
            ?: find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs through parents until one has a click listener; the top of the tree is not a
        // View, which ends the search.
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: throw AssertionError("\"$text\" is not clickable")
        view.performClick()
        idle()
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        // Pre-order: a parent matches before its children, and earlier children before later ones.
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), match)?.let { return it } }
        return null
    }
}
