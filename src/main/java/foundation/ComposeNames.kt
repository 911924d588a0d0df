@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package foundation


typealias SheetScope = androidx.compose.foundation.layout.ColumnScope

typealias BoxPolicies = app.layout.BoxPolicies

typealias Spacers = app.layout.Spacers

/** androidx.compose.foundation.layout.Arrangement */
object Spacings {
}
