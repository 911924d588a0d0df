package app.choice

/** A three-way dialog answer, as ListContentBuilder's kinds 7 and 12 read it by ordinal. */
enum class Choice { FIRST, SECOND, DISMISSED }
