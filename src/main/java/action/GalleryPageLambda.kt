/*
 * Builds the content of one gallery screen in two modes, chosen by the constructor through kind.
 * In kind 0 it renders one pager page: a titled Box, a profile looked up through a session data
 * source, and an author line wired to onAction. In kind 1 it renders the image slot: the cropped
 * picture, an optional overlay label when enabled is true, and a toggle button when onAction is
 * non-null. The untyped content and state fields change meaning with kind, so each instance must
 * only be invoked from the slot its constructor was built for. Every handler and lookup is cached
 * in composer slots and rebuilt only when its inputs change.
 */
package action

import animation.NodeKeys
import callbacks.ActionAdapter
import content.ActionIcon
import core.Done
import di.ScopeLocator
import dimens.Corners
import dimens.Sizes
import foundation.BoxPolicies
import functions.Action0
import functions.Action4
import graphics.ColorMath
import graphics.ShapeDefaults
import handlers.StateToggle
import header.Headline
import coil3.compose.SubcomposeAsyncImageScope as AsyncImageScope
import coil3.compose.AsyncImagePainter.State as SubcomposeState
import imaging.Pictures
import inject.Resolver
import lambdas.ComposableLambdas
import layout.ScaleModes
import model.GalleryEntry
import node.NodeSetters
import di.provider.Page
import pager.PageScope
import app.profile3.PublicProfileModel
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.Slots
import runtime.UiComposer
import app.download.SessionDataSource
import state.StreamStates
import stream.Stream
import strings.Strings
import style.TextAlignment
import text.AppTextStyle
import text.TypographyLocal
import theme.AppColorScheme
import theme.IconButtons
import theme.Labels
import theme.ThemeLocals
import ui.AlignmentValues
import ui.ModifierMaterializer
import ui.ModifierStart
import ui.UiModifier
import viewer.ViewerState

/**
 * invoke takes four untyped arguments whose types depend on kind. Kind 0 expects a PageScope, a
 * page index, a composer and a flags int. Kind 1 expects an image scope, an image state, a
 * composer and a flags int. A mismatch fails at the casts.
 */
class GalleryPageLambda : Action4 {
    /**
     * Set only by the constructors: 0 by the list constructor and 1 by the modifier constructor.
     * invoke sends every value other than 0 to the kind 1 branch.
     */
    @JvmField val kind: Int
    /**
     * Holds the page list in kind 0, indexed by page number, and in kind 1 the modifier given to
     * the toggle button and its icon.
     */
    @JvmField val content: Any?
    @JvmField val state: Any?
    @JvmField val enabled: Boolean
    /**
     * In kind 0 it is wrapped into the author-line click handler. In kind 1 only its nullness is
     * used, to decide whether the toggle button is drawn; that branch never calls it.
     */
    @JvmField val onAction: Action0?

