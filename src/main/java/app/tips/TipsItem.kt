/*
 * Holds one tip: two images plus its title and subtitle text.
 */
package app.tips

import images.IconRes

data class TipsItem(
    val currentPhoto: IconRes,
    val wrongPhoto: IconRes,
    val title: String,
    val subtitle: String
)
