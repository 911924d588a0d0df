@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package foundation

import androidx.compose.foundation.layout.Arrangement

typealias SheetScope = androidx.compose.foundation.layout.ColumnScope

typealias BoxPolicies = app.layout.BoxPolicies

typealias Spacers = app.layout.Spacers

/** androidx.compose.foundation.layout.Arrangement */
object Spacings {
}
