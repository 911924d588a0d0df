/*
 * Renders the app's ad placements in Compose and decides which source fills each one, reading the
 * remote ad settings afresh through adConfig() each time they are needed. Most composables here
 * follow one pattern. Each records which arguments changed and skips when none did. It remembers a
 * Kb.F_2 scope and an ad holder, and passes a remembered loader built from them to B0.b_2.f with
 * key Unit. It draws only once the holder's value is a Q8.h_2 with a non-null a. The slot methods
 * give showAdSlot two content lambdas and a rotation counter, and showAdSlot picks AdMob, custom
 * or alternating content. House banners pass through showBannerCarousel; the popup, timed popup
 * and dialog pass through showImageAd. The interstitial opens when onUserAction sets
 * interstitialVisible, so the counters and flags held by one instance are the state these paths
 * share.
 */
package ads

import B0.f1_2
import B0.g0_2
import B0.g1_2
import B0.t0_2
import B0.z0_2
import Nb.o0_2
import adcallbacks.IntCapture
import adcallbacks.RewardFailureCallback
import adcallbacks.RewardShowCallback
import adconfig.AdConfig
import admodels.BannerCampaign
import admodels.DialogAd
import admodels.PopupAd
import admodels.TimedPopupAd
import adrepository.AdRepository
import adrepository.PageQuery
import app.layout.Size320Tile as AdSize
import adviews.SizedBannerRecompose
import app.appearance.CompactWindowSize
import app.appearance.ContentWidth
import appearance.Dimens
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.actions.SystemIntents as BannerManager
import remote.AdType as BannerType
import composeutil.BannerSectionRecompose
import composeutil.CountdownRecompose
import composeutil.StateReader
import app.realtime.ServiceResolver as InjectInitializer
import injection.TextSupplier
import lambdas.IndexedLambda
import layoutlambdas.SizeCollector
import recompose.IndexedRecompose
import remoteconfig.RemoteConfigRepository
import rewarded.RewardedAdPresenter
import statelambdas.StateToggle
import app.ui.lambda.C1_2
import app.ui.lambda.D1_2
import app.ui.lambda.t1_2
import org.koin.core.context.GlobalContext
import ads.AdHelper as AdmobAdManager
import ads.DelayedFlagResetF as BannerRefreshTask
import ads.DelayedFlagResetE as InterstitialRefreshTask
import ads.DelayedFlagResetI as RewardRefreshTask
import ads.DelayedFlagResetG as NativeRefreshTask
import ads.AdBannerLambda as ModifierRecompose
import ads.ActionBindingLambda as StateRecompose
import ads.StateBindingLambda as ModifierStateRecompose
import ads.PanelLambda as AdSlotRecompose
import ads.PageContentLambda as CarouselRecompose
import ads.AdAction as AdActionCallback
import ads.HeaderLambda as AdmobBannerContent
import ads.FooterLambda as CustomBannerContent
import ads.ColumnLambda as PeriodicBannerRecompose
import ads.ScreenContentLambda as ImageAdRecompose
import ads.TitleLambda as InterstitialLogMessage
import ads.BottomSheetContentLambda as CarouselPage
import ads.BannerContentLambda as InterstitialContent
import ads.AdVisibilityContentLambda as ImageAdContent
import ads.FlowCollectorJob as PopupAdLoader
import ads.RefreshJob as TimedPopupAdLoader
import ads.ObservePageLambda as DialogAdLoader
import ads.ResultCollector as InterstitialAdLoader
import ads.LoadFlowJob as CustomBannerLoader
import ads.LoadStateCollector as InlineBannerLoader

/**
 * Implements Xc.a_2 and SessionProvider, and both getKoin and session return the process-wide
 * GlobalContext, so every instance resolves from the same container. The counters and flags are
 * instance fields, so two AdBannerView objects keep separate rotations, action counts and
 * visibility.
 */
class AdBannerView : Xc.a_2, auth.contract.SessionProvider {
    /**
     * The four dependency fields are typed Any and hold jb.h_2 wrappers. Each use casts the field
     * and reads .value, so a wrapper that yields another type fails with ClassCastException where
     * it is used, not at construction.
     */
    val adManager: Any
    val remoteConfigRepository: Any
    val adRepository: Any
    val bannerManager: Any
    /**
     * Visibility gates for the popup, dialog and timed popup. Each matching show method reads its
     * flag first and draws nothing while it is false. All three start false, and no code in this
     * file sets them.
     */
    val popupAdVisible: o0_2<Boolean>
    val dialogAdVisible: o0_2<Boolean>
    val timedPopupAdVisible: o0_2<Boolean>
    val loadCounter: o0_2<Int>
    /**
     * Set to true by onUserAction when an interstitial is due. showInterstitialAd draws only while
     * it is true.
     */
    val interstitialVisible: o0_2<Boolean>
    /**
     * Countdown length that showTimedPopupAd passes to showImageAd. The popup and dialog use
     * showImageAd's default of 0 instead.
     */
    val timedPopupSeconds: Int
    val clickCounter: o0_2<Int>
    /**
     * Running count of user actions, raised by onUserAction and tested there against
     * interstitialFrequency; the config getter prints it.
     */
    val actionCount: o0_2<Int>
    /**
     * Rotation counters, one per placement kind, all starting at 1. showAdSlot raises the counter
     * it is given once for each new slot, then shows AdMob on even values and custom on odd ones.
     * With both sources enabled, the first slot composed sees 2 and gets AdMob, and the next sees
     * 3 and gets custom. Every slot that uses the same field shares one sequence.
     */
    val sectionBannerRotation: o0_2<Int>
    val periodicBannerRotation: o0_2<Int>
    val rowBannerRotation: o0_2<Int>
    val slotBannerRotation: o0_2<Int>
    val extraBannerRotation: o0_2<Int>
    val spareBannerRotation: o0_2<Int>
    /**
     * Starts at 1, so after the first interstitial opened by onUserAction it reads 2.
     */
    val interstitialShownCount: o0_2<Int>
    val selectedAd: o0_2<Any?>

    /**
     * All four dependencies use the same SYNCHRONIZED mode and an InjectInitializer that carries
     * this. The index, 16 to 19, differs per field.
     */
    init {
        val mode = jb.i_2.SYNCHRONIZED
        adManager = h8.d_2.F(mode, InjectInitializer(this, 16))
        remoteConfigRepository = h8.d_2.F(mode, InjectInitializer(this, 17))
        adRepository = h8.d_2.F(mode, InjectInitializer(this, 18))
        bannerManager = h8.d_2.F(mode, InjectInitializer(this, 19))
        val initial = false
        popupAdVisible = Nb.b0_2.c(initial)
        dialogAdVisible = Nb.b0_2.c(initial)
        timedPopupAdVisible = Nb.b0_2.c(initial)
        loadCounter = Nb.b0_2.c(0)
        interstitialVisible = Nb.b0_2.c(initial)
        timedPopupSeconds = 5
        clickCounter = Nb.b0_2.c(0)
        actionCount = Nb.b0_2.c(0)
        sectionBannerRotation = Nb.b0_2.c(1)
        periodicBannerRotation = Nb.b0_2.c(1)
        rowBannerRotation = Nb.b0_2.c(1)
        slotBannerRotation = Nb.b0_2.c(1)
        extraBannerRotation = Nb.b0_2.c(1)
        spareBannerRotation = Nb.b0_2.c(1)
        interstitialShownCount = Nb.b0_2.c(1)
        selectedAd = Nb.b0_2.c(null)
        Nb.b0_2.c(null)
    }

