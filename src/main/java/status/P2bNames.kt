package status


typealias Errors = app.chat.dto.Errors
