package app.location2

import androidx.compose.ui.text.input.TextFieldValue

/** Saves the picked country, province and city (PUT /v1/users/profile/public). */
internal data object SubmitSearch : LocationEvent()

/** The country list's search text changed; the whole field state travels with it. */
internal data class CountryQueryChange(val value: TextFieldValue) : LocationEvent()

/** The city list's search text changed; the whole field state travels with it. */
internal data class CityQueryChange(val value: TextFieldValue) : LocationEvent()

/** Told to the location screen through LocationSearchViewModel.effects once the choice is saved. */
internal data object SearchCompleted
