@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import A1.y_2
import B0.r_2
import M3.f_2
import N0.o_2
import Oc.n_2
import P2.q_2
import R4.g_2
import Z6.d_2
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.core.content.FileProvider
import app.ui.common.c_2
import g0.q0_2
import g3.i_2
import ads.sdk.U2_2
import ads.sdk.h5_2
import ads.sdk.p3_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.ExecutionException
import kotlin.random.Random
import kotlin.random.nextUInt
import l1.j_2
import app.navigation2.e_2
import app.text2.P_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.h0_2
import app.ui.lambda.i3_2

@Suppress("HardCodedStringLiteral")
object AppUtils {

    @JvmField
    var isEnabled = true

    fun checkCallingPermission(context: Context, permission: String): Int {
        // The package name is passed only when the caller is this process; otherwise null makes
        // checkPermissionWithAppOps look up the first package registered for the calling uid.
        val packageName = if (Binder.getCallingPid() == Process.myPid()) {
            context.packageName
        } else {
            null
        }
        return context.checkPermissionWithAppOps(
            permission,
            Binder.getCallingPid(),
            Binder.getCallingUid(),
            packageName
        )
    }

    @Throws(IOException::class)
    fun isWavHeader(input: i_2): Boolean{
        val header = q_2(8)
        val riffType: Int = f_2.b(input, header).a
        // RIFF or RF64
        if (riffType != 1380533830 && riffType != 1380333108) {
            return false
        }

        input.peekFully(header.a, /* offset= */ 0, /* length= */ 4, false)
        header.F(0)
        val formType = header.g()
        // WAVE
        if (formType != 1463899717) {
            P2.a_2.m("WavHeaderReader", "Unsupported form type: $formType")
            return false
        }

        return true
    }

