package util.fold

typealias ContentNodeElement = androidx.compose.ui.node.ModifierNodeElement<*>
