package app.country

import kotlinx.serialization.KSerializer

/** The generated serializer of [CountryModel] under the name its callers use. */
object CountryModelSerializer : KSerializer<CountryModel> by CountryModel.serializer()
