package style

typealias TextAlign = androidx.compose.ui.text.style.TextAlign
typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
