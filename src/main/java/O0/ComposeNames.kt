package O0

typealias d_2 = androidx.compose.ui.autofill.ContentDataType
typealias m_2 = androidx.compose.ui.autofill.ContentType
