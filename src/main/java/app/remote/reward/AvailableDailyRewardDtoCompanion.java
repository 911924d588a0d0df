/*
 * Returns the single AvailableDailyRewardDtoSerializer.INSTANCE as this DTO's KSerializer.
 */
package app.remote.reward;

public final class AvailableDailyRewardDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AvailableDailyRewardDtoSerializer.INSTANCE;
    }
}
