/*
 * Draws a step-by-step coach-mark overlay gated by two Boolean holders that both start false:
 * isActive adds a full-screen layer with an empty click, and isShowing gates everything else.
 * showTargets sorts the passed targets with TargetComparator, remembers a step index starting at
 * 0, and hands the target at that index and the step holder to StepContent. showTarget measures
 * one target, derives a spotlight center and radius from the target and its tooltip, starts the
 * fade and pulse coroutines, and draws through SpotlightDrawer, with a click on the full-size box
 * running CompleteStepClick. Both functions register themselves again through updateScope when
 * their restart group ends.
 */
package app.showcase

import B0.f1_2
import B0.getValue
import B0.g0_2
import B0.r_2
import B0.t0_2
import B0.z0_2
import L0.d
import L0.v_2
import Nb.b0_2
import Nb.o0_2
import V9.P_2
import Z.V_2
import clicks.CompleteStepClick
import g0.q_2
import app.realtime.ServiceResolver as InjectionInitializer
import j1.J_2
import j1.c0_2
import j1.t_2
import j1.i
import j1.s
import j1.Y
import J1.h0
import T0.a
import T0.b
import T0.c
import T0.d
import Z.d
import app.lazy.A_2
import m1.k0_2
import noop.EmptyClick
import screen.ScreenSize
import settings.SettingsRepository
import sorting.TargetComparator
import state.StateSetter
import steps.StepContent
import theme.ShowcaseDefaults

/** Coach-mark overlay that highlights its targets one at a time. */
class ShowcaseOverlay : Xc.a_2, auth.contract.SessionProvider {

    /**
     * While false, showTargets registers its recomposition scope and returns before sorting or
     * drawing any target.
     */
    val isShowing: o0_2<Boolean>
    /**
     * When true, showTargets draws a full-size clickable layer whose click is an EmptyClick,
     * before it checks isShowing.
     */
    val isActive: o0_2<Boolean>
    val targets: v_2
    /**
     * Built once in init from an InjectionInitializer bound to this overlay;
     * ShowcaseStartupCoroutine reads its value before handing off to Pb.m_2.a.
     */
    val dispatcherProvider: Any

    init {
        val initial = false
        isShowing = b0_2.c(initial)
        isActive = b0_2.c(initial)
        targets = v_2()
        dispatcherProvider = h8.d_2.F(jb.i_2.SYNCHRONIZED, InjectionInitializer(this, 24))
    }

    override fun getKoin(): D.l_2 = P_2.K()

    /**
     * Returns the same object as getKoin, which comes from P_2.K().
     */
    override fun session(): D.l_2 = getKoin()

