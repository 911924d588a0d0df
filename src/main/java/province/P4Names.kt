package province

/** The province model (app.province) under the name this package's callers use. */
typealias ProvinceModel = app.province.ProvinceModel
