@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Oa

import Oc.n_2
import Oc.v_2
import Oc.x_2
import U0.M_2
import android.content.Context
import avatar.AvatarUploadResultSerializer
import profile.car.dto.CarDtoSerializer
import coordinate.CoordinateDtoSerializer
import app.feature.LambdaDispatcher
import app.activity.ActivityListDataDtoSerializer
import app.activity.BlockListDataDtoSerializer
import app.activity.PinCurrentTitleDtoSerializer
import app.activity.PinListDataDtoSerializer
import app.activity.PinListTitleDtoSerializer
import app.async.callbacks.EngineLoader
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import serializers.E_2
import serializers.J_2
import serializers.p0_2
import serializers.y_2
import kotlin.math.pow
import app.ui.compose.AppUtils
import org.jetbrains.compose.resources.AndroidContextProvider
import profile.PublicProfileModel
import usage.UsageClient
import user.UserProfileDtoSerializer

/**
 * Supplier picked by a. Every call runs the branch again, so this class keeps no result.
 */
class b_2(
    private val a: Int
) : () -> Any? {

    /**
     * Any a outside 0..28 falls to the else branch.
     */
    override fun invoke(): Any? = when (a) {
        0 -> y_2("io.ktor.util.date.WeekDay", WeekDay.values())
        1 -> y_2("io.ktor.util.date.Month", Month.values())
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
        11 -> ""
        12 -> "All show cases finished"
        13 -> kotlinx.serialization.builtins.ListSerializer(ActivityListDataDtoSerializer)
        14 -> kotlinx.serialization.builtins.ListSerializer(BlockListDataDtoSerializer)
        15 -> kotlinx.serialization.builtins.ListSerializer(PinListDataDtoSerializer)
        16 -> kotlinx.serialization.builtins.ListSerializer(PinListTitleDtoSerializer)
        17 -> kotlinx.serialization.builtins.ListSerializer(PinCurrentTitleDtoSerializer)
        18 -> E_2(p0_2.a, p0_2.a, 1)
        19 -> CoordinateDtoSerializer
        20 -> kotlinx.serialization.builtins.ListSerializer(p0_2.a)
        21 -> kotlinx.serialization.builtins.ListSerializer(J_2.a)
        22 -> kotlinx.serialization.builtins.ListSerializer(UserProfileDtoSerializer)
        23 -> kotlinx.serialization.builtins.ListSerializer(AvatarUploadResultSerializer)
        24 -> y_2("uk.quavovo.domain.model.profile.PublicProfileModel.InstantMessageStatus", PublicProfileModel.InstantMessageStatus.values())
        // maps index 0..9 to 10^1..10^10
        25 -> (1..10).mapIndexed { index, exponent -> index to 10.0.pow(exponent) }.toMap()
        // Each call builds a new HTTP client with a new dispatcher.
        26 -> UsageClient(AppUtils.createHttpClient(EngineLoader.engine, LambdaDispatcher(24)))
        27 -> kotlinx.serialization.builtins.ListSerializer(CarDtoSerializer)
        // Both this and the else branch throw until Koin has been started.
        28 -> Yc.a_2.b ?: error("KoinApplication has not been started")
        else -> ((Yc.a_2.b ?: error("KoinApplication has not been started")).scopeRegistry as hd.a_2).rootScope
    }
}
