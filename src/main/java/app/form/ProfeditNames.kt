package app.form

/** The gender option (app.profile3.Gender) under the name the base-profile save passes it by. */
typealias TextValue = app.profile3.Gender
