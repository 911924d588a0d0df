package app.chat

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.actions.OnceAction
import app.actions.ResultForwarder
import app.adresult.AdResultListener
import app.ads.InterstitialAdManager
import ads.InterstitialLoadCallback
import app.auth.AuthResult
import app.auth.UserProfile
import app.auth.ui.AuthResultHandler
import app.avatar.AvatarUploadTask
import app.avatar.AvatarViewModel
import app.chat3.ChatViewModel
import app.chat3.OffsetMessageItem
import app.chat3.PreviewChatState
import app.dialog.ConfirmEvent
import chat.message.dto.MessageResponseDto
import app.effects.HandlerRemoval
import app.files.PendingUpload
import app.gesture.GestureHandler
import app.input.EventHandler
import app.input.HandlerRegistry
import app.links.LinkType
import app.logging.AppLog
import app.messages.LogMessage
import model.data.JsonEnvelope
import model.data.ModelConstants
import app.network.HttpResult
import app.pager.PageScrollTask
import app.profile3.PublicProfileModel
import app.profileui.PublicProfileOpen
import app.recommendations.AuthorRecommendationsViewModel
import app.recommendations.RecommendationUploadTask
import app.resources.Strings
import app.result.ResultState
import app.sheet.DismissEvent
import app.sheet.DismissTask
import app.tasks.runAsync
import app.text.LinkSource
import app.appearance.ThemeMode
import app.datepicker.TimePickerViewModel
import app.timer.ToggleGroupEvent
import app.upload.UploadFileViewModel
import app.upload.UploadRetryTask
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.vungle.mediation.VungleInterstitialAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import uk.quavovo.android.MainActivity
import uk.quavovo.android.platform.CropActivity

