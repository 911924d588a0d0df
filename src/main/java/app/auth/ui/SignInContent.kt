/*
 * Draws parts of the sign-in screen. A single class implements a composable function of
 * (GroupComposer, Int), and its constructor arity picks which part one invoke draws: an icon
 * button, a prompt row, a bordered email panel, a row with a button, a bare button, or a full
 * column with title and primary button. Every branch first tests whether the composer may skip. It
 * then remembers a click callback keyed on the viewModel function inside a replace group and
 * passes it to a button or clickable modifier. Branches that open layout nodes with
 * startReusableNode close each one with a matching endNode before returning. The viewModel
 * function is never called here; it is only handed to the remembered Emitter or FormEmitter
 * objects.
 */
package app.auth.ui

import app.appearance.AppShapes
import app.appearance.AppTheme
import app.appearance.Dimensions
import app.appearance.Spacing
import borders.BorderModifiers
import buttons.PrimaryButton
import clipping.ClipModifiers
import colors.ColorTint
import colors.ColorValues
import drawables.Drawables
import fonts.FontWeightSpec
import forms.FormContents
import forms.FormEmitter
import helpers.ComposeHelpers
import images.ImageViews
import interaction.PressSource
import labels.LabelContent
import lambdas.ContentLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.Insets
import layouts.RowPolicies
import layouts.Spacers
import nodes.NodeCallbacks
import resources.PainterLoader
import runtime.GroupComposer
import runtime.NodeUpdates
import runtime.SlotDefaults
import scaling.Scaling
import strings.Strings
import theme.ColorPalette
import theme.PaletteKeys
import theme.PlainButton
import theme.PressIndications
import theme.TextLabel
import typography.TextStyleSpec
import typography.TypeScales
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

/**
 * Composable content of the sign-in screen; [arity] selects which part is drawn.
 */
