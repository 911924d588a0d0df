package app.route

/**
 * Wallet screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object WalletScreen : Route("https://links.example/wallet") {
    override fun toString(): String = "WalletScreen"
}
