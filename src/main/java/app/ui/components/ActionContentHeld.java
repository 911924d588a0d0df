package app.ui.components;

import androidx.compose.runtime.Composer;

import helpers.StateHelper;

import kotlin.Unit;

/**
 * ActionContent's variant 0 (held, moved unchanged): the restart lambda of
 * helpers.StateHelper.renderActionContent(SizeConfig, QueryConfig, long, int), which no file has,
 * over a QueryConfig in this package that no file declares or names a member of; nothing builds it.
 */
final class ActionContentHeld {
    public final int variant;
    public final Object content;
    public final Object modifier;
    public final long elevation;
    public final int shape;
    public final int flags;

    public ActionContentHeld(SizeConfig sizeConfig, QueryConfig queryConfig, long elevation, int shape, int flags) {
        this.variant = 0;
        this.content = sizeConfig;
        this.modifier = queryConfig;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // Bit 0 of flags is always set before conversion. Both variants do the same.
                    int updatedFlags = B0.b_2.D(this.flags | 1);
                    long elevation = this.elevation;
                    int shape = this.shape;
                    StateHelper.renderActionContent((SizeConfig) this.content, (QueryConfig) this.modifier, elevation,
                            shape, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
