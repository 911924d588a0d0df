package app.camera;

import ads.AdBannerView;
import ads.BannerState;
import app.core.NotificationScreens;
import app.download.SessionDataSource;
import app.filter.FilterState;
import app.gps.LocationController;
import app.invite.flow.InviteFlowViewModel;
import app.items.ItemSpec;
import app.language.LanguageScreens;
import app.navigation2.SceneItem;
import app.notifications.NotificationsViewModel;
import app.profile.photo.PhotoUploadViewModel;
import app.profile.ui.ProfileScreens;
import app.profile2.LanguageViewModel;
import app.profile3.PublicProfileLiteModel;
import app.progress.ProgressHolder;
import app.proxy.ComposeUtils;
import app.reactions.ReactionsState;
import app.settings3.SettingsViewModel;
import splash.SplashViewModel;
import app.ui.common.AppUiHelpers;
import app.ui.compose.ComposeHelpers;
import util.fold.ContentModifier;
import app.ui.screen.ActivePage;
import app.ui.screen.AppHelpers;
import app.ui.screen.AttachmentPanelKt;
import app.ui.screen.ChatScreens;
import app.ui.screen.ScreenUtils;
import app.ui.screen.UiHelpers;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;
import shader.ImageSource;
import shader.ScaffoldContent;

/**
 * A single class stands for 23 composable calls. kind 0 to 22 picks the call, and receiver, extra
 * and callback are cast to that call's parameter types. Objects that don't match the kind throw
 * ClassCastException on invoke.
 */
