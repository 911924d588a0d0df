package app.device

/** The failure entry of the active network's VPN check when the network state may not be read. */
object NetworkErrors {
    object NO_PERMISSION : StringEntry()
}

/** The failure entry of the all-networks VPN check when the network state may not be read. */
object FallbackEntry {
    object FALLBACK : StringEntry()
}
