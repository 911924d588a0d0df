package model.data;

import config.JsonConfigBlock;

import app.ui.helpers.ComposeHelpersKt;


public abstract class ModelConstants {
    /**
     * Built once when the class loads, then shared by every caller.
     */
    public static final kotlinx.serialization.json.Json json = ComposeHelpersKt.buildJsonConfig(new JsonConfigBlock(29));
}
