package app.permissions

/** What a permission request composable reports: not yet answered, granted, or a rationale due. */
enum class PermissionResult {
    UNDETERMINED,
    GRANTED,
    RATIONALE,
}
