/*
 * Implements a set of content callbacks that one class dispatches by a fixed case number. The
 * callbacks cover a menu row, an action card, a labelled row, an icon, loading buttons, an
 * animated banner, a loading overlay, animations, a status line, a staggered feature list and a
 * full match screen. Each call receives a Composer as p1 and an integer flag word as p2, and reads
 * its inputs from the two values captured at construction. Every branch first checks whether the
 * whole body may be skipped. Otherwise it emits layout nodes and remembered callbacks through the
 * composer in a strict start/end order.
 */
package app.ui.home

import androidx.compose.foundation.layout.c_2
import app.actions.ItemClickAction
import app.animation.CompositionResult
import app.animation.JsonSpec
import app.animationview.AnimationView
import app.appearance.AppShapes
import app.appearance.GradientColors
import app.asyncimage.AsyncImages
import app.assets.AnimationAssets
import app.back.BackHandlers
import app.brush.Brushes
import app.content.BannerContent
import app.dispatch.Composer
import app.dispatch.ComposerSentinel
import app.dispatch.MutableState
import app.dispatch.Updater
import app.drawables.Drawables
import app.feature.FeatureItem
import app.feature.Painters
import app.font.FontFamilyConst
import app.graphics.Color
import app.graphics.ColorFilter
import app.header.HeaderContent
import app.image.Images
import app.imageloading.ImageRequests
import app.layout.Arrangements
import app.layout.BoxMeasurePolicies
import app.layout.ColumnMeasurePolicies
import app.layout.ColumnScopeImpl
import app.layout.RowMeasurePolicies
import app.layout.SpacerKt
import app.match.MatchedContent
import app.matched.MatchDismiss
import app.matched.MatchSingletons
import app.matched.MatchState
import app.material.ButtonColorDefaults
import app.material.Buttons
import app.material.ColorScheme
import app.ui.lambda.ProgressIndicator
import app.material.TextKt
import app.measure.ContentScales
import app.menu.MenuEntry
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.Modifier
import app.modifier.ModifierMaterializer
import app.motion.NodeHashes
import app.motion.Transitions
import app.nav.NavViewModel
import app.node.NodeOps
import app.notification.Logger2
import app.playback.AnimationPlayback
import app.profile4.CompleteProfileState
import app.profile4.ProfileState
import app.progress.CancelLoading
import app.resources.LoadingProgress
import app.resources.Resource
import app.resources.ResourceLoading
import app.reveal.AnimatedItems
import app.rows.FeatureRow
import auth.contract.SessionProvider
import app.shape.CircleShapes
import app.state.PagerUiState
import app.style.TextAlign
import app.text.TextStyle
import app.text.Typographies
import app.transform.Transforms
import app.ui.common.AppUiHelpers
import app.vector.ImageVector
import app.widget.LoadingButton

/**
 * Holds a case number and two untyped captured values, and acts as a two-argument function. The
 * case number chooses which branch of invoke runs, and that branch casts first and second to the
 * types it expects. A value of the wrong type therefore fails with a ClassCastException on the
 * first call, not at construction. Any caseIndex outside 0 to 10 falls through to the else branch,
 * which renders the match screen.
 */
