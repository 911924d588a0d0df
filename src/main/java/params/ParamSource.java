/*
 * Describes a source by its SourceType and name and gives access to its ParamStore.
 */
package params;

import source.SourceType;

public interface ParamSource {
    SourceType getSource();

    String getName();

    ParamStore getStore();
}
