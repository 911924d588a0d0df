/*
 * Predicate that is true for any element other than ContentNodeElement.
 */
package util.fold

internal object IsNotQueryChange : (ContentElement) -> Boolean {

    override fun invoke(element: ContentElement): Boolean = element !is ContentNodeElement
}
