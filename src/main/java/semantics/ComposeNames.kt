package semantics

typealias Role = androidx.compose.ui.semantics.Role
