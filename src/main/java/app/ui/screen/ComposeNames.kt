@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui.screen

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement */
object Arrangements {
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
}

/** androidx.compose.foundation.layout.BoxKt */
typealias BoxPolicies = app.layout.BoxPolicies

/** androidx.compose.foundation.layout.BoxKt */
typealias Boxes = app.layout.BoxPolicies

/** androidx.compose.foundation.layout.ColumnKt */
typealias ColumnPolicies = app.layout.ColumnPolicies
