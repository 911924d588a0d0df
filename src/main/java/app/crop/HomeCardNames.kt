package app.crop

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import app.ads.settings.AdSettingsRepository
import app.hint.HintAnchor
import app.profile3.PublicProfileModel

// The home card's page (HomeContentLambda) under the names it calls the crop package's classes by:
// CropContent, its Java twin, hands it the same fields in the same order.

typealias ImageClickAction = CropResultAction
typealias OverlayContent = CropOverlay
typealias PendingIconAction = CropDoneAction
typealias ButtonAction = CropAutoAction
typealias BottomAction = CropEventAction

/** The card's details (ProfileDetailsContent) as the content lambda the card's controls column holds. */
@Suppress("UNCHECKED_CAST")
class HeaderContent(
    private val profile: PublicProfileModel,
    private val dark: Boolean,
    private val homeState: MutableState<Any?>,
    private val settings: AdSettingsRepository,
    private val anchors: androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = B0.composeWith(composer) {
        ProfileDetailsContent(profile, dark, homeState as MutableState<Float?>, settings, anchors as HintAnchor)
    }
}

/** The card's fixed contents: the photo (AvatarImageContent "homeImg") and the two buttons' icons. */
object HomeContentSingletons {
    @JvmField
    val imagePlaceholder = CropIconLambdas.cropLambda

    @JvmField
    val firstButtonContent = CropIconLambdas.ratioLambda

    @JvmField
    val secondButtonContent = CropIconLambdas.rotateLambda
}

/**
 * The card's frame width in dp and its shapes (the theme's); the card's own is Material 3's card shape
 * (12 dp corners): a 20 % corner of a whole card clipped away the filter icon in its top-end corner.
 */
val app.ui.theme.Dimens.frameWidth: Float get() = 1f
val app.ui.theme.Dimens.roundedShape get() = app.theme.Shapes.rounded
val app.ui.theme.Dimens.buttonShape get() = app.theme.Shapes.iconButton
val app.ui.theme.Dimens.cardShape get() = androidx.compose.material3.ShapeDefaults.Medium

/** The card's photo (the profile's primary photo) and its medium url. */
val PublicProfileModel.photo get() = primaryFile
internal val app.file.FileModel.url get() = imgUrlMedium

/** The card's instant-message status (a pending one shows the instant-chat icon). */
val PublicProfileModel.status get() = instantMessageStatus

/** Typography.i: R8's name for the ninth style field, titleSmall. */
internal val androidx.compose.material3.Typography.i get() = titleSmall

/**
 * BoxWithConstraints' scope as the card reads it: its constraints (b) and its density (a), of
 * which it converts only the bounded max sizes (the density is their ratio in px per dp).
 */
val androidx.compose.foundation.layout.BoxScope.b get() = (this as androidx.compose.foundation.layout.BoxWithConstraintsScope).constraints
val androidx.compose.foundation.layout.BoxScope.a: androidx.compose.ui.unit.Density
    get() = (this as androidx.compose.foundation.layout.BoxWithConstraintsScope).let {
        androidx.compose.ui.unit.Density(if (it.constraints.hasBoundedWidth && it.maxWidth.value > 0f) it.constraints.maxWidth / it.maxWidth.value else 1f)
    }

/** Density.toDp of a px size, as a plain float. */
fun androidx.compose.ui.unit.Density.f0(px: Int): Float = px.toDp().value

/**
 * The like (1) or dislike (0) stamp over the card while its button's overlay is shown, the card's
 * [maxWidth] by [maxHeight] dp.
 */
class SizedOverlayContent(private val kind: Int, private val maxWidth: Float, private val maxHeight: Float) :
    (androidx.compose.animation.AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: Composer, changed: Int) = B0.composeWith(composer) {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.sizeIn(maxWidth = maxWidth.dp, maxHeight = maxHeight.dp).fillMaxSize(),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            androidx.compose.material3.Icon(
                if (kind == 0) Icons.Filled.Close else Icons.Filled.Favorite,
                contentDescription = if (kind == 0) "dislike" else "like",
                tint = androidx.compose.material3.MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) in its compiled form. */
fun g0.f_2.a(
    modifier: androidx.compose.ui.Modifier, contentAlignment: androidx.compose.ui.Alignment?, propagateMinConstraints: Boolean,
    content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = B0.composeWith(composer) {
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier, contentAlignment ?: androidx.compose.ui.Alignment.TopStart, propagateMinConstraints,
    ) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}

/** The home content's exit (CropContent): slideOutVertically with its defaults. */
object HomeCardTransitions {
    @JvmField
    val exit: androidx.compose.animation.ExitTransition = androidx.compose.animation.slideOutVertically()
}
