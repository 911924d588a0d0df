/*
 * Keeps the latest account and profile in two MutableStateFlows, and each one is exposed a second
 * time through a view field that holds the same object. The constructor seeds the flows with empty
 * models and starts collecting from ProfileRepository. Account emissions pass through
 * AccountStateCollector and profile emissions pass through NavigationProfileCollector, and both
 * pipelines are launched in GlobalScope. persistAccountState encodes an account to JSON and writes
 * it to the repository's storage. updateProfileState forwards a profile to the repository's
 * updateBalance.
 */
package app.chat;

import app.profile3.ProfileModel;
import app.realtime.LogMessage;
import app.serializers.AccountModel;
import app.ui.util.UiUtils;
import app.profile.CoroutineAdapter;
import app.profile.ProfileRepository;
import io.github.aakira.napier.LogLevel;
import logging.Logger2;
import app.lazy.Unit;
import app.json.JsonHolder;

/**
 * Holds the current account and profile state flows, fed from the profile repository.
 * The account state can be persisted as JSON into the repository's storage.
 */
public final class AccountStateStore {
    /**
     * Repository whose accountState and profileState are collected, whose storage receives
     * persisted JSON, and whose updateBalance is called.
     */
    public final ProfileRepository store;

    public final kotlinx.coroutines.flow.MutableStateFlow accountStateFlow;
    /**
     * Same object as accountStateFlow, not a copy, so a write through either field is seen through
     * both.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow accountStateView;

    public final kotlinx.coroutines.flow.MutableStateFlow profileStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow profileStateView;

    public AccountStateStore(ProfileRepository store) {
        this.store = store;

        this.accountStateFlow = Nb.b0_2.c(new AccountModel());
        this.accountStateView = this.accountStateFlow;

        this.profileStateFlow = Nb.b0_2.c(new ProfileModel());
        this.profileStateView = this.profileStateFlow;
        // The stored account and profile are fed into the flows from the start (nothing else
        // starts the collection).
        startCollecting();
    }

    /**
     * Launches ResultDeliveryCoroutine first, then wires the account source and the profile
     * source, each through its own collector.
     */
    public final void startCollecting() {
        Kb.I_2.G(new ResultDeliveryCoroutine(this, null));

        ProfileRepository repository = this.store;
        // CoroutineAdapter wraps the repository's accountState; onEach attaches
        // AccountStateCollector so each emitted account is written into accountStateFlow.
        CoroutineAdapter accountSource = new CoroutineAdapter(repository.accountState, this, 1);
        AccountStateCollector collector = new AccountStateCollector(this, null);
        kotlinx.coroutines.flow.Flow accountFlow = kotlinx.coroutines.flow.FlowKt.onEach(accountSource, collector);
        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        Nb.b0_2.s(accountFlow, scope);

        // Same wiring for profiles: each profileState emission goes through
        // NavigationProfileCollector into profileStateFlow.
        CoroutineAdapter profileSource = new CoroutineAdapter(repository.profileState, this, 2);
        NavigationProfileCollector navCollector = new NavigationProfileCollector(this, null);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(profileSource, navCollector), scope);
    }

    /** Persists the current user account state into local storage */
    public final void persistAccountState(AccountModel accountModel) {
        ProfileRepository repository = store;
        kotlinx.serialization.json.Json json = JsonHolder.json;
        String accountJson;
        try {
            // Serialization errors are caught and logged, so a bad model leaves accountJson null
            // instead of throwing to the caller.
            accountJson = json.encodeToString((kotlinx.serialization.KSerializer) AccountModel.Companion.serializer(), accountModel);
        } catch (Exception error) {
            LogLevel level = LogLevel.ASSERT;
            error.printStackTrace();
            Logger2.logThrowable(level, null, error, "Unable to serialize json object " + Unit.INSTANCE);
            accountJson = null;
        }

        // The JSON, which may be null, is logged before any storage write.
        Logger2.log(null, null, new LogMessage(accountJson, 2), 3);

        // Only a successful encoding reaches storage, under the "account_state" key.
        if (accountJson != null) {
            long timestamp = UiUtils.booleanToLong(true);
            repository.getStorage().insertPreference("account_state", accountJson, timestamp);
        }
    }

    /** updates the balance for {@link ProfileModel} */
    public final Object updateProfileState(ProfileModel profile, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        Object result = store.updateBalance(profile, completion);
        // If updateBalance suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; any other result is replaced by Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
