package permission

/** The permission status (app.access) under the name this package's callers use. */
typealias PermissionStatus = app.access.PermissionStatus

/** The permission request result (app.permissions) under the name this package's callers use. */
typealias PermissionResult = app.permissions.PermissionResult
