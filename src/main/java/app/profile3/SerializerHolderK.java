/*
 * Returns ProfileSystemMessageSerializer's shared instance field as this holder's KSerializer.
 */
package app.profile3;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderK {
    public final KSerializer serializer() {
        return ProfileSystemMessageSerializer.instance;
    }
}
