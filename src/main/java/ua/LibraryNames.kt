package ua

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.observer.ResponseObserverConfig

/** The Ktor client's response observer settings under their obfuscated name. */
typealias d_2 = io.ktor.client.plugins.observer.ResponseObserverConfig

/** The Ktor client's response observer plugin under its obfuscated holder name. */
object i_2 {
    @JvmField
    val a: ClientPlugin<ResponseObserverConfig> = io.ktor.client.plugins.observer.ResponseObserver
}
