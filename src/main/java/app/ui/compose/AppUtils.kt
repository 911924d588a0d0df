/*
 * Groups unrelated helpers in one object, plus a few top-level composables. The helpers cover
 * null-tolerant comparison, reading finished futures, small math and format functions, a crop-file
 * URI resolver with layered fallbacks, ad-request parameter building and an HTTP client factory.
 * The UI covers an invite-friends screen, a coin dialog, an icon row, a reaction grid and a search
 * page. The only mutable state in the object is isEnabled and loggingEnabled, and loggingEnabled
 * gates setSuppressLayout across calls. The UI pieces read state handed in by callers or view
 * models and report actions through lambdas. The exceptions are showCoinDialog's dismiss, which
 * writes showDialog.value, and PageScreen, which writes the measured control height into its
 * holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import A1.y_2
import B0.r_2
import N0.o_2
import Oc.n_2
import P2.q_2
import R4.g_2
import com.google.common.util.concurrent.ListenableFuture as d_2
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
import g0.q0_2
import g3.i_2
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
import app.text2.P_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.h0_2
import app.ui.lambda.i3_2
import kotlinx.serialization.builtins.nullable
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import app.chat.database.ChatEntity
import app.chat.model.MessageKind
import app.chat3.PreviewChatState
import app.network.MessageDto
import app.serialization.MessageModel
import app.time.InstantFactory
import app.time.InstantWrapper
import app.ui.util.UiUtils
import kotlin.reflect.KType
import B0.g0_2
import Y.M_2
import Z.A_2
import Z.B_2
import Z.G0_2
import g0.l0_2
import g0.m0_2
import localization.Strings
import localization.ExceptionType
import dialog.Dialogs
import app.ui.common.c_2
import app.ui.lambda.T0_2
import m1.k0_2
import di.provider.Page
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.invite_friends
import app.invite.InviteFriendsState
import app.invite.InviteFriendsViewModel
import app.ui.components.PrimaryButton
import app.ui.insets.navigationBarHeight
import app.ui.insets.statusBarHeight
import app.ui.theme.CardShape
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.ObserveLocale
import app.ui.util.scaledDp
import app.ui.util.scaledHeight
import app.async.callbacks.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import kotlinx.coroutines.Job
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ui.common.AppUiHelpers
import strings.AppStrings
import theme.AppShapes
import theme.Dimens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.TextField
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import search.ui.SearchEvent
import search.ui.SearchTextChangeEvent
import search.ui.SearchViewModel
import app.ui.util.ObserveAsEvents as CollectFlowEvents
import app.ui.insets.bottomInset as safeBottomPadding
import app.ui.insets.endInset as safeEndPadding
import app.ui.insets.startInset as safeStartPadding
import app.ui.insets.topInset as safeTopPadding
import app.ui.state.StateHelper
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import app.generated.resources.coin
import app.generated.resources.reaction
import B0.p0_2
import androidx.compose.foundation.layout.FillElement
import icons.CoinIcon
import icons.Drawables
import nodes.NodeHelpers
import shared.SharedHelpers
import text.TextHelpers
import app.ui.lambda.t1_2
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import app.actions.SheetPosition
import app.ui.theme.AppDimens
import O3.D_2
import android.os.Bundle
import com.google.android.gms.ads.MobileAds
import com.inmobi.compliance.InMobiPrivacyCompliance
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.common.DeviceType
import app.common.PlatformProvider
import app.common.dashedBorder
import app.config.ConfigRepository
import app.invite.InviteFriendsAction
import app.text.SuccessMessage
import app.workconstraints.LabeledTextField
import app.search.model.SearchResults
import app.search.ui.EmptyResultsIcon
import app.search.ui.SearchFieldLabel
import app.search.ui.searchResultItems
import app.shared.ErrorEvents
import app.shared.FailedState
import app.ui.common.FailureMessage
import app.ui.common.SubmitButtonContent
import app.ui.helpers.scrollablePadding
import app.ui.list.EmptyListPlaceholder
import app.ui.list.VerticalList

@Suppress("HardCodedStringLiteral")
object AppUtils {

    @JvmField
    var isEnabled = true

    /**
     * Orders two possibly-null comparables with null first. Identical references, including two
     * nulls, give 0. A null left side gives -1 and a null right side gives 1, so compare(null, x)
     * = -1 and compare(x, null) = 1. Only when both are non-null does a.compareTo(b) decide.
     */
    fun nullSafeCompare(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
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

    /**
     * Builds the error text for a value the saveable-state registry cannot store. The value is
     * inserted through string templating, so a null value reads as "null cannot be saved…".
     */
    fun unsaveableStateMessage(value: Any?): String {
        return "$value cannot be saved using the current SaveableStateRegistry. " +
                "The default implementation only supports types which can be stored inside the Bundle. " +
                "Please consider implementing a custom Saver for this class and " +
                "pass it to rememberSaveable()."
    }

    /**
     * Reads the result of a future that must already be complete. An unfinished future throws
     * IllegalStateException with a message built by T0.b_2.N from DEFAULT_FORMAT and the future. A
     * future that failed surfaces as the ExecutionException from get().
     */
    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: d_2<*>): Any? {
        if (!future.isDone) {
            throw IllegalStateException(
                T0.b_2.N(
                    DEFAULT_FORMAT,
                    future
                )
            )
        }
        // Interrupts may not abort the read. Each InterruptedException is recorded and get() is
        // retried, and the finally block sets the thread's interrupt flag again once, so callers
        // higher up still see that an interrupt arrived.
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Pattern for the not-done error above; its %s placeholder is paired with the future in that
     * call.
     */
    private val DEFAULT_FORMAT = "Future was expected to be done: %s"

    /**
     * Opens the private preference file named after the Firebase messaging package. It prefers the
     * application context so no shorter-lived context such as an Activity is held, and falls back
     * to the given context when applicationContext is null.
     */
    fun getFcmPreferences(context: Context): SharedPreferences? {
        val appContext = context.applicationContext
        val contextToUse = appContext ?: context
        return contextToUse.getSharedPreferences(
            "com.google.firebase.messaging",
            Context.MODE_PRIVATE
        )
    }

    fun getUriForCropFile(
        context: Context,
        file: File
    ): Uri {
        // The authority must match a FileProvider authority configured for the app; otherwise
        // getUriForFile throws and the fallbacks below take over.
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
                // The copy keeps the source's file name, so two sources with the same name share
                // one cache file. Because FileOutputStream truncates an existing file, the later
                // copy replaces the earlier one.
                val crop_cache_folder = File(context.cacheDir, "CROP_LIB_CACHE")
                crop_cache_folder.mkdirs()
                val temp_file = File(crop_cache_folder, file.name)
                var instr: InputStream? = null
                var oustr: OutputStream? = null
                try {
                    instr = FileInputStream(file)
                    oustr = FileOutputStream(temp_file)
                    // Copies the whole file on the calling thread with an 8192-byte buffer, so a
                    // large file blocks the caller for the length of the copy; the ANR warning
                    // logged above refers to this.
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
                    // The hand-built URI is the authority plus files/my_images/ plus the original
                    // file's name. No provider lookup happens, so this string is returned whenever
                    // the directory step before it does not throw.
                    return Uri.parse(uriStart + file.name)
                } finally {
                    // Both streams are closed whether the copy succeeded or not; either may still
                    // be null if opening its file threw.
                    instr?.close()
                    oustr?.close()
                }

            } catch (exc: Exception) {
                // Reached when anything in the copy stage or the hand-built URI stage threw.
                Log.e("AIC", exc.message.toString())
                // The external-cache stage is tried only below API 29. On 29 and above, when
                // externalCacheDir is null, or when this stage throws, control falls through to
                // the plain file URI.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // As final fallback return the cached folder using External storage, do not work for OS 29 and above
                    val cropCache = context.externalCacheDir
                    if (cropCache != null) {
                        try {
                            Log.i(
                                "AIC",
                                "Use External storage, do not work for OS 29 and above"
                            )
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

    // Values above -65 (signed) are not UTF-8 continuation bytes
    fun isNotContinuationByte(value: Byte): Boolean {
        // Uses a signed comparison: bytes 0x80..0xBF are -128..-65, so -65 (0xBF) yields false,
        // while -64 (0xC0) and every ASCII byte yield true.
        return value > -65
    }

    /**
     * Returns the largest of first and values, and returns first when no extra values are passed.
     * For example, max(3) = 3 and max(3, 7, 5) = 7.
     */
    fun max(first: Int, vararg values: Int): Int {
        var result = first
        for (value in values) {
            result = Math.max(result, value)
        }
        return result
    }

    // Draws from the default generator in [0, 127); the receiver is not used
    fun Random.nextUInt(): UInt {
        // This calls the two-argument nextUInt from kotlin.random, not this no-argument extension,
        // so there is no recursion.
        return Random.nextUInt(0u, 127u)
    }

    /**
     * Cleared for good the first time suppressLayout turns out to be missing below API 29, so
     * later calls on such a device skip the attempt.
     */
    var loggingEnabled = true

    /**
     * Pauses or resumes layout of viewGroup. From API 29 suppressLayout is called directly. Below
     * that it is attempted only while loggingEnabled is true, and the first NoSuchMethodError
     * clears the flag so later calls do nothing.
     */
    fun setSuppressLayout(viewGroup: ViewGroup, suppress: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress)
        } else if (loggingEnabled) {
            try {
                viewGroup.suppressLayout(suppress)
            } catch (e: NoSuchMethodError) {
                loggingEnabled = false
            }
        }
    }

    /**
     * Formats a float for display with one decimal place.
     */
    fun formatFloat(value: Float): String {
        // NaN and the infinities are returned as fixed strings before any arithmetic, because
        // toInt below would turn NaN into 0 and the infinities into the Int bounds.
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"

        // maxOf(1, 0) is always 1, so multiplier is 10 and the result keeps one decimal place.
        val precision = maxOf(1, 0)
        val multiplier = Math.pow(10.0, precision.toDouble()).toFloat()
        val scaled = value * multiplier
        // Rounds half up by comparing the dropped fraction with 0.5. For example, 1.26 scales to
        // 12.6, truncates to 12, and the fraction 0.6 lifts it to 13, giving 1.3. toInt truncates
        // toward zero, so -1.26 becomes -12.6, then -12 with fraction -0.6; that stays -12 and
        // prints -1.2. Scaled values beyond the Int range saturate at Int.MAX_VALUE or
        // Int.MIN_VALUE.
        val truncated = scaled.toInt()
        val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

        return if (precision > 0) {
            rounded.toString()
        } else {
            rounded.toInt().toString()
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <T : HttpClientEngineConfig> createHttpClient(
        engineFactory: HttpClientEngineFactory<T>,
        block: HttpClientConfig<T>.() -> Unit,
    ): HttpClient {
        // block configures the config first, so the engine is created from the engine settings
        // block chose; that same config object is then handed to the client.
        val config = HttpClientConfig<T>().apply(block)
        val engine = engineFactory.create(config.engineConfig)
        // The client's coroutine context must contain a Job, otherwise the !! below throws
        // NullPointerException before the client is returned.
        val client = HttpClient(engine, config)
        // The engine is closed once the client's job completes.
        client.coroutineContext[Job]!!.invokeOnCompletion { engine.close() }
        return client
    }

    /**
     * Shows content with a vertical slide plus a fade. enterDelay and exitDelay delay each
     * direction separately, while both directions use durationMillis and FastOutSlowInEasing. A
     * null position is treated like any non-Top value, so the content then slides from and to the
     * bottom edge.
     */
    @Composable
    fun AnimatedMediaCount(
        modifier: Modifier = Modifier,
        visible: Boolean,
        enterDelay: Int = 0,
        exitDelay: Int = 0,
        durationMillis: Int = 300,
        position: SheetPosition? = SheetPosition.Top,
        content: @Composable () -> Unit
    ) {
        // Slides in from, and out towards, the edge given by position
        val enterOffset: (Int) -> Int = remember(position) {
            { height -> if (position == SheetPosition.Top) -height else height }
        }
        // Both offset lambdas are remembered per position, so AnimatedVisibility receives the same
        // instances across recompositions. For Top and a content height of 120 px, the content
        // starts at -120 (fully above) and leaves toward -120; for any other position it uses
        // +120.
        val exitOffset: (Int) -> Int = remember(position) {
            { height -> if (position == SheetPosition.Top) -height else height }
        }

        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = slideInVertically(
                animationSpec = tween(durationMillis, enterDelay, FastOutSlowInEasing),
                initialOffsetY = enterOffset
            ) + fadeIn(animationSpec = tween(durationMillis, enterDelay, FastOutSlowInEasing)),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis, exitDelay, FastOutSlowInEasing),
                targetOffsetY = exitOffset
            ) + fadeOut(animationSpec = tween(durationMillis, exitDelay, FastOutSlowInEasing))
        ) {
            content()
        }
    }

    /**
     * Создаёт и возвращает параметры для рекламного запроса, включая информацию о согласии пользователя и типе рекламы.
     *
     * @param context The context.
     * @param adType  The type of the ad.
     * @param params  The request paramss containing consent information.
     * @return The map of consents and their values.
     */
    fun buildRequestParams(
        context: Context,
        adType: String?,
        params: Bundle?
    ): d8.d_2 {
        // Copies each bundle entry except keys containing IABUSPrivacy_String. Bundle.getString
        // yields null for entries whose value is not a String, and those nulls are kept in the
        // map.
        val paramsMap = HashMap<String?, String?>()
        if (params != null && params.keySet() != null) {
            for (key in params.keySet()) {
                if (!key.contains("IABUSPrivacy_String")) {
                    paramsMap[key] = params.getString(key)
                }
            }
        }

        // The US privacy string is read from the NonNullPackage preference file, not from the
        // bundle. It is handed to InMobi only when present and is not put into the returned map.
        val sharedpreferences = context.getSharedPreferences(
            "NonNullPackage", Context.MODE_PRIVATE
        )
        val iabUS = sharedpreferences.getString(
            "IABUSPrivacy_String", null
        )
        if (iabUS != null) {
            InMobiPrivacyCompliance.setUSPrivacyString(iabUS)
        }

        // AdType
        paramsMap.put("tp", adType)

        // Ad sdk version
        paramsMap.put("tp-ver", MobileAds.getVersion().toString())

        // Tag for Child Directed Treatment / COPPA
        if (MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment() == 1) {
            // Only the value 1 from getTagForChildDirectedTreatment produces coppa=1; 0, -1
            // (unspecified) and any other value produce 0.
            paramsMap.put("coppa", "1")
        } else {
            paramsMap.put("coppa", "0")
        }

        // tp, tp-ver and coppa are written after the bundle copy, so they replace any bundle
        // entries with the same keys before the map is passed to d8.d_2.
        return d8.d_2(paramsMap)
    }

    /** Hands each one-shot event of [flow] to [onEvent] while the screen is started. */
    @Composable
    fun <T> CollectFlowEvents(flow: kotlinx.coroutines.flow.Flow<T>, onEvent: (T) -> Unit) = CollectEvents(flow, onEvent)
    /**
     * Lays out the invite screen inside the caller's Box. A header is pinned to the top center,
     * and after it comes a vertically scrollable area holding the back button and two centered
     * cards. The first card shows the referral link with an optional share button; the second
     * shows the reward text, a message field, a status line and the send button. The back button
     * calls goBack; every other action becomes an InviteFriendsAction passed to onAction, and
     * state is only read.
     */
    @Composable
    fun BoxScope.inviteFriendsContent(
        state: State<InviteFriendsState>,
        configRepository: ConfigRepository,
        goBack: () -> Unit,
        onAction: (InviteFriendsAction) -> Unit,
    ) {
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).height(scaledHeight(30))) {
            InviteFriendsHeader()
        }
        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            GoBackButton(onClick = { goBack() })
            Column(modifier = Modifier.align(Alignment.Center)) {
                Column(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp, bottom = 4.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, CardShape)
                        .clip(CardShape),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Each app.text.Strings lookup in this screen is preceded by ObserveLocale(); keep that
                    // pairing when adding localized text.
                    ObserveLocale()
                    Text(
                        text = app.text.Strings.invite_dialog_title.text(),
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    ObserveLocale()
                    Text(
                        text = app.text.Strings.invite_intro.text(),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
                        ),
                    )
                    Image(
                        painter = painterResource(Res.drawable.invite_friends),
                        contentDescription = "inviteFriends",
                        modifier = Modifier.width(scaledDp(54)).height(scaledDp(36)),
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clip(CardShape)
                            .background(MaterialTheme.colorScheme.background)
                            .dashedBorder(2.dp, 12, MaterialTheme.colorScheme.onBackground),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the link all the row width the share button leaves, and
                        // the text is centered within it.
                        Text(
                            text = state.value.referral.link,
                            modifier = Modifier.padding(8.dp, 8.dp).weight(1f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.onBackground,
                            ),
                        )
                        // The platform is resolved through Koin, and deviceType is remembered
                        // without keys, so it is read once each time this row enters the
                        // composition. Only AndroidPhone and Iphone get the share button.
                        val platformProvider = koinInject<PlatformProvider>()
                        val deviceType = remember { platformProvider.deviceType }
                        if (deviceType == DeviceType.AndroidPhone || deviceType == DeviceType.Iphone) {
                            Button(
                                onClick = { onAction(InviteFriendsAction.Share) },
                                modifier = Modifier.padding(horizontal = 4.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                            ) {
                                Icon(Icons.Default.Share, contentDescription = null)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                Column(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 4.dp, end = 32.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, CardShape)
                        .clip(CardShape),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    ObserveLocale()
                    // The reward line has three pieces: invite_share_line_1, the configured
                    // rewardAmount and invite_share_line_2. For example, pieces "Invite and get ",
                    // 50 and " coins" give "Invite and get 50 coins". config() is not remembered,
                    // so it is called on every recomposition of this column.
                    val shareLineStart = app.text.Strings.invite_share_line_1.text()
                    val rewardAmount = configRepository.config().invite.rewardAmount
                    ObserveLocale()
                    val shareText = shareLineStart + rewardAmount + app.text.Strings.invite_share_line_2.text()
                    Text(
                        text = shareText,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    ObserveLocale()
                    val messageLabel = app.text.Strings.invite_message_label.text()
                    // The field shows state.value.message and reports each edit as MessageChanged;
                    // the error shown with it comes from errorReferralCode.
                    LabeledTextField(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        label = messageLabel,
                        value = state.value.message,
                        maxLines = 1,
                        textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr),
                        singleLine = false,
                        error = state.value.errorReferralCode,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                        onValueChange = { onAction(InviteFriendsAction.MessageChanged(it)) },
                    )
                    // The status block appears only for a non-empty statusText. It is blue when
                    // status is a SuccessMessage and uses the theme's error color for any other
                    // status.
                    if (state.value.statusText.length > 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = state.value.statusText,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                            color = if (state.value.status is SuccessMessage) {
                                Color.Blue
                            } else {
                                MaterialTheme.colorScheme.error
                            },
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The click lambda reads state.value when it runs, so Send carries the message
                    // text as it is at click time rather than at composition.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                        onClick = { onAction(InviteFriendsAction.Send(state.value.message.text)) },
                    ) {
                        // While isSendingChallenge is true, the button shows a progress indicator
                        // in place of its label.
                        if (state.value.isSendingChallenge) {
                            CircularProgressIndicator()
                        } else {
                            ObserveLocale()
                            Text(app.text.Strings.invite_action_send.text())
                        }
                    }
                }
            }
        }
    }

    /**
     * Hosts inviteFriendsContent in a full-size box padded by the status and navigation bar
     * heights. A tap that the content does not consume hides the software keyboard, with no ripple
     * because indication is null. Events from viewModel.events are collected with an empty
     * handler, so they are consumed and dropped. User actions go to viewModel.submit.
     */
    @Composable
    @JvmStatic
    fun inviteFriendsScreen(viewModel: InviteFriendsViewModel, goBack: () -> Unit) {
        val configRepository = koinInject<ConfigRepository>()
        val state = viewModel.state.collectAsState()
        val keyboardController = LocalSoftwareKeyboardController.current
        CollectEvents(viewModel.events) { }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { keyboardController?.hide() }
                .padding(top = statusBarHeight(), bottom = navigationBarHeight()),
            contentAlignment = Alignment.Center,
        ) {
            inviteFriendsContent(state, configRepository, goBack, viewModel::submit)
        }
    }

    /**
     * Shows the common dialog for coin-related operations. The dialog's title is built from the
     * operation type and, unless it is a permission error, the coin.
     *
     * @param showDialog State that controls the visibility of the dialog.
     * @param scale The scale passed on to the dialog.
     * @param type The name of the operation.
     * @param coin The coin symbol for the operation.
     * @param exceptionType Passed on to the dialog.
     * @param errorMessage The error message to display.
     * @param isPermission True if the error is a permission error.
     * @param event Callback for the dialog's action.
     */
    @Suppress("MagicNumber", "UNCHECKED_CAST")
    @JvmStatic
    fun showCoinDialog(
        showDialog: g0_2<Boolean>,
        scale: Float,
        type: String,
        coin: String,
        exceptionType: ExceptionType?,
        errorMessage: String,
        isPermission: Boolean,
        event: () -> Unit,
        composer: r_2,
        changed: Int,
        defaults: Int
    ) {
        // permission is a local copy because a defaulted isPermission is replaced by false below,
        // and that value is what the restart lambda passes back in.
        var permission = isPermission
        composer.startRestartGroup(2133765131)
        // dirty holds one three-bit slot per parameter, starting at bit 1 in parameter order:
        // showDialog uses bits 1-3, scale 4-6, and so on up to event at 22-24; bit 0 marks a
        // forced call. A slot the caller already filled in changed is kept, and an empty slot is
        // filled from the composer. For example, showDialog gets 4 when it differs from last time
        // and 2 when it is equal.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(showDialog)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(scale)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(type)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(coin)) 2048 else 1024
        }
        // For exceptionType, bit 0x8000 in changed selects changedInstance over changed; either
        // way the result fills bits 13-15 with 16384 or 8192.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or
                if (if ((changed and 0x8000) == 0) composer.changed(exceptionType) else composer.changedInstance(exceptionType)) 16384 else 8192
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or if (composer.changed(errorMessage)) 131072 else 65536
        }
        // defaults bit 0x40 marks the seventh parameter, isPermission, as omitted. Its slot is
        // then set to both bits (0x180000) so it counts as unchanged, and permission is forced to
        // false before use.
        val permissionDefault = defaults and 0x40
        if (permissionDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changed(permission)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.changedInstance(event)) 8388608 else 4194304
        }
        // 0x492493 tests bit 0 and the low bit of all eight slots. Equality with 0x492492 means
        // nothing is forced and every slot reports unchanged or static, so while the composer is
        // skipping, the whole body is skipped.
        if ((dirty and 0x492493) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (permissionDefault != 0) {
                permission = false
            }
            val sheetState = T0_2.f(false, composer, 0, 3)
            val titleStart = Strings.dialogTitleStart
            // With permission, the title is start + type + permissionTitleEnd; otherwise it is
            // start + type + coinTitleMiddle + coin + coinTitleEnd. The two branches use different
            // replace-group keys, so switching permission replaces the group rather than reusing
            // the other branch's slots.
            val title: String
            if (permission) {
                composer.startReplaceGroup(1848905422)
                c_2.V(composer)
                val start = titleStart.d(composer)
                c_2.V(composer)
                title = start + type + Strings.permissionTitleEnd.d(composer)
            } else {
                composer.startReplaceGroup(1848907801)
                c_2.V(composer)
                val start = titleStart.d(composer)
                c_2.V(composer)
                val middle = Strings.coinTitleMiddle.d(composer)
                c_2.V(composer)
                title = start + type + middle + coin + Strings.coinTitleEnd.d(composer)
            }
            composer.endReplaceGroup()
            c_2.V(composer)
            val buttonText = Strings.buttonOk.d(composer)
            composer.startReplaceGroup(5004770)
            // The action wrapper is rebuilt only when the event slot reads 0x800000 (changed) or
            // the remembered value is identical to B0.k.a; otherwise the stored lambda is reused.
            val eventChanged = (dirty and 0x1c00000) == 8388608
            var rememberedEvent = composer.rememberedValue()
            val empty = B0.k.a
            if (eventChanged || rememberedEvent === empty) {
                rememberedEvent = { event() }
                composer.updateRememberedValue(rememberedEvent)
            }
            val onEvent = rememberedEvent as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            // The dismiss lambda writes false into showDialog.value and is rebuilt only when the
            // showDialog slot equals 4 or nothing usable is remembered.
            val showDialogDirty = dirty and 0xe
            val showDialogChanged = showDialogDirty == 4
            var rememberedDismiss = composer.rememberedValue()
            if (showDialogChanged || rememberedDismiss === empty) {
                rememberedDismiss = { showDialog.value = false }
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as () -> Unit
            composer.endReplaceGroup()
            // The flags for commonDialog move this call's slots to the callee's parameter
            // positions. showDialog stays in slot 0, and a shift of 3 moves scale from bits 4-6 to
            // 7-9 and errorMessage from 16-18 to 19-21, since sheetState and buttonText come
            // before them there. exceptionType keeps bits 13-15, and 0x8000 is always set.
            val shifted = dirty shl 3
            Dialogs.commonDialog(
                showDialog, sheetState, scale, title, exceptionType, buttonText, errorMessage, onEvent, onDismiss,
                composer,
                (dirty and 0xe000) or (showDialogDirty or (shifted and 0x380) or 0x8000) or (0x380000 and shifted)
            )
        }
        // When a restart scope comes back, recomposing this group calls showCoinDialog again with
        // the same arguments and changed or 1. That sets bit 0, so the skip test above fails and
        // the body runs.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                showCoinDialog(
                    showDialog, scale, type, coin, exceptionType, errorMessage, permission, event,
                    restartComposer, changed or 1, defaults
                )
            }
        }
    }

    // Clickable row showing an icon next to a label
    @JvmStatic
    @JvmName("IconWithLabel")
    fun IconWithLabel(
        icon: Oc.e_2,
        label: String,
        tint: androidx.compose.ui.graphics.Color?,
        onClick: () -> Unit,
        composer: r_2,
        changed: Int,
        defaults: Int
    ) {
        // dirty uses the same three-bit slots as showCoinDialog: icon at bits 1-3, label 4-6, tint
        // 7-9 and onClick 10-12, with the skip test checking their low bits through 0x493.
        composer.startRestartGroup(-1091410105)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(icon)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(label)) 32 else 16
        }
        // defaults bit 4 is the third parameter, tint. When it is set, the tint slot is marked
        // static (0x180) and color becomes null below, so theme colors are used instead.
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
            // The click wrapper is rebuilt only when the onClick slot reads 2048 (changed) or the
            // remembered value equals B0.k.a; otherwise the stored lambda is reused.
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
            // The value 16 feeds both the call that builds padded and the width passed to g0.f_2.d
            // between the icon and the label, so both use the same spacing.
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.a_2.m(clickable, spacing, 8f)
            val measurePolicy = q0_2.a(g0.l_2.a, N0.c_2.k, composer, 48)
            val compoundKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, padded)
            val factory = j_2.b
            // A node is created from factory only while inserting; otherwise the existing node is
            // reused, and what is emitted up to endNode belongs to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, j_2.f)
            B0.b_2.A(composer, localMap, j_2.e)
            val setCompoundKey = j_2.g
            // The compound key is passed on only when inserting or when it differs from the
            // remembered value, so an unchanged key triggers no update.
            if (composer.inserting || composer.rememberedValue() != compoundKey) {
                Y.a_2.s(compoundKey, composer, compoundKey, setCompoundKey)
            }
            B0.b_2.A(composer, materialized, j_2.d)
            val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, yh.f_2.a.f(composer))
            // With a tint, the icon color comes from the tint through U0.r_2.b with 0.7f, while
            // the label uses the tint unchanged. Without one, the icon takes onSurfaceVariant
            // through the same 0.7f call and the label takes onSurface.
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
            // dirty and 0xe passes the icon's own slot on as the first slot of n_2.c. Below,
            // (dirty shr 3) and 0xe moves the label's slot from bits 4-6 to bits 1-3 for i3_2.b,
            // where the label is the first argument.
            h0_2.b(n_2.c(icon, composer, dirty and 0xe), null, iconModifier, iconColor, composer, 48, 0)
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            val typography = w1.v_2.d(composer)
            composer.startReplaceGroup(-1914691721)
            val textColor = if (color == null) (composer.consume(K_2.a) as I_2).onSurface else color.a
            composer.endReplaceGroup()
            i3_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                P_2.a(typography.titleMedium, textColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, (dirty shr 3) and 0xe, 3072, 57342
            )
            composer.endNode()
        }
        // The restart call passes color, already null when tint was defaulted, together with
        // unchanged defaults; changed or 1 sets bit 0 so the skip test fails on restart.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Restarts this group on recomposition
            scope.updateScope { updatedComposer: r_2, _: Int ->
                IconWithLabel(icon, label, color, onClick, updatedComposer, changed or 1, defaults)
            }
        }
    }


    /**
     * The reactions to pick from (action.SlideAction 0): a grid [height] dp high of the reactions'
     * pictures, each described by its emoji; a tap sets it on the message [state] holds selected
     * (action.RouteAction 0: SetReaction with its remote id, then the selection's reset, to [onEvent]).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ReactionsSheet(
        items: androidx.paging.compose.LazyPagingItems<*>, state: androidx.compose.runtime.MutableState<*>,
        height: Float, onEvent: (Any?) -> Unit,
    ) {
        // GridCells.Adaptive(48.dp) fits as many columns of at least 48 dp as the width allows and
        // shares the remaining width among them; for example, a 300 dp wide sheet gets 6 columns
        // of 50 dp. The grid's height is the given height in dp.
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            androidx.compose.foundation.lazy.grid.GridCells.Adaptive(48.dp),
            androidx.compose.ui.Modifier.height(height.dp),
        ) {
            // Creates one cell per itemCount. Reading items[index] on LazyPagingItems also reports
            // that position to the pager, so scrolling the grid can cause further pages to load.
            items(items.itemCount) { index ->
                val reaction = items[index] as? app.serialization.ReactionModel
                // An item that is null or not a ReactionModel gives AsyncImage a null image and a
                // null description, but its cell still routes its index when tapped.
                coil3.compose.AsyncImage(
                    reaction?.imageUrl, reaction?.url,
                    androidx.compose.ui.Modifier.size(48.dp).clickable { action.RouteAction(onEvent, state, items, index, 0).invoke() },
                )
            }
        }
    }
}

/** A singleton object that holds various application-wide utility functions and composables. */

