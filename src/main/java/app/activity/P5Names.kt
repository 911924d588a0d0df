package app.activity

// The app's request outcome (app.result) under the name this package's callers use.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = app.result.Result

/** PinCurrentTitleDto's generated serializer, under the name Oa.b_2 uses for its list element. */
val PinCurrentTitleDtoSerializer: kotlinx.serialization.KSerializer<PinCurrentTitleDto>
    get() = PinCurrentTitleDto.serializer()
