/*
 * Immutable holder pairing a CaptureRequestMonitor with an entry list, three text fields, an
 * enabled flag and an options list. The constructor stores each reference as given, with no
 * copying and no null checks.
 */
package app.device;

import app.camera2.CaptureRequestMonitor;

import java.util.ArrayList;
import java.util.List;

public final class ModelSpec {
   public final CaptureRequestMonitor monitor;
   public final ArrayList entries;
   public final String title;
   public final String subtitle;
   public final String note;
   public final boolean enabled;
   public final List options;

   public ModelSpec(CaptureRequestMonitor monitor, ArrayList entries, String title, String subtitle, String note, boolean enabled, List options) {
      this.monitor = monitor;
      this.entries = entries;
      this.title = title;
      this.subtitle = subtitle;
      this.note = note;
      this.enabled = enabled;
      this.options = options;
   }
}
