/*
 * Acts as a keyed factory: each instance stores an integer a, and invoke returns the value chosen
 * by it. The values are y_2 built from the WeekDay or Month entries, fixed strings, list
 * serializers for DTO types, a power-of-ten map, or objects reached through Yc.a_2.b. Each call
 * rebuilds its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Oa

import profile.car.dto.CarDtoSerializer
import app.activity.ActivityListDataDtoSerializer
import app.activity.BlockListDataDtoSerializer
import app.activity.PinCurrentTitleDtoSerializer
import app.activity.PinListDataDtoSerializer
import app.activity.PinListTitleDtoSerializer
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import serializers.J_2
import serializers.p0_2
import serializers.y_2
import kotlin.math.pow

class b_2(
    private val a: Int
) : () -> Any? {

    /**
     * Any key not listed, such as 2 to 10, falls to the root-scope branch, which throws if
     * Yc.a_2.b is null and casts scopeRegistry to hd.a_2.
     */
    override fun invoke(): Any? = when (a) {
        0 -> y_2("io.ktor.util.date.WeekDay", WeekDay.values())
        1 -> y_2("io.ktor.util.date.Month", Month.values())
        11 -> ""
        12 -> "All show cases finished"
        13 -> kotlinx.serialization.builtins.ListSerializer(ActivityListDataDtoSerializer)
        14 -> kotlinx.serialization.builtins.ListSerializer(BlockListDataDtoSerializer)
        15 -> kotlinx.serialization.builtins.ListSerializer(PinListDataDtoSerializer)
        16 -> kotlinx.serialization.builtins.ListSerializer(PinListTitleDtoSerializer)
        17 -> kotlinx.serialization.builtins.ListSerializer(PinCurrentTitleDtoSerializer)
        20 -> kotlinx.serialization.builtins.ListSerializer(p0_2.a)
        21 -> kotlinx.serialization.builtins.ListSerializer(J_2.a)
        // maps index 0..9 to 10^1..10^10
        25 -> (1..10).mapIndexed { index, exponent -> index to 10.0.pow(exponent) }.toMap()
        27 -> kotlinx.serialization.builtins.ListSerializer(CarDtoSerializer)
        // Throws IllegalStateException when Yc.a_2.b is null.
        28 -> Yc.a_2.b ?: error("KoinApplication has not been started")
        else -> ((Yc.a_2.b ?: error("KoinApplication has not been started")).scopeRegistry as hd.a_2).rootScope
    }
}
