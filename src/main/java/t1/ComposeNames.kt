package t1

typealias g_2 = androidx.compose.ui.semantics.Role

/** androidx.compose.ui.semantics.SemanticsProperties */
object p_2 {
    @JvmField val a = androidx.compose.ui.semantics.SemanticsProperties.ContentDescription
    @JvmField val i = androidx.compose.ui.semantics.SemanticsProperties.Disabled
    @JvmField val k = androidx.compose.ui.semantics.SemanticsProperties.Focused
    @JvmField val p = androidx.compose.ui.semantics.SemanticsProperties.ContentType
    @JvmField val q = androidx.compose.ui.semantics.SemanticsProperties.ContentDataType
    @JvmField val t = androidx.compose.ui.semantics.SemanticsProperties.HorizontalScrollAxisRange
    @JvmField val w = androidx.compose.ui.semantics.SemanticsProperties.Role
    @JvmField val z = androidx.compose.ui.semantics.SemanticsProperties.Text
    @JvmField val D = androidx.compose.ui.semantics.SemanticsProperties.EditableText
    @JvmField val G = androidx.compose.ui.semantics.SemanticsProperties.Selected
    @JvmField val H = androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
    @JvmField val I = androidx.compose.ui.semantics.SemanticsProperties.Password
    @JvmField val M = androidx.compose.ui.semantics.SemanticsProperties.MaxTextLength
}
