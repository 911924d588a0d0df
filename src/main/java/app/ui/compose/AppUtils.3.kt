package app.ui.compose

import B0.g0_2
import B0.r_2
import N0.o_2
import Y.E_2
import Y.M_2
import Z.A_2
import Z.B_2
import Z.F0_2
import Z.G0_2
import a0.w0_2
import app.ui.common.c_2
import dialog.Dialogs
import g0.l0_2
import g0.m0_2
import l1.j_2
import localization.ExceptionType
import localization.Strings
import m1.k0_2
import model.Item
import di.provider.Page
import remote.PageDto
import app.ui.lambda.T0_2

/** A singleton object that holds various application-wide utility functions and composables. */
@Suppress("unused")
object AppUtils {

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
        var permission = isPermission
        composer.startRestartGroup(2133765131)
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1: showDialog 0xe, scale
        // 0x70, type 0x380 and so on. A changed value sets the upper bit of its slot (4, 32, 256),
        // an unchanged one the lower bit (2, 16, 128).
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
        if ((changed and 0x6000) == 0) {
            dirty = dirty or
                // Bit 0x8000 in changed picks which of the two comparisons is used for
                // exceptionType.
                if (if ((changed and 0x8000) == 0) composer.changed(exceptionType) else composer.changedInstance(exceptionType)) 16384 else 8192
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or if (composer.changed(errorMessage)) 131072 else 65536
        }
        val permissionDefault = defaults and 0x40
        // With defaults bit 0x40 the permission slot is marked without comparing, and permission
        // is set to false before it is read.
        if (permissionDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changed(permission)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.changedInstance(event)) 8388608 else 4194304
        }
        // The body is skipped only when every parameter slot reads 2 (unchanged), bit 0 is clear
        // and composer.C() returns true; a single slot reading 4 rebuilds the title and the
        // dialog.
        if ((dirty and 0x492493) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (permissionDefault != 0) {
                permission = false
            }
            val sheetState = T0_2.f(false, composer, 0, 3)
            val titleStart = Strings.dialogTitleStart
            val title: String
            if (permission) {
                composer.startReplaceGroup(1848905422)
                c_2.V(composer)
                val start = titleStart.d(composer)
                c_2.V(composer)
                // A permission title leaves the coin out: start + type + permission end.
                title = start + type + Strings.permissionTitleEnd.d(composer)
            } else {
                composer.startReplaceGroup(1848907801)
                c_2.V(composer)
                val start = titleStart.d(composer)
                c_2.V(composer)
                val middle = Strings.coinTitleMiddle.d(composer)
                c_2.V(composer)
                // For type "Sell" and coin "BTC" the title is start + "Sell" + middle + "BTC" +
                // end.
                title = start + type + middle + coin + Strings.coinTitleEnd.d(composer)
            }
            composer.endReplaceGroup()
            c_2.V(composer)
            val buttonText = Strings.buttonOk.d(composer)
            composer.startReplaceGroup(5004770)
            // The event wrapper is recreated only when the event slot reads 8388608 or nothing is
            // stored yet, so the dialog gets the same lambda across recompositions.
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
            val showDialogDirty = dirty and 0xe
            val showDialogChanged = showDialogDirty == 4
            var rememberedDismiss = composer.rememberedValue()
            // Dismissing only sets showDialog.value to false; the lambda is rebuilt only when
            // showDialog itself changes.
            if (showDialogChanged || rememberedDismiss === empty) {
                rememberedDismiss = { showDialog.value = false }
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as () -> Unit
            composer.endReplaceGroup()
            val shifted = dirty shl 3
            // The flags follow commonDialog's argument order. Scale's slot 0x70 shifted left by 3
            // lands in 0x380, the third argument. ErrorMessage's 0x70000 lands in 0x380000, the
            // seventh. ShowDialog and exceptionType keep their places.
            Dialogs.commonDialog(
                showDialog, sheetState, scale, title, exceptionType, buttonText, errorMessage, onEvent, onDismiss,
                composer,
                (dirty and 0xe000) or (showDialogDirty or (shifted and 0x380) or 0x8000) or (0x380000 and shifted)
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart repeats the call with bit 0 of changed set and the same defaults, so a
            // defaulted permission is reset to false again.
            scope.updateScope { restartComposer: r_2, _: Int ->
                showCoinDialog(
                    showDialog, scale, type, coin, exceptionType, errorMessage, permission, event,
                    restartComposer, changed or 1, defaults
                )
            }
        }
    }

    /**
     * Content that crossfades between the states of a transition. Every state that is still
     * visible keeps its own content, which is drawn in a box in the order of the visible list.
     */
    @Suppress("MagicNumber", "UNCHECKED_CAST")
    @JvmStatic
    fun animatedContentItems(
        transition: Z.A0_2<*>,
        modifier: N0.r_2,
        animationSpec: B_2<Float>,
        contentKey: ((Any?) -> Any?)?,
        content: J0.g_2,
        composer: r_2,
        changed: Int
    ) {
        composer.startRestartGroup(679005231)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 32 else 16
        }
        // The contentKey slot is forced to 0xc00, so contentKey never decides whether the body
        // runs.
        dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 16384 else 8192
        }
        val usedKey: ((Any?) -> Any?)?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // In this branch the restart receives defaultKey rather than the contentKey argument.
            val defaultKey = Y.d_2.l
            var rememberedVisible = composer.rememberedValue()
            val empty = B0.k.a
            val transitionState = transition.a
            // The visible list is created once, seeded with the transition's current state.
            if (rememberedVisible === empty) {
                val list = L0.s_2<Any?>()
                rememberedVisible = list
                list.add(transitionState.o())
                composer.updateRememberedValue(rememberedVisible)
            }
            val visible = rememberedVisible as L0.s_2<Any?>
            var rememberedMap = composer.rememberedValue()
            if (rememberedMap === empty) {
                rememberedMap = W.K_2<Any?, Any?>()
                composer.updateRememberedValue(rememberedMap)
            }
            val contentMap = rememberedMap as W.K_2<Any?, Any?>
            val currentState = transitionState.o()
            val targetState = transition.d
            // Once the transition has settled and visible holds more than the single target,
            // visible is filtered with a predicate built from the transition and contentMap.a() is
            // called.
            if (currentState == targetState.value) {
                composer.startReplaceGroup(860925177)
                if (visible.size == 1 && visible[0] == targetState.value) {
                    composer.startReplaceGroup(861249809)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(861059531)
                    val transitionChanged = (dirty and 0xe) == 4
                    var predicate = composer.rememberedValue()
                    if (transitionChanged || predicate === empty) {
                        predicate = E_2(transition, 0)
                        composer.updateRememberedValue(predicate)
                    }
                    kb.r_2.h0(visible, predicate as (Any?) -> Boolean)
                    contentMap.a()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(861255761)
                composer.endReplaceGroup()
            }
            // Content lambdas are rebuilt for every visible state whenever the target has no
            // entry. An outgoing state therefore keeps its content until it leaves visible.
            if (!contentMap.b(targetState.value)) {
                composer.startReplaceGroup(861316428)
                // A target already listed is written back at its own index, so it is never listed
                // twice and keeps its draw position.
                val index = visible.indexOfFirst { it == targetState.value }
                if (index == -1) {
                    visible.add(targetState.value)
                } else {
                    visible[index] = targetState.value
                }
                contentMap.a()
                for (i in 0 until visible.size) {
                    val stateKey = visible[i]
                    contentMap.l(
                        stateKey,
                        J0.m_2.d(-1426421288, Y.G_2(transition, animationSpec, stateKey, content), composer)
                    )
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(862059281)
                composer.endReplaceGroup()
            }
            // Box layout holding the content of every visible state
            val measurePolicy = g0.q_2.d(N0.c_2.a, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, modifier)
            val factory = j_2.b
            composer.startReusableNode()
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused and its policy, locals and modifier are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, j_2.f)
            B0.b_2.A(composer, locals, j_2.e)
            val setKeyHash = j_2.g
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            B0.b_2.A(composer, materialized, j_2.d)
            composer.startReplaceGroup(-187474512)
            for (i in 0 until visible.size) {
                val stateKey = visible[i]
                // A group keyed by stateKey keeps each state's content tied to that state when
                // other entries are removed.
                composer.startMovableGroup(-1081865889, stateKey)
                val child = contentMap.g(stateKey) as ((r_2, Int) -> Unit)?
                if (child == null) {
                    composer.startReplaceGroup(821932266)
                } else {
                    composer.startReplaceGroup(-1081864713)
                    child.invoke(composer, 0)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endNode()
            usedKey = defaultKey
        } else {
            composer.skipToGroupEnd()
            usedKey = contentKey
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                animatedContentItems(transition, modifier, animationSpec, usedKey, content, restartComposer, changed or 1)
            }
        }
    }

    /** Crossfades the content for the given target state, using a transition labelled "Crossfade". */
    @Suppress("MagicNumber")
    @JvmStatic
    fun crossfadeContent(
        targetState: Boolean?,
        modifier: N0.r_2,
        animationSpec: B_2<Float>,
        label: String?,
        content: J0.g_2,
        composer: r_2,
        changed: Int
    ) {
        composer.startRestartGroup(-310686752)
        // The modifier slot is forced to 0x30 and the label slot to 0xc00, so neither decides
        // whether the body runs.
        var dirty = (if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
        } else {
            changed
        }) or 0x30
        dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 16384 else 8192
        }
        val usedModifier: N0.r_2
        val usedLabel: String?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The modifier and label arguments are not used here. The content gets o_2.b and the
            // transition is always labelled "Crossfade", and these are what the restart receives.
            usedModifier = o_2.b
            // The label slot 0xc00 shifted right by 6 gives 0x30, the label slot of F0_2.e. Mask
            // 0xe3f0 drops the transition and contentKey slots, since the transition passed on is
            // a new argument.
            animatedContentItems(
                F0_2.e(targetState, "Crossfade", composer, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0),
                usedModifier, animationSpec, null, content, composer, dirty and 0xe3f0
            )
            usedLabel = "Crossfade"
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
            usedLabel = label
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                crossfadeContent(targetState, usedModifier, animationSpec, usedLabel, content, restartComposer, changed or 1)
            }
        }
    }

    /**
     * A layout container that animates its content visibility.
     * When shown, the content fades in and expands vertically.
     */
    @Suppress("MagicNumber")
    @JvmStatic
    fun animatedLayoutContainer(
        modifier: N0.r_2,
        show: Boolean,
        maxHeight: Int,
        topMargin: Int,
        reserved: Int,
        content: J0.g_2,
        composer: r_2,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1443287728)
        val modifierDefault = defaults and 1
        var usedModifier = modifier
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(show)) 32 else 16
        }
        val maxHeightDefault = defaults and 4
        if (maxHeightDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(maxHeight)) 256 else 128
        }
        val topMarginDefault = defaults and 8
        if (topMarginDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(topMargin)) 2048 else 1024
        }
        var allDirty = dirty or 0x6000
        if ((changed and 0x30000) == 0) {
            allDirty = allDirty or if (composer.changedInstance(content)) 131072 else 65536
        }
        var duration = maxHeight
        var delay = topMargin
        var extra = reserved
        // The body is skipped only when every slot reads the unchanged value, bit 0 is clear and
        // composer.C() returns true.
        if ((0x12493 and allDirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                usedModifier = o_2.b
            }
            if (maxHeightDefault != 0) {
                // With both defaults the fade and the expansion start together and both last 300.
                duration = 300
            }
            if (topMarginDefault != 0) {
                delay = 0
            }
            val easing = A_2.a
            val fadeSpec = G0_2<Float>(duration, delay, easing)
            val fadeIn = M_2.c(fadeSpec, 0.0F, 2)
            // The expansion never waits for delay. With topMargin 100 the content expands at once
            // while the fade starts 100 later.
            val expand = M_2.d(G0_2(duration, 0, easing), 2)
            val animatedContent = J0.m_2.d(74765192, Bh.e_2(content, 0), composer)
            // reserved plays no part in the animation, and the restart passes 0 for it.
            extra = 0
            // Show's slot 0x70 shifted right by 3 becomes 0xe, and the modifier's 0xe shifted left
            // by 3 becomes 0x70, matching b_2.d's argument order. The final 16 selects the default
            // for the fifth argument, passed as null.
            androidx.compose.animation.b_2.d(
                show, usedModifier, fadeIn, expand, null, animatedContent, composer,
                ((allDirty shl 3) and 0x70) or (((allDirty shr 3) and 0xe) or 0x30000), 16
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                animatedLayoutContainer(
                    usedModifier, show, duration, delay, extra, content, restartComposer, changed or 1, defaults
                )
            }
        }
    }

    /**
     * A vertical pager. Page spacing, page size, alignment, key, scroll and layout direction
     * flags are always set to their fixed values unless the default group is skipped.
     */
    @Suppress("MagicNumber", "LongParameterList")
    @JvmStatic
    fun verticalPagerLayout(
        state: l0.d_2,
        modifier: N0.r_2,
        contentPadding: l0_2,
        pageSize: l0.j_2,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        horizontalAlignment: N0.i_2,
        flingBehavior: d0.j_2,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        nestedScrollConnection: e1.a_2,
        snapPosition: d0.q_2,
        overscrollEffect: a0.n_2,
        content: J0.g_2,
        composer: r_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1372972868)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
        val modifierDefault = defaults and 2
        var usedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 32 else 16
        }
        val paddingDefault = defaults and 4
        var usedPadding: l0_2 = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(contentPadding)) 256 else 128
        }
        var countDirty = dirty or 0xc00
        val countDefault = defaults and 0x10
        var pageCount = beyondViewportPageCount
        if (countDefault != 0) {
            countDirty = dirty or 0x6c00
        } else if ((changed and 0x6000) == 0) {
            countDirty = countDirty or if (composer.changed(pageCount)) 16384 else 8192
        }
        // The slots of arguments that are replaced by fixed values are forced, so they never
        // decide whether the body runs.
        val dirty0 = 0x36000000 or (if ((changed and 0xc00000) == 0) 0x5b0000 or countDirty else 0x1b0000 or countDirty)
        var dirty1Base = changed1 or 6
        if ((changed1 and 0x30) == 0) {
            dirty1Base = changed1 or 0x16
        }
        var dirty1 = dirty1Base or 0x180
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1Base or 0x580
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(content)) 16384 else 8192
        }
        var spacing = pageSpacing
        var enabled = userScrollEnabled
        var reverse = reverseLayout
        val usedPageSize: l0.j_2
        val usedAlignment: N0.i_2
        val usedFling: d0.j_2
        val usedKey: ((Int) -> Any)?
        val usedConnection: e1.a_2
        val usedSnap: d0.q_2
        val usedOverscroll: a0.n_2
        if (composer.shouldExecute((0x12492493 and dirty0) != 306783378 || (dirty1 and 0x2493) != 9362, dirty0 and 1)) {
            composer.startDefaults()
            val flags0: Int
            val flags1: Int
            // On a restart (bit 0 of changed) where composer.A() is false, the values of the
            // earlier run are kept instead of being rebuilt.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // Clears the flingBehavior slot 0x1c00000; flags1 clears the
                // nestedScrollConnection (0x70) and overscrollEffect (0x1c00) slots.
                flags0 = dirty0 and 0x1c00000.inv()
                flags1 = dirty1 and 0x1c70.inv()
                usedPageSize = pageSize
                usedAlignment = horizontalAlignment
                usedFling = flingBehavior
                usedKey = key
                usedConnection = nestedScrollConnection
                usedSnap = snapPosition
                usedOverscroll = overscrollEffect
            } else {
                // Only state, modifier, contentPadding, beyondViewportPageCount and content come
                // from the arguments. Page size, spacing, alignment, fling, key, connection, snap,
                // overscroll and both flags take fixed values.
                usedModifier = if (modifierDefault != 0) o_2.b else usedModifier
                if (paddingDefault != 0) {
                    // The default padding is zero on all four sides.
                    usedPadding = m0_2(0f, 0f, 0f, 0f)
                }
                usedPageSize = l0.j_2.a
                pageCount = if (countDefault != 0) 0 else pageCount
                spacing = 0f
                usedAlignment = N0.c_2.k
                val flingDirty = (dirty0 and 0xe) or 0x30000
                val layoutInfo = l0.y_2()
                val decay = Y.h0_2.a(composer)
                val spring = Z.e_2.r<Float>(400.0F, 1f, 1)
                val density = composer.consume(k0_2.h) as J1.c_2
                val layoutDirection = composer.consume(k0_2.n) as J1.m_2
                // The state is compared only when its slot is 0 or has bit 3 set. Slot 2 gives 2
                // xor 6 = 4, which is not above 4, so there is no comparison, and slot 4 counts as
                // changed without one.
                val inputsChanged = ((((flingDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (flingDirty and 6) == 4) or
                    composer.changed(decay) or composer.changed(spring) or composer.changed(layoutInfo)
                val flingChanged = composer.changed(density) or inputsChanged or composer.changed(layoutDirection)
                var rememberedFling = composer.rememberedValue()
                val empty = B0.k.a
                // The fling behaviour is rebuilt when the state, decay, spring, layoutInfo,
                // density or layout direction differs, with 0.5F passed to l0.m_2.
                if (flingChanged || rememberedFling === empty) {
                    val snapProvider = l0.m_2(state, layoutDirection, 0.5F)
                    val snapLayout = d0.d_2(state, snapProvider, layoutInfo)
                    rememberedFling = d0.j_2(snapLayout, decay, spring)
                    composer.updateRememberedValue(rememberedFling)
                }
                usedFling = rememberedFling as d0.j_2
                flags0 = 0x1c00000.inv() and dirty0
                val connectionDirty = (dirty0 and 0xe) or 0x1b0
                val stateChanged = (((connectionDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (connectionDirty and 6) == 4
                var rememberedConnection = composer.rememberedValue()
                // The nested scroll connection depends on the state alone.
                if (stateChanged || rememberedConnection === empty) {
                    rememberedConnection = l0.a_2(state)
                    composer.updateRememberedValue(rememberedConnection)
                }
                val connection = rememberedConnection as l0.a_2
                val snap = d0.p_2.c
                usedOverscroll = w0_2.a(composer)
                usedConnection = connection
                usedSnap = snap
                flags1 = dirty1 and 0x1c70.inv()
                usedKey = null
                enabled = true
                reverse = false
            }
            composer.endDefaults()
            val shiftedRight = flags0 shr 6
            val shiftedLeft = flags0 shl 12
            val shifted1 = flags1 shl 6
            bd.c_2.d(
                usedModifier, state, usedPadding, reverse, usedFling, enabled, usedOverscroll, pageCount, spacing,
                usedPageSize, usedConnection, usedKey, usedAlignment, usedSnap, content, composer,
                ((flags0 shr 3) and 0xe) or 0x6000 or ((flags0 shl 3) and 0x70) or (flags0 and 0x380) or
                    ((flags0 shr 18) and 0x1c00) or (shiftedRight and 0x380000) or (0xe000000 and shiftedLeft) or
                    (shiftedLeft and 0x70000000),
                ((flags0 shr 9) and 0xe) or 0xc00 or (shifted1 and 0x380) or (shiftedRight and 0xe000) or
                    ((flags1 shl 9) and 0x70000) or (shifted1 and 0x380000)
            )
        } else {
            composer.skipToGroupEnd()
            usedFling = flingBehavior
            usedKey = key
            usedConnection = nestedScrollConnection
            usedSnap = snapPosition
            usedOverscroll = overscrollEffect
            usedAlignment = horizontalAlignment
            usedPageSize = pageSize
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                verticalPagerLayout(
                    state, usedModifier, usedPadding, usedPageSize, pageCount, spacing, usedAlignment, usedFling,
                    enabled, reverse, usedKey, usedConnection, usedSnap, usedOverscroll, content,
                    restartComposer, changed or 1, changed1, defaults
                )
            }
        }
    }

    /** Maps the page received from the server to the app model; missing numbers become 0 and missing texts "". */
    @JvmStatic
    fun PageDto.toPage(): Page = Page(
        page ?: 0,
        pageSize ?: 0,
        total ?: 0,
        totalPages ?: 0,
        items?.map { item ->
            Item(
                item.id,
                item.name ?: "",
                item.description ?: "",
                item.count ?: 0,
                item.category,
                item.status,
                item.attribute?.let { toAttribute(it) },
                item.attributes?.map { toAttribute(it) } ?: emptyList()
            )
        } ?: emptyList()
    )
}
