/*
 * Returns ChatErrorResponseModel's companion serializer cast to GeneratedSerializer; the cast
 * fails at runtime if that serializer is not one.
 */
package app.serialization;


public final class SerializerHolder {
    public final kotlinx.serialization.internal.GeneratedSerializer serializer() {
        return (kotlinx.serialization.internal.GeneratedSerializer) ChatErrorResponseModel.Companion.serializer();
    }
}
