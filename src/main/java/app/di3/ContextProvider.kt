package app.di3

import android.app.Application
import android.content.Context
import instance.InstanceContext
import scope.Scope

class ContextProvider(val context: Context, val kind: Int): Function2<Scope, InstanceContext, Any> {

    // kind 0 hands out the context as Application, any other kind as a plain Context
    override fun invoke(p1: Scope, p2: InstanceContext): Any {
        return when (kind) {
            // The cast throws ClassCastException when kind is 0 and context is not an Application.
            0 -> context as Application
            else-> context
        }
    }
}