class SignInContent(
    val arity: Int,
    val viewModel: (Any?) -> Unit
) : Function2<GroupComposer, Int, Unit> {

    /**
     * Picks its branch by comparing arity to 0 through 6 in nested ifs. Arity 0 reaches the last
     * else (an icon button) and 1 the icon button just above it. Arity 2 draws the prompt row, 3
     * the bordered email panel, 4 the centered row, 5 the default row and 6 the bare button. Any
     * other value, such as 7 or -1, falls through every test to the full column at the top. Only
     * the low two bits of changed are read.
     */
    override fun invoke(composer: GroupComposer, changed: Int) {
        if (arity != 0) {
            if (arity != 1) {
                if (arity != 2) {
                    if (arity != 3) {
                        if (arity != 4) {
                            if (arity != 5) {
                                if (arity != 6) {
                                    // Skips only when both conditions hold: changed and 3 equals
                                    // 2, and composer.skipping is true. For changed = 6, 6 and 3
                                    // is 2, so the branch is skipped if the composer allows it.
                                    // For changed = 7 the result is 3, and everything is emitted
                                    // again. skipToGroupEnd leaves the content emitted earlier in
                                    // place.
                                    if ((changed and 3) == 2 && composer.skipping) {
                                        composer.skipToGroupEnd()
                                    } else {
                                        // base starts the plain modifier chain, and fill, read
                                        // from c_2.a, is reused for both the box and the column
                                        // below.
                                        val base = ModifierRoot.base
                                        val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                                        // The box measure policy is computed before the node is
                                        // opened and is stored on it afterwards through setPolicy.
                                        val boxPolicy = BoxPolicies.measure(Alignments.boxAlign, false)
                                        // The key hash and the composition local map are captured
                                        // before the node is opened and written onto it once it
                                        // exists.
                                        val key = composer.compoundKeyHash
                                        val ctx = composer.currentCompositionLocalMap
                                        val materialized = ModifierMaterializer.materialize(composer, fill)
                                        val constructor = NodeCallbacks.constructor
                                        // Opens the box node. While the composer is inserting, a
                                        // new node is built from constructor; otherwise the
                                        // existing node is reused through useNode. This node and
                                        // the column inside it are closed by the two endNode calls
                                        // at the end of this branch.
                                        composer.startReusableNode()
                                        if (composer.inserting) composer.createNode(constructor)
                                        else composer.useNode()
                                        val setPolicy = NodeCallbacks.setPolicy
                                        // Each NodeUpdates.set pairs a value with the setter from
                                        // NodeCallbacks that writes it to the current node.
                                        NodeUpdates.set(composer, boxPolicy, setPolicy)
                                        val setLocals = NodeCallbacks.setLocals
                                        NodeUpdates.set(composer, ctx, setLocals)
                                        val setKeyHash = NodeCallbacks.setKeyHash
                                        // The key hash is written only when inserting or when the
                                        // remembered value differs from key, so an unchanged key
                                        // costs no update on recomposition.
                                        if (composer.inserting || composer.rememberedValue() != key) {
                                            ComposeHelpers.updateKeyHash(key, composer, key, setKeyHash)
                                        }
                                        val setModifier = NodeCallbacks.setModifier
                                        NodeUpdates.set(composer, materialized, setModifier)

                                        // The second node is a column nested inside the box,
                                        // measured with the default column arrangement and column
                                        // alignment.
                                        val columnPolicy = ColumnPolicies.measure(
                                            Arrangements.defaultColumn, Alignments.columnAlign, composer, 48
                                        )
                                        val columnKey = composer.compoundKeyHash
                                        val columnCtx = composer.currentCompositionLocalMap
                                        // The column is materialized with the same fill modifier
                                        // as the box.
                                        val columnMaterialized = ModifierMaterializer.materialize(composer, fill)
                                        // Reuses the constructor and the setter callbacks captured
                                        // for the box, because both nodes are created the same
                                        // way.
                                        composer.startReusableNode()
                                        if (composer.inserting) composer.createNode(constructor)
                                        else composer.useNode()
                                        NodeUpdates.set(composer, columnPolicy, setPolicy)
                                        NodeUpdates.set(composer, columnCtx, setLocals)
                                        if (composer.inserting || composer.rememberedValue() != columnKey) {
                                            ComposeHelpers.updateKeyHash(columnKey, composer, columnKey, setKeyHash)
                                        }
                                        NodeUpdates.set(composer, columnMaterialized, setModifier)
                                        // The title string is resolved through the composer and
                                        // drawn in the heading style of the current type scale.
                                        // Its color is the palette's textColor.
                                        val brand = Strings.titleText.resolve(composer)
                                        val brandStyle = TypeScales.current(composer)
                                        // The palette is read with
                                        // composer.consume(PaletteKeys.localPalette) and cast to
                                        // ColorPalette, so a value of any other type under that
                                        // key throws ClassCastException.
                                        TextLabel.draw(
                                            brand, null, (composer.consume(PaletteKeys.localPalette) as ColorPalette).textColor, 0L, null, null, null,
                                            0L, null, null, 0L, 0, false, 0, 0, null, brandStyle.heading, composer, 0, 0, 65530
                                        )
                                        // The gap between the title and the button is the c_2.f
                                        // modifier built on base with 32f.
                                        Spacers.space(composer, androidx.compose.foundation.layout.c_2.f(base, 32f))

                                        // sidePadding goes into the first and third positions of
                                        // a_2.p, with 0f in the second and fourth. The result is
                                        // then chained with fill through then.
                                        val sidePadding = 16f
                                        val casedModifier = androidx.compose.foundation.layout.a_2.p(base, sidePadding, 0f, sidePadding, 0f, 10)
                                            .then(fill)

                                        // A new FormEmitter(18, viewModel) is built only when
                                        // composer.changed(viewModel) is true or the slot still
                                        // holds SlotDefaults.empty; otherwise the stored instance
                                        // is reused. On the first composition the slot is empty,
                                        // so one is created and stored. A later recomposition with
                                        // the same viewModel returns that same object, and a
                                        // different viewModel replaces it.
                                        composer.startReplaceGroup(5004770)
                                        val callbackChanged = composer.changed(viewModel)
                                        var remembered = composer.rememberedValue()
                                        if (callbackChanged || remembered === SlotDefaults.empty) {
                                            remembered = FormEmitter(18, viewModel)
                                            composer.updateRememberedValue(remembered)
                                        }
                                        // The unchecked cast relies on the slot holding the
                                        // FormEmitter stored above, which must be a () -> Unit.
                                        val callback = remembered as () -> Unit
                                        composer.endReplaceGroup()

                                        // The primary button gets the padded modifier, the
                                        // remembered callback, and label content remembered
                                        // through ContentLambdas.remember around LabelContent(1).
                                        PrimaryButton.draw(
                                            casedModifier, false, callback, null, ContentLambdas.remember(-800394273, LabelContent(1), composer), composer, 24582, 10
                                        )
                                        // The bottom gap is sized by Spacing.defaults.bottomGap,
                                        // which is read through the composer.
                                        Spacers.space(composer, androidx.compose.foundation.layout.c_2.f(base, Spacing.defaults.bottomGap(composer)))
                                        // Closes the column and then the box, in reverse of the
                                        // order they were opened.
                                        composer.endNode()
                                        composer.endNode()
                                    }
                                } else {
                                    // Arity 6 opens no node of its own. It only remembers a
                                    // callback and draws a PlainButton.
                                    if ((changed and 3) == 2 && composer.skipping) {
                                        composer.skipToGroupEnd()
                                    } else {
                                        // All four Insets values are the same 4f.
                                        val padding = 4f
                                        val insets = Insets(padding, padding, padding, padding)
                                        composer.startReplaceGroup(5004770)
                                        val changed17 = composer.changed(viewModel)
                                        var remembered17 = composer.rememberedValue()
                                        if (changed17 || remembered17 === SlotDefaults.empty) {
                                            // Follows the same remember rule as the column branch,
                                            // here with FormEmitter(1, viewModel).
                                            remembered17 = FormEmitter(1, viewModel)
                                            composer.updateRememberedValue(remembered17)
                                        }
                                        val str35 = remembered17 as () -> Unit
                                        composer.endReplaceGroup()
                                        // PlainButton receives the callback first, null in the
                                        // modifier position and the insets in the eighth position.
                                        // The content is the shared
                                        // FormContents.actionButtonContent rather than a lambda
                                        // built on each call.
                                        PlainButton.draw(
                                            str35,
                                            null,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            insets,
                                            null,
                                            FormContents.actionButtonContent,
                                            composer,
                                            819462144,
                                            318
                                        )
                                    }
                                }
                            } else {
                                // Arity 5 draws a row node that holds a single PlainButton.
                                if ((changed and 3) == 2 && composer.skipping) {
                                    composer.skipToGroupEnd()
                                } else {
                                    val base = ModifierRoot.base
                                    // The row uses the default arrangement with 48, whereas arity
                                    // 4 uses the centered arrangement with 54.
                                    val rowPolicy = RowPolicies.measure(
                                        Arrangements.defaultRow, Alignments.rowAlign, composer, 48
                                    )
                                    val key = composer.compoundKeyHash
                                    val ctx = composer.currentCompositionLocalMap
                                    // The row's modifier is plain base with nothing chained onto
                                    // it.
                                    val materialized = ModifierMaterializer.materialize(composer, base)
                                    val constructor = NodeCallbacks.constructor
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(constructor)
                                    } else {
                                        composer.useNode()
                                    }
                                    NodeUpdates.set(composer, rowPolicy, NodeCallbacks.setPolicy)
                                    NodeUpdates.set(composer, ctx, NodeCallbacks.setLocals)
                                    val setKeyHash = NodeCallbacks.setKeyHash
                                    if (composer.inserting || composer.rememberedValue() != key) {
                                        ComposeHelpers.updateKeyHash(key, composer, key, setKeyHash)
                                    }
                                    NodeUpdates.set(composer, materialized, NodeCallbacks.setModifier)
                                    val padding = 4f
                                    val horizontalPadding = Insets(padding, padding, padding, padding)
                                    composer.startReplaceGroup(5004770)
                                    val changed14 = composer.changed(viewModel)
                                    var remembered14 = composer.rememberedValue()
                                    if (changed14 || remembered14 === SlotDefaults.empty) {
                                        // Emitter(15, viewModel) is rebuilt only if viewModel
                                        // changed or the slot is empty.
                                        remembered14 = Emitter(15, viewModel)
                                        composer.updateRememberedValue(remembered14)
                                    }
                                    val str32 = remembered14 as () -> Unit
                                    composer.endReplaceGroup()
                                    // Unlike arity 6, the button here gets base in its modifier
                                    // position.
                                    PlainButton.draw(
                                        str32,
                                        base,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        horizontalPadding,
                                        null,
                                        ButtonContents.rowButtonContent,
                                        composer,
                                        819462192,
                                        316
                                    )
                                    // This single endNode matches the one row opened in this
                                    // branch.
                                    composer.endNode()
                                }
                            }
                        } else {
                            // Arity 4 has the same shape as arity 5. The differences are that its
                            // row uses the centered arrangement and the fill modifier, it
                            // remembers Emitter(13, viewModel), and it passes null as the button
                            // modifier.
                            if ((changed and 3) == 2 && composer.skipping) {
                                composer.skipToGroupEnd()
                            } else {
                                val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                                val rowPolicy = RowPolicies.measure(
                                    Arrangements.centeredRow, Alignments.rowAlign,
                                    composer,
                                    54
                                )
                                val key = composer.compoundKeyHash
                                val boxCtx = composer.currentCompositionLocalMap
                                val materialized = ModifierMaterializer.materialize(composer, fill)
                                val constructor = NodeCallbacks.constructor
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(constructor)
                                } else {
                                    composer.useNode()
                                }
                                NodeUpdates.set(composer, rowPolicy, NodeCallbacks.setPolicy)
                                NodeUpdates.set(composer, boxCtx, NodeCallbacks.setLocals)
                                val setKeyHash = NodeCallbacks.setKeyHash
                                if (composer.inserting || composer.rememberedValue() != key) {
                                    ComposeHelpers.updateKeyHash(key, composer, key, setKeyHash)
                                }
                                NodeUpdates.set(composer, materialized, NodeCallbacks.setModifier)
                                // These are uniform 4f insets for the button, the same as in the
                                // other PlainButton branches.
                                val padding = 4f
                                val horizontalPadding = Insets(padding, padding, padding, padding)
                                composer.startReplaceGroup(5004770)
                                val changed13 = composer.changed(viewModel)
                                var remembered13 = composer.rememberedValue()
                                if (changed13 || remembered13 === SlotDefaults.empty) {
                                    remembered13 = Emitter(13, viewModel)
                                    composer.updateRememberedValue(remembered13)
                                }
                                val str31 = remembered13 as () -> Unit
                                composer.endReplaceGroup()
                                PlainButton.draw(
                                    str31, null, false, null, null, null, null, horizontalPadding,
                                    null, ButtonContents.centeredButtonContent, composer, 819462144, 318
                                )
                                // Closes the row.
                                composer.endNode()
                            }
                        }
                    } else {
                        // Arity 3 draws a bordered, clickable box holding an icon and, in a nested
                        // row, the email label.
                        if ((changed and 3) == 2 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            val base = ModifierRoot.base
                            val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                            // The chain runs fill, then c_2.f with fieldHeight, then a 1f border
                            // in the palette borderColor, then a clip. Border and clip both use
                            // AppShapes.panel, so the clip follows the same outline as the border.
                            val emailSized = androidx.compose.foundation.layout.c_2.f(fill, Dimensions.defaults.fieldHeight(composer))
                            val borderColor = (composer.consume(PaletteKeys.localPalette) as ColorPalette).borderColor
                            val emailShape = AppShapes.panel
                            val emailClipped = ClipModifiers.clip(
                                BorderModifiers.border(emailSized, 1f, borderColor, emailShape), emailShape
                            )
                            // The interaction source is read from the slot. If the slot is still
                            // empty, ComposeHelpers.rememberPressSource supplies it; otherwise the
                            // stored value is cast to PressSource.
                            composer.startReplaceGroup(1849434622)
                            val sourceSlot = composer.rememberedValue()
                            val emptySlot = SlotDefaults.empty
                            val interactionSource = (if (sourceSlot === emptySlot) ComposeHelpers.rememberPressSource(composer) else sourceSlot) as PressSource
                            composer.endReplaceGroup()
                            // The indication is created on each composition rather than
                            // remembered.
                            val indication = PressIndications.create(0L, 6, true)
                            // The callback group compares against the emptySlot captured above and
                            // remembers Emitter(10, viewModel).
                            composer.startReplaceGroup(5004770)
                            val changed7 = composer.changed(viewModel)
                            var remembered7 = composer.rememberedValue()
                            if (changed7 || remembered7 === emptySlot) {
                                remembered7 = Emitter(10, viewModel)
                                composer.updateRememberedValue(remembered7)
                            }
                            val str24 = remembered7 as () -> Unit
                            composer.endReplaceGroup()
                            // a_2.f combines the clipped modifier with the interaction source, the
                            // indication and the remembered callback. The box node materializes
                            // that result.
                            val authPanelModifier = androidx.compose.foundation.a_2.f(
                                emailClipped, interactionSource, indication, false, null, str24, 28
                            )
                            // The box policy comes from boxAlign, followed by the usual
                            // open-then-set sequence on the box node.
                            val boxPolicy = BoxPolicies.measure(Alignments.boxAlign, false)
                            val key = composer.compoundKeyHash
                            val ctx = composer.currentCompositionLocalMap
                            val materialized = ModifierMaterializer.materialize(composer, authPanelModifier)
                            val constructor = NodeCallbacks.constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            val setPolicy = NodeCallbacks.setPolicy
                            NodeUpdates.set(composer, boxPolicy, setPolicy)
                            val setLocals = NodeCallbacks.setLocals
                            NodeUpdates.set(composer, ctx, setLocals)
                            val setKeyHash = NodeCallbacks.setKeyHash
                            if (composer.inserting || composer.rememberedValue() != key) {
                                ComposeHelpers.updateKeyHash(key, composer, key, setKeyHash)
                            }
                            val setModifier = NodeCallbacks.setModifier
                            NodeUpdates.set(composer, materialized, setModifier)
                            // boxScope, read from b_2.a, is used below to align the label row
                            // inside the box.
                            val boxScope = androidx.compose.foundation.layout.b_2.a
                            val iconModifier = androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.a_2.l(base, 8f), Dimensions.buttonHeight(composer)
                            )
                            // The icon painter is loaded from the email drawable. The tint is
                            // ColorTint(darkModeTint, 5) in dark theme and null otherwise.
                            val byEmail = PainterLoader.load(Drawables.emailIcon.value, composer, 0)
                            val emailShader = if (AppTheme.isDarkTheme(composer)) {
                                ColorTint(ColorValues.darkModeTint, 5)
                            } else {
                                null
                            }
                            // The content description string is passed to ImageViews.draw along
                            // with the icon modifier.
                            ImageViews.draw(byEmail, "Sign in by email", iconModifier, null, null, 0f, emailShader, composer, 48, 56)

                            // The label row's modifier is base aligned to contentAlign through
                            // boxScope, then chained with fill.
                            val labelModifier = boxScope.align(base, Alignments.contentAlign).then(fill)
                            val rowPolicy = RowPolicies.measure(Arrangements.centeredRow, Alignments.rowAlign, composer, 54)
                            val rowKey = composer.compoundKeyHash
                            val rowCtx = composer.currentCompositionLocalMap
                            val rowMaterialized = ModifierMaterializer.materialize(composer, labelModifier)
                            // Opens the second node in this branch, nested inside the box, reusing
                            // the constructor and setters captured for the box.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdates.set(composer, rowPolicy, setPolicy)
                            NodeUpdates.set(composer, rowCtx, setLocals)
                            if (composer.inserting || composer.rememberedValue() != rowKey) {
                                ComposeHelpers.updateKeyHash(rowKey, composer, rowKey, setKeyHash)
                            }
                            NodeUpdates.set(composer, rowMaterialized, setModifier)
                            // Scaling.enterContent runs after the row's modifier is set and before
                            // its text, as it does in the prompt row.
                            Scaling.enterContent(composer)
                            val emailLabel = Strings.emailLabel.resolve(composer)
                            val authPanelTextStyle = TypeScales.current(composer)
                            val weight = FontWeightSpec.emphasis
                            // The body style is copied with FontWeightSpec.emphasis as the weight,
                            // and its other copy arguments are left at their defaults.
                            TextLabel.draw(
                                emailLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.copy(authPanelTextStyle.body, 0L, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211),
                                composer, 0, 0, 65534
                            )
                            // Closes the row and then the box, innermost first.
                            composer.endNode()
                            composer.endNode()
                        }
                    }
                } else {
                    // Arity 2 draws a row with the prompt text followed by a PlainButton.
                    if ((changed and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val base = ModifierRoot.base
                        val rowPolicy = RowPolicies.measure(
                            Arrangements.defaultRow, Alignments.rowAlign, composer, 48
                        )
                        val key = composer.compoundKeyHash
                        val ctx = composer.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(composer, base)
                        val constructor = NodeCallbacks.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, rowPolicy, NodeCallbacks.setPolicy)
                        NodeUpdates.set(composer, ctx, NodeCallbacks.setLocals)
                        val setKeyHash = NodeCallbacks.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != key) {
                            ComposeHelpers.updateKeyHash(key, composer, key, setKeyHash)
                        }
                        NodeUpdates.set(composer, materialized, NodeCallbacks.setModifier)
                        Scaling.enterContent(composer)
                        // The prompt string is resolved from Strings.promptText on each
                        // composition and drawn in the body style.
                        TextLabel.draw(
                            Strings.promptText.resolve(composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, TypeScales.current(composer).body, composer, 0, 0, 65534
                        )
                        val padding = 4f
                        val insets = Insets(padding, padding, padding, padding)
                        composer.startReplaceGroup(5004770)
                        val changed10 = composer.changed(viewModel)
                        var remembered10 = composer.rememberedValue()
                        if (changed10 || remembered10 === SlotDefaults.empty) {
                            // The callback is Emitter(9, viewModel), rebuilt only if viewModel
                            // changed or the slot is empty.
                            remembered10 = Emitter(9, viewModel)
                            composer.updateRememberedValue(remembered10)
                        }
                        val str22 = remembered10 as () -> Unit
                        composer.endReplaceGroup()
                        // The button gets base as its modifier and the shared promptButtonContent.
                        PlainButton.draw(
                            str22, base, false, null, null, null, null, insets, null,
                            ButtonContents.promptButtonContent, composer, 819462192, 316
                        )
                        // Closes the row opened in this branch.
                        composer.endNode()
                    }
                }
            } else {
                // Arity 1 draws a single clickable icon without an enclosing node.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The chain runs base, then a_2.p with scaled 1.8f, 2.4f, 1.8f and 0f, then
                    // c_2.j with buttonHeight, then border and clip. The scaled values depend on
                    // the composer, so they are recomputed on each composition.
                    val appleSized = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.p(
                            ModifierRoot.base,
                            Scaling.scaled(1.8f, composer), Scaling.scaled(2.4f, composer), Scaling.scaled(1.8f, composer), 0f, 8
                        ),
                        Dimensions.buttonHeight(composer)
                    )
                    val borderColor = (composer.consume(PaletteKeys.localPalette) as ColorPalette).borderColor
                    val appleShape = AppShapes.panel
                    val appleClipped = ClipModifiers.clip(
                        BorderModifiers.border(appleSized, 1f, borderColor, appleShape), appleShape
                    )
                    // Uses the same interaction-source lookup as the email panel.
                    composer.startReplaceGroup(1849434622)
                    val sourceSlot = composer.rememberedValue()
                    val emptySlot = SlotDefaults.empty
                    val interactionSource = (if (sourceSlot === emptySlot) ComposeHelpers.rememberPressSource(composer) else sourceSlot) as PressSource
                    composer.endReplaceGroup()
                    val indication = PressIndications.create(0L, 6, true)
                    composer.startReplaceGroup(5004770)
                    val changed4 = composer.changed(viewModel)
                    var remembered4 = composer.rememberedValue()
                    if (changed4 || remembered4 === emptySlot) {
                        // Emitter(5, viewModel) is stored only when viewModel changed or the slot
                        // is empty.
                        remembered4 = Emitter(5, viewModel)
                        composer.updateRememberedValue(remembered4)
                    }
                    val str4 = remembered4 as () -> Unit
                    composer.endReplaceGroup()
                    // a_2.l with 6f is applied after a_2.f, so it wraps the clickable modifier
                    // rather than sitting inside it.
                    val appleModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.f(appleClipped, interactionSource, indication, false, null, str4, 28), 6f
                    )
                    val byApple = PainterLoader.load(Drawables.appleIcon.value, composer, 0)
                    // The tint is set only in dark theme and is null otherwise.
                    val appleShader = if (AppTheme.isDarkTheme(composer)) {
                        ColorTint(ColorValues.darkModeTint, 5)
                    } else {
                        null
                    }
                    ImageViews.draw(byApple, "Sign in by Apple id", appleModifier, null, null, 0f, appleShader, composer, 48, 56)
                }
            }
        } else {
            // Arity 0 builds the same modifier chain as arity 1, with its own drawable and
            // Emitter(4, viewModel).
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val googleSized = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a_2.p(
                        ModifierRoot.base,
                        Scaling.scaled(1.8f, composer), Scaling.scaled(2.4f, composer), Scaling.scaled(1.8f, composer), 0f, 8
                    ),
                    Dimensions.buttonHeight(composer)
                )
                val googleColor = (composer.consume(PaletteKeys.localPalette) as ColorPalette).borderColor
                val googleShape = AppShapes.panel
                val googleClipped = ClipModifiers.clip(
                    BorderModifiers.border(googleSized, 1f, googleColor, googleShape), googleShape
                )
                composer.startReplaceGroup(1849434622)
                val sourceSlot = composer.rememberedValue()
                val emptySlot = SlotDefaults.empty
                val googleSource = (if (sourceSlot === emptySlot) ComposeHelpers.rememberPressSource(composer) else sourceSlot) as PressSource
                composer.endReplaceGroup()
                // The indication is created fresh on each composition with the same arguments as
                // in the other clickable branches.
                val googleIndication = PressIndications.create(0L, 6, true)
                composer.startReplaceGroup(5004770)
                val googleRemember = composer.changed(viewModel)
                var googleSlot = composer.rememberedValue()
                if (googleRemember || googleSlot === emptySlot) {
                    googleSlot = Emitter(4, viewModel)
                    composer.updateRememberedValue(googleSlot)
                }
                val googleCallback = googleSlot as () -> Unit
                composer.endReplaceGroup()
                val googleModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.f(googleClipped, googleSource, googleIndication, false, null, googleCallback, 28), 6f
                )
                // ImageViews.draw gets null as the tint argument in both themes and 120 as its
                // last argument.
                ImageViews.draw(
                    PainterLoader.load(Drawables.googleIcon.value, composer, 0), "Sign in by Google Account",
                    googleModifier, null, null, 0f, null, composer, 48, 120
                )
            }
        }
    }
}