    constructor(content: List<*>, state: ViewerState, enabled: Boolean, onAction: Action0?) {
        kind = 0
        this.content = content
        this.state = state
        this.enabled = enabled
        this.onAction = onAction
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        // Dispatches on kind. Only kind 1 checks the flags and can skip; kind 0 always emits its
        // whole page.
        return when (kind) {
            0 -> {
                val pagerScope = o1 as PageScope
                // The page index picks the entry directly. An index outside the list throws,
                // because no bounds check is made here.
                val page = (o2 as Number).toInt()
                val composer = o3 as UiComposer
                (o4 as Number).toInt()
                // A null element is allowed. Every later read of entry uses a safe call with a
                // fallback.
                val entry = (content as List<*>)[page] as GalleryEntry?
                val modifier = ModifierStart.instance
                // Emits the Box layout node
                val measurePolicy = BoxPolicies.measurePolicy(AlignmentValues.topStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.create
                // On first composition a node is created from the factory, and on recomposition
                // the existing node is reused. The setters that follow then apply the measure
                // policy, locals, key hash and modifier to it.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs. For example, a remembered 41 against a current 42 triggers the update,
                // while 42 against 42 does not.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeKeys.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val title = entry?.title
                // A null entry or title renders as an empty headline instead of failing.
                Headline.render(title ?: "", 0.0f, 0.0f, composer, 6)
                composer.startReplaceGroup(-1168520582)
                val scope = ScopeLocator.current(composer)
                composer.startReplaceGroup(-1633490746)
                // The resolved SessionDataSource stays in the slot. It is looked up again only if
                // the scope changed or the slot still holds the empty marker.
                val scopeChanged = composer.changed(null) or composer.changed(scope)
                val remembered = composer.rememberedValue()
                val empty = Slots.empty
                val resolved = if (scopeChanged || remembered === empty) Resolver.get(SessionDataSource::class.java, scope, null, null, composer) else remembered
                composer.endReplaceGroup(false)
                composer.endReplaceGroup(false)
                val dataSource = resolved as SessionDataSource
                composer.startReplaceGroup(1849434622)
                // The profile stream is created only while the slot is empty, using the authorId
                // read at that moment, and is reused from the slot afterwards. A missing entry or
                // author id observes with an empty id.
                var profileStream = composer.rememberedValue()
                if (profileStream === empty) {
                    val repository = dataSource.profiles
                    val authorId = entry?.authorId ?: ""
                    profileStream = repository.observe(authorId)
                    composer.updateRememberedValue(profileStream)
                }
                val stream = profileStream as Stream
                composer.endReplaceGroup(false)
                // Collection starts from null, so name stays empty until the stream emits a
                // PublicProfileModel.
                val profile = StreamStates.collect(stream, null, composer).value as PublicProfileModel?
                val name = profile?.viewName ?: ""
                // A missing entry or creation time falls back to a fixed literal timestamp string.
                val time = entry?.createdAt ?: "2025-04-18T14:30:00Z"
                composer.startReplaceGroup(5004770)
                val onClick = onAction
                val clickChanged = composer.changed(onClick)
                var handler = composer.rememberedValue()
                // A new ActionAdapter around onAction is made only when onAction changed or
                // nothing is stored. Repeated compositions with the same callback therefore pass
                // the same handler instance.
                if (clickChanged || handler === empty) {
                    handler = ActionAdapter(9, onClick)
                    composer.updateRememberedValue(handler)
                }
                val action = handler as Action0
                composer.endReplaceGroup(false)
                // The state field is cast to ViewerState here, which holds only for instances
                // built with the list constructor.
                Page.authorLine(name, time, state as ViewerState, enabled, action, composer, 6)
                composer.endReplaceGroup(true)
                Unit
            }
            else -> {
                val imageScope = o1 as AsyncImageScope
                val imageState = o2 as SubcomposeState
                val composer = o3 as UiComposer
                val changed = (o4 as Number).toInt()
                // When the bits in 6 are zero, it asks the composer whether imageScope changed and
                // adds 4 for changed or 2 for same. It then skips only if the result masked with
                // 0x83 equals 130 and the composer is skipping. Example: incoming 0 with an
                // unchanged scope gives 2, and 2 and 0x83 is 2, not 130, so the content is drawn.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(imageScope)) 4 else 2) else changed) and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierStart.instance
                    val topStart = AlignmentValues.topStart
                    // Emits the Box layout node
                    val measurePolicy = BoxPolicies.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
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
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val fill = androidx.compose.foundation.layout.c_2.b
                    val scale = ScaleModes.crop
                    // The picture uses the painter from imageScope with crop scaling. The
                    // imageState argument is never read in this branch.
                    Pictures.show(imageScope.painter, "gallery", fill, null, scale, 0.0f, null, composer, 25008, 104)
                    composer.startReplaceGroup(1143405041)
                    // enabled controls both whether the overlay label is drawn and the flag handed
                    // to the icon content further down.
                    val showLabel = enabled
                    if (showLabel) {
                        val fillMax = androidx.compose.foundation.layout.c_2.a
                        // The label is aligned to the bottom center of the box. Its background is
                        // the theme background at 0.6 alpha with a rectangle shape, and its text
                        // uses the theme primary color on labelLarge.
                        val aligned = boxScope.align(androidx.compose.foundation.layout.a_2.p(fillMax, 0.0f, 0.0f, 0.0f, 16f, 7)
                                .then(fillMax), AlignmentValues.bottomCenter)
                        val colorsKey = ThemeLocals.colors
                        val labelModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(aligned,
                                ColorMath.withAlpha((composer.consume(colorsKey) as AppColorScheme).background, 0.6f), ShapeDefaults.rectangle), 2f)
                        val label = Strings.overlayLabel.resolve(composer)
                        val typography = TypographyLocal.current(composer)
                        val textColor = (composer.consume(colorsKey) as AppColorScheme).primary
                        val labelStyle = AppTextStyle.copy(typography.labelLarge, textColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null,
                                16777214)
                        Labels.text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 0, 0, 65020)
                    }
                    composer.endReplaceGroup(false)
                    composer.startReplaceGroup(1143431242)
                    // The button appears only when a callback was supplied, although the button
                    // itself toggles state rather than calling onAction.
                    if (onAction != null) {
                        val contentModifier = content as UiModifier
                        val buttonModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.l(boxScope.align(contentModifier,
                                topStart), 8f), Sizes.instance.iconButton(composer))
                        val shape = Corners.round
                        val buttonColors = IconButtons.colors((composer.consume(ThemeLocals.colors) as AppColorScheme).surfaceVariant, composer, 0)
                        composer.startReplaceGroup(5004770)
                        var handler = composer.rememberedValue()
                        // Remembered without any keys, so once created the toggle keeps the
                        // MutableValue from this slot's first composition.
                        if (handler === Slots.empty) {
                            // The state field is cast to MutableValue<Boolean>, which holds only
                            // for instances built with the modifier constructor.
                            handler = StateToggle(state as MutableValue<Boolean>, 3)
                            composer.updateRememberedValue(handler)
                        }
                        val toggle = handler as Action0
                        composer.endReplaceGroup(false)
                        // The icon content is remembered under a fixed key and captures the same
                        // modifier and the showLabel flag, so the icon follows the same enabled
                        // value as the overlay label.
                        IconButtons.button(toggle, buttonModifier, false, shape, buttonColors, null,
                                ComposableLambdas.remember(303198453, ActionIcon(contentModifier, showLabel, 0), composer), composer,
                                1575942, 36)
                    }
                    composer.endReplaceGroup(false)
                    composer.endReplaceGroup(true)
                }
                Unit
            }
        }
    }

    /**
     * Sets kind 1, where content must be the button modifier and state the Boolean value flipped
     * by the toggle.
     */
    constructor(enabled: Boolean, onAction: Action0?, content: UiModifier, state: MutableValue<Boolean>) {
        kind = 1
        this.enabled = enabled
        this.onAction = onAction
        this.content = content
        this.state = state
    }
}
