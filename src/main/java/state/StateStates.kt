package state

/** The outcome of the last why-here submit, as StateViewModel.sessionState holds it. */
typealias AppSessionData = app.result.Result

/** StateViewModel.statusState: Idle from the start. */
sealed class QuizGenerationStatus

/** Nothing is being submitted. */
data object Idle : QuizGenerationStatus()
