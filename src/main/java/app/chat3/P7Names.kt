package app.chat3

/** The reset of the message input after a long-pressed message's reply, edit or delete (EffectDispatcher 6-8). */
typealias ResetInput = ChatEvent.ResetInput
