/*
 * Supplies the bodies of a bottom sheet in three modes selected by kind, with target, callback and
 * value reinterpreted for each. Kind 0 lays out a five-column grid whose item content closes over
 * a SheetHost, a selection callback and the sheet state. It then animates a details block in and
 * out from the state's visible flag and adds space for the keyboard inset. Kind 1 shows a closable
 * input row above a scrollable linked text whose links open through an injected UrlOpener. Kind 2
 * fills an animated visibility slot with a feature panel that sends events to a FeatureViewModel.
 * Each handler is cached in a composer slot and replaced only when the values it captures change.
 */
package action

import animation.NodeKeys
import animation.Transitions
import animation.VisibilityScope
import bidi.Directions
import closing.CloseAdapter
import closing.ClosingLambdas
import core.Done
import di.ScopeLocator
import events.EventHandler
import feature.FeatureHandler
import feature.FeatureViewModel
import feature.FeatureViews
import foundation.BoxPolicies
import foundation.InsetsAccess
import foundation.SheetScope
import foundation.Spacers
import foundation.Spacings
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import grid.FixedColumns
import inject.Resolver
import insets.InsetModifiers
import navigation.OpenLinkHandler
import navigation.UrlOpener
import node.NodeSetters
import platform.PlatformLocals
import request.RequestParams
import richtext.LinkedText
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.Slots
import runtime.UiComposer
import runtime.ValueHolder
import scroll.Scrolling
import sheet.SheetHost
import sheet.SheetUiState
import strings.TextResource
import style.Direction
import text.AppTextStyle
import text.TypographyLocal
import theme.AppColorScheme
import theme.ThemeLocals
import ui.AlignmentValues
import ui.ModifierMaterializer
import ui.ModifierStart
import units.ScreenDensity
import widgets.GridViews
import widgets.InputFields

/**
 * Three constructors fix kind, and invoke reads its arguments as (SheetScope, composer, flags) for
 * kinds 0 and 1 and as (VisibilityScope, composer, flags) for any other kind.
 */
class SheetLambda : Action3 {
    /**
     * 0, 1 or 2 from the constructors. Every value other than 0 or 1 runs the kind 2 branch.
     */
    @JvmField val kind: Int
    /**
     * In kind 0 it is passed into the grid's modifier chain, in kind 1 it sizes the trailing
     * spacer, and in kind 2 it is forwarded to the panel.
     */
    @JvmField val padding: Float
    /**
     * Holds a SheetHost in kind 0, a TextResource shown in the input row in kind 1, and the
     * RequestParams for the panel in kind 2.
     */
    @JvmField val target: Any?
    @JvmField val callback: Any?
    @JvmField val value: Any?

    constructor(padding: Float, target: SheetHost, callback: Action1, value: MutableValue) {
        kind = 0
        this.padding = padding
        this.target = target
        this.callback = callback
        this.value = value
    }

