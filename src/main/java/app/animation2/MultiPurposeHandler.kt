/*
 * Bundles unrelated callbacks in one class, where `kind` picks the task-completion branch and
 * `primary` and `secondary` hold whatever objects the called method casts them to. Each method
 * assumes the matching constructor stored the right types, so calling a method on an instance
 * built for another purpose fails with a `ClassCastException`. The behaviours cover grouping and
 * capping items by a selected key, reading Firebase component registrar names from service
 * metadata, opening a sign-in `Uri` in a custom tab or browser, and turning a site-key lookup into
 * a cached reCAPTCHA client task. The rest are loading an extractor constructor once under a lock
 * and caching shaders by integer key.
 */
package app.animation2

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.internal.firebase_auth_api.zzaem
import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.internal.firebase_auth_api.zzv
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.RecaptchaActivity
import java.lang.ref.SoftReference
import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

public class MultiPurposeHandler(
  public val kind: Int,
  public var primary: Any?,
  public var secondary: Any?
) : OnCompleteListener<Any>, Continuation<Any, Any>, j1.h0_2 {


  /**
   * Two items count as equal when the key selector in `primary` maps them to equal keys, compared
   * with `==` and therefore by `equals`.
   */
  override fun b(first: Any?, second: Any?): Boolean {
    val keySelector = primary as k0.u_2
    return keySelector.b(first) == keySelector.b(second)
  }


  // Keeps at most seven entries per key and drops the rest
  override fun c(requests: W.X_2) {
    // Tallies per key live in `secondary` and are reset by `a()` before each pass, so the counts
    // never carry over between calls.
    val counts = secondary as W.F_2
    counts.a()
    for (request in requests) {
      val key = (primary as k0.u_2).b(request)
      val index = counts.d(key)
      // A negative index means the key is not yet counted, so it starts at zero; e.g. the eighth
      // item with the same key finds 7 and is removed.
      var count = if (0 <= index) counts.c[index] else 0
      if (count == 7) {
        requests.remove(request)
        continue
      }
      count++
      counts.g(count, key)
    }
  }


  /**
   * Returns an empty list, not an exception, when the package manager, service info or metadata is
   * missing, or the service name is not found.
   */
  public fun discoverServiceRegistrars(): ArrayList<J7.b_2> {
    val registrars = ArrayList<J7.b_2>()
    val discovery = secondary as h6.c_2
    val context = primary as Context
    val serviceClass = discovery.a as Class<*>
    var metadata: Bundle? = null
    try {
      val packageManager: PackageManager? = context.packageManager
      if (packageManager == null) {
        Log.w("ComponentDiscovery", "Context has no PackageManager.")
      } else {
        val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, serviceClass), PackageManager.GET_META_DATA)
        if (serviceInfo == null) {
          Log.w("ComponentDiscovery", "$serviceClass has no service info.")
        } else {
          metadata = serviceInfo.metaData
        }
      }
    } catch (e: PackageManager.NameNotFoundException) {
      Log.w("ComponentDiscovery", "Application info not found.")
    }
    val list: List<String> = if (null == metadata) {
      Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
      emptyList()
    } else {
      val names = ArrayList<String>()
      for (key in metadata.keySet()) {
        // Only metadata entries whose key carries the components prefix and whose value is the
        // registrar marker are kept.
        if ("com.google.firebase.components.ComponentRegistrar" == metadata[key] && key.startsWith("com.google.firebase.components:")) {
          // 31 is the length of "com.google.firebase.components:", so the class name after the
          // prefix remains; e.g. "com.google.firebase.components:a.B" gives "a.B".
          names.add(key.substring(31))
        }
      }
      names
    }
    for (name in list) {
      registrars.add(J7.b_2(name, 1))
    }
    return registrars
  }


  override fun onComplete(task: Task<Any>) {
    when (kind) {
      // Kind 15 serves the generic IdP sign-in activity, and every other kind is treated as the
      // reCAPTCHA activity.
      15 -> {
        val intent = Intent("android.intent.action.VIEW")
        val activity = primary as GenericIdpActivity
        // A plain VIEW intent is resolved first to learn whether any app can open links at all.
        val info: ResolveInfo? = activity.packageManager.resolveActivity(intent, 0)
        val applicationId = secondary as String
        if (info != null) {
          // Any service answering the custom-tabs action means a custom tab is used; otherwise the
          // link goes to a browser tagged with the application id.
          val list: List<ResolveInfo>? = activity.packageManager.queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
          if (list != null && !list.isEmpty()) {
            val customTabsIntent = C.X_2().a()
            Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
            // `task.result` must be a `Uri`; a failed task makes `result` throw before anything
            // opens.
            customTabsIntent.a(activity, task.result as Uri)
          } else {
            val intent1 = Intent("android.intent.action.VIEW", task.result as Uri)
            intent1.putExtra("com.android.browser.application_id", applicationId)
            Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
            intent1.addFlags(1073741824)
            intent1.addFlags(268435456)
            activity.startActivity(intent1)
          }
        } else {
          Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
          // With nothing able to handle VIEW, the failure is handed to `zzaem.zzb` along with the
          // application id.
          zzaem.zzb(activity, applicationId)
        }
      }
      else -> {
        val intent = Intent("android.intent.action.VIEW")
        val activity = primary as RecaptchaActivity
        val info: ResolveInfo? = activity.packageManager.resolveActivity(intent, 0)
        val applicationId = secondary as String
        if (info != null) {
          val list: List<ResolveInfo>? = activity.packageManager.queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
          if (list != null && !list.isEmpty()) {
            val customTabsIntent = C.X_2().a()
            // Unlike the IdP branch, this branch adds the same two flags to the custom tab's
            // launch intent as to the browser intent.
            val launchIntent = customTabsIntent.a
            launchIntent.addFlags(1073741824)
            launchIntent.addFlags(268435456)
            customTabsIntent.a(activity, task.result as Uri)
          } else {
            val intent1 = Intent("android.intent.action.VIEW", task.result as Uri)
            intent1.putExtra("com.android.browser.application_id", applicationId)
            intent1.addFlags(1073741824)
            intent1.addFlags(268435456)
            activity.startActivity(intent1)
          }
        } else {
          Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
          zzaem.zzb(activity, applicationId)
        }
      }
    }
  }


  @Throws(ApiException::class, RecaptchaException::class)
  override fun then(task: Task<Any>): Any? {
    if (!task.isSuccessful) {
      // Both `checkNotNull` calls throw if the failed task has no exception or its exception has
      // no message.
      return Tasks.forException<Any>(h7.s_2(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message)))
    }
    val result = task.result as zzahk
    val siteKeyPath = result.zza()
    // An empty or missing site-key path ends the chain with an error naming the tenant held in
    // `primary`.
    if (zzae.zzc(siteKeyPath)) {
      return Tasks.forException<Any>(h7.s_2(v.u_2.d("No Recaptcha Enterprise siteKey configured for tenant/project ", primary as String)))
    }
    val parts: List<String> = zzv.zza('/').zza(siteKeyPath as CharSequence)
    // The path must split on '/' into exactly four parts and the last is the key; e.g. "a/b/c/d"
    // gives "d", while "a/b/c" gives null and an error.
    val siteKey: String? = if (parts.size != 4) null else parts[3]
    if (TextUtils.isEmpty(siteKey)) {
      return Tasks.forException<Any>(Exception(v.u_2.d("Invalid siteKey format ", siteKeyPath)))
    }
    if (Log.isLoggable("RecaptchaHandler", 4)) {
      Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (primary as String))
    }
    val handler = secondary as v.m0_2
    val firebaseApp = handler.e as a7.f_2
    // `firebaseApp.a()` is called before its application field is read.
    firebaseApp.a()
    val app = firebaseApp.a as Application
    val recaptchaClient: Task<RecaptchaTasksClient> = Recaptcha.fetchTaskClient(app, siteKey!!)
    val tenant = primary as String
    // The lookup result and the client task for this tenant are stored under the handler's lock,
    // so readers that also hold `handler.b` see both together.
    synchronized(handler.b) {
      handler.d = result
      (handler.c as HashMap<Any?, Any?>).put(tenant, recaptchaClient)
      return recaptchaClient
    }
  }


  public fun createExtractor(vararg constructorParams: Any?): g3.l_2? {
    var extractorConstructor: Constructor<*>? = null
    val loadFailed = secondary as AtomicBoolean
    // The flag serves as both the lock and the memory of a failed load; once a
    // `ClassNotFoundException` sets it, later calls skip loading.
    synchronized(loadFailed) {
      if (!loadFailed.get()) {
        try {
          extractorConstructor = (primary as b2.h_2).b()
        } catch (e: ClassNotFoundException) {
          loadFailed.set(true)
        } catch (e: Exception) {
          // Any other loading error is rethrown and leaves the flag unset, so the next call tries
          // again.
          throw RuntimeException("Error instantiating extension", e)
        }
      }
    }
    // Null comes back when the class is absent, an earlier load failed, or the loader returned no
    // constructor.
    val constructor = extractorConstructor ?: return null
    return try {
      constructor.newInstance(*constructorParams) as g3.l_2
    } catch (e: Exception) {
      throw IllegalStateException("Unexpected error creating extractor", e)
    }
  }


  // Moves a cached shader to the most recent position, or creates and caches a new one
  public fun getOrPutShader(key: Int, factory: yb.a_2, fromPrimary: Boolean): Shader {
    // `fromPrimary` picks which of the two caches is used.
    val cache = (if (fromPrimary) primary else secondary) as I9.T_2
    var shader: Any? = cache.a.remove(key)
    if (shader != null) {
      cache.a(key, shader)
    }
    if (shader == null) {
      // The factory runs only when the key was absent, and its result is stored before it is
      // returned.
      shader = factory.invoke()
      cache.a(key, shader)
    }
    return shader as Shader
  }


  /**
   * The flag is ignored, and both slots start null.
   */
  public constructor(kind: Int, flag: Boolean) : this(kind, null, null)


  /**
   * Arguments arrive in a different order from the primary constructor and are reordered here.
   */
  public constructor(secondary: Any?, flag: Boolean, primary: Any?, kind: Int) : this(kind, primary, secondary)


  public constructor(registry: X5.y_2) : this(10, null, registry)


  /**
   * Kind 28 gets a thread-safe map keyed by class; every other kind gets a new `kc.q_2`.
   */
  public constructor(kind: Int, factory: yb.f_2) : this(kind, factory, null) {
    when (kind) {
      28 -> secondary = ConcurrentHashMap<Class<*>, Any>()
      else -> secondary = kc.q_2()
    }
  }


  /**
   * Kind 19 pairs the given object with an empty list in `secondary`.
   */
  public constructor(koin: D.l_2) : this(19, koin, ArrayList<Any?>())


}
