package result

typealias PickerLauncher = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest>
