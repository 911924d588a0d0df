package app.errors


typealias Errors = app.chat.dto.Errors
typealias Strings = core.common.resource.Strings

/** The server's refusal as the result the chat's callbacks get ([app.serialization.ChatErrorResponseModel.toResult]). */
fun toErrorState(error: app.serialization.ChatErrorResponseModel): app.result.Result = error.toResult()
