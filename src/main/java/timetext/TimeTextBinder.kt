/*
 * Each method fills one TextView from the same millisecond span, so three views together read as
 * hours, minutes and seconds.
 */
package timetext

import android.widget.TextView
import java.util.concurrent.TimeUnit

/**
 * Shows a span of milliseconds as hours, minutes and seconds, two digits each.
 */
object TimeTextBinder {

    @JvmStatic
    fun bindHours(view: TextView, millis: Long) {
        view.text = twoDigits(TimeUnit.MILLISECONDS.toHours(millis))
    }

    @JvmStatic
    fun bindMinutes(view: TextView, millis: Long) {
        // Remainders keep minutes and seconds under 60: 3,725,000 ms gives 01, 02 and 05. Hours
        // never wrap, so 100 hours shows as 100.
        view.text = twoDigits(TimeUnit.MILLISECONDS.toMinutes(millis) % 60)
    }

    @JvmStatic
    fun bindSeconds(view: TextView, millis: Long) {
        view.text = twoDigits(TimeUnit.MILLISECONDS.toSeconds(millis) % 60)
    }

    private fun twoDigits(value: Long): String = String.format("%02d", value)
}
