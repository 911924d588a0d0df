/*
 * Supplies new PluginState objects; FACTORY is one shared instance.
 */
package ktor.plugin

class ObjectFactory : () -> PluginState {

    companion object {
        val FACTORY = ObjectFactory()
    }

    override fun invoke() = PluginState().apply { settings = PluginSettings(2, null) }
}
