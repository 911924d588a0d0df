package strings

import org.jetbrains.compose.resources.StringResource

/** An error view's content: its [message]; bit n of [defaults] leaves parameter n ([title], [image]) unset. */
class ErrorContent(val message: StringResource, title: StringResource?, image: Any?, defaults: Int) {
    val title: StringResource? = if (defaults and 2 != 0) null else title
    val image: Any? = if (defaults and 4 != 0) null else image
}