/**
 * Invite-friends screen, its content and the HTTP client factory.
 */

// Shows the content with a scale and fade transition; enter and exit may be delayed separately.
@Composable
fun ScaleFadeVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    durationMillis: Int = 300,
    enterDelayMillis: Int = 0,
    exitDelayMillis: Int = 0,
    enterScale: Float = 0.2f,
    exitScale: Float = 0.2f,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Scale and fade share one spec per direction. With the defaults, the content grows from 20%
    // size while fading in over 300 ms, and shrinks to 20% while fading out.
    val enterSpec = tween<Float>(durationMillis, enterDelayMillis, FastOutSlowInEasing)
    val exitSpec = tween<Float>(durationMillis, exitDelayMillis, FastOutSlowInEasing)
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn(animationSpec = enterSpec, initialScale = enterScale) + fadeIn(animationSpec = enterSpec),
        exit = scaleOut(animationSpec = exitSpec, targetScale = exitScale) + fadeOut(animationSpec = exitSpec)
    ) {
        content()
    }
}

/**
 * Search page: the results fill the screen under an inset-padded overlay, with a title section at
 * the top and, at the bottom, a failure message and the submit button. Any item emitted by
 * viewModel.eventFlow navigates back. listState carries the measured height of the bottom controls
 * from the overlay into PageContent, which pads its list by that height.
 */
