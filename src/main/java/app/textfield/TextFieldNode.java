/*
 * Pairs an AtomicReference that starts at null with a Mutex obtained from Ub.d_2.a().
 */
package app.textfield;

import java.util.concurrent.atomic.AtomicReference;

public final class TextFieldNode {
   public final AtomicReference reference = new AtomicReference<>(null);
   public final kotlinx.coroutines.sync.Mutex lock = Ub.d_2.a();
}
