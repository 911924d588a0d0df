package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as i0_2

/**
 * Factory that creates [ViewModel] instances with the first initializer whose class matches.
 *
 * @param initializers the initializers which describe how to create corresponding [ViewModel]s
 */
public class ViewModelFactory(
    private vararg val initializers: lifecycle.viewmodel.ViewModelInitializer<*>
) : i0_2 {

    /**
     * Creates a new instance of the given [Class].
     *
     * @param modelClass a [Class] whose instance is requested.
     * @param extras The extras to use to assist in the creation of the ViewModel.
     * @return a newly created ViewModel.
     *
     */
    override fun a(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel {
        val viewModelClass = modelClass.kotlin
        // Only the first initializer whose class equals the requested class exactly is used, so
        // later duplicates are ignored and a subclass does not match. A class with no initializer
        // throws IllegalArgumentException.
        return initializers.firstOrNull { it.viewModelClass == viewModelClass }?.initializer?.invoke(extras)
            ?: throw IllegalArgumentException("No initializer set for given class ${viewModelClass.simpleName}")
    }
}
