package app.cache

/**
 * The cache single (DefinitionFactory 24) that the catalogue SettingsController is handed; no
 * file calls a member of it.
 */
class CacheManager
