package app.location

/** Maps the columns of a country row to a [CountryEntity]. */
class CountryEntityFactory : (String, String, String, String?, String) -> CountryEntity {
    /**
     * Arguments pass through in declared order, so swapping two String columns still compiles.
     */
    override fun invoke(
        id_: String,
        name: String,
        native: String,
        emoji: String?,
        flagFilename: String,
    ): CountryEntity {
        return CountryEntity(id_, name, native, emoji, flagFilename)
    }
}
