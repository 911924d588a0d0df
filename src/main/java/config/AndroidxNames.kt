package config

typealias OutputSettingsBuilder = androidx.camera.core.impl.ImageOutputConfig.Builder<*>
typealias UseCaseSettings = androidx.camera.core.impl.UseCaseConfig<*>
typealias UseCaseSettingsBuilder = androidx.camera.core.impl.UseCaseConfig.Builder<*, *, *>
