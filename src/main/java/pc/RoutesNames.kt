package pc

/** The navigator as the scenes name it. */
typealias y_2 = app.navigation2.NavController

/** A back-stack entry as the scenes name it. */
typealias e_2 = app.navigation2.SceneItem
