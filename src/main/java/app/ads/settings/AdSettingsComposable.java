/*
 * Holds the current theme in one state flow that starts as SystemTheme.SYSTEM and keeps it in step
 * with the profile's theme. The constructor starts ProfileStateSyncJob, then collects buildFlow()
 * on Dispatchers2.scope. ViewStateCollector writes each ThemeMode that flow emits into
 * settingsFlow. Compose code reads the same flow through settingsState. Both jobs start as soon as
 * the object is built, and their lifetime is not tied to this instance.
 */
package app.ads.settings;

import app.coroutines.CoroutineLauncher;
import app.scope.Dispatchers2;

import app.flow.FlowCollectors;

import app.derived.Flow;

import org.koin.core.Koin;




import app.state.StateHelper;

import app.appearance.SystemTheme;
import app.profile.ProfileRepository;
import holder.KoinHolder;

import auth.contract.SessionProvider;

public final class AdSettingsComposable implements SessionProvider {
    public final kotlinx.coroutines.flow.MutableStateFlow currentFlow;
    public final ProfileRepository loader;
    public final kotlinx.coroutines.flow.MutableStateFlow settingsFlow;

    public AdSettingsComposable(ProfileRepository loader) {
        this.loader = loader;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = FlowCollectors.createMutableStateFlow(SystemTheme.SYSTEM);
        this.settingsFlow = mutableStateFlow;
        // Both fields point at one flow object, so a value written through settingsFlow is what
        // settingsState reads through currentFlow.
        this.currentFlow = mutableStateFlow;
        CoroutineLauncher.launch(new ProfileStateSyncJob(this, null));
        // For each emitted ThemeMode, onEach calls a fresh copy of this collector. The null
        // continuation makes this instance only a template.
        FlowCollectors.collectIn(kotlinx.coroutines.flow.FlowKt.onEach(buildFlow(), new ViewStateCollector(this, null)), Dispatchers2.scope);
    }

    @Override
    public final Koin session() {
        return KoinHolder.getKoin();
    }

    public final androidx.compose.runtime.MutableState settingsState(androidx.compose.runtime.Composer composer) {
        // The replace group must be closed by the matching endReplaceGroup before the state is
        // returned.
        composer.startReplaceGroup(-1504432209);
        androidx.compose.runtime.MutableState collectAsState = StateHelper.collectAsState(this.currentFlow, composer, 0);
        composer.endReplaceGroup();
        return collectAsState;
    }

    public final Flow buildFlow() {
        ProfileRepository profileRepository;
        profileRepository = this.loader;
        return new Flow(profileRepository.themeState, 4);
    }
}
