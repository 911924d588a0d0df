package app.wallet

/** The graph's name for the wallet screen the click handlers open as app.route.WalletScreen. */
typealias WalletRoute = app.route.WalletScreen
