/*
 * Draws an upload progress card: a column holding a header row with a title and, while an upload
 * is partly done, a cancel button, followed by a progress bar between two spacers. The variant
 * picks the state type: variant 0 reads ProfilePhotoState.progressUpload, any other variant reads
 * PublicProfileState.progress, and each uses its own cancel icon and progress-reading lambda.
 * Progress from 0.01 to 0.99 inclusive shows the cancel button and a determinate bar; any other
 * value hides the button and shows an indeterminate bar. The cancel click captures onRetry and the
 * last entry of the pagesState list. Nodes open with startReusableNode and close with endNode, so
 * the order of emits decides which children go in the row and which in the column. The file-level
 * suppression lets this code reference declarations that are not normally visible, such as
 * LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.checks.InlineChecks
import app.common.StateLambda
import app.dispatch.Composer
import app.dispatch.ComposerMarkers
import app.dispatch.MutableState
import app.dispatch.NodeUpdater
import app.download.ReplaceImageViewModel
import app.font.FontWeight
import app.gallery3.GalleryCancelIcon
import app.gallery3.PublicProfileState
import app.gallerystate.GalleryStateLambda
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.layout.Spacers
import app.node.NodeOps
import app.ranges.RangeUtils
import app.resenv.ResourceEnvironment
import app.slots.KeyHashUpdater
import app.strings.StringResources
import app.text.TextStyles
import app.text.TypographyLocals
import app.theme.CardShapes
import app.theme.Dimens
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.ModifierMaterializer
import app.ui.lambda.AppColors
import app.ui.lambda.ColorSchemeKey
import app.ui.lambda.IconButtons
import app.ui.lambda.MaterialText
import app.ui.lambda.ProgressIndicators
import shader.ColorOps

/**
 * progressState and pagesState are loosely typed and cast on every read. For variant 0 the
 * progressState value must be a ProfilePhotoState, for other variants a PublicProfileState, and
 * pagesState must hold a List of ReplaceImageViewModel; otherwise the casts throw.
 */
