@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import app.appearance.AppDefaults
import app.chat.preview.PreviewDelayCoroutine
import app.chat.preview.PreviewRefreshCoroutine
import app.chat.preview.SupplierDispatch
import app.chat3.NullableInvokeAction
import app.chips.ChipLabelContent
import app.filters.FilterOption
import app.navigation.ComposableUpdater
import app.options.ChipRecomposer
import app.preview.PreviewTarget
import app.resources.Icons
import app.strings.Strings
import app.toolbar.TopBarRecomposer
import classnames.ClassNameCache
import B0.b0_2
import B0.f1_2
import B0.g0_2
import B0.g1_2
import B0.t0_2
import B0.z0_2
import g0.q0_2
import g0.r0_2
import m1.Q0_2
import app.ui.lambda.K1_2
import app.ui.lambda.d0_2
import app.ui.lambda.i3_2
import app.ui.lambda.j3

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewParent

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.LayoutWeightElement

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// Maps a credential DOM exception type string to its exception; unrecognised types
// fall back to a generic exception carrying the raw type and message.
fun createPublicKeyCredentialException(type: String, message: String?): h2.c_2 {
	var finest: h2.c_2
	try {
		// Built once before matching and passed to every branch. It uses index 26, the same index
		// as the TYPE_UNKNOWN_ERROR branch.
		val unknownDomException = j2.a_2(i2.a_2(26), null)
		val exceptionWithRootCause: Exception
		// Indices 0 to 28 follow the type suffixes in alphabetical order, one per branch. Adding
		// or removing a type must keep each string paired with its own index.
		if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(0), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(1), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(2), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(3), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(4), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(5), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(6), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(7), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(8), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(9), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(10), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(11), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(12), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(13), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(14), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(15), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(16), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(17), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(18), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(19), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(20), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(21), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(22), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(23), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(24), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(25), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(26), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(27), message, unknownDomException)
		} else {
			// TYPE_WRONG_DOCUMENT_ERROR is the last match. Any other string, including an empty
			// one, throws k2.a_2, which is caught below.
			if (type != "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR") {
				throw k2.a_2()
			}
			exceptionWithRootCause = a.a_2.v(i2.a_2(28), message, unknownDomException)
		}
		finest = exceptionWithRootCause as h2.c_2
	} catch (e: k2.a_2) {
		finest = h2.b_2(type, message)
	}
	return finest
}

fun Nb.h_2.rememberPresenter(composer: B0.r_2): P3.c_2 {
	val context = EmptyCoroutineContext
	composer.startReplaceableGroup(-42744368)
	composer.startReplaceableGroup(-1514954746)
	val placeholderConfig: O3.G_2 = P3.h_2.a
	composer.startReplaceableGroup(388053246)
	composer.startReplaceableGroup(1157296644)
	val z: Boolean = composer.changed(this)
	var o: Any? = composer.rememberedValue()
	// The presenter is rebuilt only when composer.g(this) is true or the slot holds B0.k.a.
	// Otherwise the remembered presenter is reused.
	if (z || o === B0.k.a) {
		o = P3.c_2(this)
		composer.updateRememberedValue(o)
	}
	composer.endReplaceGroup()
	val presenter = o as P3.c_2
	B0.b_2.f(composer, presenter, P3.e_2(context, presenter, null))
	B0.b_2.f(composer, presenter, P3.g_2(context, presenter, null))
	A2.a_2.v(composer, false, false, false)
	return presenter
}

