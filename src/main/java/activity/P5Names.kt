package activity

// The activity-list DTOs (app.activity) under the names api.RemoteApi uses.
typealias ActivityListDto = app.activity.ActivityListDto
typealias BlockListDto = app.activity.BlockListDto
typealias PinCurrentDto = app.activity.PinCurrentDto
typealias PinListDto = app.activity.PinListDto
