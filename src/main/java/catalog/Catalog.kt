package catalog

/** The store's wiring (ContentState's lookup 13): its presenter holds the store repository. */
typealias Catalog = app.upload.coroutines.ScreenWiring