/** The branches of the R8-merged CallbackDispatcher that wait on names no file has, moved here unchanged. */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcherBranches(val kind: Int, val firstArg: Any?, val secondArg: Any?) : (Any?) -> Any? {

  /**
   * Kind 2 uses only the scope and onDismiss; state is accepted but not stored.
   */
  constructor(scope: CoroutineScope, state: x0.v2_2, onDismiss: () -> Unit) : this(2, scope, onDismiss)

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        p1 as MessageResponseDto
        runAsync(null, CompletionTask(firstArg as ChatRepository, secondArg as String?, null))
      }
      1 -> {
        val param = p1 as Ca.m_2
        // Builds "key=value"; the ordinal below decides how the value is transformed before it is
        // appended.
        val builder = StringBuilder().append(param.a).append('=')
        var value = param.b
        when ((secondArg as Da.a_2).ordinal) {
          // Ordinal 0 transforms only when the check passes, ordinal 1 always transforms, and
          // ordinal 2 uses the other transform.
          0 -> if (Ca.o_2.a(value)) value = Ca.o_2.b(value)
          1 -> value = Ca.o_2.b(value)
          2 -> value = Ca.c_2.e(value, false)
          else -> throw NoWhenBranchMatchedException()
        }
        return builder.append(value).toString()
      }
      2 -> {
        p1 as DismissEvent
        (firstArg as CoroutineScope).launch(block = DismissTask(secondArg as () -> Any?, null))
      }
      3 -> {
        val index = p1 as Int
        val key = firstArg as ((Any?) -> Any?)?
        return if (key == null) Ic.k(index) else key.invoke((secondArg as Ic.d_2).b[index])
      }
      4 -> {
        val onSuccess = secondArg as LoginResultCallback
        val text = p1 as String?
        val onError = firstArg as ActionCallback
        // Kinds 4, 5 and 6 share one body and differ only in their callback types. A null body
        // reports an error with no envelope.
        if (text == null) {
          onError.invoke(null)
        } else {
          try {
            val json = ModelConstants.DEFAULT_SERIALIZER
            onSuccess.invoke(json.decodeFromString(MessageResponseDto.serializer(), text))
          } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            val json = ModelConstants.DEFAULT_SERIALIZER
            onError.invoke(runCatching { json.decodeFromString(JsonEnvelope.serializer().nullable, text) }.getOrNull())
          } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(null)
          }
        }
      }
      5 -> {
        val onSuccess = secondArg as DeferredCallback
        val text = p1 as String?
        val onError = firstArg as FallbackCallback
        if (text == null) {
          onError.invoke(null)
        } else {
          try {
            val json = ModelConstants.DEFAULT_SERIALIZER
            onSuccess.invoke(json.decodeFromString(MessageResponseDto.serializer(), text))
          } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            val json = ModelConstants.DEFAULT_SERIALIZER
            onError.invoke(runCatching { json.decodeFromString(JsonEnvelope.serializer().nullable, text) }.getOrNull())
          } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(null)
          }
        }
      }
      6 -> {
        val onSuccess = secondArg as LoginResultCallback
        val text = p1 as String?
        val onError = firstArg as ActionCallback
        if (text == null) {
          onError.invoke(null)
        } else {
          try {
            val json = ModelConstants.DEFAULT_SERIALIZER
            onSuccess.invoke(json.decodeFromString(MessageResponseDto.serializer(), text))
          } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            val json = ModelConstants.DEFAULT_SERIALIZER
            onError.invoke(runCatching { json.decodeFromString(JsonEnvelope.serializer().nullable, text) }.getOrNull())
          } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(null)
          }
        }
      }
      7 -> {
        // HttpResult.Error becomes a new ResultState.Error each time; the other two map to
        // singletons.
        val state = when (p1 as HttpResult) {
          is HttpResult.Success -> ResultState.Success
          is HttpResult.Failure -> ResultState.Failure
          is HttpResult.Error -> ResultState.Error()
          else -> throw NoWhenBranchMatchedException()
        }
        (firstArg as (Any?) -> Any?).invoke(state)
      }
      8 -> {
        (firstArg as Lb.d_2).c.removeCallbacks(secondArg as C.c_2)
      }
      9 -> {
        p1 as f1.r_2
        // In preview mode the offset action is never sent.
        if (!(firstArg as MutableState<PreviewChatState>).value.isPreview) {
          (secondArg as ChatViewModel).sendAction(OffsetMessageItem(p1.c))
        }
      }
      10 -> {
        (firstArg as Ub.c_2).unlock((secondArg as Ub.b_2).b)
      }
      11 -> {
        val viewModel = firstArg as UploadFileViewModel
        when (p1 as ResultState) {
          is ResultState.Success -> viewModel.showMessage(Strings.uploadedMessage)
          is ResultState.Failure -> viewModel.showMessage(Strings.failedMessage)
          is ResultState.Error -> {
            val upload = secondArg as PendingUpload
            // Only Error logs and retries. The retry runs on Dispatchers.IO with the same pending
            // upload.
            AppLog.log(message = LogMessage(upload, 2))
            viewModel.viewModelScope.launch(Dispatchers.IO, block = UploadRetryTask(viewModel, upload, null))
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      12 -> {
        val token = p1 as String
        val action = PublicProfileOpen((secondArg as PublicProfileModel).id, token)
        (firstArg as (Any?) -> Any?).invoke(action)
      }
      13 -> {
        // Confirm goes through OnceAction, so repeated confirms run the action only once.
        when (p1 as ConfirmEvent) {
          is ConfirmEvent.Confirmed -> (firstArg as OnceAction).runOnce()
          is ConfirmEvent.Dismissed -> (secondArg as () -> Any?).invoke()
          else -> throw NoWhenBranchMatchedException()
        }
      }
      14 -> {
        val viewModel = firstArg as AvatarViewModel
        when (p1 as ResultState) {
          is ResultState.Success -> viewModel.state.update {
            viewModel.state.value.copy(messageVisible = true, message = Strings.doneMessage)
          }
          is ResultState.Failure -> viewModel.state.update {
            viewModel.state.value.copy(messageVisible = true, message = Strings.failedMessage)
          }
          is ResultState.Error -> viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = AvatarUploadTask(viewModel, secondArg as PendingUpload, null)
          )
          else -> throw NoWhenBranchMatchedException()
        }
      }
      15 -> {
        val registry = firstArg as HandlerRegistry
        val handler = secondArg as EventHandler
        // The handler is added and listeners are notified before the removal handle is returned.
        // Callers undo the registration through that handle.
        registry.handlers.add(handler)
        registry.notifyChanged()
        // 11 and 12 pick the removal branch that matches the handler type.
        return HandlerRemoval(11, registry, handler)
      }
      16 -> {
        val registry = firstArg as HandlerRegistry
        val handler = secondArg as GestureHandler
        registry.handlers.add(handler)
        registry.notifyChanged()
        return HandlerRemoval(12, registry, handler)
      }
      18 -> {
        (firstArg as CoroutineScope).launch(block = PageScrollTask(secondArg as l0.d_2, p1 as Int, null))
      }
      20 -> {
        val onResult = p1 as (Any?) -> Any?
        val forwarder = ResultForwarder(29, onResult)
        val manager = firstArg as InterstitialAdManager
        manager.log("Preloading interstitial ad")
        // The bundle is passed only to the Vungle adapter, keyed by user id.
        val builder = AdRequest.Builder()
        val bundle = Bundle()
        bundle.putString("userId", manager.sessionHolder.value.store.currentUser().id)
        bundle.putInt("adOrientation", 1)
        val request = builder.addNetworkExtrasBundle(VungleInterstitialAdapter::class.java, bundle).build()
        // Same guard as kind 19: an inactive manager or missing activity skips the load silently.
        // secondArg is the ad unit id.
        if (manager.isActive()) {
          val activity = manager.currentActivity()
          if (activity != null) {
            InterstitialAd.load(activity, secondArg as String, request, InterstitialLoadCallback(manager, forwarder))
          }
        }
      }
      21 -> {
        val viewModel = firstArg as AuthorRecommendationsViewModel
        when (p1 as ResultState) {
          is ResultState.Success -> viewModel.showMessage(Strings.doneMessage)
          is ResultState.Failure -> viewModel.showMessage(Strings.failedMessage)
          is ResultState.Error -> viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = RecommendationUploadTask(viewModel, secondArg as PendingUpload, null)
          )
          else -> throw NoWhenBranchMatchedException()
        }
      }
      22 -> {
        // Only Toggled is accepted; any other event throws.
        if (p1 as ToggleGroupEvent != ToggleGroupEvent.Toggled) throw NoWhenBranchMatchedException()
        // While the picker is locked, the toggle is ignored.
        if (!(secondArg as TimePickerViewModel).isLocked.value) {
          (firstArg as () -> Any?).invoke()
        }
      }
      23 -> {
        val index = p1 as Int
        // Only a "URL" annotation covering exactly this offset counts; the first one wins.
        val item = (firstArg as LinkSource).annotations(index, index, "URL").firstOrNull()
        if (item != null) {
          val target = item.item
          val url = target as String
          // Prefix checks are case-sensitive. "http" also matches "https". Any other scheme is
          // dropped without calling back.
          val linkType = if (url.startsWith("http") || url.startsWith("www")) {
            LinkType.HYPERLINK
          } else if (url.startsWith("mailto")) {
            LinkType.MAIL
          } else if (url.startsWith("tel")) {
            LinkType.TEL
          } else {
            null
          }
          if (linkType != null) (secondArg as (Any?, Any?) -> Any?).invoke(target, linkType)
        }
      }
    }
    return Unit
  }
}
