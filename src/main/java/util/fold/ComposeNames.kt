package util.fold

typealias BaseModifierNode = androidx.compose.ui.Modifier.Node
typealias ContentElement = androidx.compose.ui.Modifier.Element
