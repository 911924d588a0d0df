/*
 * Hands out InventoryModelSerializer.INSTANCE, reached through InventoryModel's static Companion
 * field.
 */
package inventory;

import kotlinx.serialization.KSerializer;

public final class Companion {

  public final KSerializer serializer() {
    return InventoryModelSerializer.INSTANCE;
  }
}