    fun Context.checkPermissionWithAppOps(
        permission: String,
        pid: Int,
        uid: Int,
        packageName: String?
    ): Int {
        // The plain permission check runs first, so a denied permission returns before any app-op
        // lookup.
        if (checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED
        }

        // A permission with no app op is granted once the plain check has passed.
        val op = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

        // A null package name is resolved from the uid; a uid with no packages is denied rather
        // than guessed.
        val resolvedPackageName = packageName ?: run {
            val packages = packageManager.getPackagesForUid(uid)
            if (packages == null || packages.size <= 0) {
                return PackageManager.PERMISSION_DENIED
            }
            packages[0]
        }

        val myUid = Process.myUid()
        val myPackageName = this.packageName
        // A check for another uid or package notes a proxy op on the resolved package. Only a
        // check for this app's own uid and package takes the direct path.
        val mode = if ((myUid != uid || myPackageName != resolvedPackageName)) {
            getSystemService(AppOpsManager::class.java)
                .noteProxyOpNoThrow(op, resolvedPackageName)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val appOps = getSystemService(AppOpsManager::class.java)
                // On Q and later the op is checked for the calling uid first, then for uid with
                // the value from Q1.f_2.e(this). Both must give MODE_ALLOWED, and a missing
                // AppOpsManager counts as MODE_IGNORED.
                var m = appOps?.checkOpNoThrow(op,
                    Binder.getCallingUid(),
                    resolvedPackageName) ?: AppOpsManager.MODE_IGNORED
                if (m == AppOpsManager.MODE_ALLOWED) {
                    val tag = Q1.f_2.e(this)
                    m = appOps?.checkOpNoThrow(op, uid, tag) ?: AppOpsManager.MODE_IGNORED
                }
                m
            } else {
                getSystemService(AppOpsManager::class.java)
                    .noteProxyOpNoThrow(op, resolvedPackageName)
            }
        }
        // -2: denied by the app op
        return if ((mode == AppOpsManager.MODE_ALLOWED)) PackageManager.PERMISSION_GRANTED else -2
    }

    /**
     * This passes this process's own pid, uid and package, so it always takes the direct app-op
     * path.
     */
    fun Context.checkOwnPermission(permission: String): Int {
        return checkPermissionWithAppOps(
            permission,
            Process.myPid(),
            Process.myUid(),
            packageName
        )
    }

    fun nullSafeCompare(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        // The same reference, including both null, compares equal. Otherwise null sorts before any
        // value.
        return if (a === b) {
            0
        } else if (a == null) {
            -1
        } else if (b == null) {
            1
        } else {
            a.compareTo(b)
        }
    }

    fun badPositionIndexMessage(index: Int, size: Int, desc: String?): String {
        // The index is tested before the size, so a negative index with a negative size returns a
        // message instead of throwing.
        if (index < 0) {
            return c_2.w("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else { // index > size
            // This branch does not check that index exceeds size, so callers must call it only for
            // that case.
            return c_2.w("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    fun unsaveableStateMessage(value: Any?): String {
        return "$value cannot be saved using the current SaveableStateRegistry. " +
                "The default implementation only supports types which can be stored inside the Bundle. " +
                "Please consider implementing a custom Saver for this class and " +
                "pass it to rememberSaveable()."
    }

    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: d_2<*>): Any? {
        // This accepts only a finished future, so get() is expected to return a result or throw
        // ExecutionException, which propagates.
        if (!future.isDone) {
            throw IllegalStateException(
                T0.b_2.N(
                    DEFAULT_FORMAT,
                    future
                )
            )
        }
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    // An interrupt is swallowed and the get retried. The finally block then
                    // restores the thread's interrupt flag so callers still see it.
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    private val DEFAULT_FORMAT = "Future was expected to be done: %s"

    fun getFcmPreferences(context: Context): SharedPreferences? {
        val appContext = context.applicationContext
        // If applicationContext is null, the given context is used instead.
        val contextToUse = appContext ?: context
        return contextToUse.getSharedPreferences(
            "com.google.firebase.messaging",
            Context.MODE_PRIVATE
        )
    }

    /**
     * The fallbacks run in this order: a FileProvider uri, then a FileProvider uri for a copy in
     * the cache, then a hand-built content string, then an external-cache file uri below Q, then a
     * plain file uri. Every path returns a Uri.
     */
    fun getUriForCropFile(
        context: Context,
        file: File
    ): Uri {
        val authority = context.packageName + ".cropper.fileprovider"
        try {
            Log.i("AIC", "Try get URI for scope storage - content://")
            val uri = FileProvider.getUriForFile(context, authority, file)
            return uri

        } catch (exc: Exception) {
            // Если путь не найден, то FileProvider выкинет ошибку,
            // поэтому делаем в try/catch и копируем в кэш
            try {
                Log.e("AIC", exc.message.toString())
                Log.w(
                    "AIC",
                    "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                )
                val crop_cache_folder = File(context.cacheDir, "CROP_LIB_CACHE")
                val temp_file = File(crop_cache_folder, file.name)
                var instr: InputStream? = null
                var oustr: OutputStream? = null
                try {
                    instr = FileInputStream(file)
                    oustr = FileOutputStream(temp_file)
                    // The streams are closed in the finally block whether the copy succeeds or
                    // fails.
                    instr.copyTo(oustr, bufferSize = 8192)
                    Log.i(
                        "AIC",
                        "Completed Android N+ file copy. Attempting to return the cached file"
                    )
                    return FileProvider.getUriForFile(context, authority, temp_file)
                } catch (exc: Exception) {
                    Log.e("AIC", exc.message.toString())

                    Log.i("AIC", "Trying to provide URI manually")
                    // Create a Manual links for new folders
                    val uriStart = "content://$authority/files/my_images/"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Files.createDirectories(Paths.get(uriStart))
                    } else {
                        // Uri dont create a dirs themselfs In >O the Files.createDirectories creates it for us
                        val dir = File(uriStart)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                    }
                    // This uri is built from a string and not issued by FileProvider.
                    return Uri.parse(uriStart + file.name)
                } finally {
                    instr?.close()
                    oustr?.close()
                }

            } catch (exc: Exception) {
                Log.e("AIC", exc.message.toString())
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // As final fallback return the cached folder using External storage, do not work for OS 29 and above
                    val cropCache = context.externalCacheDir
                    if (cropCache != null) {
                        try {
                            Log.i(
                                "AIC",
                                "Use External storage, do not work for OS 29 and above"
                            )
                            // Joining with an absolute child appends its path, e.g. cache path
                            // "/ext/cache" and file "/data/a.jpg" give "/ext/cache/data/a.jpg".
                            return Uri.fromFile(File(cropCache.path, file.absolutePath))
                        } catch (exc: Exception) {
                            Log.e("AIC", exc.message.toString())

                        }
                    }
                }
                Log.i("AIC", "Try get URI using file://")
                return Uri.fromFile(file)
            }
        }
    }


    fun matchesRoute(entry: e_2, route: String, path: String, isSheetRoute: Boolean): Boolean {
        if (isSheetRoute) {
            val entryRoute = entry.b.a
            // Sheet routes match only when the entry's c also equals path; other routes compare
            // the route alone.
            return entryRoute == route && entry.c == path
        }

        val entryRoute = entry.b.a
        return entryRoute == route
    }

    // Row aligned inside the enclosing box: back button, flexible space, then the title
    fun GoBackButton(goBack: () -> Unit, composer: r_2, changed: Int) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startRestartGroup(-2120984845)
        // Each parameter has 3 change bits, where 4 means changed and 2 means unchanged. boxScope
        // uses the low slot and goBack uses 0x30.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(boxScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(goBack)) 32 else 16
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = o_2.b
            val aligned = boxScope.align(androidx.compose.foundation.layout.c_2.a, N0.c_2.b)
            val measurePolicy = q0_2.a(g0.l_2.a, N0.c_2.k, composer, 48)
            val compoundKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, aligned)
            val factory = j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, j_2.f)
            B0.b_2.A(composer, localMap, j_2.e)
            val setCompoundKey = j_2.g
            // The compound key is written only on insert or when the stored key differs.
            if (composer.inserting || composer.rememberedValue() != compoundKey) {
                Y.a_2.s(compoundKey, composer, compoundKey, setCompoundKey)
            }
            B0.b_2.A(composer, materialized, j_2.d)
            val backIcon = n_2.c(c_2.b(vd.d_2.c(), vd.d_2.d(), composer) as Oc.e_2, composer, 0)
            val contentColor = U0.r_2.f
            a.a_2.r(
                null, null, backIcon, "Go Back", goBack, U0.l_2(contentColor, 5), composer,
                (dirty shl 9) and 0xe000 or 0x30c00, 3
            )
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // With weight 1f and fill true, the spacer takes all remaining width between the
            // button and the title.
            g0.f_2.d(composer, LayoutWeightElement(g_2.C(1.0f, Float.MAX_VALUE), true))
            val padded = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 8f)
            c_2.V(composer)
            val title = Q8.l_2.U.d(composer)
            val typography = w1.v_2.d(composer)
            val fontWeight = y_2.n
            i3_2.b(
                title, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                P_2.a(typography.titleMedium, contentColor, 0L, fontWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210),
                composer, 48, 0, 65532
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Restarts this group on recomposition
            scope.updateScope { updatedComposer: r_2, _: Int -> GoBackButton(goBack, updatedComposer, changed or 1) }
        }
    }

    // Values above -65 (signed) are not UTF-8 continuation bytes
    fun isNotContinuationByte(value: Byte): Boolean {
        // UTF-8 continuation bytes 0x80 to 0xBF read as -128 to -65 when signed, so -65 gives
        // false and -64 gives true.
        return value > -65
    }

    fun isConfiguredFlagEnabled(): Boolean {
        val sdk = h5_2.b
        // The flag is read only when sdk.b() is true and both config.a and config.b are non-empty;
        // any other case returns false.
        if (sdk.b()) {
            val config = sdk.a
            val first = config.a
            if (first != null && first.length != 0) {
                val second = config.b
                if (second != null && second.length != 0) {
                    try {
                        // A failed cast anywhere in this chain is caught and gives false.
                        return ((config.k.value as p3_2).b.value as U2_2).p
                    } catch (e: Exception) {
                        // an unreadable configuration counts as disabled
                    }
                }
            }
        }
        return false
    }

    /**
     * With no extra values, first is returned unchanged.
     */
    fun max(first: Int, vararg values: Int): Int {
        var result = first
        for (value in values) {
            result = Math.max(result, value)
        }
        return result
    }

    // Clickable row showing an icon next to a label
    fun IconWithLabel(
        icon: Oc.e_2,
        label: String,
        tint: androidx.compose.ui.graphics.Color?,
        onClick: () -> Unit,
        composer: r_2,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1091410105)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(icon)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(label)) 32 else 16
        }
        // Bit 4 of defaults means tint was not supplied. The tint is then marked static (0x180)
        // and replaced with null below.
        val tintDefaulted = defaults and 4
        var color = tint
        if (tintDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(tint)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (tintDefaulted != 0) {
                color = null
            }
            val modifier = o_2.b
            val sized = androidx.compose.foundation.layout.c_2.m(modifier, c_2.R(42, composer))
            composer.startReplaceGroup(5004770)
            // The click lambda is re-created only when onClick reported a change (2048 in its
            // slot) or the slot holds B0.k.a.
            val onClickChanged = (dirty and 0x1c00) == 2048
            var cached = composer.rememberedValue()
            if (onClickChanged || cached == B0.k.a) {
                cached = { onClick() }
                composer.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = cached as () -> Unit
            composer.endReplaceGroup()
            val clickable = androidx.compose.foundation.a_2.g(sized, false, null, clickAction, 7)
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.a_2.m(clickable, spacing, 8f)
            val measurePolicy = q0_2.a(g0.l_2.a, N0.c_2.k, composer, 48)
            val compoundKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, padded)
            val factory = j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, j_2.f)
            B0.b_2.A(composer, localMap, j_2.e)
            val setCompoundKey = j_2.g
            if (composer.inserting || composer.rememberedValue() != compoundKey) {
                Y.a_2.s(compoundKey, composer, compoundKey, setCompoundKey)
            }
            B0.b_2.A(composer, materialized, j_2.d)
            val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, yh.f_2.a.f(composer))
            // A supplied tint is drawn at 0.7 alpha. Without a tint, the icon uses field s of the
            // K_2.a local at 0.7 alpha.
            val dimmedTint = if (color != null) {
                U0.r_2(U0.r_2.b(color.a, 0.7f))
            } else {
                null
            }
            composer.startReplaceGroup(-1914704235)
            val iconColor = if (dimmedTint == null) {
                U0.r_2.b((composer.consume(K_2.a) as I_2).onSurfaceVariant, 0.7f)
            } else {
                dimmedTint.a
            }
            composer.endReplaceGroup()
            // dirty and 0xe passes icon's own change bits through unchanged.
            h0_2.b(n_2.c(icon, composer, dirty and 0xe), null, iconModifier, iconColor, composer, 48, 0)
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            val typography = w1.v_2.d(composer)
            composer.startReplaceGroup(-1914691721)
            // Text uses the full tint, or field q of the K_2.a local when no tint was given.
            val textColor = if (color == null) (composer.consume(K_2.a) as I_2).onSurface else color.a
            composer.endReplaceGroup()
            i3_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                P_2.a(typography.titleMedium, textColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, (dirty shr 3) and 0xe, 3072, 57342
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Restarts this group on recomposition
            scope.updateScope { updatedComposer: r_2, _: Int ->
                IconWithLabel(icon, label, color, onClick, updatedComposer, changed or 1, defaults)
            }
        }
    }

    // Draws from the default generator in [0, 127); the receiver is not used
    fun Random.nextUInt(): UInt {
        return Random.nextUInt(0u, 127u)
    }
}