public final class RenderComposable implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Object receiver;
   public final Object extra;
   public final Object callback;
   public final int changedBits;

   /**
    * The caller supplies kind here, so it must also supply objects of the types that kind's case
    * casts to.
    */
   public RenderComposable(int changedBits, int kind, Object receiver, Object extra, Object callback) {
      this.kind = kind;
      this.receiver = receiver;
      this.extra = extra;
      this.callback = callback;
      this.changedBits = changedBits;
   }

   // Re-invokes the composable selected by kind with the stored arguments.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (kind) {
         case 0: {
            // Bit 0 is always set before B0.b_2.D is called. For example, changedBits 6 becomes 7,
            // and 7 stays 7.
            int flags = B0.b_2.D(this.changedBits | 1);
            CameraPreview.CameraContent((ContentModifier)this.receiver, (ButtonContent)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            int flags = B0.b_2.D(this.changedBits | 1);
            ((LocationController)this.receiver).content((androidx.lifecycle.x_2)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            int flags = B0.b_2.D(this.changedBits | 1);
            LanguageScreens.LanguageContent((LanguageViewModel)this.receiver, (kotlin.jvm.functions.Function0)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            int flags = B0.b_2.D(this.changedBits | 1);
            LanguageScreens.LanguageSelector((ff.a_2)this.receiver, (androidx.compose.runtime.MutableState)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            int flags = B0.b_2.D(this.changedBits | 1);
            AttachmentPanelKt.StatefulContent((androidx.compose.runtime.MutableState)this.receiver, (kotlinx.coroutines.flow.MutableStateFlow)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            int flags = B0.b_2.D(this.changedBits | 1);
            AppUtils.ProgressHeader((ProgressHolder)this.receiver, (androidx.compose.runtime.MutableState)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 6: {
            int flags = B0.b_2.D(this.changedBits | 1);
            ComposeHelpers.ReactionBar((ReactionsState)this.receiver, (androidx.compose.runtime.MutableState)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 7: {
            int flags = B0.b_2.D(this.changedBits | 1);
            ProfileScreens.AnimatedStateContent((androidx.compose.runtime.MutableState)this.receiver, (app.result.Result)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 8: {
            int flags = B0.b_2.D(this.changedBits | 1);
            NotificationScreens.NotificationsContent((NotificationsViewModel)this.receiver, (kotlin.jvm.functions.Function0)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 9: {
            int flags = B0.b_2.D(this.changedBits | 1);
            UiHelpers.IconNextBar((androidx.compose.runtime.MutableState)this.receiver, (FilterState)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 10: {
            int flags = B0.b_2.D(this.changedBits | 1);
            NotificationScreens.NotificationBadge((androidx.compose.runtime.MutableState)this.receiver, (kotlin.jvm.functions.Function0)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 11: {
            int flags = B0.b_2.D(this.changedBits | 1);
            ActivePage.ActivePageContent((SplashViewModel)this.receiver, (InviteFlowViewModel)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 12: {
            int flags = B0.b_2.D(this.changedBits | 1);
            ScreenUtils.backButton((ContentModifier)this.receiver, (ScaffoldContent)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 13: {
            int flags = B0.b_2.D(this.changedBits | 1);
            ChatScreens.showTitledText((ContentModifier)this.receiver, (String)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 14: {
            int flags = B0.b_2.D(this.changedBits | 1);
            AttachmentPanelKt.itemList((ContentModifier)this.receiver, (List)this.extra, (kotlin.jvm.functions.Function1)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            int flags = B0.b_2.D(this.changedBits | 1);
            // Here callback holds a String, not a function.
            ComposeUtils.showInfoRow((FilterState)this.receiver, (String)this.extra, (String)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 16: {
            int flags = B0.b_2.D(this.changedBits | 1);
            AppUiHelpers.DeleteAccountScreen((SettingsViewModel)this.receiver, (kotlin.jvm.functions.Function0)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 17: {
            int flags = B0.b_2.D(this.changedBits | 1);
            // Here callback holds an ImageSource.
            AppHelpers.ProfileImageHeader((ContentModifier)this.receiver, (String)this.extra, (ImageSource)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 18: {
            int flags = B0.b_2.D(this.changedBits | 1);
            LanguageScreens.LiteProfileContent((PublicProfileLiteModel)this.receiver, (SessionDataSource)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 19: {
            int flags = B0.b_2.D(this.changedBits | 1);
            AppHelpers.SettingsScreen((PhotoUploadViewModel)this.receiver, (x0.v2_2)this.extra, (kotlin.jvm.functions.Function0)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 20: {
            int flags = B0.b_2.D(this.changedBits | 1);
            // Here callback holds a SceneItem.
            AppUiHelpers.RouteItem((androidx.compose.animation.AnimatedVisibilityScope)this.receiver, (ItemSpec)this.extra, (SceneItem)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 21: {
            int flags = B0.b_2.D(this.changedBits | 1);
            ((AdBannerView)this.receiver).showLabeledProgress((String)this.extra, (BannerState)this.callback, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            int flags = B0.b_2.D(this.changedBits | 1);
            // The constructor below sets kind 22 for this case. Any other unmatched kind also
            // lands here. Note that extra is passed after callback, unlike in the other cases.
            ProfileScreens.ProfileHighlights((androidx.compose.runtime.MutableState)this.receiver, (kotlin.jvm.functions.Function1)this.callback, (ArrayList)this.extra, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
      }
   }

   /**
    * Kinds 4, 7 and 22 are fixed by these constructors, so the static argument types line up with
    * the casts in those cases.
    */
   public RenderComposable(androidx.compose.runtime.MutableState receiver, kotlinx.coroutines.flow.MutableStateFlow extra, kotlin.jvm.functions.Function1 callback, int changedBits) {
      this.kind = 4;
      this.receiver = receiver;
      this.extra = extra;
      this.callback = callback;
      this.changedBits = changedBits;
   }

   public RenderComposable(androidx.compose.runtime.MutableState receiver, app.result.Result extra, kotlin.jvm.functions.Function1 callback, int changedBits) {
      this.kind = 7;
      this.receiver = receiver;
      this.extra = extra;
      this.callback = callback;
      this.changedBits = changedBits;
   }

   /**
    * extra must be an ArrayList. ProfileHighlights receives it as its third argument.
    */
   public RenderComposable(androidx.compose.runtime.MutableState receiver, kotlin.jvm.functions.Function1 callback, ArrayList extra, int changedBits) {
      this.kind = 22;
      this.receiver = receiver;
      this.callback = callback;
      this.extra = extra;
      this.changedBits = changedBits;
   }
}
