// Held (moved unchanged) out of AppUtils.kt: the parts that name classes and members no file declares.
// Out of the build (out-list.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui.screen

import B0.b0_2
import B0.g0_2
import B0.t0_2
import B0.z0_2
import V9.N_2
import V9.P_2
import V9.Q_2
import V9.a_2
import V9.b_2
import Xb.f0_2
import Y.h0_2
import a0.w0_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.animation2.X_2
import g0.A0_2
import g0.l0_2
import g0.m0_2
import g0.q0_2
import g0.r0_2
import ads.sdk.E1_2
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlin.experimental.and
import kotlin.experimental.or
import m1.k0_2
import app.ui3.Z_2
import r7.v0_2
import app.camera.ui.a0_2
import app.ui.lambda.T0_2
import app.ui.lambda.V1_2
import app.ui.lambda.i3_2
import app.ui.lambda.j3

object AppUtilsHeld {
    @JvmField
    var cachedMdcAdapter: rd.a_2? = null

    @JvmStatic
    fun getRelativeImageRotation(
        destRotationDegrees: Int,
        sourceRotationDegrees: Int,
        isOppositeFacing: Boolean,
    ): Int {
        val result: Int
        // Inputs are degrees in 0..359. Opposite facing subtracts and same facing adds. Example:
        // with source 90 and dest 270, opposite gives (90 - 270 + 360) % 360 = 180, and same
        // facing gives (90 + 270) % 360 = 0.
        if (isOppositeFacing) {
            // Adding 360 keeps the value non-negative before %, since Kotlin's % keeps the sign of
            // the dividend.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360
        }

        // Guarded so the message string is only built when the check passes.
        if (Ab.b_2.q0(2, Ab.b_2.F0("CameraOrientationUtil"))) {
            Ab.b_2.b0("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=" + destRotationDegrees + ", sourceRotationDegrees=" + sourceRotationDegrees + ", isOppositeFacing=" + isOppositeFacing + ", result=" + result)
        }
        return result
    }

