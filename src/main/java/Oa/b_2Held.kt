@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Oa

import Oc.n_2
import Oc.v_2
import Oc.x_2
import U0.M_2
import android.content.Context
import avatar.AvatarUploadResultSerializer
import coordinate.CoordinateDtoSerializer
import app.feature.LambdaDispatcher
import app.async.callbacks.EngineLoader
import serializers.E_2
import app.ui.compose.AppUtils
import org.jetbrains.compose.resources.AndroidContextProvider
import profile.PublicProfileModel
import usage.UsageClient
import user.UserProfileDtoSerializer
import serializers.p0_2

/**
 * b_2's branches over Compose resources and vector internals (Oc.*, U0.*, a1.*, Z0.*) and over app
 * serializers and a usage client no file declares (E_2, CoordinateDto, UserProfileDto, AvatarUploadResult,
 * PublicProfileModel.InstantMessageStatus, UsageClient): held (moved unchanged).
 */
object b_2Held {
    fun invoke(a: Int): Any? = when (a) {
        2 -> n_2.a.value as U0.e_2
        // the last argument is the default-argument mask
        3 -> M_2.h(1, 1, 0, 28)
        4 -> a1.e_2("emptyImageVector", 1f, 1f, 1.0f, 1.0f, false, 224).b()
        5 -> Z0.a_2(n_2.a.value as U0.e_2)
        6 -> n_2.c.value as Z0.b_2
        7 -> n_2.b.value as a1.f_2
        8 -> v_2.a
        9 -> x_2.a
        10 -> {
            // Throws until AndroidContextProvider holds a context, for example in Preview mode.
            val context: Context = AndroidContextProvider.a
                ?: throw IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.")
            context.assets
        }
        18 -> E_2(p0_2.a, p0_2.a, 1)
        19 -> CoordinateDtoSerializer
        22 -> kotlinx.serialization.builtins.ListSerializer(UserProfileDtoSerializer)
        23 -> kotlinx.serialization.builtins.ListSerializer(AvatarUploadResultSerializer)
        24 -> y_2("uk.quavovo.domain.model.profile.PublicProfileModel.InstantMessageStatus", PublicProfileModel.InstantMessageStatus.values())
        // Each call builds a new HTTP client with a new dispatcher.
        26 -> UsageClient(AppUtils.createHttpClient(EngineLoader.engine, LambdaDispatcher(24)))
        else -> null
    }
}
