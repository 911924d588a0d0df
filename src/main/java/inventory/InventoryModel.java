/*
 * Immutable holder of three int counts, voice, sticker and reaction, serialized through
 * InventoryModelSerializer. A bitmask constructor lets the serializer default absent fields to 0,
 * and copy$default rebuilds a model with chosen fields replaced. equals compares the three fields
 * in order, and hashCode combines the same three.
 */
package inventory;

import hashing.ComposeNodeUpdater;
import kotlinx.serialization.Serializable;

@Serializable(with = InventoryModelSerializer.class)
public final class InventoryModel {

  public static final Companion Companion = new Companion();

  public final int voice;

  public final int sticker;

  public final int reaction;

  // Used by the generated serializer; each bit of seen marks a field that was present.
  public InventoryModel(int seen, int voice, int sticker, int reaction) {
    // Example: seen 5 sets bits 1 and 4, so voice and reaction keep their arguments and sticker
    // becomes 0.
    if ((seen & 1) == 0) {
      this.voice = 0;
    } else {
      this.voice = voice;
    }

    if ((seen & 2) == 0) {
      this.sticker = 0;
    } else {
      this.sticker = sticker;
    }

    if ((seen & 4) == 0) {
      this.reaction = 0;
    } else {
      this.reaction = reaction;
    }
  }

  // Bits of mask select which values are taken from model instead of the arguments.
  public static InventoryModel copy$default(InventoryModel model, int voice, int sticker, int reaction, int mask) {
    // Example: mask 6 with voice 9 gives voice 9 plus the model's sticker and reaction.
    if ((mask & 1) != 0) {
      voice = model.voice;
    }

    if ((mask & 2) != 0) {
      sticker = model.sticker;
    }

    if ((mask & 4) != 0) {
      reaction = model.reaction;
    }

    return new InventoryModel(voice, sticker, reaction);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof InventoryModel)) {
      return false;
    } else {
      InventoryModel model = (InventoryModel)other;
      if (this.voice != model.voice) {
        return false;
      } else if (this.sticker != model.sticker) {
        return false;
      } else {
        return this.reaction == model.reaction;
      }
    }
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.reaction)
        + ComposeNodeUpdater.mixHash(this.sticker, Integer.hashCode(this.voice) * 31, 31);
  }

  @Override
  public final String toString() {
    return "InventoryModel(voice="
        + this.voice
        + ", sticker="
        + this.sticker
        + ", reaction="
        + this.reaction
        + ")";
  }

  /**
   * Plain constructor used by copy$default. It takes all three values as given, with no mask.
   */
  public InventoryModel(int voice, int sticker, int reaction) {
    this.voice = voice;
    this.sticker = sticker;
    this.reaction = reaction;
  }
}
