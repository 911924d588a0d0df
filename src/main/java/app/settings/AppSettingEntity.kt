package app.settings

/**
 * The single AppSettingEntity row. Like AdSettingEntity, the id defaults to 1. The two flags are
 * stored as Long values.
 */
data class AppSettingEntity(
    val id: Long = 1,

    val logoId: Long,
    val integrityCheck: Long,
    val fingerprintRequired: Long
)