    companion object {
        @JvmStatic
        fun observePage(adBannerView: AdBannerView, pageName: String, scope: Kb.F_2) {
            val pages = adBannerView.repository().tertiary
            val query = PageQuery(pages, pageName, null)
            val pageFlow = Nb.W_2(query)
            val errorHandler = PageObserveErrorHandler(null, null)
            Nb.b0_2.s(Nb.r_2(pageFlow, errorHandler, 3), scope)
        }

        @JvmStatic
        fun scheduleBannerRefresh(adBannerView: AdBannerView, scope: Kb.F_2) {
            Kb.I_2.B(scope, null, null, BannerRefreshTask(1000L, adBannerView, null), 3)
        }

        @JvmStatic
        fun scheduleInterstitialRefresh(adBannerView: AdBannerView, scope: Kb.F_2) {
            Kb.I_2.B(scope, null, null, InterstitialRefreshTask(1000L, adBannerView, null), 3)
        }

        @JvmStatic
        fun scheduleRewardRefresh(adBannerView: AdBannerView, scope: Kb.F_2) {
            Kb.I_2.B(scope, null, null, RewardRefreshTask(1000L, adBannerView, null), 3)
        }

        @JvmStatic
        fun scheduleNativeRefresh(adBannerView: AdBannerView, scope: Kb.F_2) {
            Kb.I_2.B(scope, null, null, NativeRefreshTask(1000L, adBannerView, null), 3)
        }

        @JvmStatic
        fun logAdEvent(eventName: String) {
            G9.b_2.b(null, null, TextSupplier(eventName, 18), 3)
        }
    }

    /**
     * Does nothing at all when rewardAdEnabled is false. Otherwise it either logs that the ad is
     * not ready or presents it, and in both cases logs the showing message afterwards.
     */
    fun showRewardAd(onRewardEarned: yb.a_2, onAdDismissed: yb.a_2, onAdFailed: yb.a_2) {
        if (adConfig().rewardAdEnabled) {
            // The manager is looked up on each call rather than kept, so each request checks
            // readiness anew.
            val manager = (adManager as jb.h_2<*>).value as AdmobAdManager
            if (!manager.isRewardedAdReady()) {
                // Not ready: only a log line through IndexedLambda(21). None of the three
                // callbacks is invoked, so the caller gets no failure or dismissal signal on this
                // path.
                G9.b_2.b(null, null, IndexedLambda(21), 3)
            } else {
                val rewardedAds = manager.rewardedAds
                // onAdFailed is reached only through the failure callback, and onRewardEarned and
                // onAdDismissed only through the show callback. Both callbacks go to
                // RewardedAdPresenter.show together with the manager's rewardedAds and its current
                // activity.
                val onFailure = RewardFailureCallback(19, manager, onAdFailed)
                val onShow = RewardShowCallback(manager, onRewardEarned, onAdDismissed, 22)
                RewardedAdPresenter.show(manager, rewardedAds, manager.activity, onFailure, onShow)
            }
            // Runs whenever rewardAdEnabled is true, including after the not-ready branch.
            logAdEvent("Showing Admob Reward Ad")
        }
    }

    /**
     * GlobalContext.get() throws when Koin has not been started, so the dependency fields cannot
     * be read before that.
     */
    override fun getKoin(): D.l_2 {
        return GlobalContext.get()
    }

    /** The Koin the lazy dependencies above resolve from (their resolver takes a session provider). */
    override fun session(): D.l_2 = getKoin()

