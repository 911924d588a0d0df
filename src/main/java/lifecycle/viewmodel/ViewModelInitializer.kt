package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Class that holds a [viewModelClass] and a lambda function [initializer] of type
 * [CreationExtras] that returns a new instance of the ViewModel.
 *
 * @param viewModelClass [ViewModel] class
 * @param initializer initializer creates a new instance of the ViewModel, [CreationExtras] contains
 * arguments for it necessary.
 */
public class ViewModelInitializer<T : ViewModel>(
    public val viewModelClass: KClass<T>,
    public val initializer: (CreationExtras) -> T
)
