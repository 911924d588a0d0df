/*
 * Tracks the selected logo id from the ad settings store and, on every event from MainEvents,
 * makes sure the matching launcher alias component is enabled. Two collectors run in GlobalScope
 * for the controller's lifetime: the first caches the latest logoId in lastState, and the second
 * reads it. When the selected alias is not enabled and LauncherGuard is not active, aliases 1 to 8
 * are all disabled and then the selected one is enabled, in that order, so the selected one ends
 * up enabled. Nothing switches before the settings flow has emitted a logoId.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import events.MainEvents
import guard.LauncherGuard
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.log
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ads.settings.AdSettingsLoader

/**
 * Keeps the enabled launcher icon alias (`<package>.MainActivityIcon<n>`) in line with the selected icon.
 */
@OptIn(DelicateCoroutinesApi::class)
class LauncherIconController(prefsRepo: AdSettingsLoader) : KoinComponent {

    /**
     * Null until the settings flow first emits, so events that arrive before then are ignored.
     */
    var lastState: Int? = null
    val packageName = get<Context>().packageName
    /**
     * Alias class names are this prefix plus the logo number, so logoId 3 gives
     * "<package>.MainActivityIcon3".
     */
    val mainIconClass = "$packageName.MainActivityIcon"
    /**
     * Highest alias number the switch loop disables, counting from 1.
     */
    val totalComponents = 8

    init {
        val scope = GlobalScope

        prefsRepo.database.settings
            .onEach { lastState = it.appSetting.logoId }
            .launchIn(scope)

        get<MainEvents>().events
            .onEach {
                val selected = lastState
                if (selected != null) {
                    var needsSwitch = false
                    val current = selected
                    if (current != null && !get<LauncherGuard>().isActive()) {
                        val packageManager = get<Context>().packageManager
                        val clsName = mainIconClass + current
                        val componentEnabledSetting =
                            packageManager.getComponentEnabledSetting(ComponentName(packageName, clsName))
                        // An unknown package counts as not enabled, which triggers a switch.
                        val enabled = try {
                            when (componentEnabledSetting) {
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> false
                                else -> {
                                    // Default state: fall back to the enabled flag declared in the manifest.
                                    // 527 = activities, receivers, services, providers and disabled components.
                                    val packageInfo = packageManager.getPackageInfo(packageName, 527)
                                    val components = ArrayList<ComponentInfo>()
                                    packageInfo.activities?.let { components.addAll(it) }
                                    packageInfo.services?.let { components.addAll(it) }
                                    packageInfo.providers?.let { components.addAll(it) }
                                    // An alias that is missing from the listed activities,
                                    // services and providers also counts as not enabled.
                                    components.firstOrNull { info -> info.name == clsName }?.enabled ?: false
                                }
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        // Only a selected alias that is not enabled causes changes, so other
                        // enabled aliases are left alone while the selected one stays enabled.
                        if (!enabled) {
                            needsSwitch = true
                        }
                    }
                    if (needsSwitch) {
                        // DONT_KILL_APP keeps the running process alive across each component
                        // change.
                        for (i in 1..totalComponents) {
                            val context = get<Context>()
                            context.packageManager.setComponentEnabledSetting(
                                ComponentName(context, mainIconClass + i),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP
                            )
                        }
                        log { "Disabled launcher icon aliases" }
                        val context = get<Context>()
                        context.packageManager.setComponentEnabledSetting(
                            ComponentName(context, mainIconClass + selected),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        log { "Enabled launcher icon $selected" }
                    }
                }
            }
            .launchIn(scope)
    }
}
