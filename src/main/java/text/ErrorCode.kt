package text

/**
 * A label or message in English and Persian (Iran), with a numeric code (0 for plain labels).
 * Two labels are equal when all three parts are.
 */
data class ErrorCode(
    @JvmField val en: String,
    @JvmField val faIr: String,
    @JvmField val code: Int,
)
