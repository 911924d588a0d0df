/*
 * JsonCodec subclass that forwards config and module unchanged to super.
 */
package app.json.element;

import app.camera.stream.PreviewStreamStateObserver;

public final class JsonMapEntry extends JsonCodec {
    public JsonMapEntry(JsonConfig config, PreviewStreamStateObserver module) {
        super(config, module);
    }
}
