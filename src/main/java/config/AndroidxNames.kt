package config

typealias CaptureKind = androidx.camera.core.impl.UseCaseConfigFactory.CaptureType
typealias ConfigBundle = androidx.camera.core.impl.OptionsBundle
typealias FactoryArgs = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias ImageOutputSettings = androidx.camera.core.impl.ImageOutputConfig
typealias MutableConfigBundle = androidx.camera.core.impl.MutableOptionsBundle
typealias OutputSettingsBuilder<T1> = androidx.camera.core.impl.ImageOutputConfig.Builder<T1>
typealias PreviewSettings = androidx.camera.core.impl.PreviewConfig
typealias QuirkSet = androidx.camera.core.impl.Quirks
typealias ReadableConfig = androidx.camera.core.impl.Config
typealias UseCaseSettings<T1> = androidx.camera.core.impl.UseCaseConfig<T1>
typealias UseCaseSettingsBuilder<T1, T2, T3> = androidx.camera.core.impl.UseCaseConfig.Builder<T1, T2, T3>
typealias WritableConfig = androidx.camera.core.impl.MutableConfig
