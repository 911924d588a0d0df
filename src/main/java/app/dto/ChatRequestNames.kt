package app.dto

/** A message send's body, as the chat's failure callback names it. */
typealias SendRequestDto = chat.message.dto.MessageBodyDto

/** A message edit's body, as the chat's failure callback names it. */
typealias EditRequestDto = chat.message.dto.EditMessageBodyDto
