/*
 * Endless loop that lowers the view model's remainingMillis in random 10–49 ms steps, each equal
 * to the delay before it, and wraps to 1799999 at zero.
 */
package com.bririvik.cadfree.module.mine

import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun CountdownTickerJob(viewModel: MineViewModel) {
    var delayToNextChange = Random.nextLong(10, 50)
    delay(delayToNextChange)

    while (true) {
        val remainingMillis = viewModel.remainingMillis.value!!
        var newRemainingMillis = remainingMillis - delayToNextChange
        if (newRemainingMillis <= 0) {
            newRemainingMillis = 1800000 - 1
        }
        viewModel.remainingMillis.value = newRemainingMillis
        delayToNextChange = Random.nextLong(10, 50)
        delay(delayToNextChange)
    }
}
