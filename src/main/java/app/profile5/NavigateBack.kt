package app.profile5

/**
 * Event asking the screen to leave the profile, sent after a like or dislike went through.
 */
data object NavigateBack : ThresholdOutcome()
