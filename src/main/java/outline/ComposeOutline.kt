package outline

import androidx.compose.runtime.Composer

/** Composer call sequences that R8 outlined into one holder. */
object ComposeOutline {
    /**
     * Ends the caller's group (a node's when [isNode]), starts the replace group [key] and tells
     * whether [value] changed since the last composition.
     */
    @JvmStatic
    fun endRestartChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