@Composable fun PageScreen(viewModel: SearchViewModel, goBack: () -> Unit) {
    val listState = NavUtils.rememberFloat(0f)
    CollectFlowEvents(viewModel.eventFlow) { goBack() }
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape)) {
        val contentModifier = ContentWidth.modifier().align(Alignment.Center)
        val query = StateHelper.collectState(viewModel.queryState)
        // searchedItems is read here as a plain value, while query and the selection are passed on
        // as State, so PageContent reads those two itself.
        val searchedItems = StateHelper.collectState(viewModel.stateFlow).value
        val currentSelectedPage = StateHelper.collectState(viewModel.selectedItem)
        PageContent(
            contentModifier, listState, query, searchedItems,
            currentSelectedPage,
            { viewModel.onQueryChange(it) }
        )
        Box(
            modifier = Modifier.padding(
                top = safeTopPadding(),
                bottom = safeBottomPadding(),
                start = safeStartPadding(),
                end = safeEndPadding()
            ).fillMaxSize()
        ) {
            Box(modifier = ContentWidth.modifier().align(Alignment.BottomCenter)) {
                val submitState = StateHelper.collectState(viewModel.submitState)
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        // remembers the height of the bottom controls so the list above can leave room for them
                        .onGloballyPositioned { listState.value = it.size.height.toFloat() }
                ) {
                    // The failure message fades in only while submitState is a FailedState, and
                    // the button below always renders SubmitButtonContent for the current state.
                    AnimatedVisibility(
                        visible = submitState.value is FailedState,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        FailureMessage(submitState.value)
                    }
                    Spacer(Modifier.height(16.dp))
                    PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = { viewModel.submit() }) {
                        SubmitButtonContent(submitState.value)
                    }
                }
            }
            // The title section is emitted after the bottom box, so it is drawn above it. It is
            // aligned to the top at full width, and its back action calls goBack.
            CameraLensComponents.titledSection(
                NavUtils.wrapLayoutPadding(8, Modifier.align(Alignment.TopCenter).fillMaxWidth()),
                ErrorEvents.title.resolve(),
                goBack,
            )
        }
    }
}

