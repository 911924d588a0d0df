package actions

/**
 * The tips sheet's button (TipsSheetContent): ProgressActions' kind 6, which its six-argument
 * constructor builds: before the last page it scrolls to the next one; on the last page it stores
 * that the tips were shown once more, hides the sheet and dismisses it.
 */
typealias SaveTipsAction = app.accounts.ui.ProgressActions