    @JvmStatic
    fun isPermissionGranted(permission: t5.i_2): Boolean {
        // Only these two kinds are handled. Any other subtype throws Kb.y_2.
        if (permission == t5.h_2.a) {
            return false
        }
        if (permission is t5.g_2) {
            return permission.a
        }
        throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun applyZeroToPrimary(target: Xb.w_2) {
        target.f(f0_2.ZERO)
    }

    @JvmStatic
    fun infiniteDurationFor(l: Long): Long {
        // Zero counts as non-negative and gets Ib.a_2.b.
        return if (l < 0) Ib.a_2.c else Ib.a_2.b
    }

    @JvmStatic
    fun isBlankState(e: N9.e_2): Boolean {
        // True for exactly the two shapes wrapWithHandler accepts: a Y9.g_2 with null b, or a
        // Y9.h_2 whose a is a Y9.g_2.
        return e is Y9.g_2 && e.b == null || e is Y9.h_2 && e.a is Y9.g_2
    }

    @JvmStatic
    fun applyZeroToTertiary(target: Xb.w_2) {
        target.q(f0_2.ZERO)
    }

    @JvmStatic
    fun parseParameterList(value: String?): List<Ca.l_2> {
        // A null input, or one that adds nothing, returns the shared empty list emptyList(). The lazy
        // lists are only built once something is added to them.
        var resultList: List<Ca.l_2> = emptyList()
        if (value != null) {
            val result = h8.d_2.F(
                jb.i_2.NONE,
                fun (): ArrayList<Ca.l_2> {
                    return ArrayList()
                })
            var i = 0
            // Splits the input on commas into items. Within an item, text before the first ';' is
            // the name, and each later ';' starts a name=value parameter. Example: "a; q=1, b"
            // gives item "a" with parameter q="1", then item "b" with none.
            while (i <= Hb.o_2.x0(value)) {
                val parts = h8.d_2.F(
                    jb.i_2.NONE,
                    fun (): ArrayList<Ca.m_2> {
                        return ArrayList()
                    })
                var end: Int? = null
                var position = i
                scan@ while (true) {
                    if (position <= Hb.o_2.x0(value)) {
                        val ch = value.get(position)
                        if (ch != ',') {
                            if (ch != ';') {
                                position++
                                continue
                            }
                            // Only the first ';' ends the item name. Later ones start further
                            // parameters.
                            if (end == null) {
                                end = position
                            }
                            position++
                            var p1 = position
                            while (true) {
                                if (p1 > Hb.o_2.x0(value)) {
                                    // A parameter name that runs to the end of the input gets an
                                    // empty value.
                                    addParameter(parts, value, position, p1, "")
                                    break
                                }
                                val c = value.get(p1)
                                if (c != ',' && c != ';') {
                                    if (c != '=') {
                                        p1++
                                        continue
                                    }
                                    val valueStart = p1 + 1
                                    val token: jb.k<Int, String> = run parse@{
                                        // "x=" at the very end of the input yields an empty value.
                                        if (value.length == valueStart) {
                                            return@parse jb.k(valueStart, "")
                                        }
                                        // An unquoted value stops at the next ',' or ';' and is
                                        // trimmed. The returned index points at that separator so
                                        // the outer scan handles it next.
                                        if (value.get(valueStart) != '"') {
                                            var valueEnd = valueStart
                                            while (valueEnd <= Hb.o_2.x0(value)) {
                                                val valueChar = value.get(valueEnd)
                                                if (valueChar == ',' || valueChar == ';') {
                                                    return@parse jb.k(valueEnd, substringTrimmed(valueStart, valueEnd, value))
                                                }
                                                valueEnd++
                                            }
                                            return@parse jb.k(valueEnd, substringTrimmed(valueStart, valueEnd, value))
                                        }
                                        // Skips both the '=' and the opening quote.
                                        var index = p1 + 2
                                        val trimmed = StringBuilder()
                                        while (index <= Hb.o_2.x0(value)) {
                                            val innerChar = value.get(index)
                                            if (innerChar == '"') {
                                                val lastMatch = index + 1
                                                var j = lastMatch
                                                while (j < value.length && value.get(j) == ' ') {
                                                    j++
                                                }
                                                // A quote closes the value only if nothing but
                                                // spaces follows before a separator or the end of
                                                // the input. Any other quote is kept as content.
                                                if (j == value.length || value.get(j) == ';' || value.get(j) == ',') {
                                                    return@parse jb.k(lastMatch, trimmed.toString())
                                                }
                                            }
                                            // A backslash copies the next character literally and
                                            // skips both characters.
                                            if (innerChar == '\\' && index < Hb.o_2.x0(value) - 2) {
                                                trimmed.append(value.get(index + 1))
                                                index += 2
                                                continue
                                            }
                                            trimmed.append(innerChar)
                                            index += 1
                                        }
                                        // No closing quote was found, so the value keeps a leading
                                        // '"' and the index lies past the last character.
                                        jb.k(index, "\"" + trimmed.toString())
                                    }
                                    val end2 = token.a
                                    addParameter(parts, value, position, p1, token.b)
                                    // Resumes right after the value, so spaces and the separator
                                    // after a closing quote are consumed by the outer scan.
                                    position = end2
                                    continue@scan
                                }
                                // A name followed directly by ',' or ';' gets an empty value, and
                                // position moves to that separator.
                                addParameter(parts, value, position, p1, "")
                                break
                            }
                            position = p1
                            continue
                        }
                        // Items are added even when their trimmed name is empty. Only parameters
                        // with empty names are dropped.
                        result.value.add(
                            Ca.l_2(
                                substringTrimmed(i, end ?: position, value),
                                if (parts.isInitialized()) parts.value else emptyList()
                            )
                        )
                        // Steps past the comma, and the next item starts there.
                        position++
                    } else {
                        result.value.add(
                            Ca.l_2(
                                substringTrimmed(i, end ?: position, value),
                                if (parts.isInitialized()) parts.value else emptyList()
                            )
                        )
                    }
                    i = position
                    break
                }
            }
            if (result.isInitialized()) {
                resultList = result.value
            }
        }
        return resultList
    }

    @JvmStatic
    fun randomUuid(): Jb.b_2 {
        val random = Jb.a_2.a
        val bytes = ByteArray(16)
        random.nextBytes(bytes)

        // Sets the high nibble of byte 6 to 4 and the top two bits of byte 8 to binary 10, the
        // version and variant bits of a random version-4 UUID.
        bytes[6] = (bytes[6] and 0x0F.toByte()) or 0x40.toByte()
        bytes[8] = (bytes[8] and 0x3F.toByte()) or 0x80.toByte()

        val high = N_2.F(0, bytes)
        val low = N_2.F(8, bytes)
        if (high == 0L && low == 0L) {
            return Jb.b_2.c
        }
        return Jb.b_2(high, low)
    }

    @JvmStatic
    fun durationMinus(l2: Long, l3: Long, unit: Ib.c_2): Long {
        val duration = l2
        val otherDuration = l3
        val displayUnit = unit

        // This may wrap, and the check below detects it.
        val difference = duration - otherDuration
        // Subtraction overflows only when the operands have different signs and the result's sign
        // differs from the minuend's, and this expression is negative exactly then. Example:
        // Long.MAX_VALUE - (-1) wraps to Long.MIN_VALUE and is flagged.
        val overflow = ((difference xor duration) and (difference xor otherDuration).inv()) < 0L

        if (overflow) {
            val storageUnit = Ib.c_2.MILLISECONDS
            // For display units finer than milliseconds, each operand is split into whole
            // milliseconds and a remainder. Each part is subtracted on its own so neither
            // subtraction can overflow, and the two results are then combined.
            return if (displayUnit < storageUnit) {
                val unitsPerStorage = b_2.C(1L, storageUnit, displayUnit)
                val wholeDifference = (duration / unitsPerStorage) - (otherDuration / unitsPerStorage)
                val remainderDifference = (duration % unitsPerStorage) - (otherDuration % unitsPerStorage)
                Ib.a_2.g(a_2.U(wholeDifference, storageUnit), a_2.U(remainderDifference, displayUnit))
            } else {
                // For milliseconds and coarser units, an overflowing difference becomes an
                // infinite value chosen by the sign of the wrapped result.
                Ib.a_2.j(infiniteDurationFor(difference))
            }
        } else {
            return a_2.U(difference, displayUnit)
        }
    }

    @JvmStatic
    fun applyZeroToSecondary(target: Xb.w_2) {
        target.h(f0_2.ZERO)
    }

    @JvmStatic
    fun surfaceRotationToDegrees(r: Int): Int {
        // Maps rotation codes 0 to 3 to quarter turns in degrees. Any other code throws.
        return when (r) {
            0 -> 0
            1 -> 90
            2 -> 180
            3 -> 270
            else -> throw IllegalArgumentException(E1_2.g(r, "Unsupported surface rotation: "))
        }
    }

    @JvmStatic
    suspend fun transformBitmap(result: N4.a_2, request: V4.g_2, options: V4.n_2, eventListener: H4.g_2): N4.a_2 {
        val transformations = H4.p_2.d(request, V4.h_2.a) as List<*>
        // With nothing to apply, the result is returned unchanged whatever its image type.
        if (transformations.isEmpty()) {
            return result
        }
        val image = result.a
        val isBitmapImage = image is H4.a_2
        // A non-bitmap image is only converted when the request's V4.h_2.d flag is true. Otherwise
        // it passes through untouched.
        if (!isBitmapImage && !(H4.p_2.d(request, V4.h_2.d) as Boolean)) {
            return result
        }
        val bitmap: Bitmap = run convert@{
            if (isBitmapImage) {
                val source = (image as H4.a_2).a
                // A bitmap with a null config is checked as if it were ARGB_8888.
                val config = source.config ?: Bitmap.Config.ARGB_8888
                // The source bitmap is reused as is when its config is in Y4.l_2.a. Any other
                // config is redrawn through the drawable path below.
                if (kb.k.l0(Y4.l_2.a, config)) {
                    return@convert source
                }
            }
            val drawable: Drawable = H4.p_2.b(image, options.a.resources)
            val config = H4.p_2.e(options, V4.i_2.b) as Bitmap.Config
            // Only W4.d_2.INEXACT sets this flag, and every other size mode passes false.
            val allowInexactSize = options.d == W4.d_2.INEXACT
            v0_2.q(drawable, config, options.b, options.c, allowInexactSize)
        }
        for (index in 0 until transformations.size) {
            // Entries are cast to a type without implementations: non-null ones fail the cast, null ones fail the call.
            if (transformations[index] != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }
        return N4.a_2(H4.a_2(bitmap, true), result.b, result.c, result.d)
    }

    @JvmStatic
    fun backButton(modifier: N0.r_2?, tint: U0.s_2?, onBack: yb.a_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(33156426)
        // Each parameter owns a 3-bit slot in changed and dirty (0x6, 0x30, 0x180, ...). Within a
        // slot, 4, 32, 256... mark the argument as changed, and 2, 16, 128... mark it as
        // unchanged.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = changed or 0x16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
        }
        val resolvedModifier: N0.r_2?
        val resolvedTint: U0.s_2?
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedTint = tint
        } else {
            composer.startDefaults()
            val emptyModifier: N0.r_2 = N0.o_2.b
            val defaultsDirty: Int
            // When bit 0 of changed is set and composer.A() is false, the passed modifier and tint
            // are kept as given instead of being replaced by defaults.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                defaultsDirty = dirty and 0x70.inv()
                resolvedModifier = modifier
                resolvedTint = tint
            } else {
                val outlineColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                val defaultTint = U0.l_2(outlineColor, 5)
                defaultsDirty = dirty and 0x70.inv()
                resolvedTint = defaultTint
                resolvedModifier = emptyModifier
            }
            composer.endDefaults()
            val rowModifier = resolvedModifier!!.then(androidx.compose.foundation.layout.c_2.a)
            val verticalAlignment = N0.c_2.k
            val rowPolicy: r0_2 = q0_2.a(g0.l_2.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, rowModifier)
            val constructor = l1.j_2.b
            // Every node built this way sets policy, locals, key hash and modifier in that order.
            // The key hash is written only on the O path or when the stored value differs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, rowPolicy, l1.j_2.f)
            B0.b_2.A(composer, localMap, l1.j_2.e)
            val setCompositeKeyHash = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            a.a_2.r(
                androidx.compose.foundation.layout.c_2.j(emptyModifier, yh.f_2.a.j(composer)), null,
                Oc.n_2.c(d1.c_2.b(vd.d_2.c(), vd.d_2.d(), composer) as Oc.e_2, composer, 0), "Go Back", onBack,
                resolvedTint, composer, ((defaultsDirty shl 6) and 0xe000) or 0xc00, 2
            )
            // Closes the node opened above.
            composer.endNode()
        }
        // The stored lambda gets the resolved modifier and tint, not the raw arguments.
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Ac.p_2(changed, 12, resolvedModifier, resolvedTint, onBack))
        }
    }

    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: yb.a_2, composer: B0.r_2, changed: Int, defaults: Int) {
        var isEnabled = enabled
        composer.startRestartGroup(-361453782)
        val enabledDefault = defaults and 1
        var dirty: Int
        // Bit 0 of defaults means enabled was omitted, and in that case it counts as true.
        if (enabledDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(isEnabled)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (enabledDefault != 0) {
                isEnabled = true
            }
            val currentOnBack: g0_2<Any?> = B0.b_2.z(onBack, composer)
            var rememberedCallback = composer.rememberedValue()
            val empty: b0_2 = B0.k.a
            if (rememberedCallback === empty) {
                // Built once per slot. Later values of onBack reach it through currentOnBack
                // rather than through a rebuilt callback.
                rememberedCallback = e.d_2(isEnabled, currentOnBack)
                composer.updateRememberedValue(rememberedCallback)
            }
            val callback = rememberedCallback as e.d_2
            val enabledChanged = (dirty and 0xe) == 4
            var rememberedEffect = composer.rememberedValue()
            // Reapplies the enabled flag only when its slot reports a change, or on first
            // composition.
            if (enabledChanged || rememberedEffect === empty) {
                rememberedEffect = b0.p_2(callback, isEnabled, 4)
                composer.updateRememberedValue(rememberedEffect)
            }
            B0.b_2.i(rememberedEffect as yb.a_2, composer)
            // Throws when no dispatcher owner is present.
            val owner: d.C_2 = e.g_2.a(composer)
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val onBackPressedDispatcher: d.A_2 = owner.onBackPressedDispatcher
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as androidx.lifecycle.x_2
            val dispatcherChanged = composer.changedInstance(onBackPressedDispatcher) or composer.changedInstance(lifecycleOwner)
            var rememberedDisposable = composer.rememberedValue()
            // Registers the callback again whenever the dispatcher or the lifecycle owner changes.
            if (dispatcherChanged || rememberedDisposable === empty) {
                rememberedDisposable = K0.h_2(onBackPressedDispatcher, lifecycleOwner, callback, 11)
                composer.updateRememberedValue(rememberedDisposable)
            }
            B0.b_2.c(lifecycleOwner, onBackPressedDispatcher, rememberedDisposable as yb.f_2, composer)
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(e.c_2(isEnabled, onBack, changed, defaults))
        }
    }
    @JvmStatic
    fun emptyContent(modifier: N0.r_2?, composer: B0.r_2, changed: Int) {
        var resolvedModifier = modifier
        composer.startRestartGroup(138110983)
        // Emits no UI. The non-skip path only swaps in the empty default modifier before the
        // restart lambda is stored.
        if ((changed and 1) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            resolvedModifier = N0.o_2.b
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(If.w_2(resolvedModifier, changed, 1))
        }
    }

    @JvmStatic
    fun imagePickerDialog(
        coroutineScope: Kb.F_2,
        state: g0_2<Any?>,
        singleImagePicker: Ac.D_2,
        event: yb.f_2,
        composer: B0.r_2,
        changed: Int,
    ) {
        composer.startRestartGroup(1028518825)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(coroutineScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 of changed picks which of the two comparisons applies to
            // singleImagePicker.
            val pickerChanged = if ((changed and 0x200) == 0) composer.changed(singleImagePicker) else composer.changedInstance(singleImagePicker)
            dirty = dirty or (if (pickerChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(event)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(5004770)
            val eventChanged = (dirty and 0x1c00) == 2048
            var rememberedDismiss = composer.rememberedValue()
            // The dismiss lambda is rebuilt only when event's slot reports a change.
            if (eventChanged || rememberedDismiss === B0.k.a) {
                rememberedDismiss = Hf.j_2(13, event)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as yb.a_2
            composer.endReplaceGroup()
            // (3 and 4) is 0, so the third argument to N1.y_2 is always false.
            b_2.e(
                onDismiss, N1.y_2(true, true, (3 and 4) != 0),
                J0.m_2.d(-600497024, Bh.G_2(event, coroutineScope, state, singleImagePicker, 2), composer), composer, 432
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Ag.i_2(coroutineScope, state, singleImagePicker, event, changed, 6))
        }
    }

    @JvmStatic
    fun listPreviewOverlay(items: List<*>?, onBack: yb.a_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-1328189241)
        val dirtyItems: Int
        if ((changed and 6) == 0) {
            dirtyItems = (if (composer.changedInstance(items)) 4 else 2) or changed
        } else {
            dirtyItems = changed
        }
        val dirty = if ((changed and 0x30) == 0) dirtyItems or (if (composer.changedInstance(onBack)) 32 else 16) else dirtyItems
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val visible: Boolean
            // A null list and an empty list both hide the overlay.
            if (items != null && !items.isEmpty()) {
                visible = true
            } else {
                visible = false
            }
            // Both animated parts follow the same visibility flag.
            c5.a_2.c(null, visible, 0, 0, 0, hh.b_2.a, composer, 196608, 29)
            c5.a_2.o(
                null, visible, 0, 0, 0, 0.0F, 0.0F,
                J0.m_2.d(-1026623563, Qf.c_2(items, 5), composer), composer, 12582912, 125
            )
            if (visible) {
                val boxModifier = g0.f_2.n(N0.o_2.b)
                val boxPolicy: j1.J_2 = g0.q_2.d(N0.c_2.a, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap: t0_2 = composer.currentCompositionLocalMap
                val materialized = N0.a_2.d(composer, boxModifier)
                val constructor = l1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, boxPolicy, l1.j_2.f)
                B0.b_2.A(composer, localMap, l1.j_2.e)
                val setCompositeKeyHash = l1.j_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                B0.b_2.A(composer, materialized, l1.j_2.d)
                bd.c_2.a(false, onBack, composer, dirty and 0x70, 1)
                // shl 3 moves onBack's slot (0x70) into backButton's third slot (0x380). Bit 0
                // stays clear, so modifier and tint take their defaults.
                backButton(null, null, onBack, composer, (dirty shl 3) and 0x380)
                composer.endNode()
            }
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Yf.h_2(items, onBack, changed, 5))
        }
    }

    @JvmStatic
    fun lazyGrid(
        columns: j0.a_2,
        modifier: N0.r_2?,
        state: j0.y_2?,
        contentPadding: l0_2?,
        reverseLayout: Boolean,
        verticalArrangement: g0.j_2?,
        horizontalArrangement: g0.h_2?,
        flingBehavior: X_2?,
        userScrollEnabled: Boolean,
        overscrollEffect: a0.n_2?,
        content: yb.f_2,
        composer: B0.r_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var reverse = reverseLayout
        var scrollEnabled = userScrollEnabled
        composer.startRestartGroup(-2072102870)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(columns)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bit 1 of defaults marks the modifier as omitted. 0x20 and 0x40 do the same for the
        // vertical and horizontal arrangements.
        val modifierDefault = defaults and 2
        var resolvedModifier: N0.r_2?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        var dirtyArrangement = (if ((changed and 0x180) == 0) dirty or 0x80 else dirty) or 0x6c00
        var resolvedVertical = verticalArrangement
        if ((changed and 0x30000) == 0) {
            dirtyArrangement = dirtyArrangement or
                (if ((defaults and 0x20) == 0 && composer.changed(verticalArrangement)) 131072 else 65536)
        }
        val horizontalDefault = defaults and 0x40
        var resolvedHorizontal = horizontalArrangement
        if (horizontalDefault != 0) {
            dirtyArrangement = dirtyArrangement or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirtyArrangement = dirtyArrangement or (if (composer.changed(horizontalArrangement)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirtyArrangement = dirtyArrangement or 0x400000
        }
        val dirtyAll = if ((0x30000000 and changed) == 0) 0x16000000 or dirtyArrangement else 0x6000000 or dirtyArrangement
        val dirtyContent: Int
        if ((changed1 and 6) == 0) {
            dirtyContent = changed1 or (if (composer.changedInstance(content)) 4 else 2)
        } else {
            dirtyContent = changed1
        }
        val resolvedState: j0.y_2?
        val resolvedPadding: l0_2?
        val resolvedFling: X_2?
        val resolvedOverscroll: a0.n_2?
        if (composer.shouldExecute((0x12492493 and dirtyAll) != 306783378 || (dirtyContent and 3) != 2, dirtyAll and 1)) {
            composer.startDefaults()
            val empty: b0_2 = B0.k.a
            val finalDirty: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                finalDirty = (if ((defaults and 0x20) != 0) dirtyAll and 0x70380.inv() else dirtyAll and 0x380.inv()) and
                    0x8e3fffff.toInt()
                resolvedState = state
                resolvedPadding = contentPadding
                resolvedFling = flingBehavior
                resolvedOverscroll = overscrollEffect
            } else {
                // In this branch the omitted arguments get defaults. State, padding, fling,
                // overscroll, reverse and scrolling are also set to default values here.
                if (modifierDefault != 0) {
                    resolvedModifier = N0.o_2.b
                }
                val keys = arrayOfNulls<Any>(0)
                val saver = j0.y_2.w
                val initialChanged = composer.changed(0) or composer.changed(0)
                var stateFactory = composer.rememberedValue()
                if (initialChanged || stateFactory === empty) {
                    stateFactory = i0.B_2(0, 0, 1)
                    composer.updateRememberedValue(stateFactory)
                }
                val defaultState = c5.a_2.T(keys, saver, null, stateFactory as yb.a_2, composer, 0, 4) as j0.y_2
                var defaultsDirty = dirtyAll and 0x380.inv()
                val zero = 0f
                // The default padding is zero on all four sides.
                val defaultPadding = m0_2(zero, zero, zero, zero)
                if ((defaults and 0x20) != 0) {
                    resolvedVertical = g0.l_2.b
                    defaultsDirty = dirtyAll and 0x70380.inv()
                }
                resolvedHorizontal = if (horizontalDefault != 0) g0.l_2.a else horizontalArrangement
                val decaySpec: Z.x_2 = h0_2.a(composer)
                val decayChanged = composer.changed(decaySpec)
                var rememberedFling = composer.rememberedValue()
                // The default fling is rebuilt when the decay spec changes.
                if (decayChanged || rememberedFling === empty) {
                    rememberedFling = c0.l_2(decaySpec)
                    composer.updateRememberedValue(rememberedFling)
                }
                val defaultFling = rememberedFling as c0.l_2
                resolvedOverscroll = w0_2.a(composer)
                finalDirty = defaultsDirty and 0x8e3fffff.toInt()
                resolvedState = defaultState
                resolvedPadding = defaultPadding
                resolvedFling = defaultFling
                reverse = false
                scrollEnabled = true
            }
            composer.endDefaults()
            val cellsDirty = (finalDirty and 0xe) or ((finalDirty shr 15) and 0x70)
            // The remembered cells depend only on columns and the resolved horizontal arrangement,
            // and a change to either rebuilds them.
            val cellsChanged =
                ((((cellsDirty and 0xe) xor 6) > 4 && composer.changed(columns)) || (cellsDirty and 6) == 4) or
                    ((((cellsDirty and 0x70) xor 0x30) > 32 && composer.changed(resolvedHorizontal)) || (cellsDirty and 0x30) == 32)
            var rememberedCells = composer.rememberedValue()
            if (cellsChanged || rememberedCells === empty) {
                rememberedCells = j0.c_2(I1.b_2(9, columns, resolvedHorizontal))
                composer.updateRememberedValue(rememberedCells)
            }
            val gridCells = rememberedCells as j0.c_2
            val shifted = finalDirty shr 3
            N_2.d(
                resolvedModifier, resolvedState, gridCells, resolvedPadding, reverse, resolvedFling, scrollEnabled,
                resolvedOverscroll, resolvedVertical, resolvedHorizontal, content, composer,
                (shifted and 0x1c00000) or
                    ((shifted and 0xe) or 0x30000 or (finalDirty and 0x1c00) or (0xe000 and finalDirty)) or
                    ((finalDirty shl 12) and 0x70000000),
                ((finalDirty shr 18) and 0xe) or ((dirtyContent shl 3) and 0x70)
            )
        } else {
            composer.skipToGroupEnd()
            resolvedState = state
            resolvedPadding = contentPadding
            resolvedHorizontal = horizontalArrangement
            resolvedFling = flingBehavior
            resolvedOverscroll = overscrollEffect
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(j0.e_2(
                columns, resolvedModifier, resolvedState, resolvedPadding, reverse, resolvedVertical,
                resolvedHorizontal, resolvedFling, scrollEnabled, resolvedOverscroll, content, changed, changed1, defaults
            ))
        }
    }

    @JvmStatic
    fun wrapWithHandler(element: N9.e_2, handler: yb.f_2, action: String): N9.e_2 {
        if (element is Y9.g_2) {
            // A Y9.g_2 whose b is non-null is not wrapped and falls through to the exception.
            if (element.b == null) {
                val wrapped = O9.c_2(handler, element, 1)
                val name = element.a
                return Y9.a_2(null, name, wrapped, null)
            }
        }
        if (element is Y9.h_2) {
            val inner = element.a
            if (inner is Y9.g_2) {
                val name = inner.a
                // Here the handler wraps the whole Y9.h_2, not its inner element, and the
                // element's b is carried over as the next argument.
                val wrapped = O9.c_2(handler, element, 2)
                val next = element.b
                return Y9.b_2(name, null, next, wrapped, null)
            }
        }
        throw IllegalStateException("Can't " + action + " " + element)
    }

    @JvmStatic
    fun permissionRefreshEffect(
        permissionState: t5.f_2,
        lifecycleEvent: androidx.lifecycle.o_2?,
        composer: B0.r_2,
        changed: Int,
    ) {
        var event = lifecycleEvent
        composer.startRestartGroup(-1770945943)
        val dirty = (if ((changed and 0xe) == 0) (if (composer.changed(permissionState)) 4 else 2) or changed else changed) or 0x30
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Whatever lifecycleEvent is passed, ON_RESUME is used here and handed to the restart
            // lambda.
            event = androidx.lifecycle.o_2.ON_RESUME
            composer.startReplaceableGroup(-899069773)
            val stateChanged = (dirty and 0xe) == 4
            var rememberedObserver = composer.rememberedValue()
            // A new observer is built only when permissionState's slot reports a change.
            if (stateChanged || rememberedObserver === B0.k.a) {
                rememberedObserver = b2.n_2(3, event, permissionState)
                composer.updateRememberedValue(rememberedObserver)
            }
            val observer = rememberedObserver as androidx.lifecycle.v_2
            composer.endReplaceGroup()
            val lifecycle: androidx.lifecycle.q_2 = (composer.consume(LocalLifecycleOwner) as androidx.lifecycle.x_2).lifecycle
            B0.b_2.c(lifecycle, observer, t5.k(lifecycle, observer, 0), composer)
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(B0.z_2(permissionState, event, changed, 12))
        }
    }

    @JvmStatic
    fun permissionsRefreshEffect(
        permissions: List<*>?,
        lifecycleEvent: androidx.lifecycle.o_2?,
        composer: B0.r_2,
        changed: Int,
    ) {
        // Unlike the single-permission version, this never skips. It always uses ON_RESUME and
        // rebuilds the observer when permissions compare unequal.
        composer.startRestartGroup(1533427666)
        val event = androidx.lifecycle.o_2.ON_RESUME
        composer.startReplaceableGroup(-1664752182)
        val permissionsChanged = composer.changed(permissions)
        var rememberedObserver = composer.rememberedValue()
        if (permissionsChanged || rememberedObserver === B0.k.a) {
            rememberedObserver = b2.n_2(2, event, permissions)
            composer.updateRememberedValue(rememberedObserver)
        }
        val observer = rememberedObserver as androidx.lifecycle.v_2
        composer.endReplaceGroup()
        val lifecycle: androidx.lifecycle.q_2 = (composer.consume(LocalLifecycleOwner) as androidx.lifecycle.x_2).lifecycle
        B0.b_2.c(lifecycle, observer, t5.k(lifecycle, observer, 1), composer)
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(B0.z_2(permissions, event, changed, 13))
        }
    }

    @JvmStatic
    fun dragHandle(changed: Int, composer: B0.r_2) {
        val emptyModifier = N0.o_2.b
        composer.startRestartGroup(-2058918470)
        if ((((if ((changed and 6) == 0) (if (composer.changed(emptyModifier)) 4 else 2) or changed else changed) and 3) == 2) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val horizontalPadding = 16f
            val padded = androidx.compose.foundation.layout.a_2.o(emptyModifier, horizontalPadding, 4f, horizontalPadding, 8f)
            val color = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).background
            val shape: o0.d_2 = yh.q_2.a
            g0.f_2.d(
                composer,
                Q_2.R(
                    androidx.compose.foundation.layout.c_2.f(
                        Q_2.y(androidx.compose.foundation.a_2.c(padded, color, shape), shape)
                            .d(androidx.compose.foundation.layout.c_2.a),
                        d1.c_2.R(28, composer)
                    ),
                    Q_2.w(composer), 1
                )
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Jf.l_2(changed, 5))
        }
    }

    @JvmStatic
    fun screenContent(viewModel: Pg.k, goBack: yb.a_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(1584524423)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(goBack)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            val rememberedHeight = composer.rememberedValue()
            val empty: b0_2 = B0.k.a
            // The bar height starts at 0. It is shared with the column's size callback and with
            // bottomPanel's bottom padding.
            val bottomBarHeight = (if (rememberedHeight === empty) pc.s_2.c(0.0F, composer) else rememberedHeight) as g0_2<Any?>
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val goBackChanged = (dirty and 0x70) == 32
            var rememberedEventHandler = composer.rememberedValue()
            if (goBackChanged || rememberedEventHandler === empty) {
                rememberedEventHandler = Ag.d_2(18, goBack)
                composer.updateRememberedValue(rememberedEventHandler)
            }
            val eventHandler = rememberedEventHandler as yb.f_2
            composer.endReplaceGroup()
            d1.c_2.j(viewModel.g, eventHandler, composer, 0)
            val emptyModifier = N0.o_2.b
            val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
            val background = androidx.compose.foundation.a_2.c(fillMaxSize, (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).background, U0.M_2.a)
            val topStart: N0.j_2 = N0.c_2.a
            val rootPolicy: j1.J_2 = g0.q_2.d(topStart, false)
            val rootHash = composer.compoundKeyHash
            val rootLocalMap: t0_2 = composer.currentCompositionLocalMap
            val rootMaterialized = N0.a_2.d(composer, background)
            val constructor = l1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = l1.j_2.f
            B0.b_2.A(composer, rootPolicy, setMeasurePolicy)
            val setLocalMap = l1.j_2.e
            B0.b_2.A(composer, rootLocalMap, setLocalMap)
            val setCompositeKeyHash = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != rootHash) {
                Y.a_2.s(rootHash, composer, rootHash, setCompositeKeyHash)
            }
            val setModifier = l1.j_2.d
            B0.b_2.A(composer, rootMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val dimens = yh.d_2.a
            val panelModifier = boxScope.align(dimens.e(composer), N0.c_2.e)
            val primaryState: g0_2<Any?> = a7.b_2.C(viewModel.e, composer, 0)
            val secondaryState: g0_2<Any?> = a7.b_2.C(viewModel.c, composer, 0)
            composer.startReplaceGroup(5004770)
            val viewModelChanged = composer.changedInstance(viewModel)
            var rememberedPanelEvent = composer.rememberedValue()
            if (viewModelChanged || rememberedPanelEvent === empty) {
                rememberedPanelEvent = L4.a_2(viewModel, 7)
                composer.updateRememberedValue(rememberedPanelEvent)
            }
            val panelEvent = rememberedPanelEvent as yb.f_2
            composer.endReplaceGroup()
            bottomPanel(panelModifier, bottomBarHeight, primaryState, secondaryState, panelEvent, composer, 48)
            val overlayModifier = g0.f_2.n(emptyModifier).d(fillMaxSize)
            val overlayPolicy: j1.J_2 = g0.q_2.d(topStart, false)
            val overlayHash = composer.compoundKeyHash
            val overlayLocalMap: t0_2 = composer.currentCompositionLocalMap
            val overlayMaterialized = N0.a_2.d(composer, overlayModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, overlayPolicy, setMeasurePolicy)
            B0.b_2.A(composer, overlayLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != overlayHash) {
                Y.a_2.s(overlayHash, composer, overlayHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, overlayMaterialized, setModifier)
            val innerBase = dimens.e(composer)
            val bottomCenter: N0.j_2 = N0.c_2.h
            val innerModifier = boxScope.align(innerBase, bottomCenter)
            val innerPolicy: j1.J_2 = g0.q_2.d(topStart, false)
            val innerHash = composer.compoundKeyHash
            val innerLocalMap: t0_2 = composer.currentCompositionLocalMap
            val innerMaterialized = N0.a_2.d(composer, innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, innerPolicy, setMeasurePolicy)
            B0.b_2.A(composer, innerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                Y.a_2.s(innerHash, composer, innerHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, innerMaterialized, setModifier)
            val uiState: g0_2<Any?> = a7.b_2.C(viewModel.d, composer, 0)
            val alignedColumn = boxScope.align(emptyModifier, bottomCenter)
            val spacing = 16f
            val paddedColumn = androidx.compose.foundation.layout.a_2.p(alignedColumn, 0.0F, 0.0F, 0.0F, spacing, 7)
            val fillMaxWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
            val widthModifier = paddedColumn.then(fillMaxWidth)
            composer.startReplaceGroup(5004770)
            var rememberedSizeCallback = composer.rememberedValue()
            // Built only on first composition, with no key.
            if (rememberedSizeCallback === empty) {
                rememberedSizeCallback = Ac.l_2(bottomBarHeight, 21)
                composer.updateRememberedValue(rememberedSizeCallback)
            }
            val sizeCallback = rememberedSizeCallback as yb.f_2
            composer.endReplaceGroup()
            val measuredModifier = androidx.compose.ui.layout.a_2.d(widthModifier, sizeCallback)
            val columnPolicy: g0.y_2 = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocalMap: t0_2 = composer.currentCompositionLocalMap
            val columnMaterialized = N0.a_2.d(composer, measuredModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
            B0.b_2.A(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Y.a_2.s(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, columnMaterialized, setModifier)
            // Shown only while uiState holds a Q8.d_2.
            androidx.compose.animation.b_2.b(
                g0.z_2.a, uiState.value is Q8.d_2, null, Y.M_2.c(null, 0.0F, 3), Y.M_2.d(null, 3), null,
                J0.m_2.d(-1704667097, Ag.j_2(uiState, 16), composer), composer, 1600518, 18
            )
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, spacing))
            composer.startReplaceGroup(5004770)
            val viewModelChangedAgain = composer.changedInstance(viewModel)
            var rememberedClick = composer.rememberedValue()
            if (viewModelChangedAgain || rememberedClick === empty) {
                rememberedClick = Pg.b_2(viewModel, 0)
                composer.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as yb.a_2
            composer.endReplaceGroup()
            a.a_2.a(
                fillMaxWidth, false, onClick, null, J0.m_2.d(-221526661, Ag.k(uiState, 17), composer), composer,
                24582, 10
            )
            // These two calls close the column and the inner box, so the bar below becomes a child
            // of the overlay box.
            composer.endNode()
            composer.endNode()
            // (dirty shl 3) and 0x380 moves goBack's slot (0x70) into the callee's third slot.
            a0_2.d(
                pc.s_2.f(8, composer, boxScope.align(emptyModifier, N0.c_2.b).d(fillMaxWidth), composer),
                Q8.l_2.x1.d(composer), goBack, composer, (dirty shl 3) and 0x380, 0
            )
            // Closes the overlay box and then the root box.
            composer.endNode()
            composer.endNode()
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Ag.g_2(viewModel, goBack, changed, 20))
        }
    }

    @JvmStatic
    fun bottomPanel(
        modifier: N0.r_2,
        bottomBarHeight: g0_2<Any?>,
        primaryState: g0_2<Any?>,
        secondaryState: g0_2<Any?>,
        onEvent: yb.f_2,
        composer: B0.r_2,
        changed: Int,
    ) {
        composer.startRestartGroup(1796824355)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(bottomBarHeight)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(primaryState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(secondaryState)) 2048 else 1024)
        }
        val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onEvent)) 16384 else 8192) else dirty
        if ((dirtyAll and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerHorizontally: N0.h_2 = N0.c_2.n
            val columnPolicy: g0.y_2 = g0.x_2.a(g0.l_2.b, centerHorizontally, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, modifier)
            val constructor = l1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, columnPolicy, l1.j_2.f)
            B0.b_2.A(composer, localMap, l1.j_2.e)
            val setCompositeKeyHash = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            val emptyModifier = N0.o_2.b
            pc.s_2.i(15, composer, emptyModifier, composer, composer)
            val title = E1_2.e(Q8.l_2.y1, composer, 200L, composer) as String
            val typography: j3 = w1.v_2.d(composer)
            i3_2.b(
                title, null, (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, typography.headlineSmall, composer, 0, 0, 65530
            )
            g0.f_2.d(composer, g0.z_2.b(emptyModifier, 1.0F))
            val fillMaxWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
            composer.startReplaceGroup(2078916307)
            val insets: A0_2 = g0.e_2.e(composer)
            val density = composer.consume(k0_2.h) as J1.c_2
            val bottomInset = Y.a_2.d(insets.k, density, composer, false)
            // Bottom padding is the converted bar height plus bottomInset, so it grows whenever
            // the measured bar height grows.
            val listModifier = androidx.compose.foundation.layout.a_2.p(
                fillMaxWidth, 0.0F, 0.0F, 0.0F,
                d1.c_2.d0((bottomBarHeight.value as Number).toFloat(), composer) + bottomInset, 7
            )
            composer.startReplaceGroup(-1746271574)
            // The list content is rebuilt when onEvent, primaryState or secondaryState reports a
            // change. Modifier and bar height are not keys.
            val contentChanged = ((dirtyAll and 0xe000) == 16384) or
                (((dirtyAll and 0x380) == 256) or ((dirtyAll and 0x1c00) == 2048))
            var rememberedContent = composer.rememberedValue()
            if (contentChanged || rememberedContent === B0.k.a) {
                rememberedContent = Cg.e_2(primaryState, secondaryState, onEvent, 9)
                composer.updateRememberedValue(rememberedContent)
            }
            val listContent = rememberedContent as yb.f_2
            composer.endReplaceGroup()
            Q_2.b(listModifier, null, null, false, null, null, null, false, null, listContent, composer, 0, 510)
            g0.f_2.d(composer, g0.z_2.b(emptyModifier, 1.0F))
            composer.endNode()
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Cg.f_2(modifier, bottomBarHeight, primaryState, secondaryState, onEvent, changed, 8))
        }
    }

    @JvmStatic
    fun bottomSheet(dialogModifier: N0.r_2, state: g0_2<Any?>, event: yb.f_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-1955815122)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(dialogModifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(event)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val containerColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).surfaceVariant
            val sheetState: V1_2 = T0_2.f(true, composer, 6, 2)
            composer.startReplaceGroup(5004770)
            // The dismiss lambda is rebuilt only when event's slot reports a change.
            val eventChanged = (dirty and 0x380) == 256
            var rememberedDismiss = composer.rememberedValue()
            if (eventChanged || rememberedDismiss === B0.k.a) {
                rememberedDismiss = Qf.m_2(9, event)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as yb.a_2
            composer.endReplaceGroup()
            T0_2.a(
                onDismiss, dialogModifier, sheetState, 0.0F, null, containerColor, 0L, 0.0F, 0L, null, Qf.b_2.j, null,
                J0.m_2.d(-566729487, Qf.q_2(dialogModifier, state, event, 0), composer), composer,
                (dirty shl 3) and 0x70, 384, 3032
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Qf.a_2(dialogModifier, state, event, changed, 1))
        }
    }

    @JvmStatic
    fun swipeableCard(
        firstAction: yb.a_2,
        secondAction: yb.a_2,
        thirdAction: yb.a_2,
        fourthAction: yb.a_2,
        fifthAction: yb.a_2,
        threshold: Float,
        rotationFactor: Float,
        dragOffset: g0_2<Any?>,
        content: J0.g_2,
        composer: B0.r_2,
        changed: Int,
    ) {
        var resolvedThreshold = threshold
        var resolvedFactor = rotationFactor
        composer.startRestartGroup(-509343898)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(firstAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(secondAction)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(thirdAction)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(fourthAction)) 2048 else 1024)
        }
        var dirtyWithDefaults =
            (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(fifthAction)) 16384 else 8192) else dirty) or 0x1b0000
        if ((0xc00000 and changed) == 0) {
            dirtyWithDefaults = dirtyWithDefaults or (if (composer.changed(dragOffset)) 8388608 else 4194304)
        }
        val dirtyAll = if ((0x6000000 and changed) == 0) {
            dirtyWithDefaults or (if (composer.changedInstance(content)) 67108864 else 33554432)
        } else {
            dirtyWithDefaults
        }
        if ((0x2492493 and dirtyAll) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty: b0_2 = B0.k.a
            composer.startReplaceGroup(1849434622)
            var rememberedPressed = composer.rememberedValue()
            if (rememberedPressed === empty) {
                rememberedPressed = B0.b_2.v(false)
                composer.updateRememberedValue(rememberedPressed)
            }
            val pressed = rememberedPressed as g0_2<Any?>
            composer.endReplaceGroup()
            val density = (composer.consume(k0_2.h) as J1.c_2).c()
            val emptyModifier = N0.o_2.b
            composer.startReplaceGroup(5004770)
            val offsetDirty = 0x1c00000 and dirtyAll
            val offsetChanged = offsetDirty == 8388608
            var rememberedOffset = composer.rememberedValue()
            if (offsetChanged || rememberedOffset === empty) {
                rememberedOffset = Ac.l_2(dragOffset, 27)
                composer.updateRememberedValue(rememberedOffset)
            }
            val offsetProvider = rememberedOffset as yb.f_2
            composer.endReplaceGroup()
            val offsetModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, offsetProvider)
            val pointerKey = Unit
            composer.startReplaceGroup(-1224400529)
            // Rebuilt when any action, the drag offset state or the density changes.
            val handlerChanged = ((0x70000 and dirtyAll) == 131072) or (offsetDirty == 8388608) or
                ((0xe000 and dirtyAll) == 16384) or ((dirtyAll and 0x1c00) == 2048) or composer.changed(density) or
                ((0x380000 and dirtyAll) == 1048576) or ((dirtyAll and 0x70) == 32) or ((dirtyAll and 0xe) == 4) or
                ((dirtyAll and 0x380) == 256)
            var rememberedHandler = composer.rememberedValue()
            if (handlerChanged || rememberedHandler === empty) {
                // The handler always receives 450 and 2.5, not the threshold and rotationFactor
                // arguments, and the restart lambda is given the same constants.
                val created = bh.c_2(
                    dragOffset, 450.0F, fifthAction, fourthAction, pressed, density, 2.5F, secondAction, firstAction,
                    thirdAction
                )
                composer.updateRememberedValue(created)
                rememberedHandler = created
            }
            val handler = rememberedHandler as PointerInputEventHandler
            composer.endReplaceGroup()
            // Animates toward 1 while pressed and toward 0 otherwise.
            val elevation = (Z.h_2.b(if (pressed.value as Boolean) 1.0F else 0.0F, null, composer, 0, 30).value as Number)
                .toFloat()
            // Follows the drag offset divided by 50, so an offset of 100 animates toward 2.
            val rotation = (Z.h_2.b((dragOffset.value as Number).toFloat() / 50, null, composer, 0, 30).value as Number)
                .toFloat()
            // The layer value is 10 at rest and 9 while pressed, that is 10 minus the animated
            // pressed value.
            val layerModifier = androidx.compose.ui.graphics.a_2.b(
                touch.C_2.a(offsetModifier, pointerKey, handler), 0.0F, 0.0F, 10.0F - elevation, 0.0F, rotation, null,
                false, 0, 130811
            )
            val boxPolicy: j1.J_2 = g0.q_2.d(N0.c_2.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, layerModifier)
            val constructor = l1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, boxPolicy, l1.j_2.f)
            B0.b_2.A(composer, localMap, l1.j_2.e)
            val setCompositeKeyHash = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            // (dirtyAll shr 24) and 0xe hands content's ninth slot (0xe000000) to the callee as
            // its first slot.
            com.google.protobuf.z0_2.q((dirtyAll shr 24) and 0xe, content, composer, true)
            resolvedThreshold = 450.0F
            resolvedFactor = 2.5F
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(bh.a_2(
                firstAction, secondAction, thirdAction, fourthAction, fifthAction, resolvedThreshold, resolvedFactor,
                dragOffset, content, changed
            ))
        }
    }

    @JvmStatic
    fun finishBuilder(builder: lb.b_2<*>): lb.b_2<*> {
        builder.g()
        builder.c = true
        // After this the builder is flagged through c. When b is not positive, the shared lb.b_2.d
        // is returned instead of the builder.
        return if (builder.b <= 0) lb.b_2.d else builder
    }

    @JvmStatic
    fun containsPoint(rect: T0.d_2, x: Float, y: Float): Boolean {
        val left = rect.a
        // All four bounds are inclusive. With a=0, b=0, c=10 and d=10, the point (10, 10) counts
        // as inside.
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
    }

    @JvmStatic
    fun containsOffset(rect: T0.d_2, x: Float, y: Float): Boolean {
        val left = rect.a
        // Same inclusive test as containsPoint.
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
    }

    @JvmStatic
    fun createBuilder(): lb.b_2<Any?> {
        return lb.b_2(10)
    }

    @JvmStatic
    fun decodeText(decoder: CharsetDecoder, input: dc.i_2, max: Int): String {
        // Taking the minimum with max before toInt keeps the capacity within Int range.
        val capacity = Math.min(max.toLong(), input.t().c).toInt()
        val builder = StringBuilder(capacity)
        val charset: Charset = decoder.charset()
        // This one charset is read directly. Any other charset reads the bytes and decodes them
        // through String.
        if (charset == Hb.b_2.a) {
            builder.append(dc.j_2.g(input))
        } else {
            a_2.H(input)
            val bytes = dc.j_2.f(input, -1)
            val decoderCharset: Charset = decoder.charset()
            // Only the decoder's charset is used, not its settings. The String constructor
            // substitutes malformed input instead of throwing.
            builder.append(String(bytes, decoderCharset))
        }
        return builder.toString()
    }

    @JvmStatic
    fun encodeTo(encoder: CharsetEncoder, destination: dc.a_2, input: CharSequence, fromIndex: Int, toIndex: Int) {
        // An empty or inverted range writes nothing.
        if (fromIndex >= toIndex) {
            return
        }
        var start = fromIndex
        do {
            val bytes = b_2.I(encoder, input, start, toIndex)
            destination.r(bytes, 0, bytes.size)
            val length = bytes.size
            check(length >= 0)
            // The bytes encode all of input from start to toIndex, whatever their count.
            start = toIndex
        } while (start < toIndex)
    }

    @JvmStatic
    fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
        val maxWidth: Int
        // Width is unbounded when the text cannot wrap and overflow is not 2, 4 or 5, or when
        // J1.a_2.d(constraints) is false.
        if (!softWrap && !isSameOverflow(overflow, 2) && !isSameOverflow(overflow, 4) && !isSameOverflow(overflow, 5) ||
            !J1.a_2.d(constraints)
        ) {
            maxWidth = Int.MAX_VALUE
        } else {
            maxWidth = J1.a_2.h(constraints)
        }
        // A fixed width, where min equals max, is used as is. Otherwise R4.g_2.F derives the width
        // from the rounded intrinsic width and the two bounds.
        val width = if (J1.a_2.j(constraints) != maxWidth) {
            R4.g_2.F(Z_2.q(maxIntrinsicWidth), J1.a_2.j(constraints), maxWidth)
        } else {
            maxWidth
        }
        return v0_2.w(0, width, 0, J1.a_2.g(constraints))
    }

    @JvmStatic
    fun obtainMdcAdapter(): rd.a_2? {
        // The first result is cached and returned from then on, including the substitute
        // provider's adapter or the no-op fallback.
        if (cachedMdcAdapter == null) {
            val provider: rd.b_2? = od.d_2.b()
            val adapter: rd.a_2
            if (provider != null) {
                adapter = provider.c()
                if (provider is qd.h_2) {
                    qd.e_2.d("Temporary mdcAdapter given by SubstituteServiceProvider.")
                    qd.e_2.d("This mdcAdapter will be replaced after backend initialization has completed.")
                }
            } else {
                qd.e_2.a("Failed to find provider.")
                qd.e_2.a("Defaulting to no-operation MDCAdapter implementation.")
                adapter = b6.k(21)
            }
            cachedMdcAdapter = adapter
        }
        return cachedMdcAdapter
    }
}
