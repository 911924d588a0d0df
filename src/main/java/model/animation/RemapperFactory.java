/*
 * Zero-argument function that returns a new TimeRemapper built from source.value on every call.
 * All six switch branches build it the same way, so classId has no effect on the result.
 */
package model.animation;


import timing.TimeRemapper;

public final class RemapperFactory implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final RemapSource source;

    public RemapperFactory(RemapSource remapSource, int i) {
        this.classId = i;
        this.source = remapSource;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Each call yields a separate instance; nothing is cached here.
                return new TimeRemapper(this.source.value);
            case 1:
                return new TimeRemapper(this.source.value);
            case 2:
                return new TimeRemapper(this.source.value);
            case 3:
                return new TimeRemapper(this.source.value);
            case 4:
                return new TimeRemapper(this.source.value);
            default:
                return new TimeRemapper(this.source.value);
        }
    }
}