fun DrawSurface(modifier: FilterOption, enabled: Boolean, onClick: () -> Unit, composer: B0.r_2, changedFlags: Int) {
	composer.startRestartGroup(-1220667724)
	// Changed-flag bits for each parameter, as the Compose runtime expects them.
	var b: Int
	if ((changedFlags and 6) == 0) {
		b = (if (composer.changed(modifier)) 4 else 2) or changedFlags
	} else {
		b = changedFlags
	}
	if ((changedFlags and 0x30) == 0) {
		b = b or (if (composer.changed(enabled)) 32 else 16)
	}
	val flags: Int = if ((changedFlags and 0x180) == 0) b or (if (composer.changedInstance(onClick)) 256 else 128) else b
	// 0x93 keeps bits 0, 1, 4 and 7, and 146 = 2 + 16 + 128. The body is skipped only when all
	// three slots hold 2, 16 and 128, bit 0 is clear and composer.C() is true. 2, 16 and 128 are
	// the values also set when g, h and i return false.
	if ((flags and 0x93) == 146 && composer.skipping) {
		composer.skipToGroupEnd()
	} else {
		val colors: K1_2 = d0_2.b(composer)
		val borderColor: Long = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).primary
		val borderWidth = 1f
		val border: a0.w_2 = d0_2.a(true, enabled, borderColor, borderWidth, borderWidth, composer, 52)
		val chipModifier: N0.r_2 = androidx.compose.foundation.layout.c_2.r(N0.o_2.b)
		val shape: o0.d_2 = AppDefaults.chipShape
		val label: J0.g_2 = J0.m_2.d(-1910802777, ChipLabelContent(modifier, enabled, 0), composer)
		val icon: J0.g_2 = J0.m_2.d(-823214038, ChipLabelContent(modifier, enabled, 1), composer)
		val shifted = flags shr 3
		// shifted moves each parameter's flag bits down by 3 to fit the argument order of H_2.a.
		// enabled's 0x30 becomes 0x6 under mask 0xe, and onClick's 0x180 becomes 0x30 under mask
		// 0x70. modifier's bits drop out.
		app.ui.lambda.H_2.a(enabled, onClick, label, chipModifier, false, icon, null, shape, colors, null, border, null, composer, (shifted and 0xe) or 0xc30d80 or (shifted and 0x70), 0)
	}
	val s_2: z0_2? = composer.endRestartGroup()
	if (s_2 != null) {
		// The scope from composer.t() receives the caller's original changedFlags, not the
		// computed flags. When t() returns null, nothing is stored.
		s_2.updateScope(ChipRecomposer(modifier, enabled, onClick, changedFlags, 3))
	}
}

fun findViewParent(view: View): ViewParent? {
	val parent: ViewParent? = view.getParent()
	if (parent != null) {
		return parent
	}
	// Falls back to a parent stored as a view tag when the view is detached.
	val tag = view.getTag(0x7f0901f7)
	// Both a missing tag and a tag that is not a ViewParent give null.
	return tag as? ViewParent
}

fun describeActivity(activity: AppCompatActivity): String {
	return java.lang.StringBuffer().append(ClassNameCache.nameOf(activity.javaClass.kotlin)).append("@").append(activity.hashCode()).toString()
}

