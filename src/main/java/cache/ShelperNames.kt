package cache

/**
 * The debounced write putCached submits: it persists the key's value through the helper's store
 * and drops the key's pending entry (SettingsPersistAction, same constructor).
 */
typealias PendingWrite = app.ads.settings.SettingsPersistAction
