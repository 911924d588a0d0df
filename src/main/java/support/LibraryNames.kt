package support

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.component.getScopeId

/** Koin's scope id of an object under the name the callers use. */
object ScopeIds {
    @JvmStatic
    fun scopeId(owner: Any): String = owner.getScopeId()
}

/** Koin of an Android component under the name the callers use. */
object ComponentLookup {
    @JvmStatic
    fun container(component: ComponentCallbacks): Koin = component.getKoin()
}
