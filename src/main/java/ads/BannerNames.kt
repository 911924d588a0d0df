package ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * ScopeUpdateScope.updateScope for the ad views' compiled recompose lambdas: the Java classes
 * (AdBannerLambda, PanelLambda, …) implement the raw Function2 the Compose compiler passes.
 */
@Suppress("UNCHECKED_CAST")
fun ScopeUpdateScope.updateScope(block: Function2<*, *, *>) =
    updateScope(block as (Composer, Int) -> Unit)
