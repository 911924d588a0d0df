/*
 * Returns StickerModel's companion serializer cast to GeneratedSerializer; the cast fails at
 * runtime if that serializer is not one.
 */
package app.serialization;


public final class SerializerCompanion {
    public final kotlinx.serialization.internal.GeneratedSerializer serializer() {
        return (kotlinx.serialization.internal.GeneratedSerializer) StickerModel.Companion.serializer();
    }
}
