/*
 * Builds or looks up one SDK component from the owning SdkConfig on each call, with the choice
 * fixed by the selector. Selectors 0 to 5 construct new objects from the owner's accessors, while
 * 6 to 8 only return what the owner already exposes. Any other selector yields a ServiceLocator
 * holding lazies that wrap new factories with selectors 6, 7 and 8.
 */
package ads.sdk

import exceptions.SdkNotInitializedException

class ComponentFactory(
    val owner: SdkConfig,
    val selector: Int
) : () -> Any {
    override fun invoke(): Any {
        when (selector) {
            0 -> {
                // Logs and throws SdkNotInitializedException when the owner holds no application,
                // so the application must be set before selector 0 is invoked; the same check runs
                // again on a second read below.
                val app = owner.application
                if (app == null) {
                    AdSessionLog.error("Missing application. Cannot start Chartboost SDK.", null)
                    throw SdkNotInitializedException("Chartboost SDK is not initialized, call Chartboost.initWithAppId first")
                } else {
                    val appCtx = app.applicationContext
                    val context = owner.application
                    if (context == null) {
                        AdSessionLog.error("Missing application. Cannot start Chartboost SDK.", null)
                        throw SdkNotInitializedException("Chartboost SDK is not initialized, call Chartboost.initWithAppId first")
                    } else {
                        val androidComponent = AndroidComponent(context, appCtx)
                        return androidComponent
                    }
                }
            }

            // The casts on the remoteConfig and adUnitManager values throw ClassCastException if
            // they hold another type; selector 5 does the same for adRenderer.
            1 -> return AdLoader(
                component = owner.androidComponent(),
                config = owner.remoteConfig.value as RemoteConfig,
                adUnitManager = owner.adUnitManager.value as AdUnitManager,
                serviceLocator = owner.serviceLocator()
            )

            2 -> return AdRenderer(
                component = owner.androidComponent(),
                adLoader = owner.adLoader()
            )

            3 -> return AdUnitManager(
                component = owner.androidComponent(),
                serviceLocator = owner.serviceLocator()
            )

            4 -> return EventTracker(
                component = owner.androidComponent(),
                serviceLocator = owner.serviceLocator()
            )

            5 -> return AdRenderPipeline(
                component = owner.androidComponent(),
                remoteConfig = owner.remoteConfig.value as RemoteConfig,
                adLoader = owner.adLoader(),
                adRenderer = owner.adRenderer.value as AdRenderer,
                serviceLocator = owner.serviceLocator()
            )

            6 -> {
                return owner.androidComponent()
            }

            7 -> {
                return owner.adLoader()
            }

            8 -> {
                return (owner.adUnitManager.value as AdUnitManager).component.value
            }

            else -> {
                // Each lazy runs its factory only on first access, so building the locator
                // resolves none of the three components; after that the lazy keeps the first
                // result.
                val androidComponent = lazy(ComponentFactory(owner, 6))
                val adLoader = lazy(ComponentFactory(owner, 7))
                val managerComponent = lazy(ComponentFactory(owner, 8))
                return ServiceLocator(
                    androidComponent,
                    adLoader,
                    managerComponent
                )
            }
        }
    }
}
