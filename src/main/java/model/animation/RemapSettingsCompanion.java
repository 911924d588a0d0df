/*
 * Stateless holder that hands out the shared RemapSettingsSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class RemapSettingsCompanion {
    public final KSerializer serializer() {
        return RemapSettingsSerializer.INSTANCE;
    }
}
