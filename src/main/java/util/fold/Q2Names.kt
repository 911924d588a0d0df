package util.fold

typealias ContentNodeElement = androidx.compose.ui.node.ModifierNodeElement<*>
typealias ContentModifier = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier
