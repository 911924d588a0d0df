/*
 * Event carrying new province search text; onEvent stores it in provinceQuery.
 */
package app.location2

import androidx.compose.ui.text.input.TextFieldValue

internal data class ProvinceQueryChange(val value: TextFieldValue) : LocationEvent()
