package car

/** The car model (app.serial2) under the name this package's callers use. */
typealias CarModel = app.serial2.CarModel
