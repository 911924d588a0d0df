package controller

/** The home card's instant-chat dialog host (CropContent's ChatFeatureState). */
typealias ItemController = app.balance.ChatFeatureState
