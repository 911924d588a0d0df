/*
 * Returns the shared TextStyleSerializer used for TextStyle.
 */
package app.text;

import kotlinx.serialization.KSerializer;

public final class TextStyleCompanion {
    public final KSerializer serializer() {
        return TextStyleSerializer.INSTANCE;
    }


}