    /**
     * Reads the fields into locals once. Each branch then casts them to the types its constructor
     * stored.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val done = Unit
        val target = this.target
        val value = this.value
        val empty = Slots.empty
        val callback = this.callback
        return when (kind) {
            0 -> {
                val unchangedFlag = 2
                val sheetScope = o1 as SheetScope
                val composer = o2 as UiComposer
                var changed = (o3 as Number).toInt()
                // When the caller left the scope bits in 6 unset, the composer is asked whether
                // sheetScope changed, adding 4 for changed or 2 for same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(sheetScope)) 4 else unchangedFlag)
                }
                // Skips only when the masked flags equal 18 and the composer is skipping. Example:
                // incoming 0 with an unchanged scope becomes 2, and 2 and 0x13 is 2, so the sheet
                // is drawn. Incoming 18 while skipping jumps to the group end.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierStart.instance
                    val padded = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, padding, 7)
                    val f = 8f
                    val gridModifier = androidx.compose.foundation.layout.a_2.l(padded, f)
                    // Five fixed columns with 8 between rows and columns; the same 8 also feeds
                    // gridModifier.
                    val columns = FixedColumns(5)
                    val horizontalSpacing = Spacings.spacedBy(f)
                    val verticalSpacing = Spacings.spacedBy(f)
                    composer.startReplaceGroup(-1746271574)
                    val host = target as SheetHost
                    val hostChanged = composer.changedInstance(host)
                    val onSelect = callback as Action1
                    val selectChanged = hostChanged or composer.changed(onSelect)
                    val sheetState: ValueHolder = value as MutableValue
                    val anyChanged = selectChanged or composer.changed(sheetState)
                    var itemsContent = composer.rememberedValue()
                    // The grid content is rebuilt if the host instance, the selection callback or
                    // the sheet state changed. Otherwise the stored EventHandler is reused, so the
                    // grid receives the same content lambda.
                    if (anyChanged || itemsContent === empty) {
                        itemsContent = EventHandler(host, onSelect, sheetState, 9)
                        composer.updateRememberedValue(itemsContent)
                    }
                    val gridContent = itemsContent as Action1
                    composer.endReplaceGroup(false)
                    GridViews.grid(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent,
                            composer, 1769472, 0, 924)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
                    // The details block is shown while the current SheetUiState is visible. The
                    // mask 0xe keeps only the sheetScope change bits from changed and forwards
                    // them to the call.
                    androidx.compose.animation.b_2.b(sheetScope, (sheetState.value as SheetUiState).visible, null, Transitions.enter(null, 0.0f, 3),
                            Transitions.exit(null, 3), null, SheetLambdas.detailsContent, composer, (changed and 0xe) or 0x186c00, 18)
                    composer.startReplaceGroup(2078916307)
                    val insets = InsetsAccess.current(composer)
                    val density = composer.consume(PlatformLocals.density) as ScreenDensity
                    // Adds bottom space from the keyboard insets with the current density, so the
                    // grid stays clear of the keyboard.
                    Spacers.spacer(composer, InsetModifiers.bottomSpace(insets.keyboard, density, composer, false, modifier))
                }
                done
            }
            1 -> {
                val sheetScope = o1 as SheetScope
                val composer = o2 as UiComposer
                val changed = (o3 as Number).toInt()
                // Kind 1 uses no composer.changed check for its scope. It skips only when the
                // flags masked with 0x11 equal 16 and the composer is skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierStart.instance
                    val fillMax = androidx.compose.foundation.layout.c_2.a
                    // Emits the Box layout node
                    val measurePolicy = BoxPolicies.measurePolicy(AlignmentValues.center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, fillMax)
                    val factory = NodeSetters.create
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    val f = 16f
                    val fieldModifier = androidx.compose.foundation.layout.a_2.m(fillMax, f, 32f)
                    composer.startReplaceGroup(5004770)
                    val onClose = callback as Action1
                    val closeChanged = composer.changed(onClose)
                    var closeHandler = composer.rememberedValue()
                    // The close adapter is rebuilt only when the close callback changed or the
                    // slot is empty. InputFields.actionSlot then builds the trailing content from
                    // that same handler.
                    if (closeChanged || closeHandler === empty) {
                        closeHandler = CloseAdapter(3, onClose)
                        composer.updateRememberedValue(closeHandler)
                    }
                    val close = closeHandler as Action0
                    composer.endReplaceGroup(false)
                    val trailing = InputFields.actionSlot(close, composer)
                    val leading = ClosingLambdas.leading
                    // target is read here as the TextResource set by the kind 1 constructor.
                    InputFields.inputRow(fieldModifier, target as TextResource, trailing, leading, false, null, null, null, null, composer, 3142, 496)
                    composer.startReplaceGroup(-1168520582)
                    val scope = ScopeLocator.current(composer)
                    composer.startReplaceGroup(-1633490746)
                    val scopeChanged = composer.changed(null) or composer.changed(scope)
                    val remembered = composer.rememberedValue()
                    // The UrlOpener is resolved once and kept in the slot until the scope changes,
                    // mirroring the SessionDataSource lookup in the gallery page.
                    val resolved = if (scopeChanged || remembered === empty) Resolver.get(UrlOpener::class.java, scope, null, null, composer) else remembered
                    composer.endReplaceGroup(false)
                    composer.endReplaceGroup(false)
                    val opener = resolved as UrlOpener
                    val textModifier = androidx.compose.foundation.layout.a_2.p(Scrolling.scrollable(fillMax, Scrolling.rememberState(composer)), f, 0.0f, f,
                            f, 2)
                    val typography = TypographyLocal.current(composer)
                    // Both the body and link styles take their text direction from the same pick
                    // between Direction(1) and Direction(2). They differ only in color: onSurface
                    // for body text and primary for links.
                    val direction = (Directions.pick(Direction(1), Direction(2), composer) as Direction).value
                    val colorsKey = ThemeLocals.colors
                    val textColor = (composer.consume(colorsKey) as AppColorScheme).onSurface
                    val textStyle = AppTextStyle.copy(typography.bodyMedium, textColor, 0L, null, null, null, 0L, null, 0, direction, 0L, null, null, 16711678)
                    val linkTypography = TypographyLocal.current(composer)
                    val linkColor = (composer.consume(colorsKey) as AppColorScheme).primary
                    val linkDirection = (Directions.pick(Direction(1), Direction(2), composer) as Direction).value
                    val linkStyle = AppTextStyle.copy(linkTypography.bodyMedium, linkColor, 0L, null, null, null, 0L, null, 0, linkDirection, 0L, null, null, 16711678)
                    composer.startReplaceGroup(5004770)
                    val openerChanged = composer.changed(opener)
                    var linkHandler = composer.rememberedValue()
                    // A new OpenLinkHandler is made only when the opener changes, so link taps
                    // always go through the current UrlOpener.
                    if (openerChanged || linkHandler === empty) {
                        linkHandler = OpenLinkHandler(opener, 2)
                        composer.updateRememberedValue(linkHandler)
                    }
                    val onLink = linkHandler as Action2
                    composer.endReplaceGroup(false)
                    // value must be the String given to the kind 1 constructor; it is rendered
                    // with links through onLink.
                    LinkedText.show(value as String, textModifier, textStyle, linkStyle, onLink, composer, 0)
                    composer.endReplaceGroup(true)
                    // After the Box, a spacer sized by padding follows the text.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, padding))
                }
                done
            }
            else -> {
                val visibilityScope = o1 as VisibilityScope
                val composer = o2 as UiComposer
                (o3 as Number).toInt()
                composer.startReplaceGroup(5004770)
                val viewModel = callback as FeatureViewModel
                val modelChanged = composer.changedInstance(viewModel)
                var handler = composer.rememberedValue()
                // The panel's event handler is rebuilt only when a different FeatureViewModel
                // instance is captured.
                if (modelChanged || handler === empty) {
                    handler = FeatureHandler(viewModel, 1)
                    composer.updateRememberedValue(handler)
                }
                val onEvent = handler as Action1
                composer.endReplaceGroup(false)
                // Passes the MutableValue, the RequestParams and padding straight to the panel
                // along with the cached handler.
                FeatureViews.panel(value as MutableValue, target as RequestParams, padding, onEvent, composer, 0)
                done
            }
        }
    }

    /**
     * Sets kind 1, where callback closes the sheet, target labels the input row and value is the
     * linked text.
     */
    constructor(padding: Float, callback: Action1, target: TextResource, value: String) {
        kind = 1
        this.padding = padding
        this.callback = callback
        this.target = target
        this.value = value
    }

    /**
     * Sets kind 2, where callback must be a FeatureViewModel rather than an Action1.
     */
    constructor(value: MutableValue, target: RequestParams, padding: Float, callback: FeatureViewModel) {
        kind = 2
        this.value = value
        this.target = target
        this.padding = padding
        this.callback = callback
    }
}
