package app.text2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composable
import app.appearance.LargeWindowSize
import app.validation.ErrorCode
import app.window.WindowSize
import java.util.Locale
import org.jetbrains.compose.resources.StringResource

/**
 * Compose's Android paragraph (androidx.compose.ui.text.AndroidParagraph, internal to ui-text) as
 * the public Paragraph API builds it.
 */
typealias AndroidParagraph = Paragraph

/** The paragraph's measured text, through ui-text's public ParagraphIntrinsics factory. */
fun AndroidParagraphIntrinsics(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density,
): ParagraphIntrinsics = ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontFamilyResolver)

/** The paragraph laid out from [intrinsics] within [constraints]. */
fun AndroidParagraph(
    intrinsics: ParagraphIntrinsics,
    maxLines: Int,
    overflow: TextOverflow,
    constraints: Constraints,
): AndroidParagraph = Paragraph(intrinsics, constraints, maxLines, overflow)

/** Which window sizes keep Material's type sizes: all but the large one (600 dp and up), as WidthSpec splits them. */
object TypographyScale {
    @JvmStatic
    fun keepsDefaultSize(windowSize: WindowSize): Boolean = windowSize !is LargeWindowSize
}

/** The label in the language of the default locale (Persian for "fa", English otherwise). */
fun ErrorCode.asString(): String = if (Locale.getDefault().language == "fa") faIr else en

@Composable
fun StringResource.resolve(): String = org.jetbrains.compose.resources.stringResource(this)

// R8's names of the weights the app's three font files are registered with (as AppTheme pairs them).
val FontWeight.Companion.b: FontWeight get() = Normal
val FontWeight.Companion.c: FontWeight get() = Medium
val FontWeight.Companion.e: FontWeight get() = Bold
