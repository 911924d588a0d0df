/*
 * Provides a single function object whose behaviour is chosen by the integer kind fixed at
 * construction, so other code creates it with a kind and passes it wherever an (Any?) -> Any?
 * lambda is expected. The kinds cover unwrapping map-entry values, negating integers for slide
 * offsets, building Compose content transforms, registering Koin definitions, looking up
 * serializers, reading model ids, wiring Ktor pipelines and auth hooks, and adding JSON element
 * descriptors. The argument is cast unchecked to whatever the kind expects, so an argument of the
 * wrong type throws ClassCastException. The transform helpers build new instances of this class
 * with kinds 2, 3, 5, 6, 11 and 12 and use them as their offset lambdas.
 */
package app.feature

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import app.analytics.AnalyticsTracker
import app.animation.OffsetLambdas
import app.country.CountryModel
import app.data.profile.ProfileRemoteSource
import app.di.DefinitionLambdas
import app.network.AuthHooks
import app.network.DefaultTransformers
import app.network.ProviderVersionMap
import app.network.ResponseBodyTransformer
import app.network.TransformerLambdas
import app.notification3.NotificationCheckResult
import app.notification3.NotificationManager
import app.coroutine2.PermissionManager
import app.profile3.PublicProfileLiteModel
import app.reward.RewardModel
import app.serialization.DeferredDescriptor
import app.serialization.DescriptorLambdas
import app.serialization.SerializationPlatform
import app.settings2.SettingsController
import app.settings2.SettingsViewModel
import app.span.SpanModel
import app.ui.components.SizeConfig
import app.util.Marker
import app.util.UnexpectedValueException
import classnames.ClassNameCache
import app.async.callbacks.HttpClient
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.plugins.auth.AuthProvidersKey
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull
import notification.NotificationListDataModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import reward.TransactionModel
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind not listed, including negative values and values above 28, falls to else and has
     * its argument treated as a ClassSerialDescriptorBuilder.
     */
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            // Kinds 0, 8, 13, 17 and 26 unwrap a map entry and cast its value to a model type;
            // KeySyncer uses kind 0.
            0 ->
                return (o1 as Map.Entry<*, *>).value as NotificationCheckResult
            1 ->
                return transform1(o1 as AnimatedContentTransitionScope<*>)
            // Kinds 2, 3, 5, 6, 11 and 12 all negate their argument. The vertical slide functions
            // pass the content's full height, so a height of 40 becomes -40, one full height above
            // the final position.
            2 ->
                return -(o1 as Int)
            3 ->
                return -(o1 as Int)
            4 ->
                return transform4(o1 as AnimatedContentTransitionScope<*>)
            5 ->
                return -(o1 as Int)
            6 ->
                return -(o1 as Int)
            7 ->
                return ClassNameCache.getCachedName(o1 as KClass<*>)
            8 ->
                return (o1 as Map.Entry<*, *>).value as CountryModel
            9 -> {
                // Registers eight definitions built from DefinitionLambdas kinds 21 to 28. Only
                // SettingsViewModel is a factory, so Koin creates a new one on each request, while
                // the others are single instances.
                val module = o1 as Module
                module.single<ProfileRemoteSource>(definition = DefinitionLambdas(21) as Definition<ProfileRemoteSource>)
                module.single<SettingsController>(definition = DefinitionLambdas(22) as Definition<SettingsController>)
                module.factory<SettingsViewModel>(definition = DefinitionLambdas(23) as Definition<SettingsViewModel>)
                module.single<CacheManager>(definition = DefinitionLambdas(24) as Definition<CacheManager>)
                module.single<KeySyncer>(definition = DefinitionLambdas(25) as Definition<KeySyncer>)
                module.single<NotificationManager>(definition = DefinitionLambdas(26) as Definition<NotificationManager>)
                module.single<AnalyticsTracker>(definition = DefinitionLambdas(27) as Definition<AnalyticsTracker>)
                module.single<PermissionManager>(definition = DefinitionLambdas(28) as Definition<PermissionManager>)
                return Unit
            }
            10 ->
                return transform7(o1 as AnimatedContentTransitionScope<*>)
            11 ->
                return -(o1 as Int)
            12 ->
                return -(o1 as Int)
            13 ->
                return (o1 as Map.Entry<*, *>).value as SpanModel
            14 -> {
                val kClass = o1 as KClass<Any>
                // When no serializer exists for the class, a polymorphic class gets a
                // PolymorphicSerializer and any other class yields null.
                val serializer = kClass.serializerOrNull()
                return serializer ?: if (SerializationPlatform.isPolymorphic(kClass)) PolymorphicSerializer(kClass) else null
            }
            15 -> {
                val kClass = o1 as KClass<Any>
                var serializer: KSerializer<Any>? = kClass.serializerOrNull()
                if (serializer == null) {
                    serializer = if (SerializationPlatform.isPolymorphic(kClass)) {
                        PolymorphicSerializer(kClass)
                    } else {
                        null
                    }
                }
                // Runs the same lookup as kind 14 but wraps the result so it also accepts null; a
                // failed lookup still returns null.
                return serializer?.nullable
            }
            16 ->
                return (o1 as NotificationListDataModel).id
            17 ->
                return (o1 as Map.Entry<*, *>).value as RewardModel
            18 ->
                return (o1 as TransactionModel).id
            // Kinds 19, 22, 23 and 24 ignore their argument and return Unit.
            19 ->
                return Unit
            20 ->
                return transform11(o1 as ClientPluginBuilder<AuthConfig>)
            21 ->
                return transform12(o1 as HttpClient)
            22 ->
                return Unit
            23 ->
                return Unit
            24 ->
                return Unit
            25 ->
                return (o1 as PublicProfileLiteModel).profileId
            26 ->
                return (o1 as Map.Entry<*, *>).value as FeatureModel
            27 -> {
                val marker = o1 as Marker
                // Accepts only the Marker.INSTANCE singleton; any other Marker throws
                // UnexpectedValueException.
                if (marker != Marker.INSTANCE) {
                    throw UnexpectedValueException(0)
                }
                return Unit
            }
            28 ->
                return transform14(o1 as List<*>)
            else ->
                return transform15(o1 as ClassSerialDescriptorBuilder)
        }
    }

    /**
     * Serves kind 21 by adding one Render interceptor to the request pipeline and two Parse
     * interceptors to the response pipeline.
     */
    private fun transform12(client: HttpClient): Unit {
        val logger = DefaultTransformers.logger
        client.requestPipeline.intercept(HttpRequestPipeline.Render, TransformerLambdas(3, null, 3))
        val responsePipeline = client.responsePipeline
        val parse = HttpResponsePipeline.Parse
        // Ktor runs interceptors of the same phase in registration order, so
        // ResponseBodyTransformer sees the response before TransformerLambdas(3, null, 4).
        responsePipeline.intercept(parse, ResponseBodyTransformer(client, null))
        responsePipeline.intercept(parse, TransformerLambdas(3, null, 4))
        return Unit
    }

    /**
     * Serves kind 20 by storing the configured providers under AuthProvidersKey in the client
     * attributes. It then registers request and send hooks that share one providers list, one
     * fresh ProviderVersionMap and one attribute key for per-provider versions.
     */
    private fun transform11(plugin: ClientPluginBuilder<AuthConfig>): Unit {
        val providers = plugin.pluginConfig.providers.toList()
        plugin.client.attributes.put(AuthProvidersKey, providers)
        val tokenVersions = ProviderVersionMap()
        val type = Map::class
        var kotlinType: KType? = null
        try {
            kotlinType = typeOf<Map<AuthProvider, Int>>()
        } catch (e: Throwable) {
            // the Kotlin type is optional; the key falls back to the class alone
        }
        // Both hooks receive this same key instance, so they read and write the same attribute on
        // each request.
        val versionsKey = AttributeKey<Map<AuthProvider, Int>>("ProviderVersionAttributeKey", TypeInfo(type, kotlinType))
        plugin.on(AuthHooks.request, io.ktor.client.plugins.auth.e_2(providers, tokenVersions, versionsKey, null))
        plugin.on(AuthHooks.send, io.ktor.client.plugins.auth.f_2(plugin, providers, tokenVersions, versionsKey, null))
        return Unit
    }

    /**
     * Adds five elements in a fixed order, so their indexes run from 0 for JsonPrimitive to 4 for
     * JsonArray. None of them is optional and none carries annotations.
     */
    private fun transform15(builder: ClassSerialDescriptorBuilder): Unit {
        val annotations = emptyList<Annotation>()
        builder.element("JsonPrimitive", DeferredDescriptor(DescriptorLambdas(4)), annotations, false)
        builder.element("JsonNull", DeferredDescriptor(DescriptorLambdas(5)), annotations, false)
        builder.element("JsonLiteral", DeferredDescriptor(DescriptorLambdas(6)), annotations, false)
        builder.element("JsonObject", DeferredDescriptor(DescriptorLambdas(7)), annotations, false)
        builder.element("JsonArray", DeferredDescriptor(DescriptorLambdas(8)), annotations, false)
        return Unit
    }

    // Slide direction depends on whether the shown number grows or shrinks
    private fun transform7(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        val transform: ContentTransform
        // With initial 5 and target 3, new content enters from the OffsetLambdas(7) offset and old
        // content leaves by kind 11, minus its height. Equal states such as 4 and 4, or a rising
        // number, take the else branch, where new content enters from minus its height (kind 12).
        // Either state that is not a Number throws on the cast.
        if ((scope.initialState as Number).toInt() > (scope.targetState as Number).toInt()) {
            transform = (slideInVertically(initialOffsetY = OffsetLambdas(7) as (Int) -> Int) + fadeIn()) togetherWith
                (slideOutVertically(targetOffsetY = LambdaDispatcher(11) as (Int) -> Int) + fadeOut())
        } else {
            transform = (slideInVertically(initialOffsetY = LambdaDispatcher(12) as (Int) -> Int) + fadeIn()) togetherWith
                (slideOutVertically(targetOffsetY = OffsetLambdas(7) as (Int) -> Int) + fadeOut())
        }
        // using stores the size transform on this same object and returns it, so the returned
        // transform carries clip = false and content may draw outside the animated bounds.
        transform.using(SizeTransform(clip = false))
        return transform
    }

    // Slide direction depends on whether the shown number grows or shrinks
    private fun transform4(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        val transform: ContentTransform
        // Matches transform7 except that kinds 5 and 6 supply the negated offsets.
        if ((scope.initialState as Number).toInt() > (scope.targetState as Number).toInt()) {
            transform = (slideInVertically(initialOffsetY = OffsetLambdas(7) as (Int) -> Int) + fadeIn()) togetherWith
                (slideOutVertically(targetOffsetY = LambdaDispatcher(5) as (Int) -> Int) + fadeOut())
        } else {
            transform = (slideInVertically(initialOffsetY = LambdaDispatcher(6) as (Int) -> Int) + fadeIn()) togetherWith
                (slideOutVertically(targetOffsetY = OffsetLambdas(7) as (Int) -> Int) + fadeOut())
        }
        transform.using(SizeTransform(clip = false))
        return transform
    }

    // Slide direction depends on whether the shown number grows or shrinks
    private fun transform1(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        val transform: ContentTransform
        // Matches transform7 except that kinds 2 and 3 supply the negated offsets.
        if ((scope.initialState as Number).toInt() > (scope.targetState as Number).toInt()) {
            transform = (slideInVertically(initialOffsetY = OffsetLambdas(7) as (Int) -> Int) + fadeIn()) togetherWith
                (slideOutVertically(targetOffsetY = LambdaDispatcher(2) as (Int) -> Int) + fadeOut())
        } else {
            transform = (slideInVertically(initialOffsetY = LambdaDispatcher(3) as (Int) -> Int) + fadeIn()) togetherWith
                (slideOutVertically(targetOffsetY = OffsetLambdas(7) as (Int) -> Int) + fadeOut())
        }
        transform.using(SizeTransform(clip = false))
        return transform
    }
}
