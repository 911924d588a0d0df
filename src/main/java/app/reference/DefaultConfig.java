/*
 * Builds one Koin module when the class loads, by handing a new Module(false) to
 * DefaultConfigBlock and then publishing it as defaultConfig.
 */
package app.reference;

public abstract class DefaultConfig {
    public static final org.koin.core.module.Module defaultConfig;

    static {
        DefaultConfigBlock setupBlock = new DefaultConfigBlock();
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        setupBlock.invoke(module);
        defaultConfig = module;
    }
}
