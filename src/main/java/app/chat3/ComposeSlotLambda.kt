/*
 * Supplies several composable slot bodies through one three-argument function object, with
 * caseIndex choosing which body runs. Each call receives a scope, a Composer and an integer flags
 * value. It casts target and content to the types that branch expects and emits UI through the
 * composer: a paged list, a keyboard-aware panel, an admin banner, an error column with an action
 * button, a row of profile chips, a media page or a location column. Branches that hand a callback
 * to a child build it once, store it in the composer's remembered slot, and rebuild it only when
 * the object it captures changes. Every branch returns Unit.
 */
package app.chat3

import java.util.WeakHashMap
import actions.ButtonContent
import app.compose.NavigateLambda
import animation.AnimatedVisibilityScope
import animation.NodeHelpers
import banner.ContentArgs
import base.BaseViewModel
import app.ui.util.UiUtils
import clicks.ItemClickLambda
import app.ui.helpers.ComposeHelpersKt
import container.ClickableContainerKt
import errors.ErrorEvent
import errors.Errors
import errors.Result
import graphics.Colors
import graphics.Shapes
import app.ui.common.AppUiHelpers
import app.ui.home.HomeContent
import icons.ExtraIcons
import icons.ProfileIcons
import images.ImageRequests
import imageview.AsyncImages
import lambda.ComposableLambdas
import layout.Arrangements
import layout.ComposeMeasurePolicy
import app.dispatch.ComposeRuntimeDefaults
import layout.ComposeSheetScope
import app.dispatch.ComposeStateFactory
import layout.FlowRowScope
import layout.SpacerKt
import list.AppUtils
import app.location2.LocationSearchViewModel
import app.location2.ViewModelActions
import material.ButtonStyles
import app.ui.lambda.ButtonSurface
import app.ui.lambda.ColorSchemeKey
import app.ui.lambda.ComposeTextField
import media.MediaItem
import node.NodeSetters
import app.ui.screen.AttachmentPanelKt
import platform.CompositionLocals
import app.chat.preview.ActionDispatch
import app.chat.preview.PreviewChatAdminState
import app.chat.preview.PreviewChatAdminViewModel
import app.profile3.PublicProfileModel
import app.dispatch.Composer
import runtime.ComposerDefaults
import app.dispatch.MutableState
import runtime.Updater
import scale.ImageDefaults
import shapes.RoundedShapes
import style.TextAlign
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer

/**
 * caseIndex selects the branch in invoke, while target and content stay untyped until that branch
 * casts them. A pair of objects that does not match the branch for caseIndex therefore throws
 * ClassCastException on the first invoke, not at construction. Values outside 0 to 5, negative
 * ones included, fall through to the location column branch.
 */
