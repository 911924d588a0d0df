package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import app.links.LinkType

private val linkPattern = Regex("""(https?://\S+|www\.\S+)|([\w.+-]+@[\w-]+\.[\w.]+)|(\+?\d[\d -]{6,}\d)""")

/** Text whose web addresses, mail addresses and phone numbers are links handed to onLinkClick. */
@Composable
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    linkStyle: TextStyle,
    onLinkClick: (String, LinkType) -> Unit
) {
    val annotated = remember(text, linkStyle, onLinkClick) {
        buildAnnotatedString {
            var last = 0
            for (match in linkPattern.findAll(text)) {
                append(text.substring(last, match.range.first))
                val type = when {
                    match.groups[1] != null -> LinkType.HYPERLINK
                    match.groups[2] != null -> LinkType.MAIL
                    else -> LinkType.TEL
                }
                val link = LinkAnnotation.Clickable(match.value, TextLinkStyles(linkStyle.toSpanStyle())) {
                    onLinkClick(match.value, type)
                }
                withLink(link) { append(match.value) }
                last = match.range.last + 1
            }
            append(text.substring(last))
        }
    }
    Text(text = annotated, modifier = modifier, style = style)
}
