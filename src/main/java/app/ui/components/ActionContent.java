package app.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.Unit;

import r7.v0_2;

/**
 * One class serves two render calls. The constructor that was used fixes the variant.
 * Variant 0 is held in ActionContentHeld (nothing builds it).
 */
public final class ActionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Holds a SizeConfig for variant 0 and an androidx.compose.foundation.pager.PagerState for variant 1. invoke casts it by variant.
     */
    public final Object content;
    /**
     * Holds a QueryConfig for variant 0 and an m_2 for variant 1. A mismatched variant would fail
     * the cast.
     */
    public final Object modifier;
    public final long elevation;
    public final int shape;
    public final int flags;

    public ActionContent(androidx.compose.foundation.pager.PagerState adUnitConfig, long elevation, int shape, AnimationSpec adRequest, int flags) {
        this.variant = 1;
        this.content = adUnitConfig;
        this.elevation = elevation;
        this.shape = shape;
        this.modifier = adRequest;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            default:
                {
                    Composer composer = (Composer) p0;
                    int updatedFlags = B0.b_2.D(this.flags | 1);
                    int shape = this.shape;
                    AnimationSpec adRequest = (AnimationSpec) this.modifier;
                    v0_2.H((androidx.compose.foundation.pager.PagerState) this.content, this.elevation, shape, adRequest, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
