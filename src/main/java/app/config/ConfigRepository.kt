package app.config

/** The remote app settings as the invite screen reads them (DatabaseHolder keeps the last stored). */
typealias ConfigRepository = app.chat.DatabaseHolder
