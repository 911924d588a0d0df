package app.access

/**
 * Where a runtime permission stands: not asked yet, granted, refused, or refused once so that a
 * rationale should be shown before asking again.
 */
enum class PermissionStatus {
    UNDETERMINED,
    GRANTED,
    DENIED,
    SHOW_RATIONAL,
}
