package app.notification2;

import app.serialization2.ResultValue;

public final class SerializerHolder {

    /**
     * Always returns the shared NotificationModelSerializer instance and never builds a new one.
     */
    public final ResultValue serializer() {
        return NotificationModelSerializer.INSTANCE;
    }
}
