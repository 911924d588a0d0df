/*
 * Builds the Compose UI for one listing entry by calling the composer directly. Variant 0 lays out
 * the image with its overlays, a status icon, two buttons and two bottom actions. Variant 1 builds
 * a card modifier and passes in, as content, a copy of this object with index 0. All state comes
 * in through the constructor fields, and the body wraps it into remembered click and position
 * handlers: ImageClickAction, ListAction, PendingIconAction, ButtonAction, BottomAction and
 * PositionRecorder. Each emitted node goes through the same start, create-or-reuse, set and end
 * steps, and each handler sits in its own replace group, so the order of composer calls must stay
 * fixed between compositions.
 */
package app.crop

import actions.ListAction
import controller.ItemController
import highlight.PositionRecorder
import host.ContentHost
import items.LastItemContent
import model.Listing
import model.ListingStatus
import resources.Drawables
import screen.HighlightController
import screen.ScreenModel
import strings.Strings
import theme.AccentBrush
import theme.Dimens
import theme.Sizes
import typography.AppTypography

/**
 * Content lambda for one entry of [items]. Variant 0 lays the entry out inside a
 * BoxWithConstraints scope; variant 1 wraps variant 0 in a bordered, clipped card.
 */
class HomeContentLambda(
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val item: Listing,
    @JvmField val position: Int,
    @JvmField val items: List<*>,
    @JvmField val highlightState: B0.g0_2<Any?>,
    @JvmField val highlightController: HighlightController,
    @JvmField val targetBounds: L0.v_2,
    @JvmField val itemController: ItemController,
    @JvmField val screenModel: ScreenModel,
    @JvmField val modifier: N0.r_2,
    @JvmField val headerEnabled: Boolean,
    @JvmField val actionEnabled: Boolean,
    @JvmField val actionScope: Kb.F_2,
    @JvmField val animation: Z.d_2,
    @JvmField val animationTarget: Float,
    @JvmField val firstOverlayVisible: B0.g0_2<Any?>,
    @JvmField val secondOverlayVisible: B0.g0_2<Any?>,
    @JvmField val selection: B0.l0_2,
    @JvmField val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Called by the composition with three untyped arguments, and index picks the branch. Only
     * index 0 takes the layout branch, so 1 and any other value fall into the card branch. The
     * method always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared base modifier. Most size, alignment and padding chains below start from it rather
        // than from the modifier field.
        val emptyModifier = N0.o_2.b
        when (index) {
            0 -> {
                // p1 must be the scope object, p2 the composer and p3 a Number carrying change
                // flags. An argument of another type throws ClassCastException at these casts.
                val scope = p1 as g0.w_2
                val composer = p2 as B0.r_2
                val changed = (p3 as Number).toInt()
                // When the caller left both bits under mask 6 clear, the scope's flag is filled in
                // by asking the composer: 4 if the scope changed, 2 if not. Otherwise the caller's
                // bits are kept as given.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping. With changed = 16 and an unchanged scope, dirty = 18 and 18 and 0x13 =
                // 18, so it skips. A changed scope gives dirty = 20 and 20 and 0x13 = 16, so it
                // recomposes. With changed = 0, dirty is 2 or 4 and it never skips.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // constraints and density are read straight off the scope, and both limits
                    // below are derived from them.
                    val constraints = scope.b
                    val density = scope.a
                    // maxWidth is the constraint value converted through density when the check on
                    // constraints passes; otherwise it is positive infinity. Infinity is not
                    // clamped and flows on into imageSize and into both sized overlays at the end.
                    val maxWidth = if (J1.a_2.c(constraints)) {
                        density.f0(J1.a_2.g(constraints))
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    // maxHeight follows the same rule as maxWidth, using the other pair of calls
                    // on the same constraints.
                    val maxHeight = if (J1.a_2.d(constraints)) density.f0(J1.a_2.h(constraints)) else Float.POSITIVE_INFINITY
                    // fillWidth is reused by the outer column and by both bottom actions, so
                    // changing it changes all three.
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val frameWidth = Dimens.frameWidth
                    val columnModifier = R4.g_2.p0(
                        androidx.compose.foundation.layout.a_2.l(fillWidth, frameWidth),
                        R4.g_2.e0(composer)
                    )
                    val top = g0.l_2.b
                    // The column's measure policy is computed before its node is started because
                    // it is the first value written into that node.
                    val columnPolicy = g0.x_2.a(top, N0.c_2.m, composer, 0)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = N0.a_2.d(composer, columnModifier)
                    val nodeFactory = l1.j_2.b
                    // emit the outer column node
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting; on recomposition the
                    // node already in this slot is reused. Every node in this method follows the
                    // same pattern.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    // Each node gets its measure policy, then its composition locals, then its
                    // compound key, then its modifier, in that order. The node blocks below repeat
                    // the same sequence.
                    B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = l1.j_2.e
                    B0.b_2.A(composer, columnLocals, setLocals)
                    val setKey = l1.j_2.g
                    // The compound key hash is written only on insert or when the remembered value
                    // differs from it, so an unchanged key triggers no update.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        Y.a_2.s(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, columnNodeModifier, setModifier)
                    // topStart serves both as the image box's alignment policy and as the
                    // alignment of the overlay box inside it.
                    val topStart = N0.c_2.a
                    val imageBoxPolicy = g0.q_2.d(topStart, false)
                    val imageBoxKey = composer.compoundKeyHash
                    val imageBoxLocals = composer.currentCompositionLocalMap
                    val imageBoxNodeModifier = N0.a_2.d(composer, emptyModifier)
                    // emit the box holding the image and its overlays
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, imageBoxPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, imageBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != imageBoxKey) {
                        Y.a_2.s(imageBoxKey, composer, imageBoxKey, setKey)
                    }
                    B0.b_2.A(composer, imageBoxNodeModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // imageSize subtracts frameWidth from each limit. With maxWidth 360 and a
                    // frameWidth of 4, the first value becomes 356; an infinite limit stays
                    // infinite.
                    val imageSize = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.c_2.f(emptyModifier, maxWidth - frameWidth),
                        maxHeight - frameWidth
                    )
                    // The image click handler is remembered in its own replace group. It is
                    // rebuilt when position, items, onAction or item report a change, or when the
                    // slot still holds the empty value on first composition.
                    composer.startReplaceGroup(-1224400529)
                    // Using or rather than || makes every changed call run on every pass, so the
                    // composer sees the same sequence of comparisons each time. Short-circuiting
                    // would skip some of them and misalign what they record.
                    val imageInvalid = composer.changed(position) or composer.changedInstance(items) or composer.changed(onAction) or
                        composer.changedInstance(item)
                    var imageClick = composer.rememberedValue()
                    // empty is the value compared against to detect a slot where nothing has been
                    // stored yet; every remember check below uses it.
                    val empty = B0.k.a
                    if (imageInvalid || imageClick == empty) {
                        imageClick = ImageClickAction(position, item, items, onAction)
                        composer.updateRememberedValue(imageClick)
                    }
                    // The remembered value is cast back to a no-argument function, so whatever is
                    // stored in this slot must be invocable that way.
                    val onImageClick = imageClick as () -> Unit
                    composer.endReplaceGroup()
                    val imageModifier = androidx.compose.foundation.a_2.g(imageSize, false, null, onImageClick, 7)
                    // A listing with no photo, or with a null url, loads an empty string here
                    // instead of failing.
                    val photoUrl = item.photo?.url ?: ""
                    val imageRequest = T0.b_2.x(photoUrl, composer, 0)
                    val crop = j1.i_2.a
                    // The image is given the "homeImg" label, the shared placeholder from
                    // HomeContentSingletons, and crop, with imageModifier carrying both the size
                    // and the click.
                    I4.l_2.d(
                        imageRequest, "homeImg", T0.b_2.w(composer), imageModifier, null,
                        HomeContentSingletons.imagePlaceholder, null, crop, composer, 1572912, 384, 126896
                    )
                    // The overlay box is aligned to topStart inside the image box and holds only
                    // the block for the last entry.
                    val overlayBoxModifier = boxScope.align(emptyModifier, topStart)
                    val overlayBoxPolicy = g0.q_2.d(topStart, false)
                    val overlayBoxKey = composer.compoundKeyHash
                    val overlayBoxLocals = composer.currentCompositionLocalMap
                    val overlayBoxNodeModifier = N0.a_2.d(composer, overlayBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, overlayBoxPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, overlayBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != overlayBoxKey) {
                        Y.a_2.s(overlayBoxKey, composer, overlayBoxKey, setKey)
                    }
                    B0.b_2.A(composer, overlayBoxNodeModifier, setModifier)
                    // isLast is true only when position equals items.lastIndex. With five items,
                    // only position 4 shows LastItemContent; for an empty list lastIndex is -1, so
                    // no non-negative position matches.
                    val isLast = position == items.lastIndex
                    androidx.compose.animation.b_2.d(
                        isLast, null, Y.M_2.c(null, 0.0f, 3), Y.M_2.d(null, 3), null,
                        J0.m_2.d(-555432357, LastItemContent(items, 3), composer), composer, 200064, 18
                    )
                    // Closes the overlay box. The icon and the controls that follow are placed
                    // directly in the image box.
                    composer.endNode()
                    // The icon's title and description are resolved here, each after a prepare
                    // call, so they can be compared as inputs of the position handler below.
                    ContentHost.prepare(composer)
                    val iconTitle = Strings.iconTitle.resolve(composer)
                    ContentHost.prepare(composer)
                    val iconDescription = Strings.iconDescription.resolve(composer)
                    // The action icon is aligned by N0.c_2.c inside the image box, sized from
                    // Sizes.primaryIconSize and then passed through the roundedShape call to form
                    // clippedIcon.
                    val topEndModifier = boxScope.align(emptyModifier, N0.c_2.c)
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(topEndModifier, Sizes.primaryIconSize(composer))
                    val roundedShape = Dimens.roundedShape
                    val clippedIcon = V9.Q_2.y(iconModifier, roundedShape)
                    composer.startReplaceGroup(1849434622)
                    val rememberedIconSource = composer.rememberedValue()
                    // The interaction value is taken from the slot when one is stored. Only when
                    // the slot is empty is it obtained from the composer-taking call.
                    val iconInteraction = (if (rememberedIconSource == empty) Y.a_2.k(composer) else rememberedIconSource) as e0.k
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    // Unlike the image handler, the icon handler does not depend on item: only
                    // position, items and onAction rebuild its ListAction.
                    val iconInvalid = composer.changed(position) or composer.changedInstance(items) or composer.changed(onAction)
                    var iconClick = composer.rememberedValue()
                    if (iconInvalid || iconClick == empty) {
                        iconClick = ListAction(position, items, onAction, 3)
                        composer.updateRememberedValue(iconClick)
                    }
                    val onIconClick = iconClick as () -> Unit
                    composer.endReplaceGroup()
                    // No ripple value is passed for the icon's click, unlike the pending icon
                    // further down.
                    val clickableIcon = androidx.compose.foundation.a_2.f(clippedIcon, iconInteraction, null, false, null, onIconClick, 28)
                    composer.startReplaceGroup(-1224400529)
                    // The position handlers depend on the highlight inputs and on both resolved
                    // strings, so a change in the resolved text alone rebuilds the
                    // PositionRecorder.
                    val iconPositionInvalid = composer.changed(highlightState) or composer.changedInstance(highlightController) or
                        composer.changed(targetBounds) or composer.changed(iconTitle) or composer.changed(iconDescription)
                    var iconPositioned = composer.rememberedValue()
                    if (iconPositionInvalid || iconPositioned == empty) {
                        // The four PositionRecorder instances in this method differ only in the
                        // strings they get and in their last argument: 3 here, 4 for the pending
                        // icon, and 5 and 6 for the two buttons.
                        iconPositioned = PositionRecorder(
                            highlightState, highlightController, targetBounds, iconTitle, iconDescription, 3
                        )
                        composer.updateRememberedValue(iconPositioned)
                    }
                    // The recorder is cast to a callback taking layout coordinates and is attached
                    // to clickableIcon to form trackedIcon, which is the modifier the icon is
                    // drawn with.
                    val onIconPositioned = iconPositioned as (J1.LayoutCoordinates) -> Unit
                    composer.endReplaceGroup()
                    val trackedIcon = androidx.compose.ui.layout.a_2.d(clickableIcon, onIconPositioned)
                    Nc.b_2.e(
                        Oc.n_2.b(Drawables.actionIcon.value as Oc.e_2, composer, 0), null, trackedIcon, null, null,
                        0.0f, null, composer, 48, 120
                    )
                    // The controls column holds the header, the status element, the button row and
                    // a final spacer, and it is closed right after that spacer.
                    val controlsModifier = boxScope.align(emptyModifier, N0.c_2.h)
                    val controlsPolicy = g0.x_2.a(top, N0.c_2.n, composer, 48)
                    val controlsKey = composer.compoundKeyHash
                    val controlsLocals = composer.currentCompositionLocalMap
                    val controlsNodeModifier = N0.a_2.d(composer, controlsModifier)
                    // emit the bottom-centred column of controls
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, controlsPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, controlsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != controlsKey) {
                        Y.a_2.s(controlsKey, composer, controlsKey, setKey)
                    }
                    B0.b_2.A(composer, controlsNodeModifier, setModifier)
                    // HeaderContent is handed to ContentHost.content rather than emitted inline.
                    // It receives headerEnabled along with the same highlight inputs the position
                    // recorders use.
                    ContentHost.content(
                        J0.m_2.d(
                            -981158720,
                            HeaderContent(item, headerEnabled, highlightState, highlightController, targetBounds),
                            composer
                        ),
                        composer, 6
                    )
                    ContentHost.prepare(composer)
                    val pendingTitle = Strings.pendingTitle.resolve(composer)
                    ContentHost.prepare(composer)
                    val pendingDescription = Strings.pendingDescription.resolve(composer)
                    val approved = ListingStatus.Approved
                    // Every status other than Approved shows the pending icon, and only Approved
                    // takes the else branch. The two branches use replace groups with different
                    // keys, so a change of status swaps one branch's content for the other's.
                    if (item.status != approved) {
                        composer.startReplaceGroup(1727791939)
                        val pendingModifier = V9.Q_2.y(
                            androidx.compose.foundation.layout.c_2.j(emptyModifier, Sizes.controlSize(composer)),
                            roundedShape
                        )
                        composer.startReplaceGroup(1849434622)
                        val rememberedPendingSource = composer.rememberedValue()
                        val pendingInteraction = (if (rememberedPendingSource == empty) Y.a_2.k(composer) else rememberedPendingSource) as e0.k
                        composer.endReplaceGroup()
                        // Unlike the action icon, the pending icon passes this ripple value to its
                        // clickable modifier.
                        val ripple = app.ui.lambda.C1_2.b(0L, 6, true)
                        composer.startReplaceGroup(-1224400529)
                        // PendingIconAction has the widest input set in this method: it adds
                        // itemController, highlightState and screenModel to the usual position,
                        // items, onAction and item.
                        val pendingInvalid = composer.changed(position) or composer.changedInstance(items) or composer.changedInstance(itemController) or
                            composer.changed(highlightState) or composer.changedInstance(screenModel) or composer.changed(onAction) or
                            composer.changedInstance(item)
                        var pendingClick = composer.rememberedValue()
                        if (pendingInvalid || pendingClick == empty) {
                            pendingClick = PendingIconAction(
                                position, items, itemController, highlightState, screenModel, onAction, item
                            )
                            composer.updateRememberedValue(pendingClick)
                        }
                        val onPendingClick = pendingClick as () -> Unit
                        composer.endReplaceGroup()
                        val clickablePending = androidx.compose.foundation.a_2.f(
                            pendingModifier, pendingInteraction, ripple, false, null, onPendingClick, 28
                        )
                        composer.startReplaceGroup(-1224400529)
                        val pendingPositionInvalid = composer.changed(highlightState) or composer.changedInstance(highlightController) or
                            composer.changed(targetBounds) or composer.changed(pendingTitle) or composer.changed(pendingDescription)
                        var pendingPositioned = composer.rememberedValue()
                        if (pendingPositionInvalid || pendingPositioned == empty) {
                            pendingPositioned = PositionRecorder(
                                highlightState, highlightController, targetBounds, pendingTitle, pendingDescription, 4
                            )
                            composer.updateRememberedValue(pendingPositioned)
                        }
                        val onPendingPositioned = pendingPositioned as (J1.LayoutCoordinates) -> Unit
                        composer.endReplaceGroup()
                        val trackedPending = androidx.compose.ui.layout.a_2.d(clickablePending, onPendingPositioned)
                        Nc.b_2.e(
                            Oc.n_2.b(Drawables.pendingIcon.value as Oc.e_2, composer, 0), null, trackedPending, null,
                            null, 0.0f, null, composer, 48, 120
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1730979762)
                        // Approved listings get this element, built from the caller's modifier and
                        // 8f, in place of the pending icon. This is the only place the modifier
                        // field is read.
                        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                        composer.endReplaceGroup()
                    }
                    ContentHost.prepare(composer)
                    val firstButtonTitle = Strings.firstButtonTitle.resolve(composer)
                    ContentHost.prepare(composer)
                    val firstButtonDescription = Strings.firstButtonDescription.resolve(composer)
                    val topAlignment = N0.c_2.k
                    // The row for the two buttons is built from g0.l_2.a and topAlignment. It
                    // opens here and is closed by the endNode directly after the second button.
                    val rowPolicy = g0.q0_2.a(g0.l_2.a, topAlignment, composer, 48)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = N0.a_2.d(composer, emptyModifier)
                    // emit the row holding the two buttons
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        Y.a_2.s(rowKey, composer, rowKey, setKey)
                    }
                    B0.b_2.A(composer, rowNodeModifier, setModifier)
                    // Both buttons get the same control size and buttonShape. Their colours are
                    // computed separately for each button from the surface colour of the current
                    // scheme.
                    val firstButtonSize = androidx.compose.foundation.layout.c_2.j(emptyModifier, Sizes.controlSize(composer))
                    composer.startReplaceGroup(-1224400529)
                    val firstPositionInvalid = composer.changed(highlightState) or composer.changedInstance(highlightController) or
                        composer.changed(targetBounds) or composer.changed(firstButtonTitle) or composer.changed(firstButtonDescription)
                    var firstPositioned = composer.rememberedValue()
                    if (firstPositionInvalid || firstPositioned == empty) {
                        firstPositioned = PositionRecorder(
                            highlightState, highlightController, targetBounds, firstButtonTitle, firstButtonDescription, 5
                        )
                        composer.updateRememberedValue(firstPositioned)
                    }
                    val onFirstPositioned = firstPositioned as (J1.LayoutCoordinates) -> Unit
                    composer.endReplaceGroup()
                    val trackedFirst = androidx.compose.ui.layout.a_2.d(firstButtonSize, onFirstPositioned)
                    val buttonShape = Dimens.buttonShape
                    val colorSchemeLocal = app.ui.lambda.K_2.a
                    // The colour scheme is read from the composition local and cast. A value of
                    // another type would throw here, and the same cast recurs at each colour
                    // lookup below.
                    val firstColors = app.ui.lambda.B1_2.m((composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).surface, composer, 0)
                    composer.startReplaceGroup(-1224400529)
                    val firstInvalid = composer.changed(position) or composer.changedInstance(items) or composer.changed(actionEnabled) or
                        composer.changed(onAction) or composer.changedInstance(actionScope) or composer.changedInstance(animation) or
                        composer.changed(animationTarget) or composer.changedInstance(item)
                    var firstClick = composer.rememberedValue()
                    if (firstInvalid || firstClick == empty) {
                        // The first and second button handlers take identical inputs and are
                        // rebuilt under identical conditions. Only the last ButtonAction argument,
                        // 0 or 1, tells them apart.
                        firstClick = ButtonAction(
                            position, items, actionEnabled, onAction, actionScope, firstOverlayVisible,
                            secondOverlayVisible, animation, animationTarget, item, selection, 0
                        )
                        composer.updateRememberedValue(firstClick)
                    }
                    val onFirstClick = firstClick as () -> Unit
                    composer.endReplaceGroup()
                    app.ui.lambda.B1_2.f(
                        onFirstClick, trackedFirst, false, buttonShape, firstColors, null,
                        HomeContentSingletons.firstButtonContent, composer, 1575936, 36
                    )
                    // gap (8) separates the two buttons here and is reused later as the second
                    // padding value of the secondary action.
                    val gap = 8f
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(emptyModifier, gap))
                    ContentHost.prepare(composer)
                    val secondButtonTitle = Strings.secondButtonTitle.resolve(composer)
                    ContentHost.prepare(composer)
                    val secondButtonDescription = Strings.secondButtonDescription.resolve(composer)
                    val secondButtonSize = androidx.compose.foundation.layout.c_2.j(emptyModifier, Sizes.controlSize(composer))
                    composer.startReplaceGroup(-1224400529)
                    val secondPositionInvalid = composer.changed(highlightState) or composer.changedInstance(highlightController) or
                        composer.changed(targetBounds) or composer.changed(secondButtonTitle) or composer.changed(secondButtonDescription)
                    var secondPositioned = composer.rememberedValue()
                    if (secondPositionInvalid || secondPositioned == empty) {
                        secondPositioned = PositionRecorder(
                            highlightState, highlightController, targetBounds, secondButtonTitle, secondButtonDescription, 6
                        )
                        composer.updateRememberedValue(secondPositioned)
                    }
                    val onSecondPositioned = secondPositioned as (J1.LayoutCoordinates) -> Unit
                    composer.endReplaceGroup()
                    val trackedSecond = androidx.compose.ui.layout.a_2.d(secondButtonSize, onSecondPositioned)
                    val secondColors = app.ui.lambda.B1_2.m((composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).surface, composer, 0)
                    composer.startReplaceGroup(-1224400529)
                    val secondInvalid = composer.changed(position) or composer.changedInstance(items) or composer.changed(actionEnabled) or
                        composer.changed(onAction) or composer.changedInstance(actionScope) or composer.changedInstance(animation) or
                        composer.changed(animationTarget) or composer.changedInstance(item)
                    var secondClick = composer.rememberedValue()
                    if (secondInvalid || secondClick == empty) {
                        secondClick = ButtonAction(
                            position, items, actionEnabled, onAction, actionScope, firstOverlayVisible,
                            secondOverlayVisible, animation, animationTarget, item, selection, 1
                        )
                        composer.updateRememberedValue(secondClick)
                    }
                    val onSecondClick = secondClick as () -> Unit
                    composer.endReplaceGroup()
                    app.ui.lambda.B1_2.f(
                        onSecondClick, trackedSecond, false, buttonShape, secondColors, null,
                        HomeContentSingletons.secondButtonContent, composer, 1575936, 36
                    )
                    // Closes the button row. The spacer after it, sized with sideSpace (16), still
                    // belongs to the controls column.
                    composer.endNode()
                    val sideSpace = 16f
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, sideSpace))
                    // These two endNode calls close first the controls column and then the image
                    // box. The number of endNode calls in this branch must match its seven
                    // startReusableNode calls, or later nodes attach to the wrong parent.
                    composer.endNode()
                    composer.endNode()
                    // OverlayContent goes into the outer column after the image box and receives
                    // position, item, items and onAction.
                    ContentHost.content(
                        J0.m_2.d(-1073002748, OverlayContent(position, item, items, onAction), composer),
                        composer, 6
                    )
                    // The primary action is padded with sideSpace and 0, widened with fillWidth,
                    // given buttonHeight (48), passed through the roundedShape call, and then
                    // decorated with 2f in the scheme's primary colour.
                    val primaryPadded = androidx.compose.foundation.layout.a_2.n(emptyModifier, sideSpace, 0.0f, 2).then(fillWidth)
                    val buttonHeight = 48f
                    val primaryModifier = r7.v0_2.k(
                        V9.Q_2.y(androidx.compose.foundation.layout.c_2.f(primaryPadded, buttonHeight), roundedShape),
                        2f, (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).primary, roundedShape
                    )
                    composer.startReplaceGroup(-1633490746)
                    // Both bottom handlers depend only on onAction and item. They are BottomAction
                    // instances that differ in their last argument: 0 for primary, 1 for
                    // secondary.
                    val primaryInvalid = composer.changed(onAction) or composer.changedInstance(item)
                    var primaryClick = composer.rememberedValue()
                    if (primaryInvalid || primaryClick == empty) {
                        primaryClick = BottomAction(onAction, item, 0)
                        composer.updateRememberedValue(primaryClick)
                    }
                    val onPrimaryClick = primaryClick as () -> Unit
                    composer.endReplaceGroup()
                    val clickablePrimary = androidx.compose.foundation.a_2.g(primaryModifier, false, null, onPrimaryClick, 7)
                    // The primary and secondary boxes both use the center policy around a single
                    // label. The click is part of the node modifier, so the whole box responds.
                    val center = N0.c_2.e
                    val primaryPolicy = g0.q_2.d(center, false)
                    val primaryKey = composer.compoundKeyHash
                    val primaryLocals = composer.currentCompositionLocalMap
                    val primaryNodeModifier = N0.a_2.d(composer, clickablePrimary)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, primaryPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, primaryLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != primaryKey) {
                        Y.a_2.s(primaryKey, composer, primaryKey, setKey)
                    }
                    B0.b_2.A(composer, primaryNodeModifier, setModifier)
                    val primaryLabel = Strings.primaryActionLabel.resolve(composer)
                    val primaryTypography = AppTypography.current(composer)
                    // The primary label uses the scheme's onBackground colour and the typography's
                    // i style; the secondary label below uses a fixed colour with the same style.
                    x0.i3_2.b(
                        primaryLabel, null, (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).onBackground, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, primaryTypography.i, composer, 0, 0, 65530
                    )
                    composer.endNode()
                    // The secondary action is padded with sideSpace, gap, sideSpace, sideSpace
                    // (16, 8, 16, 16) where the primary uses sideSpace and 0. It is drawn with
                    // AccentBrush's brush instead of the primary colour.
                    val secondaryModifier = androidx.compose.foundation.a_2.b(
                        V9.Q_2.y(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.a_2.o(emptyModifier, sideSpace, gap, sideSpace, sideSpace)
                                    .then(fillWidth),
                                buttonHeight
                            ),
                            roundedShape
                        ),
                        AccentBrush.brush(composer), roundedShape, 4
                    )
                    composer.startReplaceGroup(-1633490746)
                    val secondaryInvalid = composer.changed(onAction) or composer.changedInstance(item)
                    var secondaryClick = composer.rememberedValue()
                    if (secondaryInvalid || secondaryClick == empty) {
                        secondaryClick = BottomAction(onAction, item, 1)
                        composer.updateRememberedValue(secondaryClick)
                    }
                    val onSecondaryClick = secondaryClick as () -> Unit
                    composer.endReplaceGroup()
                    val clickableSecondary = androidx.compose.foundation.a_2.g(secondaryModifier, false, null, onSecondaryClick, 7)
                    val secondaryPolicy = g0.q_2.d(center, false)
                    val secondaryKey = composer.compoundKeyHash
                    val secondaryLocals = composer.currentCompositionLocalMap
                    val secondaryNodeModifier = N0.a_2.d(composer, clickableSecondary)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, secondaryPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, secondaryLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondaryKey) {
                        Y.a_2.s(secondaryKey, composer, secondaryKey, setKey)
                    }
                    B0.b_2.A(composer, secondaryNodeModifier, setModifier)
                    val secondaryLabel = Strings.secondaryActionLabel.resolve(composer)
                    val secondaryTypography = AppTypography.current(composer)
                    x0.i3_2.b(
                        secondaryLabel, null, U0.r_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        secondaryTypography.i, composer, 384, 0, 65530
                    )
                    composer.endNode()
                    // Closes the outer column. The two overlays below are emitted after it,
                    // directly in the constraints scope.
                    composer.endNode()
                    // Each overlay follows its state's value, which must be a Boolean or the cast
                    // throws. Both overlays receive maxWidth and maxHeight, so an infinite limit
                    // reaches them unchanged, and SizedOverlayContent's first argument, 0 or 1,
                    // tells them apart.
                    androidx.compose.animation.b_2.d(
                        firstOverlayVisible.value as Boolean, null, Y.M_2.c(null, 0.0f, 3), Y.M_2.d(null, 3), null,
                        J0.m_2.d(-1358137639, SizedOverlayContent(0, maxWidth, maxHeight), composer), composer,
                        200064, 18
                    )
                    androidx.compose.animation.b_2.d(
                        secondOverlayVisible.value as Boolean, null, Y.M_2.c(null, 0.0f, 3), Y.M_2.d(null, 3), null,
                        J0.m_2.d(1034718544, SizedOverlayContent(1, maxWidth, maxHeight), composer), composer,
                        200064, 18
                    )
                }
            }
            else -> {
                // This branch uses only p2. It ignores p1 and p3 and makes no skip check, so its
                // body runs on every invocation.
                val composer = p2 as B0.r_2
                val cardShape = Dimens.cardShape
                val clipped = V9.Q_2.y(emptyModifier, cardShape)
                val frameWidth = Dimens.frameWidth
                val colorSchemeLocal = app.ui.lambda.K_2.a
                // Colours come from the current scheme: surfaceVariant together with frameWidth
                // and cardShape for the inner call, and background for the outer one.
                val cardModifier = androidx.compose.foundation.a_2.c(
                    r7.v0_2.k(clipped, frameWidth, (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).surfaceVariant, cardShape),
                    (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).background, U0.M_2.a
                )
                // The content is a new HomeContentLambda with every field copied and index set to
                // 0, so it runs the layout branch above. A fresh instance is built on each pass
                // through this branch.
                g0.f_2.a(
                    cardModifier, null, false,
                    J0.m_2.d(
                        516207617,
                        HomeContentLambda(
                            onAction, item, position, items, highlightState, highlightController, targetBounds,
                            itemController, screenModel, modifier, headerEnabled, actionEnabled, actionScope,
                            animation, animationTarget, firstOverlayVisible, secondOverlayVisible, selection, 0
                        ),
                        composer
                    ),
                    composer, 3072, 6
                )
            }
        }
        return Unit
    }
}
