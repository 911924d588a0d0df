// Held (moved unchanged) out of ContentLambda2.kt: its kinds 5 (the chat screen's background and
// messages), 12 (a profile card), 13 (the profile's message), 14 (a public profile's header) and 15 (a
// list of String rows) and the constructors for 5 and 12, which name classes and members no file
// declares. Out of the build (out-list.txt).

package app.navigation

import U0.M_2
import app.appearance.AppDefaults
import app.appearance.AppShapes
import app.appearance.AppTheme
import app.camera.ui.CameraLensComponents
import app.camera.ui.CountryComponents
import app.chat.ChatComposables
import app.ui.screen.ChatScreens
import app.common.InvokeLambda
import app.compose.ComposeOutlines
import app.country.CountryModel
import app.form.ButtonContentLambda
import app.picker.SelectIndexLambda
import app.profile3.Degree
import app.profile3.Drink
import app.profile3.Health
import app.profile3.House
import app.profile3.Language
import app.profile3.Lust
import app.profile3.Pet
import app.profile3.Phone
import app.profile3.PublicProfileLiteModel
import app.profile3.PublicProfileModel
import app.profile3.RelStatus
import app.profile3.Religion
import app.profile3.Smoke
import app.profile3.WhyHere
import app.profile4.ProfileClickLambda
import app.profile4.ProfileState
import app.profile4.ProfileViewModel
import app.resources.Drawables
import app.resources.Icons
import app.strings.Strings
import app.text.LabelLambda
import app.text2.ScreenUtils
import app.util.AppUtils
import g0.q0_2
import app.text2.P_2
import app.ui.lambda.C1_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.O2_2
import app.ui.lambda.h0_2
import app.ui.lambda.i3_2

