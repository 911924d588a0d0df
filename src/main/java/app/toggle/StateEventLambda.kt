package app.toggle

/**
 * The sign-in form's state-dependent clicks as the language screen names them: EffectDispatcher's
 * 13 (turns the 18+ confirmation over) and 14 (goes on once it is ticked, else asks for the
 * adults-only message).
 */
typealias StateEventLambda = app.accounts.ui.EffectDispatcher
