package items

/** A row's banner size: the 320 tile the activity rows' banners are made with. */
typealias ItemConfig = app.layout.Size320Tile
