package d1

typealias b_2 = androidx.compose.ui.input.key.KeyEvent
