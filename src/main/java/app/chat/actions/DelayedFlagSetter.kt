/*
 * After a two-second pause, shows the lazyFirstEntries banner and raises its counter to 1, but
 * only while that counter is still zero, so later calls leave it alone.
 */
package app.chat.actions

import kotlinx.coroutines.delay

internal suspend fun ProfileViewModel.delayedFlagSetter() {
    delay(2000L)
    val banner = lazyFirstEntries
    val itemCounter = banner.itemCounter
    if (itemCounter.value == 0) {
        banner.isBannerVisible.value = true
        itemCounter.value = itemCounter.value + 1
    }
}
