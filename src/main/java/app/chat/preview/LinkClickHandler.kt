/*
 * Click callback for link text that opens only HYPERLINK links via SystemIntents.openUrl and
 * ignores other types.
 */
package app.chat.preview

import app.actions.SystemIntents
import app.animation3.LinkType

class LinkClickHandler(
    private val navigator: SystemIntents
) : (String, LinkType) -> Unit {
    override fun invoke(link: String, type: LinkType) {
        if(type == LinkType.HYPERLINK) {
            navigator.openUrl(link)
        }
    }
}