    /**
     * Draws a slot only when adChangeCounter is a non-zero multiple of periodicBannerInterval.
     * With an interval of 4, counters 4 and 8 draw, while 0, 1 to 3 and 5 draw nothing. When it
     * draws, showAdSlot chooses between AdMob content for state and custom content for modifier
     * and state, rotating on periodicBannerRotation.
     */
    fun showPeriodicBanner(modifier: N0.r_2, state: BannerState, adChangeCounter: Int, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-1301799233)
        // Each argument owns a bit group in dirty: modifier 0x6, state 0x30, adChangeCounter 0x180
        // and this 0xc00. If the caller already filled a group in changed, that group is kept.
        // Otherwise the composer compares the argument and sets the higher bit (4, 32, 256, 2048)
        // when it differs or the lower bit (2, 16, 128, 1024) when it is the same.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(adChangeCounter)) 256 else 128)
        }
        val dirtyWithSelf = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(this)) 2048 else 1024) else dirty
        // 0x493 keeps bit 0 plus the low bit of each group. The result equals 1170 (2+16+128+1024)
        // only when every argument is the same and bit 0 is clear, and only then may the body be
        // skipped.
        if ((dirtyWithSelf and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = B0.k.a
            // periodicBannerInterval must be non-zero, because Int % 0 throws ArithmeticException;
            // the != 0 test only covers the counter.
            if (adChangeCounter != 0 && adChangeCounter % adConfig().periodicBannerInterval == 0) {
                composer.startReplaceGroup(1849434622)
                // The remembered Unit marks the log as written, so IntCapture(adChangeCounter) is
                // logged once per position in the composition and not again on recomposition.
                if (composer.rememberedValue() == empty) {
                    G9.b_2.b(null, null, IntCapture(adChangeCounter, 3), 3)
                    composer.updateRememberedValue(Unit)
                }
                composer.endReplaceGroup()
                val admobEnabled = adConfig().periodicAdmobEnabled
                val customEnabled = adConfig().periodicCustomEnabled
                val admobContent = J0.m_2.d(-1185823754, AdmobBannerContent(this, state, 0), composer)
                val customContent = J0.m_2.d(1174937143, CustomBannerContent(this, modifier, state, 0), composer)
                // (dirtyWithSelf shl 6) and 0x70000 moves the group for this from 0xc00 to
                // showAdSlot's 0x30000. 0x6c00 fills both content groups, so showAdSlot takes the
                // lambdas as settled and never compares them. The rotation and the two flags stay
                // 0 and are compared there.
                showAdSlot(
                    periodicBannerRotation, admobEnabled, customEnabled, admobContent, customContent, composer,
                    (0x70000 and (dirtyWithSelf shl 6)) or 0x6c00
                )
                // d1.c_2.e receives the caller's modifier only while state is Visible, and only
                // after the slot has been drawn.
                if (state.visibility.value == BannerVisibility.Visible) {
                    d1.c_2.e(modifier, 0.0f, composer, dirtyWithSelf and 0xe, 2)
                }
            }
        }
        // Every path ends the restart group opened at the top. updateScope stores a
        // PeriodicBannerRecompose that holds the same arguments and the original changed value.
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PeriodicBannerRecompose(this, modifier, state, adChangeCounter, changed))
        }
    }

    /**
     * Builds a padded, clipped box sized for a close button, filled with the scheme background,
     * and holding a t1_2.b indicator fed from elapsed / duration. A remembered CountdownTimer
     * receives the elapsed holder, duration and onDurationEnded, and is passed with key Unit to
     * B0.b_2.f.
     */
    fun showCountdown(modifier: N0.r_2, duration: Float, onDurationEnded: yb.a_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(15423643)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(duration)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDurationEnded)) 256 else 128)
        }
        // 146 is 2+16+128, so the body is skipped only when modifier, duration and onDurationEnded
        // all report the same.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            val elapsedSlot = composer.rememberedValue()
            val empty = B0.k.a
            // elapsed starts at 0f, is created once per position and is read as a Number, so it
            // outlives rebuilds of the timer.
            val elapsed = (if (elapsedSlot == empty) pc.s_2.c(0.0f, composer) else elapsedSlot) as g0_2<*>
            composer.endReplaceGroup()
            // The target is elapsed / duration; for example, 2.5 of a 5-second duration gives 0.5.
            // Z.e_2.s(100, 0, null, 6) is passed along with it.
            val progress: f1_2<Float> = Z.h_2.b(
                (elapsed.value as Number).toFloat() / duration, Z.e_2.s(100, 0, null, 6), composer, 48, 28
            )
            val key = Unit
            composer.startReplaceGroup(-1746271574)
            // The timer block is rebuilt when onDurationEnded (0x380 flagged 256) or duration
            // (0x70 flagged 32) changes. The effect key stays Unit.
            val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
            var timerSlot = composer.rememberedValue()
            if (invalid || timerSlot == empty) {
                // A new CountdownTimer receives the same elapsed holder, not a new one, so
                // changing duration mid-count does not reset what has already been counted.
                timerSlot = CountdownTimer(elapsed, duration, onDurationEnded, null)
                composer.updateRememberedValue(timerSlot)
            }
            val timer = timerSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, timer)
            // The modifier chain runs in this order: the size from Dimens.closeButtonSize, a clip
            // to o0.e_2.a, the interaction source, indication and onClick, padding from
            // Dimens.closeButtonPadding, a second clip with the same shape, and then the scheme
            // background. Reordering it changes which area receives clicks and padding.
            val sizedModifier = androidx.compose.foundation.layout.c_2.j(modifier, Dimens.closeButtonSize(composer))
            val shape: o0.d_2 = o0.e_2.a
            val clippedModifier = V9.Q_2.y(sizedModifier, shape)
            composer.startReplaceGroup(1849434622)
            val interactionSlot = composer.rememberedValue()
            val interactionSource = (if (interactionSlot == empty) Y.a_2.k(composer) else interactionSlot) as e0.k
            composer.endReplaceGroup()
            val indication: D1_2 = C1_2.b(0L, 6, true)
            composer.startReplaceGroup(1849434622)
            var clickSlot = composer.rememberedValue()
            // The click handler is created once and never rebuilt, so it does not pick up later
            // values of onDurationEnded or duration.
            if (clickSlot == empty) {
                clickSlot = IndexedLambda(14)
                composer.updateRememberedValue(clickSlot)
            }
            val onClick = clickSlot as () -> Unit
            composer.endReplaceGroup()
            val clickableModifier = V9.Q_2.y(
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.f(clippedModifier, interactionSource, indication, false, null, onClick, 28),
                    Dimens.closeButtonPadding(composer)
                ),
                shape
            )
            val colorScheme: g1_2<*> = app.ui.lambda.K_2.a
            val boxModifier = androidx.compose.foundation.a_2.c(
                clickableModifier, (composer.consume(colorScheme) as app.ui.lambda.I_2).background, U0.M_2.a
            )
            val measurePolicy = g0.q_2.d(N0.c_2.a, false)
            val compositeKey = composer.compoundKeyHash
            val locals: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, boxModifier)
            val nodeFactory = l1.j_2.b
            // A node is created on first insertion and reused otherwise. The measure policy,
            // locals, composite key and modifier are then set in that order. The key is rewritten
            // only when inserting or when it differs from the remembered one, and endNode below
            // must balance startReusableNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, l1.j_2.f)
            B0.b_2.A(composer, locals, l1.j_2.e)
            val setCompositeKey = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                Y.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.startReplaceGroup(5004770)
            // The provider is rebuilt whenever the progress holder reports a change, so
            // StateReader always wraps the current one.
            val progressChanged = composer.changed(progress)
            var progressSlot = composer.rememberedValue()
            if (progressChanged || progressSlot == empty) {
                progressSlot = StateReader(progress, 3)
                composer.updateRememberedValue(progressSlot)
            }
            val progressProvider = progressSlot as yb.a_2
            composer.endReplaceGroup()
            // The track color is the scheme's primary at 0.3 through U0.r_2.b. The indicator is
            // sized by Dimens.progressSize and aligned with N0.c_2.e inside the box.
            t1_2.b(
                progressProvider,
                androidx.compose.foundation.layout.c_2.j(with(boxScope) { N0.o_2.b.align(N0.c_2.e) }, Dimens.progressSize(composer)),
                (composer.consume(colorScheme) as app.ui.lambda.I_2).primary,
                0.0f,
                U0.r_2.b((composer.consume(colorScheme) as app.ui.lambda.I_2).primary, 0.3f),
                0,
                0.0f,
                composer,
                0,
                104
            )
            composer.endNode()
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CountdownRecompose(this, modifier, duration, onDurationEnded, changed, 5))
        }
    }

    /**
     * While popupAdVisible is true, a PopupAdLoader fills adState. Once adState holds a Q8.h_2
     * with an ad and dismissed is still false, the ad's images and link go to showImageAd with no
     * countdown. Click and close use AdActionCallback indices 3 and 4; dismissal uses index 5,
     * which also receives the dismissed flag.
     */
    fun showPopupAd(modifier: N0.r_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(1682121781)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 32 else 16)
        }
        val actualModifier: N0.r_2
        // 18 is 2+16: the forced modifier group and this both report the same.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            actualModifier = modifier
        } else {
            actualModifier = N0.o_2.b
            // Returning early still ends the restart group and registers a scope, which keeps the
            // composer's groups balanced.
            if (!(a7.b_2.C(this.popupAdVisible, composer, 0).value as Boolean)) {
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ModifierRecompose(this, actualModifier, changed, 4))
                }
                return
            }
            composer.startReplaceGroup(1849434622)
            var dismissedSlot = composer.rememberedValue()
            val empty = B0.k.a
            // dismissed starts false for each position and is passed to the dismissal callback.
            // Once it is true, nothing is drawn for this position even while adState still holds
            // an ad.
            if (dismissedSlot == empty) {
                dismissedSlot = B0.b_2.v(false)
                composer.updateRememberedValue(dismissedSlot)
            }
            val dismissed = dismissedSlot as g0_2<*>
            composer.endReplaceGroup()
            // The Kb.F_2 from B0.b_2.n is remembered once and shared by the loader and all three
            // callbacks.
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot == empty) {
                scopeSlot = B0.b_2.n(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as Kb.F_2
            composer.startReplaceGroup(1849434622)
            var adSlot = composer.rememberedValue()
            var link: String? = null
            if (adSlot == empty) {
                // adState starts as Q8.f_2(null, 3). The loader receives the holder itself, not
                // its value.
                adSlot = B0.b_2.v(Q8.f_2(null, 3))
                composer.updateRememberedValue(adSlot)
            }
            val adState = adSlot as g0_2<*>
            composer.endReplaceGroup()
            val key = Unit
            composer.startReplaceGroup(-1746271574)
            // The loader is rebuilt only when this or the scope instance changes, not when
            // adState's value changes.
            val invalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
            var loaderSlot = composer.rememberedValue()
            if (invalid || loaderSlot == empty) {
                loaderSlot = PopupAdLoader(adState, coroutineScope, null, this)
                composer.updateRememberedValue(loaderSlot)
            }
            val loader = loaderSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, loader)
            // All three conditions must hold: a Q8.h_2 value, not dismissed, and a non-null a.
            // Otherwise this pass draws nothing.
            if (adState.value is Q8.h_2 && !(dismissed.value as Boolean) && (adState.value as Q8.j_2<*>).a != null) {
                val popupAd = (adState.value as Q8.j_2<*>).a as PopupAd?
                val images: List<*> = popupAd?.images ?: emptyList<Any?>()
                val linkAd = (adState.value as Q8.j_2<*>).a as PopupAd?
                if (linkAd != null) {
                    link = linkAd.link
                }
                composer.startReplaceGroup(-1746271574)
                val clickInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                var clickSlot = composer.rememberedValue()
                if (clickInvalid || clickSlot == empty) {
                    clickSlot = AdActionCallback(this, adState, coroutineScope, 3)
                    composer.updateRememberedValue(clickSlot)
                }
                val onAdClick = clickSlot as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val closeInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                var closeSlot = composer.rememberedValue()
                if (closeInvalid || closeSlot == empty) {
                    closeSlot = AdActionCallback(this, adState, coroutineScope, 4)
                    composer.updateRememberedValue(closeSlot)
                }
                val onAdClose = closeSlot as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val dismissInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                var dismissSlot = composer.rememberedValue()
                if (dismissInvalid || dismissSlot == empty) {
                    dismissSlot = AdActionCallback(dismissed, this, coroutineScope, 5)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onAdDismiss = dismissSlot as yb.a_2
                composer.endReplaceGroup()
                // The final 8 sets showImageAd's seconds default bit, so the 0 passed here is
                // replaced by its own default of 0. (dirty shl 18) and 0x1c00000 moves the group
                // for this from 0x30 to showImageAd's 0xc00000.
                showImageAd(
                    actualModifier, images, link, 0, onAdClick, onAdClose, onAdDismiss, composer,
                    (dirty and 0xe) or ((dirty shl 18) and 0x1c00000), 8
                )
            }
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierRecompose(this, actualModifier, changed, 5))
        }
    }

    /**
     * A CustomBannerLoader fills adState, and the holder is then passed to showBannerCarousel with
     * a null modifier and defaults 1, so the carousel uses N0.o_2.b.
     */
    fun showCustomBanner(state: BannerState, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(1656761528)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var scopeSlot = composer.rememberedValue()
            val empty = B0.k.a
            if (scopeSlot == empty) {
                scopeSlot = B0.b_2.n(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as Kb.F_2
            composer.startReplaceGroup(1849434622)
            var adSlot = composer.rememberedValue()
            if (adSlot == empty) {
                adSlot = B0.b_2.v(Q8.f_2(null, 3))
                composer.updateRememberedValue(adSlot)
            }
            val adState = adSlot as g0_2<*>
            composer.endReplaceGroup()
            val key = Unit
            composer.startReplaceGroup(-1746271574)
            val invalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
            var loaderSlot = composer.rememberedValue()
            if (invalid || loaderSlot == empty) {
                loaderSlot = CustomBannerLoader(adState, coroutineScope, null, this)
                composer.updateRememberedValue(loaderSlot)
            }
            val loader = loaderSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, loader)
            // ((dirty shl 3) and 0x70) moves state's group from 0x6 to the carousel's 0x30. 0x180
            // settles adState, and (dirty shl 6) and 0x1c00 moves the group for this from 0x30 to
            // 0xc00.
            showBannerCarousel(
                null, state, adState, composer,
                ((dirty shl 3) and 0x70) or 0x180 or ((dirty shl 6) and 0x1c00), 1
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StateRecompose(this, state, changed, 1))
        }
    }

    /**
     * Follows the same flow as showPopupAd, but is gated by timedPopupAdVisible and reads the ad
     * as TimedPopupAd. showImageAd gets timedPopupSeconds (5) with defaults 0, so the countdown
     * value is used. The callbacks use AdActionCallback indices 0 to 2.
     */
    fun showTimedPopupAd(modifier: N0.r_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-979318509)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 32 else 16)
        }
        val actualModifier: N0.r_2
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            actualModifier = modifier
        } else {
            actualModifier = N0.o_2.b
            if (!(a7.b_2.C(timedPopupAdVisible, composer, 0).value as Boolean)) {
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ModifierRecompose(this, actualModifier, changed, 2))
                }
                return
            }
            composer.startReplaceGroup(1849434622)
            var dismissedSlot = composer.rememberedValue()
            val empty = B0.k.a
            if (dismissedSlot == empty) {
                dismissedSlot = B0.b_2.v(false)
                composer.updateRememberedValue(dismissedSlot)
            }
            val dismissed = dismissedSlot as g0_2<*>
            composer.endReplaceGroup()
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot == empty) {
                scopeSlot = B0.b_2.n(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as Kb.F_2
            composer.startReplaceGroup(1849434622)
            var adSlot = composer.rememberedValue()
            var link: String? = null
            if (adSlot == empty) {
                adSlot = B0.b_2.v(Q8.f_2(null, 3))
                composer.updateRememberedValue(adSlot)
            }
            val adState = adSlot as g0_2<*>
            composer.endReplaceGroup()
            val key = Unit
            composer.startReplaceGroup(-1746271574)
            val invalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
            var loaderSlot = composer.rememberedValue()
            if (invalid || loaderSlot == empty) {
                loaderSlot = TimedPopupAdLoader(adState, coroutineScope, null, this)
                composer.updateRememberedValue(loaderSlot)
            }
            val loader = loaderSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, loader)
            if (adState.value is Q8.h_2 && !(dismissed.value as Boolean) && (adState.value as Q8.j_2<*>).a != null) {
                val popupAd = (adState.value as Q8.j_2<*>).a as TimedPopupAd?
                val images: List<*> = popupAd?.images ?: emptyList<Any?>()
                val linkAd = (adState.value as Q8.j_2<*>).a as TimedPopupAd?
                if (linkAd != null) {
                    link = linkAd.link
                }
                composer.startReplaceGroup(-1746271574)
                val clickInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                var clickSlot = composer.rememberedValue()
                if (clickInvalid || clickSlot == empty) {
                    clickSlot = AdActionCallback(this, adState, coroutineScope, 0)
                    composer.updateRememberedValue(clickSlot)
                }
                val onAdClick = clickSlot as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val closeInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                var closeSlot = composer.rememberedValue()
                if (closeInvalid || closeSlot == empty) {
                    closeSlot = AdActionCallback(this, adState, coroutineScope, 1)
                    composer.updateRememberedValue(closeSlot)
                }
                val onAdClose = closeSlot as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val dismissInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                var dismissSlot = composer.rememberedValue()
                if (dismissInvalid || dismissSlot == empty) {
                    dismissSlot = AdActionCallback(dismissed, this, coroutineScope, 2)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onAdDismiss = dismissSlot as yb.a_2
                composer.endReplaceGroup()
                showImageAd(
                    actualModifier, images, link, timedPopupSeconds, onAdClick, onAdClose, onAdDismiss, composer,
                    (dirty and 0xe) or ((dirty shl 18) and 0x1c00000), 0
                )
            }
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierRecompose(this, actualModifier, changed, 3))
        }
    }

    /**
     * Works like showCustomBanner, but passes the caller's modifier through with defaults 0. Its
     * groups are modifier 0x6, state 0x30 and this 0x180.
     */
    fun showInlineCustomBanner(modifier: N0.r_2, state: BannerState, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-2046494063)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var scopeSlot = composer.rememberedValue()
            val empty = B0.k.a
            if (scopeSlot == empty) {
                scopeSlot = B0.b_2.n(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as Kb.F_2
            composer.startReplaceGroup(1849434622)
            var adSlot = composer.rememberedValue()
            if (adSlot == empty) {
                adSlot = B0.b_2.v(Q8.f_2(null, 3))
                composer.updateRememberedValue(adSlot)
            }
            val adState = adSlot as g0_2<*>
            composer.endReplaceGroup()
            val key = Unit
            composer.startReplaceGroup(-1746271574)
            val invalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
            var loaderSlot = composer.rememberedValue()
            if (invalid || loaderSlot == empty) {
                loaderSlot = InlineBannerLoader(adState, coroutineScope, null, this)
                composer.updateRememberedValue(loaderSlot)
            }
            val loader = loaderSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, loader)
            // (dirty and 0xe) and (dirty and 0x70) keep modifier and state in place, 0x180 settles
            // adState, and (dirty shl 3) and 0x1c00 moves the group for this from 0x180 to 0xc00.
            showBannerCarousel(
                modifier, state, adState, composer,
                (dirty and 0xe) or 0x180 or (dirty and 0x70) or ((dirty shl 3) and 0x1c00), 0
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierStateRecompose(this, modifier, state, changed, 1))
        }
    }

    /**
     * While interstitialVisible is true, an InterstitialAdLoader fills adState. Two animated
     * layers of InterstitialContent then share one condition: the holder has an ad and closed is
     * false. closed starts false and is flipped through the StateToggle lambda passed to bd.c_2.a.
     */
    fun showInterstitialAd(modifier: N0.r_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-920587254)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 32 else 16)
        }
        val actualModifier: N0.r_2
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            actualModifier = modifier
        } else {
            val defaultModifier = N0.o_2.b
            if (!(a7.b_2.C(interstitialVisible, composer, 0).value as Boolean)) {
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ModifierRecompose(this, defaultModifier, changed, 0))
                }
                return
            }
            var scopeSlot = composer.rememberedValue()
            val empty = B0.k.a
            if (scopeSlot == empty) {
                scopeSlot = B0.b_2.n(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as Kb.F_2
            composer.startReplaceGroup(1849434622)
            var adSlot = composer.rememberedValue()
            if (adSlot == empty) {
                adSlot = B0.b_2.v(Q8.f_2(null, 3))
                composer.updateRememberedValue(adSlot)
            }
            val adState = adSlot as g0_2<*>
            composer.endReplaceGroup()
            val key = Unit
            composer.startReplaceGroup(-1746271574)
            val invalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
            var loaderSlot = composer.rememberedValue()
            if (invalid || loaderSlot == empty) {
                loaderSlot = InterstitialAdLoader(adState, coroutineScope, null, this)
                composer.updateRememberedValue(loaderSlot)
            }
            val loader = loaderSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, loader)
            composer.startReplaceGroup(1849434622)
            var closedSlot = composer.rememberedValue()
            if (closedSlot == empty) {
                closedSlot = B0.b_2.v(false)
                composer.updateRememberedValue(closedSlot)
            }
            val closed = closedSlot as g0_2<*>
            composer.endReplaceGroup()
            // backEnabled mirrors !closed, so once closed is true the StateToggle lambda is passed
            // as disabled.
            val backEnabled = !(closed.value as Boolean)
            composer.startReplaceGroup(5004770)
            var backSlot = composer.rememberedValue()
            if (backSlot == empty) {
                backSlot = StateToggle(closed, 4)
                composer.updateRememberedValue(backSlot)
            }
            val onBack = backSlot as () -> Unit
            composer.endReplaceGroup()
            bd.c_2.a(backEnabled, onBack, composer, 48, 0)
            // The first layer uses Y.M_2.c and Y.M_2.d alone, while the second adds Y.M_2.e and
            // Y.M_2.f with 0.7f. The two InterstitialContent lambdas take closed and adState in
            // swapped order, with indices 0 and 1.
            androidx.compose.animation.b_2.d(
                adState.value is Q8.h_2 && !(closed.value as Boolean) && (adState.value as Q8.j_2<*>).a != null,
                null,
                Y.M_2.c(null, 0.0f, 3),
                Y.M_2.d(null, 3),
                null,
                J0.m_2.d(531812066, InterstitialContent(defaultModifier, this, coroutineScope, closed, adState, 0), composer),
                composer,
                200064,
                18
            )
            androidx.compose.animation.b_2.d(
                adState.value is Q8.h_2 && !(closed.value as Boolean) && (adState.value as Q8.j_2<*>).a != null,
                null,
                Y.M_2.c(null, 0.0f, 3).plus(Y.M_2.e(null, 0.7f, 5)),
                Y.M_2.d(null, 3).plus(Y.M_2.f(null, 0.7f, 5)),
                null,
                J0.m_2.d(-1416338343, InterstitialContent(defaultModifier, this, coroutineScope, adState, closed, 1), composer),
                composer,
                200064,
                18
            )
            actualModifier = defaultModifier
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierRecompose(this, actualModifier, changed, 1))
        }
    }

    /**
     * AdMob content is enabled only when sectionAdmobEnabled and enabled are both true, while
     * custom content follows sectionCustomEnabled alone. The AdMob content renders admobState, and
     * the custom content renders modifier with customState.
     */
    fun showBannerSection(
        modifier: N0.r_2,
        admobState: BannerState,
        customState: BannerState,
        enabled: Boolean,
        composer: B0.r_2,
        changed: Int
    ) {
        composer.startRestartGroup(960021845)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(admobState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(customState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
        }
        val defaultEnabled = true
        // This group compares the fixed argument true, so the 0x12493 mask below still covers six
        // groups.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(true)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 131072 else 65536)
        }
        // 74898 is 2+16+128+1024+8192+65536, meaning all six groups report the same.
        if ((0x12493 and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val admobEnabled = if (!adConfig().sectionAdmobEnabled || !enabled) false else defaultEnabled
            val customEnabled = adConfig().sectionCustomEnabled
            val admobContent = J0.m_2.d(43785905, AdmobBannerContent(this, admobState, 1), composer)
            val customContent = J0.m_2.d(293064306, CustomBannerContent(this, modifier, customState, 1), composer)
            // (dirty and 0x70000) passes the group for this in place, because both methods keep it
            // at 0x30000.
            showAdSlot(
                sectionBannerRotation, admobEnabled, customEnabled, admobContent, customContent, composer,
                (dirty and 0x70000) or 0x6c00
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BannerSectionRecompose(this, modifier, admobState, customState, enabled, changed))
        }
    }

    /**
     * A full-width column is measured first, and a banner is requested from the manager only after
     * a non-zero width has been reported. Until then the column is drawn empty.
     */
    fun showAdmobBanner(adUnitId: String, state: BannerState, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-172822475)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(adUnitId)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            val widthSlot = composer.rememberedValue()
            val empty = B0.k.a
            // measuredWidth starts at 0 and is written by the SizeCollector attached to the
            // column's modifier.
            val measuredWidth = (if (widthSlot == empty) pc.s_2.d(0, composer) else widthSlot) as g0_2<*>
            composer.endReplaceGroup()
            val defaultModifier = N0.o_2.b
            val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
            composer.startReplaceGroup(5004770)
            var sizeSlot = composer.rememberedValue()
            if (sizeSlot == empty) {
                sizeSlot = SizeCollector(measuredWidth, 3)
                composer.updateRememberedValue(sizeSlot)
            }
            val onSize = sizeSlot as yb.f_2
            composer.endReplaceGroup()
            val columnModifier = androidx.compose.animation.c_2.a(androidx.compose.ui.layout.a_2.d(fill, onSize), null, 3)
            val horizontalAlignment = N0.c_2.n
            val measurePolicy = g0.x_2.a(g0.l_2.b, horizontalAlignment, composer, 48)
            val compositeKey = composer.compoundKeyHash
            val locals: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, columnModifier)
            val nodeFactory = l1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, l1.j_2.f)
            B0.b_2.A(composer, locals, l1.j_2.e)
            val setCompositeKey = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                Y.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            composer.startReplaceGroup(-17434770)
            // Zero means the column has not been measured yet, so no banner is requested.
            if ((measuredWidth.value as Number).toInt() != 0) {
                val widthDp = d1.c_2.e0((measuredWidth.value as Number).toInt(), composer)
                val manager = (adManager as jb.h_2<*>).value as AdmobAdManager
                // toInt() truncates, so an aspectRatio of 50.7 asks for a height of 50.
                val height = state.size.aspectRatio.toInt()
                composer.startReplaceGroup(1849434622)
                var rememberedWidth = composer.rememberedValue()
                // Only the first non-zero width, after d1.c_2.e0, is kept. Later size changes do
                // not change the width passed to showBanner.
                if (rememberedWidth == empty) {
                    rememberedWidth = widthDp.toInt()
                    composer.updateRememberedValue(rememberedWidth)
                }
                val width = (rememberedWidth as Number).toInt()
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                // (dirty and 0x70) == 32 means state was reported changed, and then both callbacks
                // are rebuilt to capture the new state.
                val stateChanged = (dirty and 0x70) == 32
                var loadedSlot = composer.rememberedValue()
                if (stateChanged || loadedSlot == empty) {
                    loadedSlot = BannerStateCallback(state, 2)
                    composer.updateRememberedValue(loadedSlot)
                }
                val onLoaded = loadedSlot as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var failedSlot = composer.rememberedValue()
                if (stateChanged || failedSlot == empty) {
                    failedSlot = BannerStateCallback(state, 3)
                    composer.updateRememberedValue(failedSlot)
                }
                val onFailed = failedSlot as yb.a_2
                composer.endReplaceGroup()
                // ((dirty shl 3) and 0x70) moves adUnitId's group into showBanner's second group,
                // and 0x186 settles its first and third groups.
                manager.showBanner(
                    defaultModifier, adUnitId, width, height, onLoaded, onFailed, composer,
                    ((dirty shl 3) and 0x70) or 0x186
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IndexedRecompose(changed, 21, this, adUnitId, state))
        }
    }

    /**
     * Uses the same measurement gate as showAdmobBanner, but width and height come from adSize,
     * truncated by toInt(). The measured width only decides whether a request is made.
     */
    fun showSizedAdmobBanner(adUnitId: String, state: BannerState, adSize: AdSize, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(1427633705)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(adUnitId)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(adSize)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            val widthSlot = composer.rememberedValue()
            val empty = B0.k.a
            val measuredWidth = (if (widthSlot == empty) pc.s_2.d(0, composer) else widthSlot) as g0_2<*>
            composer.endReplaceGroup()
            val defaultModifier = N0.o_2.b
            val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
            composer.startReplaceGroup(5004770)
            var sizeSlot = composer.rememberedValue()
            if (sizeSlot == empty) {
                sizeSlot = SizeCollector(measuredWidth, 2)
                composer.updateRememberedValue(sizeSlot)
            }
            val onSize = sizeSlot as yb.f_2
            composer.endReplaceGroup()
            val columnModifier = androidx.compose.animation.c_2.a(androidx.compose.ui.layout.a_2.d(fill, onSize), null, 3)
            val horizontalAlignment = N0.c_2.n
            val measurePolicy = g0.x_2.a(g0.l_2.b, horizontalAlignment, composer, 48)
            val compositeKey = composer.compoundKeyHash
            val locals: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, columnModifier)
            val nodeFactory = l1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, l1.j_2.f)
            B0.b_2.A(composer, locals, l1.j_2.e)
            val setCompositeKey = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                Y.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            composer.startReplaceGroup(1659607499)
            if ((measuredWidth.value as Number).toInt() != 0) {
                val manager = (adManager as jb.h_2<*>).value as AdmobAdManager
                // Fractional sizes are truncated; for example, 250.9 becomes 250.
                val height = adSize.height.toInt()
                val width = adSize.width.toInt()
                composer.startReplaceGroup(5004770)
                val stateChanged = (dirty and 0x70) == 32
                var loadedSlot = composer.rememberedValue()
                if (stateChanged || loadedSlot == empty) {
                    loadedSlot = BannerStateCallback(state, 0)
                    composer.updateRememberedValue(loadedSlot)
                }
                val onLoaded = loadedSlot as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var failedSlot = composer.rememberedValue()
                if (stateChanged || failedSlot == empty) {
                    failedSlot = BannerStateCallback(state, 1)
                    composer.updateRememberedValue(failedSlot)
                }
                val onFailed = failedSlot as yb.a_2
                composer.endReplaceGroup()
                // 6 settles showBanner's first group and the shifted adUnitId fills the second.
                // Unlike showAdmobBanner, the third group is left for showBanner to compare.
                manager.showBanner(
                    defaultModifier, adUnitId, width, height, onLoaded, onFailed, composer,
                    ((dirty shl 3) and 0x70) or 6
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SizedBannerRecompose(this, adUnitId, state, adSize, changed, 15))
        }
    }

    /**
     * Rotates on slotBannerRotation between AdmobBannerContent indices 2 and 3 for the same state,
     * gated by slotAdmobEnabled and slotCustomEnabled.
     */
    fun showBannerSlot(state: BannerState, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-2112038935)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val admobEnabled = adConfig().slotAdmobEnabled
            val customEnabled = adConfig().slotCustomEnabled
            val admobContent = J0.m_2.d(-1635319283, AdmobBannerContent(this, state, 2), composer)
            val customContent = J0.m_2.d(345842796, AdmobBannerContent(this, state, 3), composer)
            // (dirty shl 12) and 0x70000 moves the group for this from 0x30 to 0x30000.
            showAdSlot(
                slotBannerRotation, admobEnabled, customEnabled, admobContent, customContent, composer,
                ((dirty shl 12) and 0x70000) or 0x6c00
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StateRecompose(this, state, changed, 0))
        }
    }

    /**
     * Rotates on rowBannerRotation between AdMob content for state and custom content drawn with
     * N0.o_2.b, gated by rowAdmobEnabled and rowCustomEnabled.
     */
    fun showAdRow(modifier: N0.r_2, state: BannerState, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(-1076283092)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 256 else 128)
        }
        val actualModifier: N0.r_2
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            actualModifier = modifier
        } else {
            val defaultModifier = N0.o_2.b
            val admobEnabled = adConfig().rowAdmobEnabled
            val customEnabled = adConfig().rowCustomEnabled
            val admobContent = J0.m_2.d(-682880888, AdmobBannerContent(this, state, 4), composer)
            val customContent = J0.m_2.d(1247349961, CustomBannerContent(this, defaultModifier, state, 2), composer)
            // (dirty shl 9) and 0x70000 moves the group for this from 0x180 to 0x30000.
            showAdSlot(
                rowBannerRotation, admobEnabled, customEnabled, admobContent, customContent, composer,
                ((dirty shl 9) and 0x70000) or 0x6c00
            )
            actualModifier = defaultModifier
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierStateRecompose(this, actualModifier, state, changed, 0))
        }
    }

    /**
     * Same flow as showPopupAd with DialogAd and dialogAdVisible, plus a further gate: the
     * dialog's images must be non-null and non-empty. A dialog without images therefore draws
     * nothing and never reaches showImageAd, so onAdDismiss is not called for it.
     */
    fun showDialogAd(modifier: N0.r_2, composer: B0.r_2, changed: Int) {
        composer.startRestartGroup(200769730)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 32 else 16)
        }
        val actualModifier: N0.r_2
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            actualModifier = modifier
        } else {
            actualModifier = N0.o_2.b
            if (!(a7.b_2.C(dialogAdVisible, composer, 0).value as Boolean)) {
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ModifierRecompose(this, actualModifier, changed, 6))
                }
                return
            }
            composer.startReplaceGroup(1849434622)
            var dismissedSlot = composer.rememberedValue()
            val empty = B0.k.a
            if (dismissedSlot == empty) {
                dismissedSlot = B0.b_2.v(false)
                composer.updateRememberedValue(dismissedSlot)
            }
            val dismissed = dismissedSlot as g0_2<*>
            composer.endReplaceGroup()
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot == empty) {
                scopeSlot = B0.b_2.n(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as Kb.F_2
            composer.startReplaceGroup(1849434622)
            var adSlot = composer.rememberedValue()
            var link: String? = null
            if (adSlot == empty) {
                adSlot = B0.b_2.v(Q8.f_2(null, 3))
                composer.updateRememberedValue(adSlot)
            }
            val adState = adSlot as g0_2<*>
            composer.endReplaceGroup()
            val key = Unit
            composer.startReplaceGroup(-1746271574)
            val invalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
            var loaderSlot = composer.rememberedValue()
            if (invalid || loaderSlot == empty) {
                loaderSlot = DialogAdLoader(adState, coroutineScope, null, this)
                composer.updateRememberedValue(loaderSlot)
            }
            val loader = loaderSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, loader)
            if (adState.value is Q8.h_2 && !(dismissed.value as Boolean) && (adState.value as Q8.j_2<*>).a != null) {
                val dialogAd = (adState.value as Q8.j_2<*>).a as DialogAd?
                if (dialogAd != null) {
                    val adImages: ArrayList<*>? = dialogAd.images
                    // Both null and empty image lists stop here before any callback is built.
                    if (adImages != null && !adImages.isEmpty()) {
                        val imagesAd = (adState.value as Q8.j_2<*>).a as DialogAd?
                        val images: List<*> = imagesAd?.images ?: emptyList<Any?>()
                        val linkAd = (adState.value as Q8.j_2<*>).a as DialogAd?
                        if (linkAd != null) {
                            link = linkAd.link
                        }
                        composer.startReplaceGroup(-1746271574)
                        val clickInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                        var clickSlot = composer.rememberedValue()
                        if (clickInvalid || clickSlot == empty) {
                            clickSlot = AdActionCallback(this, adState, coroutineScope, 6)
                            composer.updateRememberedValue(clickSlot)
                        }
                        val onAdClick = clickSlot as yb.a_2
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1746271574)
                        val closeInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                        var closeSlot = composer.rememberedValue()
                        if (closeInvalid || closeSlot == empty) {
                            closeSlot = AdActionCallback(this, adState, coroutineScope, 7)
                            composer.updateRememberedValue(closeSlot)
                        }
                        val onAdClose = closeSlot as yb.a_2
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1746271574)
                        val dismissInvalid = composer.changedInstance(this) or composer.changedInstance(coroutineScope)
                        var dismissSlot = composer.rememberedValue()
                        if (dismissInvalid || dismissSlot == empty) {
                            dismissSlot = AdActionCallback(dismissed, this, coroutineScope, 8)
                            composer.updateRememberedValue(dismissSlot)
                        }
                        val onAdDismiss = dismissSlot as yb.a_2
                        composer.endReplaceGroup()
                        showImageAd(
                            actualModifier, images, link, 0, onAdClick, onAdClose, onAdDismiss, composer,
                            (dirty and 0xe) or ((dirty shl 18) and 0x1c00000), 8
                        )
                    }
                }
            }
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierRecompose(this, actualModifier, changed, 7))
        }
    }

    // Picks AdMob or custom banner content; when both are enabled they alternate by the rotation counter.
    fun showAdSlot(
        rotation: kotlinx.coroutines.flow.StateFlow<Int>,
        admobEnabled: Boolean,
        customEnabled: Boolean,
        admobContent: yb.h_2<B0.r_2, Int, Any?>,
        customContent: yb.h_2<B0.r_2, Int, Any?>,
        composer: B0.r_2,
        changed: Int
    ) {
        // The groups are rotation 0x6, admobEnabled 0x30, customEnabled 0x180, admobContent 0xc00,
        // customContent 0x6000 and this 0x30000. The skip test needs all six to report the same.
        composer.startRestartGroup(-457406419)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(rotation)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(admobEnabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(customEnabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(admobContent)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(customContent)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 131072 else 65536)
        }
        if ((0x12493 and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            // The counter is raised once per position, while the remembered slot is still empty;
            // recompositions find Unit and leave it alone. The cast means rotation must actually
            // be one of the o0_2 counters.
            if (composer.rememberedValue() == B0.k.a) {
                val counter = rotation as o0_2<Int>
                counter.value = (counter.value as Number).toInt() + 1
                composer.updateRememberedValue(Unit)
            }
            composer.endReplaceGroup()
            // Neither source is enabled, so nothing is drawn, but the counter has still been
            // raised.
            if (!admobEnabled && !customEnabled) {
                composer.startReplaceGroup(1336937263)
                composer.endReplaceGroup()
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(AdSlotRecompose(this, rotation, admobEnabled, customEnabled, admobContent, customContent, changed, 0))
                }
                return
            }
            if (admobEnabled && customEnabled) {
                composer.startReplaceGroup(1336990490)
                val counter = rotation as o0_2<Int>
                // Even values show AdMob and odd values show custom, so starting from 1 the first
                // slot sees 2 and shows AdMob.
                if ((counter.value as Number).toInt() % 2 == 0) {
                    composer.startReplaceGroup(-1480889519)
                    // (dirty shr 9) and 0xe moves admobContent's group from 0xc00 down to the
                    // lambda's first group; the custom branches do the same from 0x6000 with shr
                    // 12.
                    admobContent.invoke(composer, (dirty shr 9) and 0xe)
                    logAdEvent("Showing Admob banner")
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1480886478)
                    customContent.invoke(composer, (dirty shr 12) and 0xe)
                    logAdEvent("Showing Custom banner")
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(AdSlotRecompose(this, counter, admobEnabled, customEnabled, admobContent, customContent, changed, 1))
                }
                return
            }
            // AdMob only: every slot shows AdMob, whatever the counter holds.
            if (admobEnabled) {
                composer.startReplaceGroup(1337268870)
                (bannerManager as jb.h_2<*>).value as BannerManager
                BannerType.values()
                composer.startReplaceGroup(1337473129)
                admobContent.invoke(composer, (dirty shr 9) and 0xe)
                logAdEvent("Showing Admob banner")
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(AdSlotRecompose(this, rotation, admobEnabled, customEnabled, admobContent, customContent, changed, 2))
                }
                return
            }
            if (customEnabled) {
                composer.startReplaceGroup(-1480869892)
                customContent.invoke(composer, (dirty shr 12) and 0xe)
                logAdEvent("Showing Custom banner")
                composer.endReplaceGroup()
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(AdSlotRecompose(this, rotation, admobEnabled, customEnabled, admobContent, customContent, changed, 3))
                }
                return
            }
            composer.startReplaceGroup(1337697941)
            composer.endReplaceGroup()
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AdSlotRecompose(this, rotation, admobEnabled, customEnabled, admobContent, customContent, changed, 4))
        }
    }

    /**
     * Lays out a campaign's images in a pager sized by screen width. It returns without drawing
     * while adState is not a Q8.h_2, and it sets state.visibilityRef to Hidden when the loaded
     * campaign has no images.
     */
    fun showBannerCarousel(
        modifier: N0.r_2?,
        state: BannerState,
        adState: g0_2<*>,
        composer: B0.r_2,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1615089457)
        // Bit 1 of defaults means the modifier is replaced by N0.o_2.b, and in that case its group
        // is forced to 6 without a comparison.
        val useDefaultModifier = defaults and 1
        var dirty: Int
        var actualModifier: N0.r_2?
        if (useDefaultModifier != 0) {
            dirty = changed or 6
            actualModifier = modifier
        } else if ((changed and 6) == 0) {
            actualModifier = modifier
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            actualModifier = modifier
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(adState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (useDefaultModifier != 0) {
                actualModifier = N0.o_2.b
            }
            // Any value other than Q8.h_2 returns without drawing and leaves visibility as it is.
            if (adState.value !is Q8.h_2) {
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(CarouselRecompose(this, actualModifier, state, adState, changed, defaults, 0))
                }
                return
            }
            val campaign = (adState.value as Q8.j_2<*>).a as BannerCampaign?
            val images: Collection<*>? = if (campaign != null) campaign.images else null
            // A null campaign, null images or an empty list all hide the slot. This write happens
            // during composition.
            if (images == null || images.isEmpty()) {
                state.visibilityRef.value = BannerVisibility.Hidden
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(CarouselRecompose(this, actualModifier, state, adState, changed, defaults, 1))
                }
                return
            }
            composer.startReplaceGroup(-1617762264)
            composer.startReplaceGroup(-1617761596)
            composer.startReplaceGroup(-1583341142)
            val screenWidth = wd.d_2.e(composer)
            // The width from wd.d_2.e is sorted into breakpoints: under 250 is compact, under 400
            // medium, under 600 expanded, and anything else large. For example, 360 gives medium
            // and 600 gives large.
            val windowSize: app.appearance.BreakpointWidth2 = if (screenWidth.compareTo(250f) < 0) CompactWindowSize()
            else if (screenWidth.compareTo(400f) < 0) MediumWindowSize()
            else if (screenWidth.compareTo(600f) < 0) ExpandedWindowSize() else LargeWindowSize()
            composer.endReplaceGroup()
            // The !! relies on callers passing a null modifier only together with defaults bit 1,
            // as showCustomBanner does.
            val widthModifier = if (w1.r_2.h(windowSize)) actualModifier!!.then(androidx.compose.foundation.layout.c_2.a)
            else androidx.compose.foundation.layout.c_2.m(actualModifier!!, ContentWidth.INSTANCE.getContentHeight(composer))
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            val animatedModifier = androidx.compose.animation.c_2.a(widthModifier, null, 3)
            val visibility = state.visibility.value
            val visible = BannerVisibility.Visible
            val height = state.size
            // When state is not Visible, the aspectRatio is replaced by 1f and 1.0f by 0.01f. The
            // box stays in the tree while hidden instead of leaving it.
            val boxModifier = V9.P_2.D(
                androidx.compose.foundation.layout.c_2.f(animatedModifier, if (visibility == visible) height.aspectRatio else 1f),
                if (state.visibility.value == visible) 1.0f else 0.01f
            )
            val measurePolicy = g0.q_2.d(N0.c_2.e, false)
            val compositeKey = composer.compoundKeyHash
            val locals: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, boxModifier)
            val nodeFactory = l1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, l1.j_2.f)
            B0.b_2.A(composer, locals, l1.j_2.e)
            val setCompositeKey = l1.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                Y.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            composer.startReplaceGroup(745478416)
            if (adState.value is Q8.h_2 && (adState.value as Q8.j_2<*>).a != null) {
                composer.startReplaceGroup(1849434622)
                var countSlot = composer.rememberedValue()
                val empty = B0.k.a
                // The page count is fixed at the first composition that sees a campaign. A later
                // campaign with more or fewer images keeps the old count, and so does the
                // remembered provider below.
                if (countSlot == empty) {
                    val loadedCampaign = (adState.value as Q8.j_2<*>).a as BannerCampaign?
                    val loadedImages: ArrayList<*>? = loadedCampaign?.images
                    val size = if (loadedCampaign != null && loadedImages != null) loadedImages.size else 0
                    countSlot = size
                    composer.updateRememberedValue(countSlot)
                }
                val pageCount = (countSlot as Number).toInt()
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var pageCountSlot = composer.rememberedValue()
                if (pageCountSlot == empty) {
                    pageCountSlot = IntCapture(pageCount, 2)
                    composer.updateRememberedValue(pageCountSlot)
                }
                val pageCountProvider = pageCountSlot as yb.a_2
                composer.endReplaceGroup()
                val pagerState: l0.d_2 = l0.K_2.b(0, pageCountProvider, composer, 384, 3)
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot == empty) {
                    scopeSlot = B0.b_2.n(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as Kb.F_2
                r7.v0_2.H(pagerState, 0L, 0, null, composer, 0)
                d1.c_2.f(
                    J0.m_2.d(213399081, CarouselPage(pagerState, actualModifier, adState, this, state, coroutineScope), composer),
                    composer,
                    6
                )
                // Nc.b_2.h gets the aspect value, the page count and the pager state only when
                // there are two or more pages.
                if (pageCount > 1) {
                    Nc.b_2.h(height.aspectRatio, pageCount, pagerState, composer, 48)
                }
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CarouselRecompose(this, actualModifier, state, adState, changed, defaults, 2))
        }
    }

    /**
     * Builds one request from the images list, remembers a painter holder that starts null, and
     * runs an ImageAdLoader with key Unit. ImageAdContent animates in only while the holder holds
     * a V4.p_2, and it receives every callback, the link, the countdown seconds and the holder.
     */
    fun showImageAd(
        modifier: N0.r_2,
        images: List<*>,
        link: String?,
        seconds: Int,
        onAdClick: yb.a_2,
        onAdClose: yb.a_2,
        onAdDismiss: yb.a_2,
        composer: B0.r_2,
        changed: Int,
        defaults: Int
    ) {
        var countdownSeconds = seconds
        composer.startRestartGroup(420518091)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(images)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(link)) 256 else 128)
        }
        val useDefaultSeconds = defaults and 8
        // When bit 8 of defaults is set, seconds falls back to 0 and its group is forced to 0xc00
        // (settled). The popup and dialog pass 8; the timed popup passes 0, so its 5 seconds reach
        // ImageAdContent.
        if (useDefaultSeconds != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(countdownSeconds)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAdClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAdClose)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAdDismiss)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 8388608 else 4194304)
        }
        // 0x492493 keeps bit 0 and the low bit of all eight groups, and 4793490 is their sum. The
        // body is skipped only when every argument reports the same.
        if ((0x492493 and dirty) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (useDefaultSeconds != 0) {
                countdownSeconds = 0
            }
            // Empty images call onAdDismiss right in this pass and draw nothing. This is where the
            // popup and dialog end up when the payload has no images and the emptyList() fallback is
            // used.
            if (images.isEmpty()) {
                onAdDismiss.invoke()
                val scope: z0_2? = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ImageAdRecompose(
                        this, modifier, images, link, countdownSeconds, onAdClick, onAdClose, onAdDismiss, changed, defaults, 0
                    ))
                }
                return
            }
            // kb.l_2.q0(images) is cast to String, so the list must hold strings; any other
            // element throws ClassCastException.
            val imageRequest = T0.b_2.x(kb.l_2.q0(images) as String, composer, 0)
            composer.startReplaceGroup(1849434622)
            var painterSlot = composer.rememberedValue()
            val empty = B0.k.a
            if (painterSlot == empty) {
                painterSlot = B0.b_2.v(null)
                composer.updateRememberedValue(painterSlot)
            }
            val painterState = painterSlot as g0_2<*>
            composer.endReplaceGroup()
            val imageLoader = T0.b_2.w(composer)
            val key = Unit
            composer.startReplaceGroup(-1224400529)
            // The loader is rebuilt when onAdDismiss was reported changed (its 0x380000 group
            // equals 1048576), or when the image loader or request instance changes.
            val invalid = ((dirty and 0x380000) == 1048576) or (composer.changedInstance(imageLoader) or composer.changedInstance(imageRequest))
            var loaderSlot = composer.rememberedValue()
            if (invalid || loaderSlot == empty) {
                // onAdDismiss goes to the loader as well as to ImageAdContent.
                loaderSlot = ImageAdLoader(painterState, imageLoader, imageRequest, onAdDismiss, null)
                composer.updateRememberedValue(loaderSlot)
            }
            val loader = loaderSlot as yb.h_2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            B0.b_2.f(composer, key, loader)
            // painterState starts null, so nothing shows until a V4.p_2 is stored in it.
            androidx.compose.animation.b_2.d(
                painterState.value is V4.p_2,
                null,
                Y.M_2.c(null, 0.0f, 3).plus(Y.M_2.e(null, 0.7f, 5)),
                Y.M_2.d(null, 3).plus(Y.M_2.f(null, 0.7f, 5)),
                null,
                J0.m_2.d(
                    1927308195,
                    ImageAdContent(onAdDismiss, onAdClick, modifier, countdownSeconds, this, images, link, onAdClose, painterState),
                    composer
                ),
                composer,
                200064,
                18
            )
        }
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ImageAdRecompose(
                this, modifier, images, link, countdownSeconds, onAdClick, onAdClose, onAdDismiss, changed, defaults, 1
            ))
        }
    }

    /** What the interstitial's log lines tell (TitleLambda): the counted user action and the interstitials opened. */
    val config: InterstitialLogParts
        get() = InterstitialLogParts(
            "User action", actionCount.value.toString(), "Showing custom interstitial", interstitialShownCount.value.toString()
        )

    /** A click on a house ad opens its link, where it has one. */
    fun onAdClicked(link: String?) {
        // Null and empty links are both ignored; any other string is passed to openUrl unchanged.
        if (!link.isNullOrEmpty()) {
            ((bannerManager as jb.h_2<*>).value as BannerManager).openUrl(link)
        }
    }

    /**
     * The repository is resolved through the wrapper's value on every call.
     */
    fun repository(): AdRepository {
        return (adRepository as jb.h_2<*>).value as AdRepository
    }

    /**
     * current() is read on every call, so a changed remote config takes effect at the next
     * composition or action that asks.
     */
    fun adConfig(): AdConfig {
        return ((remoteConfigRepository as jb.h_2<*>).value as RemoteConfigRepository).current().ads
    }

    // Counts user actions and opens the custom interstitial on every configured n-th one.
    fun onUserAction() {
        // The action is counted before the enabled check, so actions taken while interstitials are
        // off still raise the count. With interstitialFrequency 3, the 3rd, 6th and 9th actions
        // each open one.
        val counter = this.actionCount
        counter.value = (counter.value as Number).toInt() + 1
        if (!adConfig().interstitialEnabled) {
            return
        }
        // interstitialFrequency must be non-zero, because Int % 0 throws ArithmeticException.
        if ((counter.value as Number).toInt() % adConfig().interstitialFrequency != 0) {
            return
        }
        // InterstitialLogMessage(this, 1) is built before interstitialShownCount is raised.
        G9.b_2.b(null, null, InterstitialLogMessage(this, 1), 3)
        val shownCount = this.interstitialShownCount
        shownCount.value = (shownCount.value as Number).toInt() + 1
        val visible = true
        val visibleFlag = interstitialVisible
        // Setting interstitialVisible lets showInterstitialAd draw; nothing in this file sets it
        // back to false.
        visibleFlag.value = visible
    }
}
