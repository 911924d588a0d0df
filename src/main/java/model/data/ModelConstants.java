package model.data;

import config.JsonConfigBlock;

import app.ui.helpers.ComposeHelpersKt;

import json.Json;

public abstract class ModelConstants {
    /**
     * Built once when the class loads, then shared by every caller.
     */
    public static final Json DEFAULT_SERIALIZER = ComposeHelpersKt.buildJsonConfig(new JsonConfigBlock(29));
}
