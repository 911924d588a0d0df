/*
 * Handles the remote settings result and stores it in the state. On success, work is gated behind
 * a signing-certificate check when the app uses one specific backend. Past that gate, the
 * installed version code is compared with the remote minimum and latest versions, which either
 * shows a forced or optional update dialog or continues to the session refresh. A maintenance
 * error raises the maintenance dialog instead.
 */
package splash

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.KoinHolder
import common.ErrorEvent
import common.RequestHolder
import common.Result
import integrity.IntegrityChecker
import kotlinx.coroutines.flow.update
import network.HttpErrorCode
import routes.RouteConfig
import java.security.MessageDigest

class SignatureCheckLambda(private val viewModel: SplashViewModel) {

    suspend operator fun invoke(result: Result) {
        viewModel.state.update { it.copy(remoteAppSettingResult = result) }
        if (result is RequestHolder) {
            // The signature check is skipped for any other base URL. For that one, a mismatch
            // leaves the splash with no further step.
            if (RouteConfig.baseUrl.value != "https://app.backend.example" || signatureMatches()) {
                viewModel.state.update { it.copy(maintenanceDialog = false) }
                val remoteSettings = viewModel.environment.getSettings().appVersion
                when {
                    // The minimum is checked first, so a version below both thresholds forces the
                    // update. For example, with min 6 and latest 8, installed 5 gets a forced
                    // dialog and installed 7 an optional one.
                    remoteSettings.minVersion > viewModel.versionInfo.value.getAppVersionCode() ->
                        viewModel.state.update { viewModel.currentState().withUpdateDialog(true).copy(forceUpdate = true) }

                    remoteSettings.latestVersion > viewModel.versionInfo.value.getAppVersionCode() ->
                        viewModel.state.update { viewModel.currentState().withUpdateDialog(true) }

                    else -> viewModel.refreshSession()
                }
            }
        }
        if (result is ErrorEvent && result.code == HttpErrorCode.MAINTENANCE) {
            viewModel.state.update { it.copy(maintenanceDialog = true) }
        }
    }

    private fun signatureMatches(): Boolean {
        // The signature check is only valid with the integrity checker implementation.
        viewModel.updateChecker as IntegrityChecker
        return try {
            val context = KoinHolder.getKoin().get<Context>()
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                    .signatures
            }
            // Only the first signer is hashed, and a missing signer list yields false.
            val signatureBytes = signatures?.get(0)?.toByteArray()
            val digest = MessageDigest.getInstance("SHA-256")
            signatureBytes != null &&
                digest.digest(signatureBytes)
                    .joinToString(":") { "%02X".format(it) } ==
                "C9:5E:B1:B2:62:DA:F7:61:5E:F4:59:88:85:CB:E3:5A:42:DA:0E:1C:4E:74:9A:9C:A2:48:A9:CA:54:7A:1A:E6"
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
