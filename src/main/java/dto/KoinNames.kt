package dto

/** The remote app settings answer under the name RemoteSettingsSource uses. */
typealias RemoteSettingsDto = app.remote.settings.RemoteSettingsDto