class ContentLambda2Held(
    @JvmField val item: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) {
    /**
     * Chat screen content. The arguments are reordered into the primary constructor and kind is
     * fixed at 5, so callers never pass the number themselves.
     */
    constructor(state: B0.g0_2<Any?>, item: Nb.o0_2, callback: yb.f_2) : this(item, state, callback, 5)

    /**
     * Profile card. The yb.a_2 becomes item, which kind 12 uses as the card's click action. The
     * profile goes into callback, and kind is fixed at 12.
     */
    constructor(item: yb.a_2, callback: PublicProfileLiteModel, state: B0.g0_2<Any?>) : this(item, state, callback, 12)

    /**
     * Kind 15 emits one O2_2.b row per String in item, in list order, and an empty list emits no
     * rows. A row counts as selected when its index equals the Number held in state. A value
     * outside 0 until size - 1, such as -1, leaves every row unselected.
     */
    private fun composeItems(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as B0.r_2
        // Only the low two bits of changedArg are tested. For example, 6 and 3 = 2, so
        // composer.C() decides whether the body runs, while 7 and 3 = 3 always runs the body.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (item as List<*>).forEachIndexed { index, element ->
                val label = element as String
                val rowModifier = g0.z_2.b(N0.o_2.b, 1.0f)
                val colorScheme = K_2.a
                val selectedColor = (composer.consume(colorScheme) as I_2).primary
                val unselectedColor = (composer.consume(colorScheme) as I_2).onSurface
                val selectedIndex = state as B0.g0_2<Any?>
                val isSelected = (selectedIndex.value as Number).toInt() == index
                composer.startReplaceGroup(-1746271574)
                val scope = callback as Kb.F_2
                // Plain `or` evaluates both calls every time. Switching to `||` would skip
                // composer.e(index) whenever the first call returns true, which changes the calls
                // made on the composer.
                val changed = composer.changedInstance(scope) or composer.changed(index)
                var onClick = composer.rememberedValue()
                // A new click lambda is built only when an input changed or the stored slot still
                // holds B0.k.a. Otherwise the instance returned by composer.M() is reused.
                if (changed || onClick === B0.k.a) {
                    // Each row's lambda captures its own index, which is why the index takes part
                    // in the change check above.
                    onClick = SelectIndexLambda(scope, selectedIndex, index, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                O2_2.b(
                    isSelected, onClick as yb.a_2, rowModifier, false,
                    J0.m_2.d(-1190262352, LabelLambda(label, 5), composer), null, selectedColor, unselectedColor,
                    null, composer, 24576, 296,
                )
            }
        }
        return Unit
    }

    fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            5 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 builds a box holding the themed background image and the chat
                    // content, plus a label row nested inside the box.
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    val boxPolicy = g0.q_2.d(N0.c_2.a, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = N0.a_2.d(composer, fillMaxSize)
                    val createNode = l1.j_2.b
                    // This node stays open until the second p(true) at the end, so the row emitted
                    // below becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    // Every node here applies its setters in the same order: measure policy,
                    // locals, key hash, then modifier.
                    B0.b_2.A(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = l1.j_2.e
                    B0.b_2.A(composer, boxLocals, setLocals)
                    val setKeyHash = l1.j_2.g
                    // The key hash is written only when composer.O is true or the value from
                    // composer.M() differs from composer.P.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val background: Oc.e_2
                    if (AppTheme.isDarkTheme(composer)) {
                        // Each theme branch opens its own group key. Both are closed by the single
                        // p(false) after the bitmap is resolved, so that call sits inside
                        // whichever group was opened.
                        composer.startReplaceGroup(1677152893)
                        background = Drawables.chatBackgroundDark.value as Oc.e_2
                    } else {
                        composer.startReplaceGroup(1677154732)
                        background = Drawables.chatBackgroundLight.value as Oc.e_2
                    }
                    val bitmap = Oc.n_2.b(background, composer, 0)
                    composer.endReplaceGroup()
                    Nc.b_2.e(bitmap, "bg chat", fillMaxSize, null, j1.i_2.a, 0.0f, null, composer, 25008, 104)
                    // The chat content comes after the background image in the box's children.
                    ChatComposables.chatContent(state as B0.g0_2<Any?>, item as Nb.o0_2, callback as yb.f_2, composer, 6)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val bottomAligned = boxScope.align(fillMaxWidth, N0.c_2.h)
                    val colorScheme = K_2.a
                    val withBackground = androidx.compose.foundation.a_2.c(
                        bottomAligned, (composer.consume(colorScheme) as I_2).surfaceVariant, M_2.a,
                    )
                    val padding = 8f
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(withBackground, padding, 4f)
                    val centerVertically = N0.c_2.l
                    val rowPolicy = q0_2.a(g0.l_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = N0.a_2.d(composer, rowModifier)
                    // The box has not been closed yet, so this row is nested inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, rowMaterialized, setModifier)
                    val textModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, padding, padding)
                    ScreenUtils.readScreenConfig(composer)
                    val label = Strings.chatBackgroundLabel.resolve(composer)
                    val typography = w1.v_2.d(composer)
                    val medium = A1.y_2.n
                    val labelStyle = P_2.a(
                        typography.bodyMedium, 0L, 0L, medium, null, null, 0L, null, 0, 0, 0L, null, null, 16777211,
                    )
                    i3_2.b(
                        label, textModifier, (composer.consume(colorScheme) as I_2).error, 0L, null, null, null, 0L, null,
                        H1.k(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65016,
                    )
                    // The first p(true) closes the row and the second closes the box. Swapping the
                    // order or dropping one would leave the nesting unbalanced.
                    composer.endNode()
                    composer.endNode()
                }
            }

            12 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 12 builds a clickable card. Its box holds the photo, a name row and a
                    // distance label.
                    val modifier = N0.o_2.b
                    val card = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.m(
                            modifier, ScreenUtils.percentOfScreenWidth(45, composer),
                        ),
                        0.8f, false,
                    )
                    val spacing = 4f
                    val clipped = ChatComposables.clip(
                        androidx.compose.foundation.layout.a_2.l(card, spacing), AppShapes.cardShape,
                    )
                    composer.startReplaceGroup(1849434622)
                    // If the slot holds B0.k.a, a source comes from rememberInteractionSource.
                    // Otherwise the stored value is cast and reused.
                    val remembered = composer.rememberedValue()
                    val interactionSource = (
                        if (remembered === B0.k.a) ComposeOutlines.rememberInteractionSource(composer) else remembered
                        ) as e0.k
                    composer.endReplaceGroup()
                    // item is the card's click action and is passed through as given.
                    val clickable = androidx.compose.foundation.a_2.f(
                        clipped, interactionSource, C1_2.b(0L, 6, true), false, null, item as yb.a_2, 28,
                    )
                    val topStart = N0.c_2.a
                    val boxPolicy = g0.q_2.d(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = N0.a_2.d(composer, clickable)
                    val createNode = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    B0.b_2.A(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = l1.j_2.e
                    B0.b_2.A(composer, boxLocals, setLocals)
                    val setKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val profile = callback as PublicProfileLiteModel
                    // A null photo or a null url both become an empty string before reaching
                    // urlImage.
                    val photoUrl = profile.photo?.url ?: ""
                    ChatScreens.urlImage(modifier, photoUrl, composer, 6)
                    val nameAligned = boxScope.align(modifier, topStart)
                    val padding = 8f
                    val padded = androidx.compose.foundation.layout.a_2.l(nameAligned, padding)
                    val colorScheme = K_2.a
                    val nameRowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.c(
                            padded, U0.r_2.b((composer.consume(colorScheme) as I_2).background, 0.6f), AppShapes.chipShape,
                        ),
                        padding, 0.0f, 2,
                    )
                    val centerVertically = N0.c_2.k
                    val rowPolicy = q0_2.a(g0.l_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = N0.a_2.d(composer, nameRowModifier)
                    // The name row is opened while the box is still open, so it is a child of the
                    // box.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, rowMaterialized, setModifier)
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
                    // A null country skips the badge.
                    val country = (state as B0.g0_2<Any?>).value as CountryModel?
                    composer.startReplaceGroup(1421970511)
                    // The badge and its trailing spacer appear together, so a missing country
                    // leaves no extra gap. The group opened just above is closed by p(false) on
                    // both paths.
                    if (country != null) {
                        CountryComponents.countryBadge(null, null, country, profile.countryCode, composer, 0, 3)
                        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, padding))
                    }
                    composer.endReplaceGroup()
                    val typography = w1.v_2.d(composer)
                    val nameColor = (composer.consume(colorScheme) as I_2).onBackground
                    val medium = A1.y_2.n
                    val nameStyle = P_2.a(
                        typography.bodyMedium, nameColor, 0L, medium, null, null, 0L, null, 0, 1, 0L, null, null, 16711674,
                    )
                    i3_2.b(
                        profile.name, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        nameStyle, composer, 48, 3120, 55292,
                    )
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
                    composer.startReplaceGroup(1421995808)
                    // The verified icon is emitted only for verified profiles. The surrounding
                    // group is closed on both paths.
                    if (profile.isVerified) {
                        val iconModifier = androidx.compose.foundation.layout.c_2.j(
                            modifier, AppDefaults.iconSize(composer),
                        )
                        val white = U0.r_2.l
                        h0_2.b(
                            Oc.n_2.c(Icons.verifiedIcon(), composer, 0), "verified", iconModifier, white, composer,
                            3120, 0,
                        )
                    }
                    composer.endReplaceGroup()
                    // This closes the name row before the distance label is emitted, so the label
                    // becomes a child of the box, not of the row.
                    composer.endNode()
                    val distanceModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.c(
                            boxScope.align(
                                androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                                    .then(androidx.compose.foundation.layout.c_2.a),
                                N0.c_2.g,
                            ),
                            U0.r_2.b((composer.consume(colorScheme) as I_2).background, 0.6f), M_2.a,
                        ),
                        2f,
                    )
                    val distance = profile.distance
                    // Null, zero and negative distances all show "1 km". For example, 12 shows "12
                    // km" and null shows "1 km".
                    val distanceText = if ((distance ?: 0) > 0) "$distance km" else "1 km"
                    val distanceTypography = w1.v_2.d(composer)
                    val distanceColor = (composer.consume(colorScheme) as I_2).primary
                    val distanceStyle = P_2.a(
                        distanceTypography.labelLarge, distanceColor, 0L, null, null, null, 0L, null, 0, 1, 0L, null, null,
                        16711678,
                    )
                    i3_2.b(
                        distanceText, distanceModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false,
                        0, 0, null, distanceStyle, composer, 0, 0, 65020,
                    )
                    composer.endNode()
                }
            }

            13 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 13 builds a column using item as its modifier. It holds an optional
                    // message and a primary button.
                    val columnPolicy = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, item as N0.r_2)
                    val createNode = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnPolicy, l1.j_2.f)
                    B0.b_2.A(composer, locals, l1.j_2.e)
                    val setKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    composer.startReplaceGroup(525640523)
                    val profileState = state as B0.g0_2<Any?>
                    // The message text is emitted only when the message is non-empty. The group
                    // around it is closed on both paths.
                    if ((profileState.value as ProfileState).message.isNotEmpty()) {
                        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                        val message = (profileState.value as ProfileState).message
                        val typography = w1.v_2.d(composer)
                        val messageColor = (composer.consume(K_2.a) as I_2).error
                        val fontSize = R4.g_2.Q(16)
                        i3_2.b(
                            message, fillMaxWidth, messageColor, 0L, null, null, null, 0L, null, H1.k(3), fontSize,
                            0, false, 0, 0, null, typography.bodyMedium, composer, 48, 6, 63992,
                        )
                    }
                    composer.endReplaceGroup()
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceGroup(5004770)
                    val viewModel = callback as ProfileViewModel
                    // Only the view model feeds the change check, so the cached click lambda is
                    // rebuilt when a different view model is passed.
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        onClick = ProfileClickLambda(viewModel, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The button content reads profileState itself, so it sees later values of the
                    // state.
                    AppUtils.primaryButton(
                        fillMaxWidth, false, onClick as yb.a_2, null,
                        J0.m_2.d(213610121, ButtonContentLambda(profileState, 18), composer), composer, 24582, 10,
                    )
                    composer.endNode()
                }
            }

            14 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 14 builds a clipped, clickable row with an edit button, the user's name
                    // and either a verified icon or a verify button.
                    val modifier = N0.o_2.b
                    val horizontal = 32f
                    val clipped = ChatComposables.clip(
                        androidx.compose.foundation.layout.a_2.o(modifier, horizontal, 8f, horizontal, 16f),
                        AppShapes.chipShape,
                    )
                    composer.startReplaceGroup(5004770)
                    // item is used twice: wrapped in InvokeLambda as the whole row's click, and
                    // passed directly to the edit button.
                    val onEditName = item as yb.a_2
                    val changed = composer.changed(onEditName)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        onClick = InvokeLambda(22, onEditName)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.g(clipped, false, null, onClick as yb.a_2, 7), 4f, 0.0f, 2,
                    )
                    val centerVertically = N0.c_2.k
                    val rowPolicy = q0_2.a(g0.l_2.a, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, rowModifier)
                    val createNode = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, l1.j_2.f)
                    B0.b_2.A(composer, locals, l1.j_2.e)
                    val setKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, AppDefaults.iconSize(composer))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                        modifier, AppDefaults.buttonSize(composer),
                    )
                    val editIcon = Oc.n_2.c(Drawables.editIcon.value as Oc.e_2, composer, 0)
                    val colorScheme = K_2.a
                    val editTintColor = (composer.consume(colorScheme) as I_2).background
                    val editTint = U0.l_2(editTintColor, 5)
                    AppUtils.iconButton(
                        iconModifier, buttonModifier, editIcon, "Edit your name", item as yb.a_2, editTint, composer,
                        3072, 0,
                    )
                    // Here state is the profile itself, not a holder read through value.
                    val profile = state as PublicProfileModel
                    val name = profile.name
                    val typography = w1.v_2.d(composer)
                    val medium = A1.y_2.n
                    val nameStyle = P_2.a(
                        typography.titleMedium, 0L, 0L, medium, null, null, 0L, null, 0, 0, 0L, null, null, 16777211,
                    )
                    i3_2.b(
                        name, null, (composer.consume(colorScheme) as I_2).background, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, nameStyle, composer, 0, 0, 65530,
                    )
                    // The two branches use distinct group keys, and each closes its own group
                    // before the row ends.
                    if (profile.isVerified) {
                        composer.startReplaceGroup(417708765)
                        val verifiedModifier = androidx.compose.foundation.layout.c_2.j(
                            modifier, AppDefaults.iconSize(composer),
                        )
                        Nc.b_2.f(
                            Oc.n_2.c(Icons.verifiedIcon(), composer, 0), "Your profile is verified", verifiedModifier,
                            null, composer, 48, 120,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(418039690)
                        val verifyIconModifier = androidx.compose.foundation.layout.c_2.j(
                            modifier, AppDefaults.iconSize(composer),
                        )
                        val verifyButtonModifier = androidx.compose.foundation.layout.c_2.j(
                            modifier, AppDefaults.buttonSize(composer),
                        )
                        val verifyIcon = Oc.n_2.c(Icons.verifyIcon.value as Oc.e_2, composer, 0)
                        val verifyTintColor = (composer.consume(colorScheme) as I_2).background
                        val verifyTint = U0.l_2(verifyTintColor, 5)
                        // callback is used only on this path, that is, only when the profile is
                        // not verified.
                        AppUtils.iconButton(
                            verifyIconModifier, verifyButtonModifier, verifyIcon, "Verify your profile",
                            callback as yb.a_2, verifyTint, composer, 3072, 0,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
            }

            // Kind 15 returns early, but it yields Unit just like the other kinds.
            15 -> return composeItems(composerArg, changedArg)

        }
        return Unit
    }
}
