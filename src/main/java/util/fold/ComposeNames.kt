package util.fold

typealias BaseModifierNode = androidx.compose.ui.Modifier.Node
