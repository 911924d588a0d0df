package J7

import android.util.Log
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.InvalidRegistrarException
import com.google.firebase.inject.Provider
import java.lang.reflect.InvocationTargetException

/**
 * Firebase's lazy component registrar (ComponentDiscovery.discoverLazy): instantiates the registrar
 * class named [name] when first asked. A class that is not found gives null.
 */
class b_2(private val name: String, private val kind: Int) : Provider<ComponentRegistrar?> {
    override fun get(): ComponentRegistrar? {
        try {
            val loadedClass = Class.forName(name)
            if (!ComponentRegistrar::class.java.isAssignableFrom(loadedClass)) {
                throw InvalidRegistrarException(
                    String.format("Class %s is not an instance of %s", name, "com.google.firebase.components.ComponentRegistrar"))
            }
            return loadedClass.getDeclaredConstructor().newInstance() as ComponentRegistrar
        } catch (e: ClassNotFoundException) {
            Log.w("ComponentDiscovery", String.format("Class %s is not an found.", name))
            return null
        } catch (e: IllegalAccessException) {
            throw InvalidRegistrarException(String.format("Could not instantiate %s.", name), e)
        } catch (e: InstantiationException) {
            throw InvalidRegistrarException(String.format("Could not instantiate %s.", name), e)
        } catch (e: NoSuchMethodException) {
            throw InvalidRegistrarException(String.format("Could not instantiate %s", name), e)
        } catch (e: InvocationTargetException) {
            throw InvalidRegistrarException(String.format("Could not instantiate %s", name), e)
        }
    }
}
