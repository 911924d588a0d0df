package model.data;

import config.JsonConfigBlock;

import app.ui.helpers.ComposeHelpersKt;


public abstract class ModelConstants {
    /**
     * Built once when the class loads, then shared by every caller.
     */
    public static final kotlinx.serialization.json.Json DEFAULT_SERIALIZER = ComposeHelpersKt.buildJsonConfig(new JsonConfigBlock(29));

    /** The same Json under the name the notification handlers read. */
    public static final kotlinx.serialization.json.Json json = DEFAULT_SERIALIZER;

    /** The same Json under the name the chat store encodes stickers with. */
    public static final kotlinx.serialization.json.Json parser = DEFAULT_SERIALIZER;
}
