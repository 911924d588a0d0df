package fileupload

/** The pet picker's events (SetValueEvent, Submit) under the name ActionHandler casts them to. */
typealias FileUploadEvent = state.StateEvent
