package app.permission

/** Where a runtime permission stands (app.access.PermissionStatus). */
typealias PermissionState = app.access.PermissionStatus
