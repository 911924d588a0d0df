package app.ui.screen

/** The screens' name for the width-bucket picker in app.slider (pickIndicatorByWidth). */
typealias WindowSizes = app.slider.SliderComposables
