/*
 * Companion whose serializer() returns kotlinx's JsonArraySerializer singleton.
 */
package app.json.element;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

public final class JsonArrayCompanion {

    public final KSerializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
