/*
 * Returns the CarModelSerializer singleton as the KSerializer for its owner.
 */
package app.serial2;


/** Companion вида serializer(): KSerializer. */
public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CarModelSerializer.INSTANCE;
    }
}
