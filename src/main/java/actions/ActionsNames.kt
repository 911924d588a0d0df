package actions

// The photo upload's spinner callback captures a plain runnable under this name.
typealias SpinnerAction = Runnable