class ComposeSlotLambda(
    val caseIndex: Int,
    val target: Any?,
    val content: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes caseIndex to 3, the error column branch, which reads target as a nullable Result and
     * content as the one-argument action; a null target ends up showing a single space instead of
     * a message.
     */
    constructor(target: Result?, content: Function1<*, *>) : this(3, target, content)

    /**
     * Reorders the arguments into the primary constructor: the caller picks caseIndex, and the
     * view model is stored as target.
     */
    constructor(content: Any?, target: BaseViewModel, caseIndex: Int) : this(caseIndex, target, content)

    /**
     * Every branch casts composer to Composer and flags to Number. Only branches 4 and 5 use the
     * flag bits to decide whether their body can be skipped; the others always emit.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val rectangle = Shapes.rectangle
        val baseModifier = EmptyModifier.instance
        // Marker that rememberedValue returns when the current slot holds nothing yet; each
        // callback cache below compares against it by identity.
        val empty = ComposerDefaults.Empty
        val target = target
        val content = content
        return when (caseIndex) {
            0 -> {
                scope as AnimatedVisibilityScope
                val current = composer as Composer
                (flags as Number).toInt()
                SpacerKt.Spacer(
                    current,
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.b,
                        Colors.withAlpha(Colors.base, 0.2f),
                        rectangle
                    )
                )
                // target must be a ListViewModel here; its items feed a remembered presenter that
                // PagedList receives together with content, which must be a MutableState.
                val state = target as ListViewModel
                val error = AttachmentPanelKt.rememberPresenter(state.items, current)

                current.startReplaceableGroup(5004770)
                val context = current.changedInstance(state)
                var createRef: Any? = current.rememberedValue()

                // A new CallbackHandler is built on the first pass, while the slot is still empty,
                // or when changedInstance reports a different view model. Otherwise the instance
                // stored earlier is reused, so PagedList gets the same callback object across
                // recompositions.
                if (context || createRef === empty) {
                    val callback = CallbackHandler(state, 3)
                    current.updateRememberedValue(callback)
                    createRef = callback
                }
                // Closes the group opened before the cache lookup; start and end calls must stay
                // paired, or later slot reads land on the wrong entries.
                current.endReplaceGroup()
                AppUtils.PagedList(error, content as MutableState<*>, createRef as Function1<*, *>, current, 8)
                Unit
            }

            1 -> {
                scope as AnimatedVisibilityScope
                val current = composer as Composer
                (flags as Number).toInt()
                current.startReplaceableGroup(2078916307)
                val map: WeakHashMap<*, *> = ComposeStateFactory.instances

                val boxScope = ComposeRuntimeDefaults.current(current)
                val density = current.consume(CompositionLocals.localDensity)
                // The bottom inset is read from the current insets with the local density and
                // passed through pxToDp before KeyboardAwareContent receives it.
                val bottomInset = AppUiHelpers.pxToDp(boxScope.insets.bottom(density), current)

                current.endReplaceGroup()
                current.startReplaceableGroup(5004770)
                val viewModel = target as ListViewModel
                val context = current.changedInstance(viewModel)
                var createRef: Any? = current.rememberedValue()

                // Same cache rule as branch 0, with its own CallbackHandler built around the view
                // model.
                if (context || createRef === empty) {
                    val callback = CallbackHandler(viewModel, 6)
                    current.updateRememberedValue(callback)
                    createRef = callback
                }
                current.endReplaceGroup()
                ComposeHelpersKt.KeyboardAwareContent(content as Modifier, bottomInset, createRef as Function1<*, *>, current, 0)
                Unit
            }

            2 -> {
                scope as AnimatedVisibilityScope
                val current = composer as Composer
                (flags as Number).toInt()
                val state = content as MutableState<*>
                // Title and status are read fresh from state.value on every call and cast to
                // String, so a state holding anything else throws here.
                val value2 = (state.value as PreviewChatAdminState).title.value as String
                val messageStatus = (state.value as PreviewChatAdminState).status.value as String

                current.startReplaceableGroup(5004770)
                val viewModel = target as PreviewChatAdminViewModel
                val context = current.changedInstance(viewModel)
                var createRef: Any? = current.rememberedValue()

                // The ActionDispatch is cached per view model instance, like the callbacks above,
                // and handed to AdminBanner as a no-argument action.
                if (context || createRef === empty) {
                    val result = ActionDispatch(viewModel, 1)
                    current.updateRememberedValue(result)
                    createRef = result
                }

                current.endReplaceGroup()
                ContentArgs.AdminBanner(value2, messageStatus, createRef as Function0<*>, current, 0)
                return Unit
            }

            3 -> {
                scope as AnimatedVisibilityScope
                val current = composer as Composer
                (flags as Number).toInt()
                val fill = androidx.compose.foundation.layout.c_2.b
                val spacing = 16f
                val padding = androidx.compose.foundation.layout.a_2.p(fill, 0.0f, spacing, 0.0f, 0.0f, 13)
                val center = Alignments.center

                // Column policy stacks children from the top and centres them horizontally; the
                // materialized padded modifier is attached to the node below.
                val performMeasure = ComposeMeasurePolicy.columnMeasurePolicy(Arrangements.top, center, current, 48)
                val currentComposition = current.compositionLevel
                val value = current.currentCompositionContext()
                val materialize = ModifierMaterializer.materialize(current, padding)

                // Emits the column node and applies its measure policy, locals, key hash and modifier
                val nodeFactory = NodeSetters.nodeFactory
                current.applier

                // On the first composition a new node is created from the factory; on later passes
                // the node already recorded at this position is reused, and the setters below are
                // applied to it.
                if (current.inserting) {
                    current.createNode(nodeFactory)
                } else {
                    current.useNode()
                }

                Updater.set(current, performMeasure, NodeSetters.setMeasurePolicy)
                Updater.set(current, value, NodeSetters.setLocals)
                val obtain = NodeSetters.setKeyHash
                // The key hash is pushed only when the node is new or the value remembered here
                // differs from the current composition level, so unchanged passes skip it.
                if (current.inserting || current.rememberedValue() != currentComposition) {
                    NodeHelpers.applyKeyHash(currentComposition, current, currentComposition, obtain)
                }
                Updater.set(current, materialize, NodeSetters.setModifier)

                val columnScope = ComposeSheetScope.instance
                // This spacer and the one after the button carry the same weight, 1.0 each, and
                // bracket the text and button.
                SpacerKt.Spacer(current, ComposeSheetScope.weight(baseModifier, 1.0f))
                val errorState = target as Result?
                val errorInfo = errorState?.info

                current.startReplaceableGroup(-465522624)
                // The result's own info is tried first; the shared fallback message is used only
                // when info is missing or resolves to null.
                var message = errorInfo?.resolve(current)
                current.endReplaceGroup()

                current.startReplaceableGroup(-465523183)

                if (message == null) {
                    AppUiHelpers.ensureResources(current)
                    message = Errors.fallbackMessage.resolve(current)
                }
                current.endReplaceGroup()

                // Only an error event shows its message
                if (errorState !is ErrorEvent) {
                    message = null
                }
                // Trace: a null target gives null info, so the fallback is resolved, then cleared
                // because null is not an ErrorEvent, leaving a single space. An ErrorEvent whose
                // info resolves to text shows that text.
                val result = message ?: " "

                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    columnScope.align(baseModifier, center),
                    32f,
                    0.0f,
                    2
                )
                val textStyle = current.consume(ComposeTextField.localTextStyle)
                val colors = ColorSchemeKey.local
                ComposeTextField.Text(
                    result,
                    textModifier,
                    current.consume(colors).textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    current,
                    0,
                    0,
                    65016
                )

                SpacerKt.Spacer(current, androidx.compose.foundation.layout.c_2.f(baseModifier, spacing))

                val buttonModifier = columnScope.align(baseModifier, center)
                ButtonStyles.contentPadding
                val buttonColors = ButtonStyles.colors(current.consume(colors).buttonColor, current)

                current.startReplaceableGroup(5004770)
                // content is the caller's one-argument action. It is wrapped in a NavigateLambda
                // so the button gets a no-argument callback, rebuilt only when changed reports a
                // different action object.
                val onAction = content as Function1<*, *>
                val context = current.changed(onAction)
                var callback = current.rememberedValue()

                if (context || callback === empty) {
                    val clickLambda = NavigateLambda(3, onAction)
                    current.updateRememberedValue(clickLambda)
                    callback = clickLambda
                }

                current.endReplaceGroup()
                // The button is centred in the column, coloured from the scheme's buttonColor, and
                // uses the shared ButtonContent label.
                ButtonSurface.Button(callback as Function0<*>, buttonModifier, false, null, buttonColors, null, null, null, null, ButtonContent.label, current, 806879232, 428)

                SpacerKt.Spacer(current, ComposeSheetScope.weight(baseModifier, 1.0f))

                // Closes the node opened above; the spacers, text and button emitted in between
                // are its children.
                current.endNode()
                Unit
            }

            4 -> {
                val constraints = scope as FlowRowScope
                val current = composer as Composer
                var localFlags2 = (flags as Number).toInt()
                // When the low flag bits carry no answer about the scope yet, the composer is
                // asked: a changed scope adds 4, an unchanged one adds 2. For example, flags 0
                // with an unchanged scope become 2.
                if ((localFlags2 and 6) == 0) {
                    val changed = current.changed(constraints)
                    val effects = if (changed) 4 else 2
                    localFlags2 = effects or localFlags2
                }
                // The body is skipped only when the flags masked with 19 equal exactly 18 and the
                // composer allows skipping. Incoming 16 with an unchanged scope becomes 18, and 18
                // and 19 is 18, so every chip is skipped. A changed scope gives 20, which masks to
                // 16, so the chips are emitted.
                if ((localFlags2 and 19) == 18 && current.skipping) {
                    current.skipToGroupEnd()
                } else {
                // Each optional chip sits in its own replaceable group with a distinct key.
                // Showing or hiding one chip therefore does not move the slots used by the others.
                current.startReplaceableGroup(630405161)
                val models = target as PublicProfileModel

                if (models.location != null) {
                    val str2 = ProfileIcons.location.value
                    // The location chip's text comes from content, not from the model, and appears
                    // only when the model's location is set. Every chip receives localFlags2
                    // masked with 14.
                    UiUtils.Chip(constraints, content as String, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630409138)
                // The distance text is built here, but its chip is emitted after the age chip, so
                // the visible order is location, age, distance, then the remaining fields. A
                // distance of 5 becomes 5, a space, then the resolved unit label.
                val targetUser = models.distance

                var details: String? = null
                if (targetUser != null) {
                    val str3 = Errors.distanceUnit.resolve(current)
                    details = "$targetUser $str3"
                }
                current.endReplaceGroup()
                current.startReplaceableGroup(630412261)

                // The age chip depends on birthday being set, but its text comes from ageText, not
                // from the birthday value itself.
                if (models.birthday != null) {
                    val text = models.ageText(current)
                    val str2 = ProfileIcons.info.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630416982)

                // A distance of zero is not shown
                if (details != null && (targetUser == null || targetUser != 0)) {
                    val str2 = ProfileIcons.info.value
                    UiUtils.Chip(constraints, details, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630422235)
                val height = models.height
                if (height != null) {
                    val unit = Errors.heightUnit.resolve(current)
                    val text = "$height $unit"
                    val str2 = ProfileIcons.height.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630427645)
                val weight = models.weight
                if (weight != null) {
                    val unit = Errors.weightUnit.resolve(current)
                    val text = "$weight $unit"
                    val str2 = ProfileIcons.weight.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630433116)
                val relStatus = models.relStatus
                if (relStatus != null) {
                    val text = relStatus.label.resolve(current)
                    val str2 = ProfileIcons.relationship.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630438549)
                val degree = models.degree
                if (degree != null) {
                    val text = degree.label.resolve(current)
                    val str2 = ProfileIcons.education.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630443695)
                val smoke = models.smoke
                if (smoke != null) {
                    val text = smoke.label.resolve(current)
                    val str2 = ProfileIcons.smoking.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630446792)
                val targetAge = models.targetAge
                if (targetAge != null) {
                    val prefix = Errors.targetAgePrefix.resolve(current)
                    val suffix = Errors.targetAgeSuffix.resolve(current)
                    // The prefix, the value and the suffix are joined by single spaces; targetAge
                    // 25 gives the resolved prefix, 25, then the resolved suffix.
                    val text = "$prefix $targetAge $suffix"
                    val str2 = ProfileIcons.targetAge.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630453577)
                val children = models.children
                if (children != null) {
                    val text = children.label.resolve(current)
                    val str2 = ExtraIcons.children.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630458422)
                val house = models.house

                if (house != null) {
                    val text = house.label.resolve(current)
                    val str2 = ProfileIcons.house.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630463666)
                val lust = models.lust
                if (lust != null) {
                    val text = lust.label.resolve(current)
                    val str2 = ExtraIcons.lust.value
                    // For lust, drink, pet, health and religion the icon goes in the fourth
                    // argument instead of the third, and the last argument is 10 instead of 12.
                    UiUtils.Chip(constraints, text, null, str2, null, current, localFlags2 and 14, 10)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630468789)
                val drink = models.drink
                if (drink != null) {
                    val text = drink.label.resolve(current)
                    val str2 = ExtraIcons.drink.value
                    UiUtils.Chip(constraints, text, null, str2, null, current, localFlags2 and 14, 10)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630474005)
                val pet = models.pet
                if (pet != null) {
                    val text = pet.label.resolve(current)
                    val str2 = ProfileIcons.pet.value
                    UiUtils.Chip(constraints, text, null, str2, null, current, localFlags2 and 14, 10)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630479224)
                val health = models.health
                if (health != null) {
                    val text = health.label.resolve(current)
                    val str2 = ExtraIcons.health.value
                    UiUtils.Chip(constraints, text, null, str2, null, current, localFlags2 and 14, 10)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630484542)
                val religion = models.religion
                if (religion != null) {
                    val text = religion.label.resolve(current)
                    val str2 = ProfileIcons.religion.value
                    UiUtils.Chip(constraints, text, null, str2, null, current, localFlags2 and 14, 10)
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630490088)
                val languages = models.languages
                // One chip per language in iteration order, all with the language icon and all
                // inside this single group; an empty or null list emits none.
                if (languages != null && !languages.isEmpty()) {
                    val iterator = languages.iterator()
                    while (iterator.hasNext()) {
                        val language = iterator.next()
                        UiUtils.Chip(constraints, language.label.resolve(current), ProfileIcons.language.value, null, null, current, localFlags2 and 14, 12)
                    }
                }

                current.endReplaceGroup()
                current.startReplaceableGroup(630496795)
                val car = models.car
                if (car != null) {
                    val str2 = ProfileIcons.car.value
                    // Car and job show their name directly instead of resolving a label.
                    UiUtils.Chip(constraints, car.name, str2, null, null, current, localFlags2 and 14, 12)
                }
                current.endReplaceGroup()
                current.startReplaceableGroup(630499131)
                val job = models.job
                if (job != null) {
                    val str2 = ProfileIcons.job.value
                    UiUtils.Chip(constraints, job.name, str2, null, null, current, localFlags2 and 14, 12)
                }
                current.endReplaceGroup()
                // The phone chip is emitted after the job group closes, without a group of its
                // own.
                val phoneField = models.phone
                if (phoneField != null) {
                    val text = phoneField.label.resolve(current)
                    val str2 = ProfileIcons.phone.value
                    UiUtils.Chip(constraints, text, str2, null, null, current, localFlags2 and 14, 12)
                }
                }
                Unit
            }

            5 -> {
                // Here scope is the page index, not a layout scope; it selects which entry of
                // content this page shows.
                val pageIndex = (scope as Number).toInt()
                val current = composer as Composer
                var localFlags2 = (flags as Number).toInt()
                if ((localFlags2 and 6) == 0) {
                    // Same flag rule as branch 4, applied to the page index.
                    localFlags2 = localFlags2 or if (current.changed(pageIndex)) 4 else 2
                }
                if ((localFlags2 and 19) == 18 && current.skipping) {
                    current.skipToGroupEnd()
                } else {
                    // The page tile's modifier is built from a height of 68 passed through
                    // AppUiHelpers.dp, clipped to the small rounded shape and given the scheme's
                    // placeholder colour.
                    var viewModels = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.a,
                        AppUiHelpers.dp(68, current)
                    )
                    viewModels = androidx.compose.foundation.layout.a_2.l(viewModels, 4f)
                    viewModels = AttachmentPanelKt.clip(viewModels, RoundedShapes.small)
                    viewModels = androidx.compose.foundation.a_2.c(
                        viewModels,
                        current.consume(ColorSchemeKey.local).placeholderColor,
                        rectangle
                    )

                    current.startReplaceableGroup(-1746271574)
                    val onSelect = target as Function1<*, *>
                    val callbackChanged = current.changed(onSelect)
                    val items = content as ArrayList<*>
                    // The click lambda is rebuilt when the select callback or the items list
                    // changes, or when the page index is flagged as changed. Flags 0 with a
                    // changed index become 4, and 4 and 14 is 4, which forces a rebuild.
                    val context = callbackChanged or current.changedInstance(items) or ((localFlags2 and 14) == 4)
                    var execute = current.rememberedValue()

                    if (context || execute === empty) {
                        val clickLambda = ItemClickLambda(onSelect, items, pageIndex, 6)
                        current.updateRememberedValue(clickLambda)
                        execute = clickLambda
                    }

                    current.endReplaceGroup()
                    viewModels = androidx.compose.foundation.a_2.g(viewModels, false, null, execute as Function0<*>, 7)
                    // pageIndex must be a valid index into items, and that element must be a
                    // MediaItem, or this throws; the image is requested from its url.
                    val painter = ImageRequests.rememberRequest((items[pageIndex] as MediaItem).url, current, 0)
                    val scale = ImageDefaults.crop
                    // The image is drawn with the crop scale through a remembered loader, and the
                    // clickable tile modifier is applied to it.
                    AsyncImages.AsyncImage(painter, null, ImageRequests.rememberLoader(current), viewModels, scale, current, 12582960)
                }

                Unit
            }

            else -> {
                scope as AnimatedVisibilityScope
                val current = composer as Composer
                (flags as Number).toInt()

                // Column policy stacks children from the top and aligns them to the start, on the
                // plain base modifier.
                val measurePolicy = ComposeMeasurePolicy.columnMeasurePolicy(Arrangements.top, Alignments.start, current, 0)
                val currentComposition = current.compositionLevel
                val value = current.currentCompositionContext()
                val nested = ModifierMaterializer.materialize(current, baseModifier)

                // Emits the column node and applies its measure policy, locals, key hash and modifier
                val nodeFactory = NodeSetters.nodeFactory
                current.applier

                if (current.inserting) {
                    current.createNode(nodeFactory)
                } else {
                    current.useNode()
                }

                Updater.set(current, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(current, value, NodeSetters.setLocals)
                val obtain = NodeSetters.setKeyHash
                if (current.inserting || current.rememberedValue() != currentComposition) {
                    NodeHelpers.applyKeyHash(currentComposition, current, currentComposition, obtain)
                }
                Updater.set(current, nested, NodeSetters.setModifier)

                // Spacer of 16 above the clickable container.
                SpacerKt.Spacer(current, androidx.compose.foundation.layout.c_2.f(baseModifier, 16f))
                val height = androidx.compose.foundation.layout.c_2.a

                current.startReplaceableGroup(5004770)
                val viewModel2 = target as LocationSearchViewModel
                val context = current.changed(viewModel2)
                var callback = current.rememberedValue()

                // A ViewModelActions for the view model is cached the same way and rebuilt only
                // when changed reports a different view model.
                if (context || callback === empty) {
                    val clickLambda = ViewModelActions(viewModel2, 0)
                    current.updateRememberedValue(clickLambda)
                    callback = clickLambda
                }
                current.endReplaceGroup()
                // The container receives the cached callback and a remembered composable built
                // from content's state and the same view model.
                ClickableContainerKt.ClickableContainer(
                    height,
                    false,
                    callback as Function0<*>,
                    null,
                    ComposableLambdas.rememberLambda(-304419901, HomeContent(10, content as MutableState<*>, viewModel2), current),
                    current,
                    24582,
                    10
                )
                // Closes the column node opened above, so the spacer and container are its
                // children.
                current.endNode()
                Unit
            }
        }
    }
}
