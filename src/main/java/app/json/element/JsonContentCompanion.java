/*
 * Companion whose serializer() returns kotlinx's JsonElementSerializer singleton.
 */
package app.json.element;

import kotlinx.serialization.KSerializer;

public final class JsonContentCompanion {

    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
    }
}