fun BindState(state: P3.c_2, state1: g0_2<Any?>, composer: B0.r_2, changedFlags: Int) {
	composer.startRestartGroup(774558212)
	var b2: Int
	if ((changedFlags and 6) == 0) {
		// Bit 8 of changedFlags decides whether state is checked with composer.i instead of
		// composer.g. Either way the slot gets 4 or 2.
		val changed: Boolean = if ((changedFlags and 8) == 0) composer.changed(state) else composer.changedInstance(state)
		b2 = (if (changed) 4 else 2) or changedFlags
	} else {
		b2 = changedFlags
	}
	if ((changedFlags and 0x30) == 0) {
		b2 = b2 or (if (composer.changed(state1)) 32 else 16)
	}
	// Same test for two parameters: 0x13 keeps bits 0, 1 and 4, and 18 = 2 + 16.
	if ((b2 and 0x13) == 18 && composer.skipping) {
		composer.skipToGroupEnd()
	} else {
		// readyState starts false and is created only when the slot holds the companion value. It
		// is therefore kept across recompositions rather than reset.
		composer.startReplaceGroup(1849434622)
		var o: Any? = composer.rememberedValue()
		val companion: b0_2 = B0.k.a
		if (o === companion) {
			o = B0.b_2.v(false)
			composer.updateRememberedValue(o)
		}
		val readyState = o as g0_2<Any?>
		composer.endReplaceGroup()
		composer.startReplaceGroup(5004770)
		var o3: Any? = composer.rememberedValue()
		if (o3 === companion) {
			// startEffect captures this first readyState and is never rebuilt, since it is created
			// only for an empty slot.
			o3 = PreviewDelayCoroutine(readyState, null)
			composer.updateRememberedValue(o3)
		}
		val startEffect = o3 as suspend CoroutineScope.() -> Unit
		composer.endReplaceGroup()
		B0.b_2.f(composer, Unit, startEffect)
		composer.startReplaceGroup(1849434622)
		var o5: Any? = composer.rememberedValue()
		if (o5 === companion) {
			o5 = B0.b_2.q(SupplierDispatch(state, 0))
			composer.updateRememberedValue(o5)
		}
		val sizeState2 = o5 as f1_2
		var o6: Any? = pc.s_2.g(1849434622, composer, false)
		if (o6 === companion) {
			o6 = B0.b_2.v(null)
			composer.updateRememberedValue(o6)
		}
		val mutableState4 = o6 as g0_2<Any?>
		composer.endReplaceGroup()
		// aString is null when sizeState2 holds no target.
		val target = sizeState2.getValue() as PreviewTarget?
		val aString: String? = target?.id
		composer.startReplaceGroup(-1224400529)
		// refreshEffect is rebuilt only when state1's slot holds 32 or the slot is empty. A change
		// to state alone does not rebuild it.
		val z: Boolean = (b2 and 0x70) == 32
		var o7: Any? = composer.rememberedValue()
		if (z || o7 === companion) {
			o7 = PreviewRefreshCoroutine(mutableState4, readyState, state1, sizeState2, null)
			composer.updateRememberedValue(o7)
		}
		val refreshEffect = o7 as suspend CoroutineScope.() -> Unit
		composer.endReplaceGroup()
		B0.b_2.f(composer, aString, refreshEffect)
	}
	val s_2: z0_2? = composer.endRestartGroup()
	if (s_2 != null) {
		s_2.updateScope(ComposableUpdater(state, state1, changedFlags, 14))
	}
}

fun TopBarBackButton(controller: Q0_2?, goBack: () -> Unit, composer: B0.r_2, changedFlags: Int) {
	composer.startRestartGroup(-287383848)
	var b: Int
	if ((changedFlags and 6) == 0) {
		b = (if (composer.changed(controller)) 4 else 2) or changedFlags
	} else {
		b = changedFlags
	}
	if ((changedFlags and 0x30) == 0) {
		b = b or (if (composer.changedInstance(goBack)) 32 else 16)
	}
	// As in BindState, 18 = 2 + 16 with bit 0 clear; any other combination runs the body.
	if ((b and 0x13) == 18 && composer.skipping) {
		composer.skipToGroupEnd()
	} else {
		val modifierCompanion: androidx.compose.ui.Modifier = N0.o_2.b
		val fillElement: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
		composer.startReplaceGroup(1849434622)
		val o2: Any? = composer.rememberedValue()
		val companion: b0_2 = B0.k.a
		val interactionSource = (if (o2 === companion) Y.a_2.k(composer) else o2) as e0.k
		composer.endReplaceGroup()
		composer.startReplaceGroup(5004770)
		val controllerChanged: Boolean = (b and 0xe) == 4
		var o3: Any? = composer.rememberedValue()
		if (controllerChanged || o3 === companion) {
			o3 = NullableInvokeAction(controller, 5)
			composer.updateRememberedValue(o3)
		}
		val onRowClick = o3 as () -> Unit
		composer.endReplaceGroup()
		val rowModifier: N0.r_2 = androidx.compose.foundation.a_2.f(fillElement, interactionSource, null, false, null, onRowClick, 28)
		val verticalAlignment: N0.i_2 = N0.c_2.k
		val measurePolicy: r0_2 = q0_2.a(g0.l_2.a, verticalAlignment, composer, 48)
		val compoundKeyHash: Int = composer.compoundKeyHash
		val localMap: t0_2 = composer.currentCompositionLocalMap
		val materialized: N0.r_2 = N0.a_2.d(composer, rowModifier)
		val nodeFactory: l1.i_2 = l1.j_2.b
		// Emits the row layout node and applies its policy, locals and modifier.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(nodeFactory)
		} else {
			composer.useNode()
		}
		B0.b_2.A(composer, measurePolicy, l1.j_2.f)
		B0.b_2.A(composer, localMap, l1.j_2.e)
		val setCompoundHash: l1.h_2 = l1.j_2.g
		// The compound key hash is written when the node is new or when the slot read differs from
		// composer.P.
		if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
			Y.a_2.s(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
		}
		B0.b_2.A(composer, materialized, l1.j_2.d)
		val painter: a1.f_2 = Oc.n_2.c(d1.c_2.b(Icons.backIcon(), Icons.backIconRtl(), composer) as Oc.e_2, composer, 0)
		val colorSchemeLocal: g1_2<*> = app.ui.lambda.K_2.a
		val iconColor: Long = (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).onBackground
		// Shifting by 9 moves goBack's flags from 0x30 to 0x6000, the 0xe000 slot of the fifth
		// argument. controller's bits (0xe shl 9 = 0x1c00) fall outside the mask and are dropped.
		a.a_2.r(null, null, painter, "Go Back", goBack, U0.l_2(iconColor, 5), composer, ((b shl 9) and 0xe000) or 0xc00, 3)
		if (!(1.0f > 0.0)) {
			h0.a_2.a("invalid weight; must be greater than zero")
		}
		g0.f_2.d(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
		val paddingModifier: N0.r_2 = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f, 8f)
		d1.c_2.V(composer)
		val title: String = Strings.screenTitle.d(composer)
		val typography: j3 = w1.v_2.d(composer)
		val textColor: Long = (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).onBackground
		val fontWeight: A1.y_2 = A1.y_2.n
		i3_2.b(
			title,
			paddingModifier,
			0L,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			app.text2.P_2.a(
				typography.titleMedium,
				textColor,
				0L,
				fontWeight,
				null,
				null,
				0L,
				null,
				0,
				0,
				0L,
				null,
				null,
				16777210
			),
			composer,
			48,
			0,
			65532
		)
		// Ends the row begun at composer.c0(). The icon, weight element and title above are
		// emitted between the two calls.
		composer.endNode()
	}
	val s_2: z0_2? = composer.endRestartGroup()
	if (s_2 != null) {
		s_2.updateScope(TopBarRecomposer(controller, goBack, changedFlags, 0))
	}
}

