/*
 * Wraps Android intents and system services for clipboard, version lookup, links, settings,
 * sharing, camera and picker. Each method fetches the Context from Koin at call time. Activities
 * start with FLAG_ACTIVITY_NEW_TASK, which Android requires when the Context is not an Activity.
 * openPlayStore falls back to openUrl when the store app cannot handle the link.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import touch.Errors

class SystemIntents : KoinComponent {

    fun copyToClipboard(label: String?, text: String) {
        (get<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun getAppVersionCode(): Int {
        // From API 28, longVersionCode is read and truncated to Int. Older versions use the
        // deprecated int field.
        return if (Build.VERSION.SDK_INT >= 28) {
            getAppPackageInfo(get<Context>()).longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            getAppPackageInfo(get<Context>()).versionCode
        }
    }

    fun openPlayStore(packageName: String?) {
        val currentContext = get<Context>()
        // A null package name links to this app's own store page.
        val url = "https://play.google.com/store/apps/details?id=" + (packageName ?: currentContext.packageName)
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(url)
            // Restricting the intent to the store app makes startActivity throw when that app is
            // missing. The catch then opens the same https link through openUrl.
            intent.setPackage("com.android.vending")
            currentContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            openUrl(url)
        }
    }

    fun openUrl(url: String) {
        try {
            val finalUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            get<Context>().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openNotificationSettings() {
        val currentContext = get<Context>()
        // API 26 and later open the app's notification settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE, currentContext.packageName)
            currentContext.startActivity(intent)
        } else {
            // Before API 26, the app details screen is shown instead.
            openAppSettings()
        }
    }

    fun openAppSettings() {
        val currentContext = get<Context>()
        // The "package" URI names this app, so the settings screen opens on its details.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", currentContext.packageName, null)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        currentContext.startActivity(intent)
    }

    fun shareText(text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val currentContext = get<Context>()
        // runBlocking holds the calling thread until the share title string is loaded.
        val chooser = Intent.createChooser(shareIntent, runBlocking { getString(Errors.shareTitle) })
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        currentContext.startActivity(chooser)
    }

    /** Opens the camera to take a photo (the attach sheet's camera entry, once the sheet is hidden). */
    fun openCamera() {
        get<Context>().startActivity(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the system's image picker (the attach sheet's gallery entry, once the sheet is hidden). */
    fun openPicker() {
        get<Context>().startActivity(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        @JvmStatic
        fun getAppPackageInfo(context: Context): PackageInfo {
            return if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        }
    }
}
