package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.content.pm.PackageManager.DONT_KILL_APP
import app.actions3.NavigationViewModel
import app.chat.DatabaseHolder
import app.events.MainEvents
import app.route.PublicProfileScreen
import backend.Served
import holder.KoinHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 65: past the entry screens, the launcher alias of the logo the server's settings pick is the one left enabled. */
@RunWith(RobolectricTestRunner::class)
class LauncherIconControllerTest {
    private val backend = Served

    @After
    fun stop() = stopKoin()

    @Test
    fun theServersLogoReplacesThePreviousIcon() = runBlocking {
        val koin = KoinHolder.instance()
        val context = koin.get<Context>()
        val packages = context.packageManager
        fun alias(n: Int) = ComponentName(context, "${context.packageName}.MainActivityIcon$n")
        // Icon 2 was the one picked before.
        packages.setComponentEnabledSetting(alias(1), COMPONENT_ENABLED_STATE_DISABLED, DONT_KILL_APP)
        packages.setComponentEnabledSetting(alias(2), COMPONENT_ENABLED_STATE_ENABLED, DONT_KILL_APP)

        // The program's own (DomainModule, FactoryDefinitions 19), on the settings the splash stores (the server picks logo 1).
        val holder = koin.get<DatabaseHolder>()
        val controller = koin.get<LauncherIconController>()
        holder.fetchSettings()
        withTimeout(10_000) { while (controller.lastState != 1) delay(20) }

        koin.get<NavigationViewModel>().currentRouteState.value = PublicProfileScreen.INSTANCE.route
        withTimeout(10_000) {
            while (packages.getComponentEnabledSetting(alias(1)) != COMPONENT_ENABLED_STATE_ENABLED) {
                koin.get<MainEvents>().resumed.emit(Unit)
                delay(50)
            }
        }
        assertEquals(List(7) { COMPONENT_ENABLED_STATE_DISABLED }, (2..8).map { packages.getComponentEnabledSetting(alias(it)) })
    }
}
