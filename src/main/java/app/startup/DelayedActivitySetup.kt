/*
 * After waiting through CoroutineLauncher.delay(3000), fetches the AdHelper from Koin and sets its
 * adConfig to a CropperFactory built from the activity.
 */
package app.startup

import ads.AdHelper
import app.concurrency.CoroutineLauncher
import app.crop.CropperFactory
import app.ui.screen.KoinHolder
import uk.quavovo.android.MainActivity

suspend fun delayedActivitySetup(mainActivity: MainActivity) {
    CoroutineLauncher.delay(3000)
    val ad :AdHelper = KoinHolder.getKoin().get(AdHelper::class)
    ad.adConfig = CropperFactory(mainActivity, 26)
}
