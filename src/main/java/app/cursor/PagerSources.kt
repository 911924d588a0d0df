package app.cursor

/** The sticker list's store (kind 1): its next-page key is the store's version flow. */
typealias PageCursor = app.sync3.ConfigSync
