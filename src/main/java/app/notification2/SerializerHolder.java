/*
 * Hands out the kotlinx.serialization serializer of NotificationModel by asking its Companion on
 * each call.
 */
package app.notification2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return NotificationModel.Companion.serializer();
    }
}
