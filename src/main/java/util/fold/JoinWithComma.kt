/*
 * Fold step joining element strings with commas, with no leading separator.
 */
package util.fold

internal object JoinWithComma : (String, ContentElement) -> String {
    override fun invoke(acc: String, element: ContentElement): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
