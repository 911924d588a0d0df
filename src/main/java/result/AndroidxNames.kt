package result

typealias PickerLauncher<T1> = androidx.activity.result.ActivityResultLauncher<T1>