class HomeContent(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Fixes caseIndex to 8. The two states are then read as a session-holding state (first) and a
     * numeric scale state (second).
     */
    constructor(first: MutableState<*>, second: MutableState<*>) : this(8, first, second)

    /**
     * p1 must be a Composer and p2 a Number. Every branch returns Unit, so callers can use the
     * result only as a completion marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that rememberedValue returns when no value has been stored yet. The remember
        // blocks below compare against it by identity (===) to decide whether to build a new
        // value.
        val empty = ComposerSentinel.Empty
        // Starting modifier that each branch extends. It is also the modifier passed to plain
        // spacers and weights.
        val baseModifier = EmptyModifier.Instance
        when (caseIndex) {

            // Emits a row that holds a menu entry's title, a click handler and a trailing spacer;
            // first is the MenuEntry and second is the selection callback.
            0 -> {
                val composer = p1 as Composer
                // The skip test keeps only the low two bits of p2. For example, p2 = 6 gives 6 and
                // 3 = 2, so the body is skipped if the composer also reports skipping. With p2 = 3
                // the result is 3, so the body always runs. Every branch uses this same test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trailing 0 is a flag word passed through to the policy builder. The row
                    // is arranged from the start edge and aligned to the top.
                    val measurePolicy = RowMeasurePolicies.rowPolicy(Arrangements.Start, Alignments.Top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, baseModifier)
                    val factory = NodeOps.Constructor
                    // Opens a reusable node. A new node is created only while the composer is
                    // inserting; otherwise the existing node is reused. The closing
                    // endReplaceGroup(true) at the end of this branch pairs with this call.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, then modifier.
                    Updater.set(composer, measurePolicy, NodeOps.SetMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.SetLocals)
                    val setHash = NodeOps.SetCompositeKeyHash
                    // The composite key hash is written on first insertion, or whenever the stored
                    // slot value differs from the current compoundKeyHash. This avoids rewriting
                    // an unchanged hash on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    Updater.set(composer, materialized, NodeOps.SetModifier)
                    val entry = first as MenuEntry
                    // The title is a composable-style function, so it is resolved by calling it
                    // with the composer rather than read as a stored string.
                    val text = entry.title.invoke(composer)
                    composer.startReplaceGroup(-1633490746)
                    val onSelect = second as (Any?) -> Any?
                    val invalid = composer.changed(onSelect) or composer.changed(entry)
                    // Both composer.changed calls on the previous line always run, because the or
                    // operator does not short-circuit. The remembered handler is rebuilt if either
                    // the callback or the entry changed, or if nothing was stored yet.
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        // Wraps the selection callback and the entry into one no-argument click
                        // action. Because it is stored in the slot, later passes reuse the same
                        // instance until an input changes.
                        remembered = ItemClickAction(9, onSelect, entry)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup(false)
                    // Passes the resolved title, the remembered click action and a shared leading
                    // icon to the screen helper.
                    AppUtils.showScreen(null, text, onClick, ActionCallback.leadingIcon, composer, 24960)
                    SpacerKt.spacer(composer, c_2.m(baseModifier, 8f))
                    // Closes the row node opened by startReusableNode.
                    composer.endReplaceGroup(true)
                }
                return Unit
            }

            // Renders an action card. Its modifier is the caller-supplied first with the medium
            // horizontal padding added, and second is the card's callback.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding value comes from the composer, so it follows the current
                    // composition's settings rather than a fixed number.
                    val padding = Horizontal.medium(composer)
                    AttachmentPanelKt.showActionCard(
                        androidx.compose.foundation.layout.a_2.l(first as Modifier, padding),
                        Language.label.invoke(composer),
                        Language.entries.invoke(composer),
                        Language.value.invoke(composer),
                        second as () -> Any?, composer, 0,
                    )
                }
                return Unit
            }

            // Emits a centered row containing a leading spacer, text from first and a trailing
            // spacer. The trailing spacer is sized from the integer held in the second state.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignments.CenterVertically
                    // The row is centered horizontally and vertically, with the flag word 54
                    // passed through to the policy builder.
                    val measurePolicy = RowMeasurePolicies.rowPolicy(Arrangements.Center, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, baseModifier)
                    val factory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeOps.SetMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.SetLocals)
                    val setHash = NodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    Updater.set(composer, materialized, NodeOps.SetModifier)
                    // Fixed leading gap built from baseModifier with 16f.
                    SpacerKt.spacer(composer, c_2.m(baseModifier, 16f))
                    val typography = Typographies.current(composer)
                    // Text colour is onSurface, read from the colour scheme provided through
                    // AppColors.Local.
                    val textColor = (composer.consume(AppColors.Local) as ColorScheme).onSurface
                    TextKt.text(
                        first as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.body, composer, 0, 0, 65530,
                    )
                    // Reads the current integer from the second state during composition and
                    // converts it with spToPx. A change to that state is therefore picked up on
                    // recomposition of this body.
                    val width = AppUiHelpers.spToPx(((second as MutableState<*>).value as Number).toInt(), composer)
                    val gap = 8f
                    SpacerKt.spacer(composer, c_2.m(baseModifier, width - gap + gap))
                    composer.endReplaceGroup(true)
                }
                return Unit
            }

            // Draws an icon from the ImageVector in first, tinted with the ColorFilter in second.
            // The content description is null.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon's size comes from Icon2.iconSize for this composition.
                    val sized = c_2.j(baseModifier, Icon2.iconSize(composer))
                    Images.icon(first as ImageVector, null, sized, second as ColorFilter, composer, 48, 56)
                }
                return Unit
            }

            // Renders a loading button aligned to the end of its column. The label comes from
            // first and the loading resource from second.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignments.End
                    // Alignment goes through the column scope, so this content is meant to be
                    // placed inside a column.
                    val aligned = ColumnScopeImpl.Instance.align(baseModifier, alignment)
                    val white = Color.White
                    val typography = Typographies.current(composer)
                    val weight = FontFamilyConst.Medium
                    // Takes the title style and sets a medium font weight. The large integer is
                    // passed through to copyOf unchanged.
                    val style = TextStyle.copyOf(
                        typography.title, 0L, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211,
                    )
                    // The text colour is white. The final argument 0 differs from the 1 used by
                    // the other loading button in case 10.
                    LoadingButton.render(aligned, first as String, style, second as Resource<*>, white, composer, 229376, 0)
                }
                return Unit
            }

            // Shows or hides a banner with enter and exit transitions. Visibility comes from the
            // Boolean state in first, and the banner content is built from the PagerUiState in
            // second.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Boolean is read here, so the banner's visibility follows the state on
                    // each recomposition.
                    val visible = (first as MutableState<*>).value as Boolean
                    composer.startReplaceGroup(1849434622)
                    // The enter offset function is created only when the slot is empty. With no
                    // key check, the same instance is kept for the lifetime of this slot.
                    var enterOffset = composer.rememberedValue()
                    if (enterOffset === empty) {
                        enterOffset = Logger2(7)
                        composer.updateRememberedValue(enterOffset)
                    }
                    val enterSlide = enterOffset as (Any?) -> Any?
                    composer.endReplaceGroup(false)
                    // Builds the enter transition from the remembered offset function.
                    val enter = Transitions.enter(enterSlide)
                    composer.startReplaceGroup(1849434622)
                    // The exit offset has its own replace group and slot, so it is a separate
                    // instance from the enter offset even though both are built as Logger2(7).
                    var exitOffset = composer.rememberedValue()
                    if (exitOffset === empty) {
                        exitOffset = Logger2(7)
                        composer.updateRememberedValue(exitOffset)
                    }
                    val exitSlide = exitOffset as (Any?) -> Any?
                    composer.endReplaceGroup(false)
                    // Passes visibility, the enter transition and an exit transition built with 1
                    // and the exit offset. The banner content lambda is remembered under a fixed
                    // key, so the lambda object stays stable across passes.
                    androidx.compose.animation.b_2.d(
                        visible, null, enter, Transitions.exit(1, exitSlide), null,
                        ComposeContentLambda.rememberLambda(-2126672556, BannerContent(second as PagerUiState, 2), composer),
                        composer, 200064, 18,
                    )
                }
                return Unit
            }

            // Shows a back-cancellable progress indicator while the resource in first is loading.
            // The indicator is indeterminate when the progress in second says so; otherwise it
            // shows a fraction.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val resourceState = first as MutableState<*>
                    // When the state holds anything other than ResourceLoading, this branch emits
                    // nothing.
                    if (resourceState.value is ResourceLoading<*>) {
                        val loading = resourceState.value as ResourceLoading<*>
                        composer.startReplaceGroup(5004770)
                        // changedInstance compares the loading object by instance. A new
                        // ResourceLoading value therefore yields a new cancel action bound to that
                        // value.
                        val invalid = composer.changedInstance(loading)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            // The back action captures the current loading value, so a back press
                            // cancels the load that is shown now rather than an earlier one.
                            remembered = CancelLoading(loading, 7)
                            composer.updateRememberedValue(remembered)
                        }
                        val onBack = remembered as () -> Any?
                        composer.endReplaceGroup(false)
                        // Registers the remembered cancel action as the back handler for as long
                        // as the loading state is shown.
                        BackHandlers.handleBack(null, null, onBack, composer, 3)
                        val center = Alignments.Center
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        // second may be null. A null value does not select the indeterminate
                        // style, so control falls to the determinate branch.
                        val progress = second as LoadingProgress?
                        if (progress != null && progress.indeterminate) {
                            // Indeterminate spinner in the primary colour, centered and sized by
                            // progressSize. Its track is the same primary colour at 30% alpha.
                            composer.startReplaceGroup(-840062167)
                            val sized = c_2.j(boxScope.align(baseModifier, center), Icon2.progressSize(composer))
                            val local = AppColors.Local
                            ProgressIndicator.indeterminate(
                                0f, 0, 0, 20, (composer.consume(local) as ColorScheme).primary,
                                Color.copyAlpha((composer.consume(local) as ColorScheme).primary, 0.3f), composer, sized,
                            )
                            composer.endReplaceGroup(false)
                        } else {
                            composer.startReplaceGroup(-839655540)
                            composer.startReplaceGroup(665654231)
                            // This fraction comes from the loading object's own progress, not from
                            // second. second only chooses between the two styles.
                            val loadingProgress = loading.progress
                            val fractionState = if (loadingProgress == null) {
                                null
                            } else {
                                loadingProgress.collectFraction(composer)
                            }
                            composer.endReplaceGroup(false)
                            // With no progress source the fraction is 0f, so the indicator starts
                            // empty instead of failing. For example, a source whose state holds
                            // 0.45 draws 0.45.
                            val fraction = if (fractionState != null) (fractionState.value as Number).toFloat() else 0f
                            val sized = c_2.j(boxScope.align(baseModifier, center), Icon2.progressSize(composer))
                            val local = AppColors.Local
                            // Determinate indicator with the same centering, size and 0.3-alpha
                            // track as the indeterminate one, so switching styles keeps the
                            // layout.
                            ProgressIndicator.determinate(
                                fraction, sized, (composer.consume(local) as ColorScheme).primary, 0f,
                                Color.copyAlpha((composer.consume(local) as ColorScheme).primary, 0.3f), 0, composer, 0, 40,
                            )
                            composer.endReplaceGroup(false)
                        }
                    }
                }
                return Unit
            }

            // Plays an animation composition inside a box that is 82 scaled units in size and has
            // 8 scaled units of vertical padding; first supplies the playback state and second the
            // composition result.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both sizes pass through scaledDp, so they follow the composition's scaling
                    // rather than staying fixed.
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        c_2.j(baseModifier, AppUiHelpers.scaledDp(82, composer)),
                        0f, AppUiHelpers.scaledDp(8, composer), 1,
                    )
                    // Reads the composition currently held by the result. While nothing is loaded
                    // it may be a placeholder value.
                    val composition = (second as CompositionResult).value
                    composer.startReplaceGroup(5004770)
                    val animationState = first as AnimationState
                    // The progress provider is rebuilt only when the animation state object
                    // changes, so repeated passes reuse one lambda.
                    val invalid = composer.changed(animationState)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        // Wraps the animation state as a no-argument progress provider. The view
                        // calls it to read the current frame progress instead of receiving a fixed
                        // number.
                        remembered = SwitchAction(animationState, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val progress = remembered as () -> Any?
                    composer.endReplaceGroup(false)
                    // Draws with the default content scale (null), unlike the full-screen
                    // animation in the else branch, which passes ContentScales.Fill.
                    AnimationView.render(composition, progress, modifier, null, null, false, composer, 0, 56)
                }
                return Unit
            }

            // Shows a status line scaled by the float in the second state. The text depends on
            // whether the first state currently holds a SessionProvider.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same value scales both axes. For example, 1.2 enlarges the text
                    // uniformly by 20% before the 16f and 4f padding values are applied.
                    val scale = ((second as MutableState<*>).value as Number).toFloat()
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        Transforms.scale(baseModifier, scale, scale), 16f, 4f,
                    )
                    val text: String
                    // The two branches open groups with different keys. When the session state
                    // flips, the composer replaces the group's content instead of treating the two
                    // texts as the same slot.
                    if ((first as MutableState<*>).value is SessionProvider) {
                        composer.startReplaceGroup(1304625132)
                        AppUiHelpers.prepareStrings(composer)
                        text = Language.activeStatus.invoke(composer)
                    } else {
                        composer.startReplaceGroup(1304626636)
                        AppUiHelpers.prepareStrings(composer)
                        text = Language.idleStatus.invoke(composer)
                    }
                    // Closes whichever branch group was opened, so the group depth is the same on
                    // both paths.
                    composer.endReplaceGroup(false)
                    val typography = Typographies.current(composer)
                    // Status text uses onBackground at 60% alpha. The style copy also sets 3 in
                    // one of its fields.
                    val color = Color.copyAlpha((composer.consume(AppColors.Local) as ColorScheme).onBackground, 0.6f)
                    TextKt.text(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyOf(typography.body, color, 0L, null, null, null, 0L, null, 3, 0, 0L, null, null, 16744446),
                        composer, 0, 0, 65532,
                    )
                }
                return Unit
            }

            // Emits a row of feature items, each of which slides in after its own delay. first is
            // the item list and second is the profile state that decides when the items become
            // visible.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same modifier is materialised onto the row node below.
                    val fillWidth = c_2.a
                    val measurePolicy = RowMeasurePolicies.rowPolicy(Arrangements.SpaceBetween, Alignments.Top, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    // The row spreads its children with space between them and aligns them to the
                    // top.
                    val materialized = ModifierMaterializer.materialize(composer, fillWidth)
                    val factory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeOps.SetMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.SetLocals)
                    val setHash = NodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    Updater.set(composer, materialized, NodeOps.SetModifier)
                    // Wraps the loop so the number of emitted items can change between passes
                    // inside one replaceable group.
                    composer.startReplaceGroup(-710000126)
                    (first as List<*>).forEachIndexed { index, element ->
                        val item = element as FeatureItem
                        // Items appear one after another, 50 ms apart after an initial 600 ms delay
                        AnimatedItems.slideIn(
                            null,
                            ((second as MutableState<*>).value as ProfileState).status is CompleteProfileState,
                            0,
                            index * 50 + 600,
                            0,
                            0f,
                            0f,
                            ComposeContentLambda.rememberLambda(473129345, FeatureRow(index, item, 1), composer),
                            composer, 12582912, 117,
                        )
                    }
                    // Closes the loop group before the row node itself is closed.
                    composer.endReplaceGroup(false)
                    // Pairs with startReusableNode for the row.
                    composer.endReplaceGroup(true)
                }
                return Unit
            }

            // Renders a loading button whose label depends on whether the NavViewModel reports
            // work in progress; first is the resource state.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The resource is read from the state each pass, so the button reflects the
                    // latest loading result.
                    val resource = (first as MutableState<*>).value as Resource<*>
                    // When inProgress holds false the action label is shown; otherwise the busy
                    // label is shown. Each branch has its own group key so that swapping labels
                    // replaces the slot content.
                    val label = if (!((second as NavViewModel).inProgress.value as Boolean)) {
                        composer.startReplaceGroup(-489742131)
                        AppUiHelpers.prepareStrings(composer)
                        Language.actionLabel.invoke(composer)
                    } else {
                        composer.startReplaceGroup(-489741139)
                        AppUiHelpers.prepareStrings(composer)
                        Language.busyLabel.invoke(composer)
                    }
                    // Ends the label group before the button is emitted, keeping the button
                    // outside the branch-specific group.
                    composer.endReplaceGroup(false)
                    val white = Color.White
                    val typography = Typographies.current(composer)
                    val weight = FontFamilyConst.Medium
                    // Same medium-weight title style and white colour as case 4. Here the modifier
                    // is null and the final argument is 1.
                    LoadingButton.render(
                        null, label,
                        TextStyle.copyOf(typography.title, 0L, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211),
                        resource, white, composer, 229376, 1,
                    )
                }
                return Unit
            }

            else -> {
                // Builds the full match screen: a root box, then a gradient column holding the
                // header, two overlapping photos with a badge, the title, the message and a
                // dismiss button. A celebration animation is drawn over the column when requested.
                // first is the Boolean celebration state and second is the MatchState.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillSize = c_2.b
                    // Root box aligned to the top start with false passed to the policy builder.
                    // Its children are the column and, optionally, the animation.
                    val rootPolicy = BoxMeasurePolicies.boxPolicy(Alignments.TopStart, false)
                    val rootHash = composer.compoundKeyHash
                    val rootLocals = composer.currentCompositionLocalMap
                    // One node factory and one set of NodeOps setters are reused for all three
                    // nodes opened in this branch.
                    val rootModifier = ModifierMaterializer.materialize(composer, fillSize)
                    val factory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SetMeasurePolicy
                    Updater.set(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SetLocals
                    Updater.set(composer, rootLocals, setLocals)
                    val setHash = NodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rootHash) {
                        NodeHashes.applyCompositeKeyHash(rootHash, composer, rootHash, setHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    Updater.set(composer, rootModifier, setModifier)

                    // The background is a vertical gradient between two fixed app colours, applied
                    // to the column rather than to the root box.
                    val gradientStart = GradientColors.Start
                    val gradientEnd = GradientColors.End
                    val background = androidx.compose.foundation.a_2.b(
                        fillSize, Brushes.verticalGradient(listOf(Color(gradientStart), Color(gradientEnd))), null, 6,
                    )
                    // The column stacks its children from the top and centers them horizontally.
                    val columnPolicy = ColumnMeasurePolicies.columnPolicy(
                        Arrangements.Top, Alignments.CenterHorizontally, composer, 0,
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // The column node gets the gradient background modifier, so the gradient fills
                    // the column's area.
                    val columnModifier = ModifierMaterializer.materialize(composer, background)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    Updater.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        NodeHashes.applyCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    Updater.set(composer, columnModifier, setModifier)
                    val matchState = second as MatchState
                    // The header content is remembered under a fixed key and built around the
                    // MatchState, then run inside provideScale.
                    AppUiHelpers.provideScale(
                        ComposeContentLambda.rememberLambda(-195356516, HeaderContent(matchState, 10), composer), composer, 6,
                    )
                    // This spacer and the one after the button both have weight 1f, so the photos,
                    // texts and button sit between two equally weighted gaps.
                    SpacerKt.spacer(composer, ColumnScopeImpl.weight(baseModifier, 1f))

                    val fillWidth = c_2.a
                    // Centered box for the two photos and the badge. Its children are placed
                    // relative to its center.
                    val imagesPolicy = BoxMeasurePolicies.boxPolicy(Alignments.Center, false)
                    val imagesHash = composer.compoundKeyHash
                    val imagesLocals = composer.currentCompositionLocalMap
                    val imagesModifier = ModifierMaterializer.materialize(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, imagesPolicy, setMeasurePolicy)
                    Updater.set(composer, imagesLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != imagesHash) {
                        NodeHashes.applyCompositeKeyHash(imagesHash, composer, imagesHash, setHash)
                    }
                    Updater.set(composer, imagesModifier, setModifier)
                    // Two tilted, overlapping photos
                    val firstImageModifier = c_2.f(
                        c_2.m(
                            androidx.compose.foundation.layout.a_2.i(
                                AppUtils.rotate(baseModifier, -15f),
                                AppUiHelpers.scaledDp(-16, composer),
                                AppUiHelpers.scaledDp(-3, composer),
                            ),
                            AppUiHelpers.scaledDp(32, composer),
                        ),
                        AppUiHelpers.scaledDp(48, composer),
                    )
                    val cardShape = AppShapes.Card
                    // Both photos are clipped to the same card shape after they are rotated,
                    // offset and sized.
                    val clippedFirst = ClipModifiers.clip(firstImageModifier, cardShape)
                    // Captured by the first photo's callbacks, so a load event can change whether
                    // the celebration overlay appears.
                    val showCelebration = first as MutableState<*>
                    // The first photo's request is remembered from firstImageUrl. The callbacks
                    // built around showCelebration sit in the positions where the second photo
                    // passes MatchSingletons.placeholder and error.
                    AsyncImages.asyncImage(
                        ImageRequests.remember(matchState.firstImageUrl.value as String, composer, 0), "matched",
                        ImageRequests.loader(composer), clippedFirst, null,
                        ComposeContentLambda.rememberLambda(-666344863, MatchedContent(showCelebration, 3), composer),
                        ComposeContentLambda.rememberLambda(266257797, MatchedContent(showCelebration, 4), composer),
                        null, composer, 14155824, 0, 130864,
                    )
                    // The second photo is tilted +5 degrees instead of -15 and is shifted by 20
                    // scaled units instead of the first photo's -16 and -3. This makes the two
                    // cards overlap at opposite angles.
                    val secondImageModifier = ClipModifiers.clip(
                        c_2.f(
                            c_2.m(
                                androidx.compose.foundation.layout.a_2.j(
                                    AppUtils.rotate(baseModifier, 5f), AppUiHelpers.scaledDp(20, composer), 0f, 2,
                                ),
                                AppUiHelpers.scaledDp(32, composer),
                            ),
                            AppUiHelpers.scaledDp(48, composer),
                        ),
                        cardShape,
                    )
                    // The second photo uses shared singleton callbacks, so its load state does not
                    // touch showCelebration.
                    AsyncImages.asyncImage(
                        ImageRequests.remember(matchState.secondImageUrl.value as String, composer, 0), "matched",
                        ImageRequests.loader(composer), secondImageModifier, null,
                        MatchSingletons.placeholder, MatchSingletons.error, null, composer, 14155824, 0, 130864,
                    )
                    val white = Color.White
                    // The badge is a white circle background with 3 scaled units of padding, sized
                    // by a 10 scaled-unit value.
                    val badgeModifier = c_2.j(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.c(baseModifier, white, CircleShapes.Circle),
                            AppUiHelpers.scaledDp(3, composer),
                        ),
                        AppUiHelpers.scaledDp(10, composer),
                    )
                    // Emitted after both photos, so the logo badge is the last child of the
                    // centered box.
                    Images.image(
                        Painters.painterResource(Drawables.logo(), composer, 0), null, badgeModifier, null, null, 0f, null,
                        composer, 48, 120,
                    )
                    // Closes the photo box.
                    composer.endReplaceGroup(true)

                    // The same 16f horizontal padding value is used for the title and the message
                    // so their edges line up.
                    val horizontalPadding = 16f
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        fillWidth, horizontalPadding, 24f, horizontalPadding, 0f, 8,
                    )
                    AppUiHelpers.prepareStrings(composer)
                    // prepareStrings runs before each text lookup, both here and before the
                    // message.
                    val title = Language.introTitle.invoke(composer)
                    val typography = Typographies.current(composer)
                    val bold = FontFamilyConst.Bold
                    val titleStyle = TextStyle.copyOf(
                        typography.headline, white, 0L, bold, null, null, 0L, null, 0, 0, 0L, null, null, 16777210,
                    )
                    TextKt.text(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65020,
                    )
                    // The message gets only the horizontal padding value, with 0f on the other
                    // axis, so it sits close under the title.
                    val messageModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, 0f, 2)
                    AppUiHelpers.prepareStrings(composer)
                    val message = Language.introMessage.invoke(composer)
                    val messageStyle = TextStyle.copyOf(
                        Typographies.current(composer).caption, white, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null,
                        16777214,
                    )
                    TextKt.text(
                        message, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 48, 0, 65020,
                    )
                    val buttonModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, 48f)
                    val buttonColors = ButtonColorDefaults.containerColors(white, composer)
                    val buttonShape = AppShapes.Button
                    // The dismiss handler is remembered and rebuilt only when a different
                    // MatchState instance is passed in.
                    composer.startReplaceGroup(5004770)
                    val invalid = composer.changedInstance(matchState)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        // Binds the dismiss action to the current match state. A click therefore
                        // acts on the match currently shown.
                        remembered = MatchDismiss(matchState, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup(false)
                    // The button uses white container colours and the shared button shape, and its
                    // content comes from MatchSingletons.buttonContent.
                    Buttons.button(
                        onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                        MatchSingletons.buttonContent, composer, 805309488, 484,
                    )
                    // Second weighted spacer, which balances the one above the photo box.
                    SpacerKt.spacer(composer, ColumnScopeImpl.weight(baseModifier, 1f))
                    // Closes the column, so anything emitted after this is a direct child of the
                    // root box.
                    composer.endReplaceGroup(true)

                    // Wraps the optional overlay so that its presence can change without shifting
                    // the slots that follow.
                    composer.startReplaceGroup(-1835543423)
                    // The overlay is read from the same state that the first photo's callbacks
                    // receive.
                    if (showCelebration.value as Boolean) {
                        val json = AnimationAssets.json
                        // Loads the animation from the bundled JSON through a JsonSpec. The result
                        // is held as a state whose value can change once loading finishes.
                        val compositionResult = Images.rememberAnimation(JsonSpec(json), composer, 6)
                        // Passes the composition's current value, together with several flags and
                        // 1, to the playback helper. The returned state is then used to drive the
                        // view's progress.
                        val animationState = AnimationPlayback.animate(
                            compositionResult.value, false, false, false, 0f, 1, null, false, composer, 1572864, 446,
                        )
                        val scale = ContentScales.Fill
                        val composition = compositionResult.value
                        composer.startReplaceGroup(5004770)
                        // The progress provider is rebuilt only when the playback state object
                        // changes.
                        val stateChanged = composer.changed(animationState)
                        var rememberedProgress = composer.rememberedValue()
                        if (stateChanged || rememberedProgress === empty) {
                            rememberedProgress = SwitchAction(animationState, 9)
                            composer.updateRememberedValue(rememberedProgress)
                        }
                        val progress = rememberedProgress as () -> Any?
                        composer.endReplaceGroup(false)
                        // Drawn with the full-size modifier and ContentScales.Fill, so the
                        // animation covers the root box's area.
                        AnimationView.render(composition, progress, fillSize, null, scale, false, composer, 24960, 40)
                    }
                    // Ends the overlay group whether or not the animation was emitted.
                    composer.endReplaceGroup(false)
                    // Closes the root box opened at the start of this branch.
                    composer.endReplaceGroup(true)
                }
                // Reached after both the skipped path and the rendered path, so callers always
                // receive Unit.
                return Unit
            }
        }
    }
}
