/*
 * Supplies DI parameters for view model creation. The given lambda is invoked once at construction
 * and its values are copied, with a null lambda or null result giving an empty list. A request for
 * SavedStateHandle is answered from the creation extras instead of the list.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle as X_2
import androidx.lifecycle.a0_2
import di.parameter.InstanceContext
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelScopeList(
    params: (() -> InstanceContext?)?,
    private val viewModelCreationExtras: MutableCreationExtras
) : InstanceContext(params?.invoke()?.values?.toMutableList() ?: ArrayList()) {

    override fun <F> elementAt(index: Int, clazz: KClass<*>): F {
        // Any other class falls through to the stored list.
        if (clazz == X_2::class) {
            @Suppress("UNCHECKED_CAST")
            return a0_2.c(viewModelCreationExtras) as F
        }
        return super.elementAt(index, clazz)
    }

    override fun <F> getOrNull(clazz: KClass<*>): F? {
        if (clazz == X_2::class) {
            @Suppress("UNCHECKED_CAST")
            return a0_2.c(viewModelCreationExtras) as F
        }
        return super.getOrNull(clazz)
    }

}
