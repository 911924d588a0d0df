package app.reference;

import app.json.element.PluginSetupBlock;

public abstract class DefaultConfig {
    public static final dd.a_2 defaultConfig;

    static {
        PluginSetupBlock setupBlock = new PluginSetupBlock(22);
        dd.a_2 module = new dd.a_2(false);
        // The module is fully configured before it is published as defaultConfig.
        setupBlock.invoke(module);
        defaultConfig = module;
    }
}
