package app.serialization2

import kotlinx.serialization.SerializationException

/**
 * An exception that indicates that a class property which did not have the default value is missing in the input data.
 */
public class MissingFieldException : SerializationException {
    /**
     * Contains names of all missing properties.
     */
    public val missingFields: List<String>

    /**
     * cause is typed MissingFieldException, so only another missing-field failure can be chained
     * here.
     */
    public constructor(missingFields: List<String>, message: String, cause: MissingFieldException?) : super(message, cause) {
        this.missingFields = missingFields
    }

    /**
     * Single-field form: wraps the name in a one-element list and chains no cause.
     */
    public constructor(missingField: String, serialName: String) : this(
        listOf(missingField),
        "Field '$missingField' is required for type with serial name '$serialName', but it was missing",
        null
    )
}
