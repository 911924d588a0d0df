package result

typealias PickerLauncher = androidx.activity.result.ActivityResultLauncher<*>