    /** Shows the current step of the sorted [targets] while the overlay is showing. */
    fun showTargets(
        targets: v_2,
        backgroundColor: U0.n_2?,
        onShowCaseCompleted: yb.a_2,
        composer: r_2,
        changed: Int,
    ) {
        composer.startRestartGroup(-769269466)
        // Each parameter has its own bit field in changed; when the caller left the targets field
        // unset, the composer is asked, giving 4 if targets changed and 2 if not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(targets)) 4 else 2) or changed
        } else {
            changed
        }
        // backgroundColor's field is set to 0x10 without asking the composer, so the color never
        // counts as changed here.
        if ((changed and 0x30) == 0) {
            dirty = dirty or 0x10
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(onShowCaseCompleted)) 256 else 128
        }
        val color: U0.n_2?
        val allFlags = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(this)) 2048 else 1024) else dirty
        // 0x493 keeps bit 0 and the low bit of each of the four fields, so it matches 1170 only
        // when every field reports unchanged and bit 0 is clear; then, if the composer is
        // skipping, the body is skipped and color stays the passed value.
        if ((allFlags and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            color = backgroundColor
        } else {
            // default parameter values apply unless the composer skips them
            composer.startDefaults()
            // color keeps the passed backgroundColor only when bit 0 of changed is set and the
            // defaults are still valid; otherwise ShowcaseDefaults.backgroundColor supplies it.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                color = backgroundColor
            } else {
                color = ShowcaseDefaults.backgroundColor(composer)
            }
            composer.endDefaults()
            val activeState: f1_2<Boolean> = a7.b_2.C(isActive, composer, 0)
            composer.startReplaceGroup(-533573147)
            val active = activeState.getValue() as Boolean
            val empty = B0.k.a
            if (active) {
                // full-screen layer that swallows clicks while the overlay is active
                val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
                composer.startReplaceGroup(1849434622)
                val sourceSlot = composer.rememberedValue()
                // A remembered slot holds B0.k.a until it is first written, so the value is built
                // only while the slot still holds that marker and is reused afterwards.
                val interactionSource = (if (sourceSlot == empty) Y.a_2.k(composer) else sourceSlot) as e0.k
                var clickSlot = pc.s_2.g(1849434622, composer, false)
                if (clickSlot == empty) {
                    // Stored once, so the layer keeps the same click instance across
                    // recompositions.
                    clickSlot = EmptyClick(14)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as yb.a_2
                composer.endReplaceGroup()
                q_2.a(
                    androidx.compose.foundation.a_2.f(fillMaxSize, interactionSource, null, false, null, onClick, 28),
                    composer,
                    0,
                )
            }
            composer.endReplaceGroup()
            if (!(a7.b_2.C(isShowing, composer, 0).getValue() as Boolean)) {
                // The early exit still ends the restart group and registers TargetsRecomposition,
                // so the scope can call this function again later with the same arguments.
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(TargetsRecomposition(this, targets, color, onShowCaseCompleted, changed, 0))
                }
                return
            }
            // Sorting uses the targets parameter, not the targets field, and is redone on every
            // pass that gets past the isShowing check.
            val sortedTargets = kb.l_2.J0(TargetComparator(8), targets.d)
            composer.startReplaceGroup(1849434622)
            val stepSlot = composer.rememberedValue()
            // step starts at 0 and survives recompositions; StepContent receives this same holder
            // along with sortedTargets.
            val step = (if (stepSlot == empty) pc.s_2.d(0, composer) else stepSlot) as g0_2<Any?>
            composer.endReplaceGroup()
            // current is null when the list is empty or the step has run past its end: with 3
            // targets, step 3 gives null.
            val current = if (!sortedTargets.isEmpty() && (step.value as Number).toInt() < sortedTargets.size) {
                sortedTargets.get((step.value as Number).toInt()) as ShowCaseProperty
            } else {
                null
            }
            // The first argument is true only when current exists and its index is at least 0; a
            // null current maps to -1 and gives false.
            androidx.compose.animation.b_2.d(
                (current?.index ?: -1) >= 0, null, null, null, null,
                J0.m_2.d(-1999217666, StepContent(current, this, color, onShowCaseCompleted, sortedTargets, step), composer),
                composer, 196608, 30,
            )
        }
        // Reached both after a skip and after a full pass; it registers TargetsRecomposition with
        // 1, where the early return uses 0.
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TargetsRecomposition(this, targets, color, onShowCaseCompleted, changed, 1))
        }
    }

    /** Draws the spotlight around [target] with its pulses and tooltip; a click completes the step. */
    fun showTarget(
        target: ShowCaseProperty,
        backgroundColor: U0.n_2,
        onError: yb.a_2,
        onShowCaseCompleted: yb.a_2,
        composer: r_2,
        changed: Int,
    ) {
        composer.startRestartGroup(-147686954)
        // Same flag scheme as showTargets, but here backgroundColor is checked with
        // composer.changed, giving 32 or 16, so a new color prevents the skip.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(target)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(backgroundColor)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(onError)) 256 else 128
        }
        val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onShowCaseCompleted)) 2048 else 1024) else dirty
        // Skips only when target, backgroundColor, onError and onShowCaseCompleted all report
        // unchanged and the composer is skipping.
        if ((flags and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var scopeSlot = composer.rememberedValue()
            val empty = B0.k.a
            if (scopeSlot == empty) {
                scopeSlot = B0.b_2.n(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            // Created once and kept; it is one of the keys of the click handler below.
            val coroutineScope = scopeSlot as Kb.F_2
            val koinScope: jd.a_2 = A2.a_2.s(-1168520582, -1633490746, composer, composer)
            val scopeChanged = composer.changed(null) or composer.changed(koinScope)
            val cachedRepository = composer.rememberedValue()
            // The repository is resolved again whenever koinScope changes or the slot still holds
            // the empty marker; otherwise the cached value is reused.
            val repositorySlot = if (scopeChanged || cachedRepository == empty) {
                A2.a_2.d(SettingsRepository::class.java, koinScope, null, null, composer)
            } else {
                cachedRepository
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            val settingsRepository = repositorySlot as SettingsRepository
            val screenHeight = ScreenSize.heightDp(composer)
            val coordinates: t_2 = target.coordinate
            // Example: with screenHeight 800, a targetY between 88 and 712 is not near an edge,
            // while 50 or 760 is.
            val edgeMargin = 88f
            val targetBounds: T0.d_2
            try {
                // If measuring the target throws, nothing is drawn on this pass and the exception
                // goes to the error path below.
                targetBounds = c0_2.g(coordinates).s(coordinates, true)
            } catch (e: Exception) {
                val unit = Unit
                composer.startReplaceGroup(-1633490746)
                // (flags and 0x380) == 256 is onError's changed bit, so LayoutErrorCoroutine is
                // rebuilt when onError or the exception instance changes.
                val errorChanged = ((flags and 0x380) == 256) or composer.changedInstance(e)
                var errorSlot = composer.rememberedValue()
                if (errorChanged || errorSlot == empty) {
                    errorSlot = LayoutErrorCoroutine(e, onError, null)
                    composer.updateRememberedValue(errorSlot)
                }
                val reportError = errorSlot as yb.h_2<*, *, *>
                composer.endReplaceGroup()
                // reportError is passed to B0.b_2.f together with Unit, and the function returns
                // right after registering TargetRecomposition with 0.
                B0.b_2.f(composer, unit, reportError)
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(TargetRecomposition(this, target, backgroundColor, onError, onShowCaseCompleted, changed, 0))
                }
                return
            }
            composer.startReplaceGroup(1849434622)
            var tooltipSlot = composer.rememberedValue()
            if (tooltipSlot == empty) {
                // The tooltip coordinates start as null and StateSetter, handed to ShowCaseLabel
                // below, wraps this holder, so on the first pass the spotlight keeps its zero
                // center and radius.
                tooltipSlot = B0.b_2.v(null)
                composer.updateRememberedValue(tooltipSlot)
            }
            val tooltipCoordinates = tooltipSlot as g0_2<Any?>
            composer.endReplaceGroup()
            // targetY takes the float stored in the low 32 bits of coordinates.Y(0L) and converts
            // it through h0 of the k0_2.h local, so that it can be compared with screenHeight and
            // edgeMargin.
            val targetY = (composer.consume(k0_2.h) as J1.c_2).h0(Float.fromBits((coordinates.Y(0L) and 0xffffffffL).toInt()))
            // maxSide is the larger absolute value of the two 32-bit halves of coordinates.i();
            // for halves 120 and 48 it is 120.
            val maxSide = Math.max(
                Math.abs((coordinates.i() shr 32).toInt()),
                Math.abs((coordinates.i() and 0xffffffffL).toInt()),
            )
            // For maxSide 120 the padding radius is 40 + 60 = 100.
            val radius = 40.0f + maxSide / 2.0f
            val pulseSpec: Z.F_2 = Z.e_2.p(Z.e_2.s(2000, 0, Z.A_2.c, 2), V_2.Restart, 4)
            composer.startReplaceGroup(1849434622)
            var centerSlot = composer.rememberedValue()
            if (centerSlot == empty) {
                val zeroBits = 0.0f.toRawBits()
                // Both halves hold the bits of 0.0f, so the center starts at (0, 0), with x in the
                // high half.
                val packed = (0.0f.toRawBits().toLong() and 0xffffffffL) or (zeroBits.toLong() shl 32)
                centerSlot = B0.b_2.v(T0.c_2(packed))
                composer.updateRememberedValue(centerSlot)
            }
            val spotlightCenter = centerSlot as g0_2<T0.c_2>
            // Starts at 0.0f and is only overwritten inside the tooltip branch below.
            val radiusSlot = pc.s_2.g(1849434622, composer, false)
            val spotlightRadius = (if (radiusSlot == empty) pc.s_2.c(0.0f, composer) else radiusSlot) as g0_2<Float>
            composer.endReplaceGroup()
            val tooltip = tooltipCoordinates.value as t_2?
            if (tooltip != null) {
                val tooltipBounds: T0.d_2 = c0_2.g(tooltip).s(tooltip, true)
                val tooltipHeight = (tooltip.i() and 0xffffffffL).toInt()
                // 1 when the target lies outside the vertical margins of the screen
                val nearEdge = if (edgeMargin.compareTo(targetY) <= 0 && targetY.compareTo(screenHeight - edgeMargin) <= 0) 0 else 1
                // spaceAbove is the float in the low half of targetBounds.b() minus the padding
                // radius. Example: 300 - 100 = 200, and with a tooltip 150 high, 200 - 150 = 50 >
                // 0, so the tooltip goes above.
                val spaceAbove = Float.fromBits((targetBounds.b() and 0xffffffffL).toInt()) - radius
                val height = tooltipHeight.toFloat()
                val tooltipAbove = if (spaceAbove - height > 0.0f) 1 else 0
                val left = targetBounds.a - radius
                // minLeft and maxRight span the tooltip and the padded target horizontally.
                // Example: tooltip 20 to 300 and target 100 to 200 with radius 100 give 0 and 300.
                val minLeft = Math.min(tooltipBounds.a, left)
                val right = targetBounds.c + radius
                val maxRight = Math.max(tooltipBounds.c, right)
                // With the numbers above, placing it above gives 300 - 100 - 150 = 50, and placing
                // it below gives 300 + 100 + 150 = 550.
                val shiftedY = if (tooltipAbove != 0) {
                    Float.fromBits((targetBounds.b() and 0xffffffffL).toInt()) - radius - height
                } else {
                    Float.fromBits((targetBounds.b() and 0xffffffffL).toInt()) + radius + height
                }
                // Example: (0 + 300) / 2 = 150.
                val centerX = (minLeft + maxRight) / 2
                // Near an edge, the center's y is the target's own value from targetBounds.b(),
                // not the shifted one.
                val centerY = if (nearEdge != 0) Float.fromBits((targetBounds.b() and 0xffffffffL).toInt()) else shiftedY
                // x goes into the high 32 bits and y into the low 32 bits, the same layout used to
                // read the other packed values here.
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                spotlightCenter.value = T0.c_2(center)
                // minX and minY come from the d() corners, and maxX and the largest y from the a()
                // corners, of both the tooltip and target bounds, with x in the high half and y in
                // the low half.
                val minX = Math.min(
                    Float.fromBits((tooltipBounds.d() shr 32).toInt()),
                    Float.fromBits((targetBounds.d() shr 32).toInt()),
                )
                val minY = Math.min(
                    Float.fromBits((tooltipBounds.d() and 0xffffffffL).toInt()),
                    Float.fromBits((targetBounds.d() and 0xffffffffL).toInt()),
                )
                val maxX = Math.max(
                    Float.fromBits((tooltipBounds.a() shr 32).toInt()),
                    Float.fromBits((targetBounds.a() shr 32).toInt()),
                )
                val heightSquared = Math.pow(
                    (Math.max(
                        Float.fromBits((tooltipBounds.a() and 0xffffffffL).toInt()),
                        Float.fromBits((targetBounds.a() and 0xffffffffL).toInt()),
                    ) - minY).toDouble(),
                    2.0,
                )
                // half the diagonal of the box around target and tooltip, plus the padding
                spotlightRadius.value = Math.sqrt(Math.pow((maxX - minX).toDouble(), 2.0) + heightSquared).toFloat() / 2.0f + radius
            }
            composer.startReplaceGroup(1849434622)
            var alphaSlot = composer.rememberedValue()
            if (alphaSlot == empty) {
                // backgroundAlpha starts at 0.6f; both pulses below start at 0.0f.
                alphaSlot = Z.e_2.a(0.6f)
                composer.updateRememberedValue(alphaSlot)
            }
            val backgroundAlpha = alphaSlot as Z.d_2
            var firstSlot = pc.s_2.g(1849434622, composer, false)
            if (firstSlot == empty) {
                firstSlot = Z.e_2.a(0.0f)
                composer.updateRememberedValue(firstSlot)
            }
            val firstPulse = firstSlot as Z.d_2
            var secondSlot = pc.s_2.g(1849434622, composer, false)
            if (secondSlot == empty) {
                secondSlot = Z.e_2.a(0.0f)
                composer.updateRememberedValue(secondSlot)
            }
            val pulses = arrayOf(firstPulse, secondSlot as Z.d_2)
            composer.endReplaceGroup()
            val pulseList = kb.m_2.W(*pulses)
            composer.startReplaceGroup(5004770)
            val alphaChanged = composer.changedInstance(backgroundAlpha)
            var fadeSlot = composer.rememberedValue()
            if (alphaChanged || fadeSlot == empty) {
                // Rebuilt only when the backgroundAlpha instance changes, then passed to B0.b_2.f
                // together with target.
                fadeSlot = BackgroundFadeCoroutine(backgroundAlpha, null)
                composer.updateRememberedValue(fadeSlot)
            }
            val fadeEffect = fadeSlot as yb.h_2<*, *, *>
            composer.endReplaceGroup()
            val targetFlags = flags and 0xe
            B0.b_2.f(composer, target, fadeEffect)
            composer.startReplaceGroup(-193165647)
            val pulseIterable = pulseList as Iterable<*>
            var index = 0
            for (item in pulseIterable) {
                val next = index + 1
                if (index < 0) {
                    kb.m_2.a0()
                    throw NullPointerException()
                }
                val pulse = item as Z.d_2
                composer.startReplaceGroup(-1746271574)
                val pulseChanged = composer.changed(index) or composer.changedInstance(pulse) or composer.changedInstance(pulseSpec)
                var pulseSlot = composer.rememberedValue()
                if (pulseChanged || pulseSlot == empty) {
                    // Each pulse gets a DelayedStepCoroutine with its list position, so the first
                    // passes 1000 and the second 1001 to I_2.m before animateTo; index, pulse and
                    // pulseSpec all decide when it is rebuilt.
                    pulseSlot = DelayedStepCoroutine(index, pulse, pulseSpec, null)
                    composer.updateRememberedValue(pulseSlot)
                }
                val pulseEffect = pulseSlot as yb.h_2<*, *, *>
                composer.endReplaceGroup()
                B0.b_2.f(composer, pulse, pulseEffect)
                index = next
            }
            composer.endReplaceGroup()
            // A new list on each pass, filled with each pulse's d() as a float; its instance is
            // one of the draw keys below.
            val pulseValues = ArrayList<Float>(kb.n_2.b0(pulseIterable, 10))
            for (item in pulseIterable) {
                pulseValues.add(((item as Z.d_2).d() as Number).toFloat())
            }
            val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
            composer.startReplaceGroup(1849434622)
            val sourceSlot = composer.rememberedValue()
            val interactionSource = (if (sourceSlot == empty) Y.a_2.k(composer) else sourceSlot) as e0.k
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1224400529)
            // (flags and 0x1c00) == 2048 is onShowCaseCompleted's changed bit, so
            // CompleteStepClick is rebuilt when that callback, the scope, the repository or target
            // changes.
            val clickChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(settingsRepository) or composer.changedInstance(target) or
                ((flags and 0x1c00) == 2048)
            var clickSlot = composer.rememberedValue()
            if (clickChanged || clickSlot == empty) {
                val completeStep = CompleteStepClick(coroutineScope, settingsRepository, target, onShowCaseCompleted, 9)
                composer.updateRememberedValue(completeStep)
                clickSlot = completeStep
            }
            val onClick = clickSlot as yb.a_2
            composer.endReplaceGroup()
            // The full-size box carries interactionSource and onClick, so a click on it runs
            // CompleteStepClick.
            val boxModifier: N0.r_2 = androidx.compose.foundation.a_2.f(fillMaxSize, interactionSource, null, false, null, onClick, 28)
            val measurePolicy: J_2 = q_2.d(N0.c_2.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: t0_2 = composer.currentCompositionLocalMap
            val materialized: N0.r_2 = N0.a_2.d(composer, boxModifier)
            val constructor = l1.j_2.b
            composer.startReusableNode()
            // The node is created only on first insertion; later passes reuse it, and then the
            // measure policy, locals and modifier are set on it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, l1.j_2.f)
            B0.b_2.A(composer, localMap, l1.j_2.e)
            val setCompositeKeyHash = l1.j_2.g
            // The key hash is written on insertion or when it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            val canvasModifier: N0.r_2 = androidx.compose.ui.graphics.a_2.b(fillMaxSize, 0.0f, 0.0f, 0.99f, 0.0f, 0.0f, null, false, 0, 131067)
            composer.startReplaceGroup(-1224400529)
            // (flags and 0x70) == 32 is backgroundColor's changed bit; spotlightCenter and
            // spotlightRadius are passed as holders and are not keys, so their new values never
            // force a new SpotlightDrawer.
            val drawChanged = composer.changedInstance(backgroundAlpha) or ((flags and 0x70) == 32) or composer.changedInstance(pulseValues) or
                composer.changed(maxSide) or composer.changed(targetBounds) or composer.changed(radius)
            var drawSlot = composer.rememberedValue()
            if (drawChanged || drawSlot == empty) {
                drawSlot = SpotlightDrawer(
                    backgroundAlpha, backgroundColor, pulseValues, radius, targetBounds,
                    spotlightCenter, spotlightRadius, maxSide,
                )
                composer.updateRememberedValue(drawSlot)
            }
            val onDraw = drawSlot as yb.f_2
            composer.endReplaceGroup()
            Ab.b_2.F(canvasModifier, onDraw, composer, 6)
            composer.startReplaceGroup(5004770)
            var positionedSlot = composer.rememberedValue()
            if (positionedSlot == empty) {
                // Created once around tooltipCoordinates and reused on every pass.
                positionedSlot = StateSetter(tooltipCoordinates, 7)
                composer.updateRememberedValue(positionedSlot)
            }
            val onTooltipPositioned = positionedSlot as yb.f_2
            composer.endReplaceGroup()
            // targetFlags keeps only target's bits (0xe) from flags, so ShowCaseLabel receives no
            // change information about the other parameters.
            ShowCaseLabel(target, targetBounds, radius, onTooltipPositioned as (j1.t_2) -> Unit, composer, targetFlags or 0xc00)
            // Closes the node opened by startReusableNode above.
            composer.endNode()
        }
        // Reached after a skip or a full draw; it registers TargetRecomposition with 1 so the
        // scope can call showTarget again with the same arguments.
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TargetRecomposition(this, target, backgroundColor, onError, onShowCaseCompleted, changed, 1))
        }
    }
}
