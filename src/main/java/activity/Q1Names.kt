package activity

/** The activity-list DTOs that api.RemoteApi names in this package are declared in app.activity. */
typealias ActivityListDto = app.activity.ActivityListDto
typealias BlockListDto = app.activity.BlockListDto
typealias PinCurrentDto = app.activity.PinCurrentDto
typealias PinListDto = app.activity.PinListDto
