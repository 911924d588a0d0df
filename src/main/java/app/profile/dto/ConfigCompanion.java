/*
 * Companion returning the UpdateBaseProfileBodyDtoSerializer singleton as its KSerializer.
 */
package app.profile.dto;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {

    public final KSerializer serializer() {
        return UpdateBaseProfileBodyDtoSerializer.INSTANCE;
    }
}
