package app.launch

typealias ResultLauncher<T1> = androidx.activity.result.ActivityResultLauncher<T1>
