/*
 * Gathers an ad unit's loader and renderer, plus shared SDK services, and passes them all to a
 * factory supplied by the caller. The constructor builds one AdUnitModule for the ad type and
 * gives both the loader and the renderer the file cache, downloader and network service from its
 * SDK module. It takes config, executor, reachability, session tracker and endpoint repository
 * from DependencyContainer's application component. build() gets the factory from getAdSession and
 * calls it with those values.
 */
package ads.sdk

import app.lazy.LazyHolder
import info.AppDetails
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Creates the [AdUnitLoader] and [AdUnitRenderer] for an ad type and hands them,
 * together with shared SDK services, to the factory supplied by [getAdSession].
 */
class RequestCoordinator(
    adType: AdType,
    private val getAdSession: () -> (
        AdUnitLoader,
        AdUnitRenderer,
        RendererConfig,
        AtomicReference<Any?>,
        ScheduledExecutorService,
        EndpointRepository,
        Reachability,
        SessionTracker,
        IabService
    ) -> Any,
    private val appDetails: AppDetails,
) {
    private val dependencyContainer = DependencyContainer
    private val pipeline: AdUnitLoader
    private val engine: AdUnitRenderer
    private val config: RendererConfig
    /**
     * Created on first access, which happens in build(), so every build() call on this instance
     * passes the same AtomicReference to the factory.
     */
    private val configReference by lazy { AtomicReference<Any?>(null) }
    private val backgroundExecutor: ScheduledExecutorService
    private val reachability: Reachability
    private val sessionTracker: SessionTracker
    private val endpointRepository: EndpointRepository

    init {
        // As a lazy delegate, the module is created on its first read below and then reused by
        // every later read, so the loader and renderer share one module.
        val adUnitModule by lazy { AdUnitModule(adType, appDetails) }

        val sdkModule = adUnitModule.sdkModule
        val fileCache = sdkModule.fileCache()
        val downloader = sdkModule.downloader()
        val networkService = sdkModule.networkService()
        pipeline = AdUnitLoader(
            adUnitModule.adType,
            fileCache,
            downloader,
            networkService,
            adUnitModule.adApi,
            adUnitModule.templateLoader,
            adUnitModule.assetLoader,
            adUnitModule.appDetails,
            adUnitModule.consentContainer.iabService()
        )

        // This is the same sdkModule used above, but the renderer takes the downloader before the
        // file cache, the reverse of the loader's argument order.
        val rendererSdkModule = adUnitModule.sdkModule
        val rendererDownloader = rendererSdkModule.downloader()
        val rendererFileCache = rendererSdkModule.fileCache()
        val rendererNetworkService = rendererSdkModule.networkService()
        engine = AdUnitRenderer(
            adUnitModule.adType,
            rendererDownloader,
            rendererFileCache,
            rendererNetworkService,
            adUnitModule.impressionFactory,
            adUnitModule.clickHandler,
            adUnitModule.videoRepository,
            adUnitModule.rewardHandler,
            adUnitModule.trackingModule.eventTracker,
            adUnitModule.viewFactory,
            adUnitModule.sessionManager,
            adUnitModule.appDetails,
            adUnitModule.consentContainer.iabService(),
            rendererSdkModule.mediation()
        )

        val applicationComponent = dependencyContainer.applicationComponent
        config = applicationComponent.configContainer().rendererConfig()
        backgroundExecutor = applicationComponent.executorContainer.backgroundExecutor
        reachability = applicationComponent.networkContainer().reachability
        sessionTracker = applicationComponent.configContainer().sessionTracker
        val configContainer = applicationComponent.configContainer()
        // Read once at construction through a LazyHolder over the config container, so build()
        // reuses this same value.
        endpointRepository = LazyHolder(configContainer).value
    }

    fun build(): Any {
        val factory = getAdSession()
        val reference = configReference
        // Unlike the other services, the IAB service is looked up on each build() call rather than
        // stored by the constructor.
        val iabService = dependencyContainer.applicationComponent.consentContainer().iabService()
        return factory(
            pipeline,
            engine,
            config,
            reference,
            backgroundExecutor,
            endpointRepository,
            reachability,
            sessionTracker,
            iabService
        )
    }
}
