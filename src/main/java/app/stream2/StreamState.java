/*
 * A StreamBase subtype carrying one mutable PluginSetupBlock, which is null until assigned.
 */
package app.stream2;

import app.json.element.PluginSetupBlock;
import app.stream.StreamBase;

/** Состояние потока. */
public final class StreamState extends StreamBase {
    public PluginSetupBlock block;
}
