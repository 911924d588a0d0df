package app.accounts.ui

import B0.composeWith
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import activity.state.ActivityState
import ads.AdBannerView
import ads.BannerState
import app.model.ActivityListDataModel
import app.ui.common.ItemDivider
import app.ui.theme.Dimens
import app.ui.util.UiUtils

// The activity rows' (InboxItemContent's) reads under the names they give them.

/** A row's tap: the ads count it, then its user's id goes to the callback (LoadAndReport's kinds 1-4). */
typealias InboxClick = LoadAndReport

/** A row's undo: its coins asked on the coin sheet first (ProgressActions' kinds 0, 2 and 4). */
typealias UndoClick = ProgressActions

/** The row's measured size into its width and height states (onSizeChanged). */
class SizeCallback(private val width: MutableState<*>, private val height: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? {
        val measured = size as IntSize
        (width as MutableState<Int>).value = measured.width
        (height as MutableState<Int>).value = measured.height
        return Unit
    }
}

/** The banner every so many rows (the ads' periodic banner). */
fun AdBannerView.renderItem(modifier: Modifier, state: BannerState, index: Int, composer: Composer, changed: Int) =
    showPeriodicBanner(modifier, state, index, composer, changed)

/** The calendar flag of the dates: Hejri while the app is in Persian. */
val ActivityState.formatOption get() = isHejri

/** A row's photos, name and badge. */
val ActivityListDataModel.avatars get() = files
val ActivityListDataModel.title get() = viewName
val ActivityListDataModel.isVerified get() = verified

/** The rows' text colour. */
val ColorScheme.contentColor: Color get() = onSurface

/** The rows' text style. */
val Typography.bodyStyle: TextStyle get() = bodyMedium

/** The verified badge's and the undo button's sizes. */
fun Dimens.badgeSize(composer: Composer): Float = getIconSize(composer)
fun Dimens.actionSize(composer: Composer): Float = getControlSize(composer)

/** The line under a row (ItemDivider) in compiled form. */
fun UiUtils.divider(modifier: Modifier, thickness: Float, composer: Composer, changed: Int, default: Int) =
    composeWith(composer) { ItemDivider(modifier) }

/** clickable(onClick) for a compiled click action (a Function0 whose result is dropped). */
fun androidx.compose.foundation.a_2.g(modifier: Modifier, enabled: Boolean, role: androidx.compose.ui.semantics.Role?, onClick: () -> Any?, mask: Int): Modifier =
    androidx.compose.foundation.a_2.g(modifier, enabled, role, { onClick(); Unit }, mask)

// The blocked users' and message requests' rows' (ListItemContent's) reads.

/** A blocked user's row tap: the ads count it, the user's id goes to the callback (LoadAndReport kind 0). */
typealias ItemClickAction = LoadAndReport

/** A state the rows read their settings from, whatever its value's type. */
typealias StateOfAny = androidx.compose.runtime.State<*>

/** The banner every so many rows (the ads' periodic banner). */
fun AdBannerView.render(modifier: Modifier, state: BannerState, index: Int, composer: Composer, changed: Int) =
    showPeriodicBanner(modifier, state, index, composer, changed)

/** A blocked user's photos and name. */
val app.model.BlockListDataModel.avatarParts get() = files
val app.model.BlockListDataModel.name get() = viewName

/** The request rows' calendar flag: the chat list's. */
val app.chat2.ChatState.dateStyle get() = isHejri

/** The object itself, as the rows reach the dimensions. */
val Dimens.instance: Dimens get() = this

/** The verified badge's and the row buttons' sizes. */
fun Dimens.iconSize(composer: Composer): Float = getIconSize(composer)
fun Dimens.buttonSize(composer: Composer): Float = getControlSize(composer)

/** Color.Unspecified, as the rows name it. */
val Color.Companion.unspecified: Color get() = Color.Unspecified

/** ColorFilter.tint(color, blendMode) with the blend mode by its number (5 is SrcIn). */
fun TintFilter(color: Color, blendMode: Int): androidx.compose.ui.graphics.BlendModeColorFilter =
    androidx.compose.ui.graphics.BlendModeColorFilter(color, androidx.compose.ui.graphics.BlendMode.SrcIn.takeIf { blendMode == 5 } ?: throw IllegalArgumentException("No blend mode $blendMode"))
