/*
 * Sends InitialEffect into the controller's unbuffered events channel, suspending until a
 * collector receives it.
 */
package app.language.ui

internal suspend fun setNameCoroutine(
    controller: NameViewModel,
) {
    controller.events.send(InitialEffect)
}