/**
 * Draws the search field and the results. The list and, when there are no items, a placeholder are
 * stacked in one box, and both pad their bottom by scrollablePadding of the measured control
 * height plus the bottom inset, keeping their ends clear of PageScreen's overlay. Text edits go
 * out as SearchTextChangeEvent through onQueryChange, the same callback the result items receive.
 */
@Composable fun PageContent(
    modifier: Modifier,
    listState: State<Float>,
    query: State<TextFieldValue>,
    searchedItems: SearchResults,
    currentSelectedPage: State<Any?>,
    onQueryChange: (SearchEvent) -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val topInset = safeTopPadding()
        // scaledDp(10) plus the safe top inset keeps the field below the top inset area.
        Spacer(Modifier.height(scaledDp(10) + topInset))
        TextField(
            value = query.value,
            onValueChange = { onQueryChange(SearchTextChangeEvent(it)) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current,
            label = { SearchFieldLabel() },
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            ),
            shape = ShapeDefaults.Medium,
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            val bottomInset = safeBottomPadding()
            VerticalList(
                modifier = Modifier.fillMaxSize()
                    .padding(bottom = scrollablePadding(listState.value) + bottomInset)
            ) {
                searchResultItems(searchedItems, currentSelectedPage, onQueryChange)
            }
            // The placeholder is drawn over the list only when there are zero items, and its retry
            // action calls searchedItems.reload().
            if (searchedItems.items.size == 0) {
                val emptyBottomInset = safeBottomPadding()
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(bottom = scrollablePadding(listState.value) + emptyBottomInset),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyListPlaceholder(
                        searchedItems,
                        null,
                        { EmptyResultsIcon() },
                        20,
                        { searchedItems.reload() }
                    )
                }
            }
        }
    }
}

