/*
 * Holds one shared value, built at class load from Compose's structural equality policy and a
 * ProviderFactory(28).
 */
package app.control;

import B0.F_2;
import androidx.compose.runtime.SnapshotStateKt;
import profile.dto.ProviderFactory;

public abstract class TextStyles {
    public static final F_2 defaultTextStyle = new F_2(SnapshotStateKt.structuralEqualityPolicy(), new ProviderFactory(28));
}
