package action

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Ends the current replace group, or with [closesNode] the layout node the body opened with startNode. */
fun Composer.endReplaceGroup(closesNode: Boolean) {
    if (closesNode) endNode() else endReplaceGroup()
}

/** BoxScope's Modifier.align, called on the scope. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
