package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.ui.common.AppUiHelpers
import app.ui.lambda.ComposeTextField
import app.ui.modifier.Alignments
import shader.ColorOps

// The names WalletLambda (the reward page's messages, daily rewards and coins card) reads.

/** The result messages' colour: the text colour the theme gives (unspecified), packed. */
val ColorOps.defaultColor: Long get() = ColorOps.UNSPECIFIED

/** The result messages' style: the typography's body text. */
val Typography.messageStyle: TextStyle get() = bodyMedium

val FontWeight.Companion.messageWeight: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.labelWeight: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.countWeight: FontWeight get() = FontWeight.Bold

/** The coins card's colours: its background, its label and the count. */
val ColorScheme.cardBackground: Color get() = surfaceVariant
val ColorScheme.labelText: Color get() = onSurfaceVariant
val ColorScheme.accent: Color get() = primary

/** The coins card's places: the avatar at the start, the label in the middle, the coins at the end; the referral message centred. */
val Alignments.iconAlignment: Alignment get() = Alignment.CenterStart
val Alignments.labelAlignment: Alignment get() = Alignment.Center
val Alignments.coinsAlignment: Alignment get() = Alignment.CenterEnd
val Alignments.referralAlignment: Alignment.Horizontal get() = Alignment.CenterHorizontally

/** The profile the coins card shows: its public profile (the avatar, its first photo) and its balance. */
val ProfileModel.user: PublicProfileModel get() = publicProfile
val PublicProfileModel.avatar: app.file.FileModel? get() = files.firstOrNull()
val ProfileModel.coins: Double get() = balance

/** A size in dp ([value] as given) and a text size ([step] 4 is 16sp), in compiled form. */
fun AppUiHelpers.dimen(value: Int, composer: Composer): Float = value.toFloat()
fun AppUiHelpers.textSize(step: Int, composer: Composer): TextUnit = (step * 4).sp

/** Modifier.align of a Box's and a Column's scope, called on the scope in compiled form. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

/** A Box with no content on [modifier] (the coins card's background), in compiled form. */
fun app.layout.BoxPolicies.emptyBox(composer: Composer, modifier: Modifier) = B0.composeWith(composer) { Spacer(modifier) }

/** fillMaxSize on [modifier] (compiled SizeKt). */
fun androidx.compose.foundation.layout.c_2.c(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** The builder's text (AnnotatedString.Builder.toAnnotatedString). */
fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

/** Text of an AnnotatedString in compiled form: its modifier, alignment and style; bit 1 of [defaults] leaves the modifier out. */
fun ComposeTextField.styledText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, *>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = B0.composeWith(composer) {
    Text(text, if (defaults and 0x2 != 0) Modifier else modifier ?: Modifier, textAlign = textAlign ?: TextAlign.Unspecified, style = style ?: TextStyle.Default)
}

/** Image of [painter] in compiled form; bit 5 of [defaults] leaves the alpha at 1. */
fun app.proxy.ComposeUtils.image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = B0.composeWith(composer) {
    Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale, if (defaults and 0x20 != 0) 1f else alpha, colorFilter)
}
