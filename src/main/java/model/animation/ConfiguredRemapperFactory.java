/*
 * Zero-argument function that builds a fresh TimeRemapper from the held RemapSettings on every
 * call. It seeds the remapper with settings.value, then configures it with the value and the mode.
 * Both switch branches run the same steps, so classId does not change the result.
 */
package model.animation;


import timing.TimeRemapper;

public final class ConfiguredRemapperFactory implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final RemapSettings settings;

    public ConfiguredRemapperFactory(RemapSettings remapSettings, int i) {
        this.classId = i;
        this.settings = remapSettings;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    RemapSettings settings = this.settings;
                    TimeRemapper remapper = new TimeRemapper(settings.value);
                    // Configuration happens right after construction, so every returned remapper
                    // already carries the settings' mode.
                    remapper.configure(settings.value, settings.mode);
                    return remapper;
                }
            default:
                {
                    RemapSettings settings = this.settings;
                    TimeRemapper remapper = new TimeRemapper(settings.value);
                    remapper.configure(settings.value, settings.mode);
                    return remapper;
                }
        }
    }
}
