package actions

// The photo upload's spinner callback captures a plain runnable under this name.
typealias SpinnerAction = Runnable

/** The home pager's last page is reached with nothing open: sent before its slide-in (app.crop.CropAutoAction). */
object QueryConfig
