package h6

/**
 * Firebase's component discovery by manifest metadata (ComponentDiscovery's metadata name
 * retriever): a = the discovery service class whose metadata names the registrars.
 */
class c_2(discoveryService: Class<*>) {
    @JvmField
    val a: Any? = discoveryService
}
