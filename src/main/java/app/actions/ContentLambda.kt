/*
 * Renders one of ten Compose content blocks from a single three-argument callable, with the
 * integer kind picking the block. Each constructor only stores kind and three captured values
 * (holder, first, second), so the constructors differ only in parameter order and declared types.
 * When invoke runs, every branch casts p2 to the composer. Branches that need them also read p1 as
 * a receiver scope and p3 as packed change flags, and each branch casts its captured slots to the
 * types it expects. Callbacks built inside the branches are cached in the composer's
 * remembered-value slots and rebuilt only when their listed inputs change, so recompositions reuse
 * the same lambda instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import B0.g0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.close.CloseLambda
import app.common.ClickLambdas
import app.common.RowActions
import app.content.ContentLambdas
import app.empty.EmptyStateContent
import app.gallery.GalleryScreen
import app.images.Drawables
import app.items.ItemClickLambda
import app.label.LabelContent
import app.link.LinkClickLambda
import app.main.MainAction
import app.main.MainCallback
import app.main.MainUiState
import app.main.MainViewModel
import app.media.MediaLoader
import app.model.Message
import app.model.MessageType
import app.paging.PagedItems
import app.refresh.RefreshLambda
import app.resources.ButtonLabel
import app.resources.SheetTitle
import app.resources.Strings
import app.row.RowButtonContent
import app.sheet.DismissLambda
import app.sheet.SheetContent
import app.source.ItemSource
import app.stats.Counts
import app.text.LinkText
import app.theme.Dimens
import app.theme.Shapes
import app.ui.Insets
import app.ui.Units
import app.ui.common.CommonUi
import app.ui.components.EmptyState
import app.ui.components.InsetPanel
import app.ui.components.ItemList
import app.ui.components.SheetHeader
import g0.q0_2
import m1.k0_2
import app.ui.lambda.B1_2
import app.ui.lambda.i3_2

/**
 * Composable content lambda shared by several screens; [kind] selects the body.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 through 9 each pick a dedicated body, and any other
     * value, negative ones included, falls to the centered-column branch.
     */
    @JvmField
    val kind: Int
    /**
     * Every branch except 1 and 7 casts this to g0_2. Branch 1 reads it as a nullable yb.j_2
     * content slot, and branch 7 reads it as the String shown as linked text.
     */
    @JvmField
    val holder: Any?
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(holder: g0_2<*>?, first: Any?, second: jb.e_2<*>?, kind: Int) {
        // Every constructor assigns the same four fields. Only the position of each argument
        // differs, so the call site's argument order decides which value lands in which slot.
        this.kind = kind
        this.holder = holder
        this.first = first
        this.second = second
    }

    /**
     * Same slots as the first constructor, with first and holder swapped in the parameter list. A
     * value passed in the wrong position only fails later, as a ClassCastException inside invoke.
     */
    constructor(first: Any?, holder: g0_2<*>?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.holder = holder
        this.second = second
    }

    /**
     * Takes holder as Any?, which branches 1 and 7 need because they read holder as a nullable
     * yb.j_2 and as a String rather than as g0_2.
     */
    constructor(first: Any?, second: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.holder = holder
    }

    /**
     * p1 is the receiver scope, read only by branch 1. p2 is the composer in every branch. p3
     * holds change flags, read by branches 1, 5, 6 and 7. The result is Unit unless a cast fails.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Base value for the modifiers in branches 0, 8 and 9, and the value passed to the bottom
        // spacers at the end of branches 5 and 7.
        val modifier = N0.o_2.b
        // Sentinel compared by identity with rememberedValue(). Every cache below rebuilds its
        // value when the slot returns this sentinel or when one of its inputs changed.
        val empty = B0.k.a
        when (kind) {
            // 0: close icon
            0 -> {
                val composer = p2 as B0.r_2
                // The icon's modifier is the base modifier sized by Dimens.iconSize, and the
                // painter comes from the close drawable.
                val sizedModifier = androidx.compose.foundation.layout.c_2.j(modifier, Dimens.iconSize(composer))
                val painter = Oc.n_2.c(Drawables.closeIcon(), composer, 0)
                val white = U0.r_2.b
                val tint = U0.l_2(white, 5)
                // The replace group brackets the remember call, so the cached click lambda keeps a
                // fixed slot across recompositions.
                composer.startReplaceGroup(-1746271574)
                val coroutineScope = first as Kb.F_2
                val scopeChanged = composer.changedInstance(coroutineScope)
                val dismissHandler = second as DismissHandler
                // Both checks compare instances. A new coroutine scope or a new dismiss handler
                // forces a new click lambda that captures the current objects.
                val changed = scopeChanged or composer.changedInstance(dismissHandler)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    // The lambda captures the scope, the handler and holder cast to g0_2. That
                    // cast throws if holder holds anything else.
                    onClick = ActionClickLambda(coroutineScope, dismissHandler, holder as g0_2<*>, 0)
                    composer.updateRememberedValue(onClick)
                }
                val onClose = onClick as Function0<*>
                composer.endReplaceGroup()
                // The icon button gets no second argument (null), the sized modifier, the painter,
                // a fixed "Close" description, the cached onClose and the tint.
                CommonUi.iconButton(sizedModifier, null, painter, "Close", onClose, tint, composer, 199680, 2)
            }
            // 1: image content by loading state
            1 -> {
                val imageScope = p1 as I4.v_2
                val composer = p2 as B0.r_2
                // Change flags from the caller. The bits under mask 6 describe imageScope.
                var flags = (p3 as Number).toInt()
                // When neither bit under mask 6 is set, the caller gave no answer for imageScope,
                // so the branch asks composer.changed itself. For example, p3 = 0 with an
                // unchanged scope gives flags = 2, and with a changed scope flags = 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.changed(imageScope)) 2 else 4)
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and equality with 18 needs bits 4 and 1 set
                // with bit 0 clear. So flags = 18 skips while the composer is skipping, but flags
                // = 2 or 19 never skips.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The painter's state is read through B0.b_2.m(...).value on each composition
                    // and then matched by type.
                    val painterState = B0.b_2.m(imageScope.painter.state, composer).value as I4.h_2
                    // I4.f_2 maps to first, I4.g_2 to second and I4.e_2 to holder. I4.d_2 has no
                    // slot and always gets the default content. An unlisted type throws
                    // NoWhenBranchMatchedException.
                    when (painterState) {
                        is I4.f_2 -> {
                            // If this slot is non-null, it draws and the method returns at once.
                            // If it is null, an empty marker group is emitted and control falls
                            // through to the default content after the when.
                            val content = first as yb.j_2?
                            if (content != null) {
                                composer.startReplaceGroup(1576397282)
                                // Forwards flags masked with 0xe, which keeps the imageScope bits
                                // worked out above.
                                content.d(imageScope, painterState, composer, flags and 0xe)
                                composer.endReplaceGroup()
                                // All three slot paths emit this same empty group before
                                // returning. The fall-through paths instead emit their own
                                // distinct empty groups.
                                composer.startReplaceGroup(1624022037)
                                composer.endReplaceGroup()
                                // Returning here stops the default content below from drawing on
                                // top of the custom slot.
                                return Unit
                            }
                            // Marks the path where first was null before falling back to the
                            // default content.
                            composer.startReplaceGroup(1623695669)
                            composer.endReplaceGroup()
                        }
                        is I4.g_2 -> {
                            // Same rule as the I4.f_2 case, but the content comes from second.
                            val content = second as yb.j_2?
                            if (content != null) {
                                composer.startReplaceGroup(1576400290)
                                content.d(imageScope, painterState, composer, flags and 0xe)
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1624022037)
                                composer.endReplaceGroup()
                                return Unit
                            }
                            // Marks the path where second was null before falling back.
                            composer.startReplaceGroup(1623788917)
                            composer.endReplaceGroup()
                        }
                        is I4.e_2 -> {
                            // Same rule again, with holder as the content slot.
                            val content = holder as yb.j_2?
                            if (content != null) {
                                composer.startReplaceGroup(1576403106)
                                content.d(imageScope, painterState, composer, flags and 0xe)
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1624022037)
                                composer.endReplaceGroup()
                                return Unit
                            }
                            // Marks the path where holder was null before falling back.
                            composer.startReplaceGroup(1623876213)
                            composer.endReplaceGroup()
                        }
                        is I4.d_2 -> {
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // no matching slot: default image content
                    composer.startReplaceGroup(1576407562)
                    // Default rendering with every optional argument left as null, 0.0f or false.
                    // It is reached for I4.d_2 and for any handled state whose slot is null.
                    I4.l_2.f(imageScope, null, null, null, null, null, 0.0f, null, false, composer, flags and 0xe)
                    composer.endReplaceGroup()
                }
            }
            // 2: image gallery
            2 -> {
                val composer = p2 as B0.r_2
                val viewModel = first as MainViewModel
                // Reads viewModel.attachments through a7.b_2.C as a PagedItems value on each
                // composition.
                val pagedItems = a7.b_2.C(viewModel.attachments, composer, 0).value as PagedItems
                composer.startReplaceGroup(5004770)
                // The filtered image list is cached against pagedItems, so filtering reruns only
                // when pagedItems changes or on the first composition.
                val itemsChanged = composer.changed(pagedItems)
                var images = composer.rememberedValue()
                if (itemsChanged || images === empty) {
                    val filtered = ArrayList<Any?>()
                    images = filtered
                    for (item in pagedItems.items as Iterable<*>) {
                        // Keeps only messages whose type equals MessageType.IMAGE.code, and the
                        // cast throws if an item is not a Message. For example, three messages of
                        // which one is an image give a one-element list, and empty items give an
                        // empty list.
                        if ((item as Message).type == MessageType.IMAGE.code) {
                            filtered.add(item)
                        }
                    }
                    composer.updateRememberedValue(images)
                }
                val imageList = images as List<*>
                composer.endReplaceGroup()
                // The selected key comes from the MainUiState held in holder, and the gallery
                // receives it unchanged.
                val selectedKey = ((holder as g0_2<*>).value as MainUiState).selectedKey
                composer.startReplaceGroup(5004770)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onOpen = composer.rememberedValue()
                if (viewModelChanged || onOpen === empty) {
                    // Cached per viewModel instance, so the gallery keeps the same onOpen lambda
                    // while the view model stays the same.
                    onOpen = MainAction(viewModel, 3)
                    composer.updateRememberedValue(onOpen)
                }
                val onOpenAction = onOpen as Function0<*>
                composer.endReplaceGroup()
                // second must be the MediaLoader. The filtered list and the selected key come from
                // the steps above.
                GalleryScreen.imageGallery(imageList, selectedKey, second as MediaLoader, onOpenAction, composer, 0)
            }
            // 3: scoped panel
            3 -> {
                val composer = p2 as B0.r_2
                composer.startReplaceGroup(5004770)
                val viewModel = second as MainViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var onChange = composer.rememberedValue()
                if (viewModelChanged || onChange === empty) {
                    // Rebuilt only when a different viewModel instance arrives. Otherwise the
                    // panel keeps the same callback object.
                    onChange = MainCallback(viewModel, 4)
                    composer.updateRememberedValue(onChange)
                }
                val onChangeAction = onChange as Function1<*, *>
                composer.endReplaceGroup()
                val state = holder as g0_2<*>
                // first is cast to g0.w_2 and holder goes to the panel unchanged, together with
                // the cached callback.
                CommonUi.scopedPanel(first as g0.w_2, state, onChangeAction, composer, 0)
            }
            // 4: panel padded by the bottom inset
            4 -> {
                val composer = p2 as B0.r_2
                composer.startReplaceGroup(2078916307)
                // The insets and density are read in their own replace group, and insets.k
                // converted with that density then goes through Units.pxToDp to give the panel's
                // bottom padding.
                val insets = g0.e_2.e(composer)
                val density = composer.consume(k0_2.h) as J1.c_2
                val bottomPadding = Units.pxToDp(insets.k.d(density), composer)
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val viewModel = second as MainViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var onChange = composer.rememberedValue()
                if (viewModelChanged || onChange === empty) {
                    // Same caching rule as branch 3, but MainCallback is built with 5 instead of
                    // 4.
                    onChange = MainCallback(viewModel, 5)
                    composer.updateRememberedValue(onChange)
                }
                val onChangeAction = onChange as Function1<*, *>
                composer.endReplaceGroup()
                // The arguments run in a different order from branch 3: padding, a literal 0 and
                // the composer first, then holder, first cast to N0.r_2, and the callback.
                InsetPanel.show(bottomPadding, 0, composer, holder as g0_2<*>, first as N0.r_2, onChangeAction)
            }
            // 5: summary text with the counts and a confirm button
            5 -> {
                val composer = p2 as B0.r_2
                val flags = (p3 as Number).toInt()
                val source = second as ItemSource
                // Mask 0x11 keeps bits 0 and 4. p3 = 16 skips while the composer is skipping, but
                // p3 = 17 or 0 always renders.
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1135371068)
                    // The summary is one annotated string built from six runs in order: start
                    // text, current count, after-first text, before-second text, total count and
                    // end text. Text runs use onBackground at normal weight, count runs use
                    // primary at bold weight, and all runs use Units.scaledSp(4).
                    val builder = w1.d_2()
                    composer.startReplaceGroup(-1135371575)
                    val colorScheme = app.ui.lambda.K_2.a
                    val textColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    val normalWeight = A1.y_2.g
                    val startSize = Units.scaledSp(4, composer)
                    val startStyle = builder.pushStyle(
                        app.text2.F_2(textColor, startSize, normalWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65528)
                    )
                    // The try/finally pops the style even if applying the locale or resolving the
                    // string throws, so no pushed style leaks into the next run.
                    try {
                        Units.applyLocale(composer)
                        builder.append(Strings.summaryStart.resolve(composer))
                    } finally {
                        builder.pop(startStyle)
                    }
                    composer.endReplaceGroup()
                    val accentColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).primary
                    val boldWeight = A1.y_2.o
                    val currentSize = Units.scaledSp(4, composer)
                    val currentStyle = builder.pushStyle(
                        app.text2.F_2(accentColor, currentSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65528)
                    )
                    try {
                        // The result of source.get(0) is cast to a nullable Counts. If it is null,
                        // the safe call yields null and toString() appends the four letters
                        // "null".
                        val counts = source.get(0) as Counts?
                        builder.append((counts?.current).toString())
                    } finally {
                        builder.pop(currentStyle)
                    }
                    composer.startReplaceGroup(-1135351383)
                    // This text run, like the other text runs, sits in its own replace group. The
                    // two count runs do not.
                    val afterFirstColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    val afterFirstSize = Units.scaledSp(4, composer)
                    val afterFirstStyle = builder.pushStyle(
                        app.text2.F_2(afterFirstColor, afterFirstSize, normalWeight, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65528)
                    )
                    try {
                        Units.applyLocale(composer)
                        builder.append(Strings.summaryAfterFirst.resolve(composer))
                    } finally {
                        builder.pop(afterFirstStyle)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1135341143)
                    val beforeSecondColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    val beforeSecondSize = Units.scaledSp(4, composer)
                    val beforeSecondStyle = builder.pushStyle(
                        app.text2.F_2(beforeSecondColor, beforeSecondSize, normalWeight, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65528)
                    )
                    try {
                        Units.applyLocale(composer)
                        builder.append(Strings.summaryBeforeSecond.resolve(composer))
                    } finally {
                        builder.pop(beforeSecondStyle)
                    }
                    composer.endReplaceGroup()
                    val totalColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).primary
                    val totalSize = Units.scaledSp(4, composer)
                    val totalStyle = builder.pushStyle(
                        app.text2.F_2(totalColor, totalSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65528)
                    )
                    try {
                        // Calls source.get(0) a second time instead of reusing the earlier result,
                        // so current and total come from separate reads.
                        val counts = source.get(0) as Counts?
                        builder.append((counts?.total).toString())
                    } finally {
                        builder.pop(totalStyle)
                    }
                    composer.startReplaceGroup(-1135320951)
                    val endColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    val endSize = Units.scaledSp(4, composer)
                    val endStyle = builder.pushStyle(
                        app.text2.F_2(endColor, endSize, normalWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65528)
                    )
                    try {
                        Units.applyLocale(composer)
                        builder.append(Strings.summaryEnd.resolve(composer))
                    } finally {
                        builder.pop(endStyle)
                    }
                    composer.endReplaceGroup()
                    // Freezes the runs into the summary. The outer replace group opened before the
                    // builder closes right after.
                    val summary = builder.toAnnotatedString()
                    composer.endReplaceGroup()
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val spacing = 16f
                    // The summary is drawn across the fill width, with the 16 spacing applied
                    // through a_2.l.
                    i3_2.c(summary, androidx.compose.foundation.layout.a_2.l(fillWidth, spacing), 0L, 0L, null, null,
                        null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, null, null, composer, 48, 0, 261628)
                    val buttonModifier =
                        androidx.compose.foundation.layout.a_2.p(fillWidth, spacing, 0.0f, spacing, spacing, 2)
                    composer.startReplaceGroup(-1633490746)
                    val onConfirm = first as Function1<*, *>
                    // The confirm click is cached against onConfirm by equality and against source
                    // by instance. A change in either builds a new ClickLambdas.
                    val changed = composer.changed(onConfirm) or composer.changedInstance(source)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ClickLambdas(19, onConfirm, source)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // The primary button takes the cached click and a label composable built by
                    // J0.m_2.d from ContentLambdas over holder.
                    CommonUi.primaryButton(buttonModifier, false, onClickAction, null,
                        J0.m_2.d(738826290, ContentLambdas(holder as g0_2<*>, 25), composer), composer, 24576, 10)
                    composer.startReplaceGroup(2078916307)
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    // Ends with a spacer built by Insets.bottomSpacer from insets.k, the density
                    // and the base modifier. Branch 7 ends the same way.
                    g0.f_2.d(composer, Insets.bottomSpacer(insets.k, density, composer, false, modifier))
                }
            }
            // 6: pull-to-refresh list with an empty state
            6 -> {
                val composer = p2 as B0.r_2
                val flags = (p3 as Number).toInt()
                // Same skip rule as branch 5: bit 4 set, bit 0 clear, and a skipping composer.
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillSize = androidx.compose.foundation.layout.c_2.b
                    composer.startReplaceGroup(-1746271574)
                    val pagedItems = first as PagedItems
                    val itemsChanged = composer.changed(pagedItems)
                    val mediaLoader = second as MediaLoader
                    val loaderChanged = itemsChanged or composer.changed(mediaLoader)
                    val state = holder as g0_2<*>
                    // The item content lambda is cached against pagedItems, mediaLoader and
                    // holder, each compared by equality. A change in any one of them rebuilds it.
                    val changed = loaderChanged or composer.changed(state)
                    var itemContent = composer.rememberedValue()
                    if (changed || itemContent === empty) {
                        itemContent = ItemClickLambda(pagedItems, mediaLoader, state, 13)
                        composer.updateRememberedValue(itemContent)
                    }
                    val itemContentAction = itemContent as Function1<*, *>
                    composer.endReplaceGroup()
                    // The list is emitted on every run of this branch. The empty-state column
                    // below is emitted in addition, never instead.
                    ItemList.list(fillSize, null, null, false, null, null, null, false, null, itemContentAction,
                        composer, 6, 510)
                    // The empty column appears only when items holds no entries. With one or more
                    // items, nothing follows the list.
                    if (pagedItems.items.size == 0) {
                        val columnModifier = R4.g_2.p0(fillSize, R4.g_2.e0(composer))
                        val centerHorizontally = N0.c_2.n
                        val measurePolicy = g0.x_2.a(g0.l_2.d, centerHorizontally, composer, 54)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = N0.a_2.d(composer, columnModifier)
                        val nodeFactory = l1.j_2.b
                        // Node emission: a new node is created while inserting and the existing
                        // one is reused otherwise. Then the measure policy, the locals, the key
                        // hash and the materialized modifier are applied through B0.b_2.A and
                        // Y.a_2.s.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                        B0.b_2.A(composer, localMap, l1.j_2.e)
                        val setKeyHash = l1.j_2.g
                        // The key hash is written on insert, or when the remembered value no
                        // longer equals compoundKeyHash. Otherwise the write is skipped.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        B0.b_2.A(composer, materialized, l1.j_2.d)
                        val emptyIcon = EmptyStateContent.icon
                        composer.startReplaceGroup(5004770)
                        val refreshChanged = composer.changed(pagedItems)
                        var onRetry = composer.rememberedValue()
                        if (refreshChanged || onRetry === empty) {
                            // The retry callback is cached against pagedItems, so a new PagedItems
                            // gets a new RefreshLambda.
                            onRetry = RefreshLambda(pagedItems, 20)
                            composer.updateRememberedValue(onRetry)
                        }
                        val onRetryAction = onRetry as Function0<*>
                        composer.endReplaceGroup()
                        EmptyState.emptyView(pagedItems, null, emptyIcon, 20, onRetryAction, composer, 3456)
                        // Closes the node opened by startReusableNode. It stays inside the if so
                        // that each start has its own end.
                        composer.endNode()
                    }
                }
            }
            // 7: sheet with a header and linked text
            7 -> {
                val composer = p2 as B0.r_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // The container node wraps the header and the linked text. Its modifier is the
                    // fill width materialized below.
                    val measurePolicy = g0.q_2.d(N0.c_2.e, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, fillWidth)
                    val nodeFactory = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    val spacing = 16f
                    // The header modifier applies 16 and 32 through a_2.m on top of the fill
                    // width.
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, spacing, 32f)
                    composer.startReplaceGroup(5004770)
                    val onDismiss = first as Function1<*, *>
                    val dismissChanged = composer.changed(onDismiss)
                    var onClose = composer.rememberedValue()
                    if (dismissChanged || onClose === empty) {
                        // Cached on onDismiss by equality, so the close button keeps its lambda
                        // until the dismiss callback changes.
                        onClose = CloseLambda(17, onDismiss)
                        composer.updateRememberedValue(onClose)
                    }
                    val onCloseAction = onClose as Function0<*>
                    composer.endReplaceGroup()
                    val closeButton = SheetHeader.closeButton(onCloseAction, composer)
                    val trailing = SheetContent.trailing
                    // second must be the SheetTitle. The header receives the built close button
                    // and SheetContent.trailing.
                    SheetHeader.header(headerModifier, second as SheetTitle, closeButton, trailing, false, null, null,
                        null, null, composer, 3142, 496)
                    composer.startReplaceGroup(-1168520582)
                    val koinScope = Vc.a_2.a(composer)
                    composer.startReplaceGroup(-1633490746)
                    // composer.changed(null) does not vary between compositions, so only a change
                    // in koinScope or an empty slot leads to a new lookup.
                    val scopeChanged = composer.changed(null) or composer.changed(koinScope)
                    val remembered = composer.rememberedValue()
                    // the resolved view model is not stored back into the composition
                    val resolved = if (scopeChanged || remembered === empty) {
                        // Looks up TextSheetViewModel by class in koinScope. Since the slot is
                        // never updated, rememberedValue() keeps returning the sentinel and this
                        // lookup runs on each composition.
                        A2.a_2.d(TextSheetViewModel::class.java, koinScope, null, null, composer)
                    } else {
                        remembered
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    val viewModel = resolved as TextSheetViewModel
                    // The text takes the fill width, then the R4.g_2 wrapper, then padding through
                    // a_2.p with the same 16 spacing.
                    val textModifier = androidx.compose.foundation.layout.a_2.p(
                        R4.g_2.p0(fillWidth, R4.g_2.e0(composer)), spacing, 0.0f, spacing, spacing, 2
                    )
                    val bodyTypography = w1.v_2.d(composer)
                    val bodyDirection =
                        (Units.byDirection(H1.m_2(1), H1.m_2(2), composer) as H1.m_2).a
                    val colorScheme = app.ui.lambda.K_2.a
                    val bodyColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onSurface
                    // The body and link styles share bodyMedium and the same direction choice from
                    // Units.byDirection. They differ only in color: onSurface for the body and
                    // primary for links.
                    val bodyStyle = app.text2.P_2.a(bodyTypography.bodyMedium, bodyColor, 0L, null, null, null, 0L, null, 0,
                        bodyDirection, 0L, null, null, 16711678)
                    val linkTypography = w1.v_2.d(composer)
                    val linkColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).primary
                    val linkDirection =
                        (Units.byDirection(H1.m_2(1), H1.m_2(2), composer) as H1.m_2).a
                    val linkStyle = app.text2.P_2.a(linkTypography.bodyMedium, linkColor, 0L, null, null, null, 0L, null, 0,
                        linkDirection, 0L, null, null, 16711678)
                    composer.startReplaceGroup(5004770)
                    val viewModelChanged = composer.changed(viewModel)
                    var onLinkClick = composer.rememberedValue()
                    if (viewModelChanged || onLinkClick === empty) {
                        // The link handler is cached against viewModel. Because the lookup above
                        // may return a fresh object, a changed result rebuilds it.
                        onLinkClick = LinkClickLambda(viewModel, 3)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    val onLinkClickAction = onLinkClick as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // holder must be the String text, and the cast throws for any other type.
                    LinkText.linkText(holder as String, textModifier, bodyStyle, linkStyle, onLinkClickAction,
                        composer, 0)
                    // Closes the container before the bottom spacer, so the spacer is emitted
                    // after the container rather than inside it.
                    composer.endNode()
                    composer.startReplaceGroup(2078916307)
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    g0.f_2.d(composer, Insets.bottomSpacer(insets.k, density, composer, false, modifier))
                }
            }
            // 8: row with two buttons
            8 -> {
                val composer = p2 as B0.r_2
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val centerVertically = N0.c_2.k
                // Row layout whose children are vertically centered with centerVertically. The 48
                // is passed through as given.
                val measurePolicy = q0_2.a(g0.l_2.a, centerVertically, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = N0.a_2.d(composer, fillWidth)
                val nodeFactory = l1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                B0.b_2.A(composer, localMap, l1.j_2.e)
                val setKeyHash = l1.j_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                B0.b_2.A(composer, materialized, l1.j_2.d)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // Adds a LayoutWeightElement built from R4.g_2.C(1.0f, Float.MAX_VALUE) with its
                // fill flag true.
                g0.f_2.d(composer, LayoutWeightElement(R4.g_2.C(1.0f, Float.MAX_VALUE), true))
                val horizontalPadding = 8f
                val verticalPadding = 4f
                // Both buttons share this recipe: base modifier, padding of horizontalPadding 8
                // and verticalPadding 4, then Dimens.iconSize. They also use the same shape and
                // surface-based colors.
                val primaryModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, verticalPadding),
                    Dimens.iconSize(composer)
                )
                val buttonShape = Shapes.button
                val colorScheme = app.ui.lambda.K_2.a
                val primaryColors = B1_2.m((composer.consume(colorScheme) as app.ui.lambda.I_2).surface, composer, 0)
                composer.startReplaceGroup(-1633490746)
                val state = holder as g0_2<*>
                val stateChanged = composer.changed(state)
                val actions = first as RowActions
                // The primary click is cached against holder by equality and against the
                // RowActions instance.
                val changed = stateChanged or composer.changedInstance(actions)
                var onPrimary = composer.rememberedValue()
                if (changed || onPrimary === empty) {
                    // Captures holder and actions together, so the callback sees the current state
                    // object.
                    onPrimary = ClickLambdas(state, actions, 20)
                    composer.updateRememberedValue(onPrimary)
                }
                val onPrimaryAction = onPrimary as Function0<*>
                composer.endReplaceGroup()
                B1_2.f(onPrimaryAction, primaryModifier, false, buttonShape, primaryColors, null,
                    RowButtonContent.primaryLabel, composer, 1575936, 36)
                val secondaryModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, verticalPadding),
                    Dimens.iconSize(composer)
                )
                val secondaryColors = B1_2.m((composer.consume(colorScheme) as app.ui.lambda.I_2).surface, composer, 0)
                composer.startReplaceGroup(-1633490746)
                // holder is checked again because this remember slot tracks its own inputs
                // independently of the primary button's slot.
                val stateChangedAgain = composer.changed(state)
                val onDismiss = second as Function1<*, *>
                val dismissChanged = stateChangedAgain or composer.changed(onDismiss)
                var onSecondary = composer.rememberedValue()
                if (dismissChanged || onSecondary === empty) {
                    // Captures holder and the dismiss callback from second, so either one changing
                    // rebuilds it.
                    onSecondary = DismissLambda(state, onDismiss, 16)
                    composer.updateRememberedValue(onSecondary)
                }
                val onSecondaryAction = onSecondary as Function0<*>
                composer.endReplaceGroup()
                B1_2.f(onSecondaryAction, secondaryModifier, false, buttonShape, secondaryColors, null,
                    RowButtonContent.secondaryLabel, composer, 1575936, 36)
                // Closes the row node opened above, after both buttons have been emitted.
                composer.endNode()
            }
            // 9: single labelled button
            9 -> {
                val composer = p2 as B0.r_2
                // Height comes from Dimens.buttonHeight, and colors use surfaceVariant, unlike the
                // surface colors of branch 8.
                val buttonModifier = androidx.compose.foundation.layout.c_2.j(modifier, Dimens.buttonHeight(composer))
                val buttonShape = Shapes.button
                val buttonColors = B1_2.m((composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).surfaceVariant, composer, 0)
                // The label composable is built by J0.m_2.d from LabelContent over holder and the
                // ButtonLabel in second.
                val label = J0.m_2.d(979462504, LabelContent(6, holder as g0_2<*>, second as ButtonLabel), composer)
                // first is the click callback and is passed straight through, with no remembered
                // wrapper.
                B1_2.f(first as Function0<*>, buttonModifier, false, buttonShape, buttonColors, null, label, composer,
                    1575936, 36)
            }
            // marks the state as shown and renders the content in a centered column
            else -> {
                val composer = p2 as B0.r_2
                @Suppress("UNCHECKED_CAST")
                (holder as g0_2<Any?>).value = true
                val centerHorizontally = N0.c_2.n
                val measurePolicy = g0.x_2.a(g0.l_2.d, centerHorizontally, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // Here first supplies the column's own modifier rather than the base modifier.
                val materialized = N0.a_2.d(composer, first as N0.r_2)
                val nodeFactory = l1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                B0.b_2.A(composer, localMap, l1.j_2.e)
                val setKeyHash = l1.j_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                B0.b_2.A(composer, materialized, l1.j_2.d)
                val columnScope = g0.z_2.a
                @Suppress("UNCHECKED_CAST")
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(columnScope, composer, 6)
                // Closes the column node after its content has run.
                composer.endNode()
            }
        }
        // Every branch without an early return reaches here and yields Unit.
        return Unit
    }
}
