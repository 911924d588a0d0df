/*
 * Returns the single WalletDtoSerializer.INSTANCE as the KSerializer for wallet payloads.
 */
package app.remote.reward;

public final class WalletDtoCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return WalletDtoSerializer.INSTANCE;
   }
}
