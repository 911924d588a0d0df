package picker

typealias PickRequest = androidx.activity.result.PickVisualMediaRequest
