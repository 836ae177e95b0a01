/*
 * Suspending loop that shows a repeating countdown as HH:MM:SS in a TextView, ticking once per
 * second. It resumes from the remaining millis and save time kept in preferences, or starts from
 * time seconds when nothing usable is stored. The shared MemberViewModel.isCounting flag keeps it
 * running, and it stops itself once the view leaves the window.
 */
package com.bririvik.cadfree.module.mine

import android.widget.TextView
import com.bririvik.cadfree.module.mine.MemberViewModel.TimeFormatter
import preference.PreferenceStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

suspend fun CountdownTextUpdater(textView: TextView, time: Int?) {
    var remainingMillis: Int
    MemberViewModel.isCounting = true
    if (PreferenceStore.getInt(
            textView.context,
            0,
            "time"
        ) == 0
    ) {
        remainingMillis = (time ?: 0) * 1000
    } else {
        val timeDifference =
            System.currentTimeMillis() - PreferenceStore.getLong(
                textView.context,
                "endTime",
                0L
            )
        // Resume only if less time has passed since the last save than was left, e.g. 5000 left
        // and saved 2000 ms ago resumes at 3000.
        if (timeDifference <= PreferenceStore.getInt(
                textView.context,
                0,
                "time"
            )
        ) {
            remainingMillis = (System.currentTimeMillis() - PreferenceStore.getLong(
                textView.context,
                "endTime",
                0L
            )).toInt()
            remainingMillis = PreferenceStore.getInt(
                textView.context,
                0,
                "time"
            ) - remainingMillis
        } else {
            remainingMillis = (time ?: 0) * 1000
        }

    }
    while (MemberViewModel.isCounting) {
        // Hours are not taken modulo 24, so 90000000 ms shows as 25:00:00.
        val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis.toLong())
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis.toLong()) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis.toLong()) % 60

        val hourString = TimeFormatter.format(hours)
        val minuteString = TimeFormatter.format(minutes)
        val secondString = TimeFormatter.format(seconds)

        // The text shown in this tick uses the value from before this decrement.
        remainingMillis -= 1000

        if (textView.isAttachedToWindow) {
            val timeText = "$hourString:$minuteString:$secondString"
            textView.text = timeText

            // Reaching zero restarts from the full time, so the countdown repeats.
            if (remainingMillis <= 0) {
                remainingMillis = (time ?: 0) * 1000
            }
            delay(1000)//延时1000ms
            // Saved after every tick, with when it was saved, so the next call resumes from here.
            PreferenceStore.putInt(textView.context, "time", remainingMillis).commit()
            PreferenceStore.putLong(textView.context, "endTime", System.currentTimeMillis())
        } else {
            // A detached view ends the loop and clears the shared job.
            MemberViewModel.isCounting = false
            MemberViewModel.countdownJob?.cancel()
            MemberViewModel.countdownJob = null
        }
    }
}