class ProgressRowContent(
    val progressState: MutableState<*>,
    val pagesState: MutableState<*>,
    val onRetry: Function1<*, *>,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // card is left as it was last emitted.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.instance
                    // fillWidth is reused as the header row's modifier, as the modifier of both
                    // progress bars, and as the start of the card modifier.
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val spacing = 8f
                    val paddedWidth = androidx.compose.foundation.layout.a_2.m(fillWidth, 32f, spacing)
                    val colorsLocal = ColorSchemeKey.local
                    // The card modifier is built from paddedWidth, the scheme's surfaceContainer
                    // color and CardShapes.rounded, and that result is passed on with spacing;
                    // colors are read from the composition through ColorSchemeKey.local.
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.c(
                            paddedWidth,
                            (composer.consume(colorsLocal) as AppColors).surfaceContainer,
                            CardShapes.rounded
                        ),
                        spacing
                    )
                    // Card column
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, cardModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    // Opens the card column. When inserting, a new node comes from nodeFactory;
                    // otherwise the existing node is used. It stays open until the last endNode,
                    // so every later emit, the header row included, becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // The measure policy, local map and modifier are set through NodeUpdater on
                    // every pass.
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is pushed only when inserting or when the remembered hash
                    // differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // Header row with title and cancel button
                    val rowAlignment = Alignments.centerVertically
                    // The row opens inside the column and is closed by the first endNode below, so
                    // the title, the weighted spacer and the cancel button are its children.
                    val rowPolicy = RowPolicies.create(Arrangements.start, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    val smallSpacing = 4f
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0f, smallSpacing, 1)
                    ResourceEnvironment.prepare(composer)
                    val title = StringResources.uploadProgressTitle.resolve(composer)
                    val titleColor = (composer.consume(colorsLocal) as AppColors).onSurface
                    val typography = TypographyLocals.current(composer)
                    val titleWeight = FontWeight.medium
                    // The title uses a copy of the typography's body style, with FontWeight.medium
                    // passed as the weight argument.
                    MaterialText.text(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.copy(typography.body, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211),
                        composer, 48, 0,
                        65528
                    )
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to true takes the leftover row width, which
                    // pushes the cancel button to the row's end.
                    Spacers.spacer(composer, LayoutWeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true))
                    // This group wraps the optional cancel button and has to close before the
                    // row's endNode.
                    composer.startReplaceGroup(-906424836)
                    val state = this.progressState
                    val progress = (state.value as ProfilePhotoState).progressUpload
                    val empty = ComposerMarkers.empty
                    // The range is inclusive: 0.01 and 0.5 show the button, while 0.0, 1.0 and
                    // 0.995 hide it.
                    if (0.01f <= progress && progress <= 0.99f) {
                        val pages = this.pagesState
                        // Takes the last element of pagesState. This branch needs that list to be
                        // non-empty, since an empty list gives index -1 and the get throws.
                        val lastImage =
                            (pages.value as List<*>)[(pages.value as List<*>).size - 1] as ReplaceImageViewModel
                        val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.n(modifier, smallSpacing, 0f, 2),
                            Dimens.iconButtonSize(composer)
                        )
                        composer.startReplaceGroup(-1633490746)
                        val callback = onRetry
                        // The cancel click is rebuilt when the composer reports onRetry or
                        // lastImage changed, or when the slot still holds ComposerMarkers.empty.
                        val invalid = composer.changed(callback) or composer.changedInstance(lastImage)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = CancelUploadClick(callback, lastImage, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        composer.endReplaceGroup()
                        IconButtons.iconButton(
                            clickAction, buttonModifier, false, null, null, UploadCancelIcon.content, composer, 196608, 28
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the header row; everything emitted after this goes in the card
                    // column.
                    composer.endNode()
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    // Progress is read again from state rather than reused from the header check;
                    // for the same value both checks agree, so the button and the determinate bar
                    // appear together.
                    val currentProgress = (state.value as ProfilePhotoState).progressUpload
                    if (0.01f <= currentProgress && currentProgress <= 0.99f) {
                        // The two branches use different replace-group keys, so the determinate
                        // and indeterminate bars are kept as separate groups.
                        composer.startReplaceGroup(457905125)
                        val primaryColor = (composer.consume(colorsLocal) as AppColors).primary
                        // The track color is the primary color at 0.3 alpha; the indeterminate bar
                        // below uses the same pair of colors.
                        val trackColor = ColorOps.withAlpha((composer.consume(colorsLocal) as AppColors).primary, 0.3f)
                        // The bar receives a remembered function rather than the current number,
                        // and that function is rebuilt only when the composer reports state
                        // changed.
                        composer.startReplaceGroup(5004770)
                        val stateChanged = composer.changed(state)
                        var progressReader = composer.rememberedValue()
                        if (stateChanged || progressReader === empty) {
                            progressReader = StateLambda(state, 26)
                            composer.updateRememberedValue(progressReader)
                        }
                        val readProgress = progressReader as Function0<*>
                        composer.endReplaceGroup()
                        ProgressIndicators.determinate(
                            readProgress, fillWidth, primaryColor, trackColor, 0, 0.0f, null, composer, 48
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(458248388)
                        // The indeterminate bar gets no progress reader, only the primary and
                        // track colors and fillWidth.
                        ProgressIndicators.indeterminate(
                            0.0f, 0, 6, 24,
                            (composer.consume(colorsLocal) as AppColors).primary,
                            ColorOps.withAlpha((composer.consume(colorsLocal) as AppColors).primary, 0.3f),
                            composer, fillWidth
                        )
                        composer.endReplaceGroup()
                    }
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    // Closes the card column; each startReusableNode in this branch is matched by
                    // exactly one endNode.
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The layout is the same as in variant 0; only the state type, the cancel
                    // icon, the lambda classes, the click tag and the replace-group keys differ.
                    val modifier = BaseModifier.instance
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val spacing = 8f
                    val paddedWidth = androidx.compose.foundation.layout.a_2.m(fillWidth, 32f, spacing)
                    val colorsLocal = ColorSchemeKey.local
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.c(
                            paddedWidth,
                            (composer.consume(colorsLocal) as AppColors).surfaceContainer,
                            CardShapes.rounded
                        ),
                        spacing
                    )
                    // Card column
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, cardModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // Header row with title and cancel button
                    val rowAlignment = Alignments.centerVertically
                    val rowPolicy = RowPolicies.create(Arrangements.start, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    val smallSpacing = 4f
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0f, smallSpacing, 1)
                    ResourceEnvironment.prepare(composer)
                    val title = StringResources.uploadProgressTitle.resolve(composer)
                    val titleColor = (composer.consume(colorsLocal) as AppColors).onSurface
                    val typography = TypographyLocals.current(composer)
                    val titleWeight = FontWeight.medium
                    MaterialText.text(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.copy(typography.body, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211),
                        composer, 48, 0,
                        65528
                    )
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    Spacers.spacer(composer, LayoutWeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true))
                    composer.startReplaceGroup(2028343877)
                    val state = this.progressState
                    // Reads PublicProfileState.progress instead of progressUpload, with the same
                    // inclusive 0.01 to 0.99 range.
                    val progress = (state.value as PublicProfileState).progress
                    val empty = ComposerMarkers.empty
                    if (0.01f <= progress && progress <= 0.99f) {
                        val pages = this.pagesState
                        val lastImage =
                            (pages.value as List<*>)[(pages.value as List<*>).size - 1] as ReplaceImageViewModel
                        val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.n(modifier, smallSpacing, 0f, 2),
                            Dimens.iconButtonSize(composer)
                        )
                        composer.startReplaceGroup(-1633490746)
                        val callback = onRetry
                        val invalid = composer.changed(callback) or composer.changedInstance(lastImage)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // The cancel click passes 2 where variant 0 passes 0, and the button
                            // shows GalleryCancelIcon.
                            onClick = CancelUploadClick(callback, lastImage, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        composer.endReplaceGroup()
                        IconButtons.iconButton(
                            clickAction, buttonModifier, false, null, null, GalleryCancelIcon.content, composer, 196608, 28
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the header row before the spacer and the progress bar are added to
                    // the column.
                    composer.endNode()
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    val currentProgress = (state.value as PublicProfileState).progress
                    if (0.01f <= currentProgress && currentProgress <= 0.99f) {
                        composer.startReplaceGroup(197144957)
                        val primaryColor = (composer.consume(colorsLocal) as AppColors).primary
                        val trackColor = ColorOps.withAlpha((composer.consume(colorsLocal) as AppColors).primary, 0.3f)
                        composer.startReplaceGroup(5004770)
                        val stateChanged = composer.changed(state)
                        var progressReader = composer.rememberedValue()
                        if (stateChanged || progressReader === empty) {
                            // GalleryStateLambda over the same state takes the place of
                            // StateLambda and is rebuilt only when state changes.
                            progressReader = GalleryStateLambda(state, 8)
                            composer.updateRememberedValue(progressReader)
                        }
                        val readProgress = progressReader as Function0<*>
                        composer.endReplaceGroup()
                        ProgressIndicators.determinate(
                            readProgress, fillWidth, primaryColor, trackColor, 0, 0.0f, null, composer, 48
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(197488220)
                        ProgressIndicators.indeterminate(
                            0.0f, 0, 6, 24,
                            (composer.consume(colorsLocal) as AppColors).primary,
                            ColorOps.withAlpha((composer.consume(colorsLocal) as AppColors).primary, 0.3f),
                            composer, fillWidth
                        )
                        composer.endReplaceGroup()
                    }
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    // Closes the card column opened at the start of this branch.
                    composer.endNode()
                }
            }
        }
    }
}
