package app.params

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** A scene's view-model parameters (Koin's ParametersDefinition): the route's [value]; [kind] is the scene's number. */
class ViewModelParameters(private val value: Any?, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(value)
}
