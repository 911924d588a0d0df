package app.actions

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 45: "allow notifications" opens this app's page of the system notification settings. */
@RunWith(RobolectricTestRunner::class)
class SystemIntentsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun notificationSettingsOpenForThisApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SystemIntents().openNotificationSettings()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
