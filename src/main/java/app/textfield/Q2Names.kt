package app.textfield

// A running mutation: its priority and the job that cancels it (TextFieldScope holds the two).
typealias Mutator = TextFieldScope

val Mutator.priority: androidx.compose.foundation.MutatePriority get() = content
val Mutator.job: kotlinx.coroutines.Job get() = owner
