package app.reward

/** The coin history's view model under the name the transaction card gives it. */
typealias TransactionsViewModel = app.calendar.ui.CoinsViewModel
