package app.chat.state

/** ConditionalCallback's name for the pet picker's signal (kind 16). */
typealias ChatEvent = FileUploadEffect