/**
 * Example: e = "u", f = "p", a_5 = "host", c = 8080 and this.c().b = 80 give "u:p@host:8080". All
 * values are appended as stored, with no percent-encoding.
 */
fun Ca.F_2.buildAuthority(): String {
	val builder = java.lang.StringBuilder()
	val sbq = java.lang.StringBuilder()
	val username: String? = this.e
	val password: String? = this.f
	if (username != null) {
		sbq.append(username)
		if (password != null) {
			sbq.append(':')
			sbq.append(password)
		}
		// A password without a username is dropped, and an empty username still yields a leading
		// "@".
		sbq.append("@")
	}
	builder.append(sbq.toString())
	builder.append(this.a_5)
	val port: Int = this.c
	// The port is omitted when unset or equal to the protocol's default port.
	if (port != 0 && port != this.c().b) {
		builder.append(":")
		builder.append(this.c.toString())
	}
	return builder.toString()
}

/**
 * The name is the package name plus "_preferences", so "com.example.app" gives
 * "com.example.app_preferences". Mode 0 is Context.MODE_PRIVATE.
 */
fun Context.getAppPreferences(): SharedPreferences {
	return this.getSharedPreferences(
		java.lang.StringBuilder().append(this.getPackageName()).append("_preferences").toString(),
		0
	)
}

/**
 * Segments are joined without adding a leading slash. For example, ["a", "b"] gives "a/b" and ["",
 * "a"] gives "/a".
 */
fun Ca.F_2.getPathString(): String {
	val pathSegmentAsList: List<String> = this.h
	if (pathSegmentAsList.isEmpty()) return ""
	if (pathSegmentAsList.size == 1) {
		// A single empty segment maps to "/", the same result as joining ["", ""]. A single
		// non-empty segment is returned bare.
		return if (pathSegmentAsList.first().length == 0) "/" else pathSegmentAsList.first()
	}
	return pathSegmentAsList.joinToString("/")
}
