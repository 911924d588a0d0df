package app.flow

/**
 * The merged collector class of the flow operators (tag, downstream collector, payload), as
 * CoroutineAdapter names it: app.profile.SettingsSyncer (tag 2 reads ChatSyncStore's messages,
 * 16 filters by chat id, 18 maps the stored language code, 20 ToggleGroup's enabled state).
 */
typealias QueryConfig = app.profile.SettingsSyncer
