package app.notification3


typealias Errors = app.chat.dto.Errors
