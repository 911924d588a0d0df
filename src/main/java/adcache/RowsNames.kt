package adcache

/** A row's banner size: the 320 tile. */
typealias AdCache = app.layout.Size320Tile
