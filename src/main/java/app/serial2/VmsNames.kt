package app.serial2

/** The car picked in the car catalogue (app/search's SearchViewModel), under the name it uses. */
typealias QueryConfig = CarModel
