package di.parameter

/** Koin's definition parameters under the name the callers use. */
typealias InstanceContext = org.koin.core.parameter.ParametersHolder
