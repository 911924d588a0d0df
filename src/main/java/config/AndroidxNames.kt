package config

typealias CaptureKind = androidx.camera.core.impl.UseCaseConfigFactory.CaptureType
typealias ConfigBundle = androidx.camera.core.impl.OptionsBundle
typealias FactoryArgs = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias ImageOutputSettings = androidx.camera.core.impl.ImageOutputConfig
typealias MutableConfigBundle = androidx.camera.core.impl.MutableOptionsBundle
typealias OutputSettingsBuilder = androidx.camera.core.impl.ImageOutputConfig.Builder<*>
typealias PreviewSettings = androidx.camera.core.impl.PreviewConfig
typealias QuirkSet = androidx.camera.core.impl.Quirks
typealias ReadableConfig = androidx.camera.core.impl.Config
typealias UseCaseSettings = androidx.camera.core.impl.UseCaseConfig<*>
typealias UseCaseSettingsBuilder = androidx.camera.core.impl.UseCaseConfig.Builder<*, *, *>
typealias WritableConfig = androidx.camera.core.impl.MutableConfig
