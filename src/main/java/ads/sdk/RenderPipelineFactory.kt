/*
 * Exposes AdShowController construction as a singleton nine-argument function, so it can be passed
 * wherever a Function9 is expected.
 */
package ads.sdk

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Constructor reference to [AdShowController] over its first nine parameters;
 * the remaining parameter keeps its default.
 */
object RenderPipelineFactory : Function9<
    AdUnitLoader,
    AdUnitRenderer,
    UiPoster,
    AtomicReference<*>,
    ScheduledExecutorService,
    AdApiCallbackSender,
    Session,
    Base64Wrapper,
    EventTrackerExtensions,
    AdShowController> {
    /**
     * Hands all nine arguments to the constructor unchanged and in the same order, without
     * checking them.
     */
    override fun invoke(
        adUnitLoader: AdUnitLoader,
        adUnitRenderer: AdUnitRenderer,
        uiPoster: UiPoster,
        reference: AtomicReference<*>,
        executor: ScheduledExecutorService,
        callbackSender: AdApiCallbackSender,
        session: Session,
        base64Wrapper: Base64Wrapper,
        eventTrackerExtensions: EventTrackerExtensions
    ): AdShowController {
        // Every call creates a new AdShowController, because this object caches nothing.
        return AdShowController(
            adUnitLoader,
            adUnitRenderer,
            uiPoster,
            reference,
            executor,
            callbackSender,
            session,
            base64Wrapper,
            eventTrackerExtensions
        )
    }
}
