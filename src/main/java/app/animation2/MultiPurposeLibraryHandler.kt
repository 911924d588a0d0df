package app.animation2

import ads.sdk.F4_2
import ads.sdk.Q4_2
import ads.sdk.V1_2
import ads.sdk.d2_2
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

// MultiPurposeHandler's members that wait on names no file declares (Chartboost internals, the
// socket.io decoder's listener, AppCompatDelegateImpl's private members, Crashlytics' receivers,
// private Koin and kotlinx.serialization types): held (moved unchanged).
class MultiPurposeLibraryHandler(val kind: Int, var primary: Any?, var secondary: Any?) {

  /**
   * The first character is the type digit. Binary types 5 and 6 then carry an attachment count
   * ending in '-', an optional namespace starting with '/' and ending at ',', an optional numeric
   * id and a JSON payload. For example, "2/chat,17[\"msg\"]" gives type 2, namespace "/chat", id
   * 17 and a one-element array payload. An empty string fails at the first index before any type
   * check.
   */
  public fun decodePacket(string: String) {
    val length = string.length
    var place = 0
    val c = string[place]
    val type = Character.getNumericValue(c)
    val packet = fb.d_2(type)
    if (type < 0 || 6 < type) throw fb.b_2("unknown packet type ${packet.a}")
    if (5 == type || 6 == type) {
      if (!string.contains("-") || length <= 1) {
        throw fb.b_2("illegal attachments")
      }
      val attachments = StringBuilder()
      // The scan starts at index 1 and leaves place on the '-'. In "51-...", the count is 1 and
      // place is 2.
      while (string[++place] != '-') {
        attachments.append(string[place])
      }
      packet.e = attachments.toString().toInt()
    }

    if (length > place + 1 && '/' == string[place + 1]) {
      val namespace = StringBuilder()
      while (++place < length) {
        val ch = string[place]
        if (',' == ch) {
          break
        } else {
          namespace.append(ch)
        }
      }
      packet.c = namespace.toString()
    } else {
      // With no namespace, "/" is used and place stays where it was, so the id check looks at the
      // very next character.
      packet.c = "/"
    }

    // Character.getNumericValue also gives letters a value of 10 or more, so letters can enter the
    // id. That is why the parse below is guarded.
    if (length > place + 1 && -1 < Character.getNumericValue(string[place + 1])) {
      val id = StringBuilder()
      while (++place < length) {
        val c1 = string[place]
        if (-1 < Character.getNumericValue(c1)) {
          id.append(c1)
        } else {
          // Step back so the payload step below sees the first non-digit at place + 1.
          --place
          break
        }
      }
      try {
        packet.b = id.toString().toInt()
      } catch (e: NumberFormatException) {
        throw fb.b_2("invalid payload")
      }
    }

    if (length > place + 1) {
      try {
        // Advance onto the first payload character so the substring starts exactly at the JSON.
        string[++place]
        val tokener = JSONTokener(string.substring(place))
        val payload = tokener.nextValue()
        packet.d = payload
        // Each type accepts only one payload shape. Types 2 and 5 need a non-empty array whose
        // first element is not null.
        val isPayloadValid: Boolean = when (packet.a) {
          0 -> payload is JSONObject
          1 -> payload == null
          2 -> payload is JSONArray && 0 < payload.length() && !payload.isNull(0)
          3 -> payload is JSONArray
          4 -> payload is JSONObject
          5 -> payload is JSONArray && 0 < payload.length() && !payload.isNull(0)
          6 -> payload is JSONArray
          else -> false
        }
        if (!isPayloadValid) {
          throw fb.b_2("invalid payload")
        }
      } catch (e: JSONException) {
        fb.c_2.a.log(Level.WARNING, "An error occured while retrieving data from JSONTokener", e)
        throw fb.b_2("invalid payload")
      }
    }

    val parserLogger = fb.c_2.a
    if (parserLogger.isLoggable(Level.FINE)) {
      parserLogger.fine("decoded $string as ${packet}")
    }

    if (5 == packet.a || 6 == packet.a) {
      // Binary packets are held until all of their attachments have arrived
      val reconstructor = MultiPurposeHandler(4, false)
      reconstructor.primary = packet
      reconstructor.secondary = arrayListOf<Any>()
      primary = reconstructor
      if (0 == (reconstructor.primary as fb.d_2).e) {
        val listener = secondary as m4.l_2?
        if (listener != null) {
          val emitter = listener.b as Xa.j_2
          emitter.k("packet", packet)
        }
      }
    } else {
      val listener = secondary as m4.l_2?
      if (listener != null) {
        val emitter = listener.b as Xa.j_2
        emitter.k("packet", packet)
      }
    }
  }


  public fun addBinaryAttachment(data: ByteArray) {
    // Binary data is only accepted after decodePacket has started reconstructing a binary packet.
    val reconstructor = primary as MultiPurposeHandler? ?: throw RuntimeException("got binary data when not reconstructing a packet")
    (reconstructor.secondary as ArrayList<Any?>).add(data)
    val size = (reconstructor.secondary as ArrayList<Any?>).size
    val reconstructing = reconstructor.primary as fb.d_2
    val completed: fb.d_2?
    if (size == reconstructing.e) {
      val buffers = reconstructor.secondary as ArrayList<ByteArray>
      val bufferArray = buffers.toTypedArray()
      // Once the buffer count reaches e, the buffers are merged into the payload and e is set to
      // -1. Primary is then cleared, so further binary data throws until the next binary packet
      // arrives.
      reconstructing.d = fb.a_2.b(reconstructing.d, bufferArray)
      reconstructing.e = -1
      reconstructor.primary = null
      reconstructor.secondary = ArrayList<Any?>()
      completed = reconstructing
    } else {
      completed = null
    }
    if (completed != null) {
      primary = null
      val listener = secondary as m4.l_2?
      if (listener != null) {
        val emitter = listener.b as Xa.j_2
        emitter.k("packet", completed)
      }
    }
  }


  public fun getSingleton(context: Fb.c_2): gc.b_2? {
    when (kind) {
      26 -> {
        val reference = (secondary as kc.q_2).get(w1.r_2.f(context)) as serializers.U_2
        // The soft reference can be cleared under memory pressure. The re-check inside the lock
        // keeps two threads from both recomputing after a clear.
        var entry: Any? = reference.a.get()
        if (entry == null) {
          synchronized(reference) {
            entry = reference.a.get()
            if (entry == null) {
              // The factory result is stored inside kc.k, so a null result still gives a non-null
              // cache value.
              entry = kc.k((primary as yb.f_2).invoke(context) as gc.b_2?)
              reference.a = SoftReference(entry)
            }
          }
        }
        return (entry as kc.k).a
      }
      else -> {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val key = w1.r_2.f(context)
        var entry: Any? = cache.get(key)
        if (entry == null) {
          entry = kc.k((primary as yb.f_2).invoke(context) as gc.b_2?)
          // Two threads may both run the factory. Only the first stored entry is kept and returned
          // to both.
          val previous = cache.putIfAbsent(key, entry)
          if (previous != null) {
            entry = previous
          }
        }
        return (entry as kc.k).a
      }
    }
  }


  public fun invokeWithCache(prefix: Fb.c_2, arg: ArrayList<Fb.k>): Any? {
    val callCache: kc.a0_2
    when (kind) {
      27 -> {
        val reference = (secondary as kc.q_2).get(w1.r_2.f(prefix)) as serializers.U_2
        var entry: Any? = reference.a.get()
        if (entry == null) {
          synchronized(reference) {
            entry = reference.a.get()
            if (entry == null) {
              entry = kc.a0_2()
              reference.a = SoftReference(entry)
            }
          }
        }
        callCache = entry as kc.a0_2
      }
      else -> {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val key = w1.r_2.f(prefix)
        var entry: Any? = cache.get(key)
        if (entry == null) {
          entry = kc.a0_2()
          val previous = cache.putIfAbsent(key, entry)
          if (previous != null) {
            entry = previous
          }
        }
        callCache = entry as kc.a0_2
      }
    }
    val typeKeys = ArrayList<serializers.K_2>(kb.n_2.b0(arg, 10))
    for (type in arg) {
      typeKeys.add(serializers.K_2(type))
    }
    // Results are cached per prefix class and then per list of argument keys, so equal argument
    // lists share one result.
    val results = callCache.a as ConcurrentHashMap<Any, Any>
    var result: Any? = results.get(typeKeys)
    if (result == null) {
      val value: Any? = try {
        (primary as yb.h_2).invoke(prefix, arg) as gc.b_2?
      } catch (e: Throwable) {
        // A throwing factory is cached as well, so later calls with the same arguments do not
        // invoke it again.
        qd.j_2.w(e)
      }
      val wrapped = jb.n_2(value)
      result = results.putIfAbsent(typeKeys, wrapped)
      if (result == null) {
        result = wrapped
      }
    }
    return (result as jb.n_2).a
  }


  public fun destroyActionMode(mode: m.a_2) {
    val callbackWrapper = primary as u4.g_2
    val wrappedMode = callbackWrapper.f(mode)
    (callbackWrapper.a as ActionMode.Callback).onDestroyActionMode(wrappedMode)
    val delegate = secondary as j.u_2
    // A pending callback is removed only when w is set.
    if (delegate.w != null) {
      delegate.l.decorView.removeCallbacks(delegate.x)
    }
    if (delegate.v != null) {
      // Any running animation is cancelled before the fade-out to 0 starts, so two animations
      // never drive v at once.
      val running = delegate.y
      if (running != null) {
        running.b()
      }
      val fadeOut = b2.T_2.a(delegate.v)
      fadeOut.a(0.0f)
      delegate.y = fadeOut
      fadeOut.d(j.m_2(this, 2))
    }
    delegate.u = null
    val root = delegate.A
    b2.I_2.c(root)
    delegate.I()
  }


  public fun onAnalyticsMessage(id: Int, extras: Bundle) {
    val message = "Analytics listener received message. ID: $id, Extras: $extras"
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null)
    }
    val name = extras.getString("name")
    if (name != null) {
      // Missing params become an empty bundle, which sends the event to secondary.
      var params = extras.getBundle("params")
      if (params == null) {
        params = Bundle()
      }
      // Events whose "_o" is "clx" go to primary, and all others go to secondary. A message
      // without a name is ignored.
      val receiver: m7.b_2? = if ("clx" == params.getString("_o")) {
        primary as Q7.u_2?
      } else {
        secondary as b3.c_2?
      }
      if (receiver != null) {
        receiver.onEvent(name, params)
      }
    }
  }


  public fun prepareActionMode(mode: m.a_2, menuBuilder: n.l_2): Boolean {
    val root = (secondary as j.u_2).A
    b2.I_2.c(root)
    val callbackWrapper = primary as u4.g_2
    val wrappedMode = callbackWrapper.f(mode)
    val menus = callbackWrapper.d as W.U_2
    // The Menu wrapper is cached per menu builder, so repeated prepares pass the same Menu object
    // to the callback.
    var menu = menus.get(menuBuilder) as Menu?
    if (menu == null) {
      menu = n.A_2(callbackWrapper.b as Context, menuBuilder)
      menus.put(menuBuilder, menu)
    }
    return (callbackWrapper.a as ActionMode.Callback).onPrepareActionMode(wrappedMode, menu)
  }


  @Throws(C.n_2::class)
  public fun resolveInstance(scope: jd.a_2, context: v.m0_2, searchOtherScopes: Boolean): Any? {
    val clazz = context.d as kotlin.jvm.internal.e_2
    val parameters = context.f as fd.a_2?
    val debugTag = context.g as String?
    val logger = context.b as Ae.j_2
    // The lookup order is injected parameters, the registry, the top of the parameter stack, the
    // scope source, the scope archetype and then linked scopes. The first non-null result wins.
    var found: Any? = if (parameters != null && !parameters.a.isEmpty()) {
      logger.i("|- ? $debugTag look in injected parameters")
      parameters.d(clazz)
    } else {
      null
    }
    if (found != null) {
      return found
    }

    val koin = primary as D.l_2
    val registry = koin.b as X5.y_2
    val scopeQualifier = scope.a
    val qualifier = context.e as gd.a_2?
    val registered = registry.O(qualifier, clazz, scopeQualifier, context)
    if (registered != null) {
      return registered
    }

    val stackHolder = scope.i
    val stack = if (stackHolder != null) stackHolder.get() as kb.j_2? else null
    val fromStack: Any? = if (stack != null && !stack.isEmpty()) {
      logger.i("|- ? $debugTag look in stack parameters")
      val stackParameters = (if (stack.isEmpty()) null else stack.b[stack.a]) as fd.a_2?
      if (stackParameters != null) stackParameters.d(clazz) else null
    } else {
      null
    }
    if (fromStack != null) {
      return fromStack
    }

    val isRoot = scope.c
    var sourceInstance: Any? = null
    if (!isRoot) {
      val source = scope.g
      // The scope source is used only for non-root scopes and only when no qualifier was
      // requested.
      if (source != null && clazz.i(source) && qualifier == null) {
        logger.i("|- ? $debugTag look at scope source")
        if (clazz.i(scope.g)) {
          sourceInstance = scope.g
        }
      }
    }
    if (sourceInstance != null) {
      return sourceInstance
    }

    if (!isRoot && scope.a is gd.c_2) {
      logger.i("|- ? $debugTag look at scope archetype")
      val archetypeRegistry = koin.b as X5.y_2
      val archetype = (context.c as jd.a_2).d
      found = if (archetype != null) archetypeRegistry.O(qualifier, clazz, archetype, context) else null
    }
    if (found != null) {
      return found
    }

    if (searchOtherScopes) {
      // A root scope has no linked scopes to search.
      if (isRoot) {
        return null
      }
      logger.i("|- ? $debugTag look in other scopes")
      // Collects every scope reachable through the linked scopes, without repeats
      val linkedScopes = scope.f
      val visited = LinkedHashSet<jd.a_2>()
      val pending = kb.j_2(H9.c_2(linkedScopes))
      while (!pending.isEmpty()) {
        // Scopes reachable in more than one way, or through a cycle, are visited once because of
        // the visited set.
        val current = pending.removeLast() as jd.a_2
        if (!visited.add(current)) {
          continue
        }
        val iterator = current.f.iterator()
        while (iterator.hasNext()) {
          val next = iterator.next() as jd.a_2
          if (!visited.contains(next)) {
            pending.addLast(next)
          }
        }
      }
      for (other in visited) {
        logger.i(com.google.protobuf.z0_2.m("|- ? ", debugTag, " look in scope '").append(other.b).append('\'').toString())
        // Non-root scopes get a fresh context bound to that scope. A root scope reuses the
        // caller's context.
        val otherContext = if (!other.c) {
          v.m0_2(context.b as Ae.j_2, other, clazz, context.e as gd.a_2?, context.f as fd.a_2?)
        } else {
          context
        }
        // Passing false stops each linked scope from expanding the search again, because the full
        // reachable set has already been collected.
        val result = resolveInstance(other, otherContext, false)
        if (result != null) {
          return result
        }
      }
      return null
    }
    val iterator = (secondary as ArrayList<*>).iterator()
    if (iterator.hasNext()) {
      iterator.next()
      throw ClassCastException()
    }
    return null
  }


  public constructor(androidComponent: Q4_2) : this(8, androidComponent, null) {
    secondary = h8.d_2.G(g2.l_2(this, 2))
  }


  public constructor(preferences: SharedPreferences, listener: V1_2) : this(11, HashMap<Any?, Any?>(), preferences) {
    val saved = preferences.getString("privacy_standards", "")
    // A missing preference reads as "", so nothing is loaded.
    if (!saved!!.isEmpty()) {
      try {
        val array = JSONArray(saved)
        val length = array.length()
        for (index in 0 until length) {
          val entry = array.getJSONObject(index)
          val standard = entry.getString("privacyStandard")
          val consent = entry.getString("consent")
          val consentEntry: l5.e_2? = when (standard) {
            "gdpr" -> if ("1" == consent) l5.d_2(2) else if ("0" == consent) l5.d_2(1) else null
            "us_privacy" -> if ("1YN-" == consent) l5.a_2(2) else if ("1YY-" == consent) l5.a_2(1) else null
            "coppa" -> l5.b_2(entry.getBoolean("consent"))
            "lgpd" -> {
              val granted = entry.getBoolean("consent")
              val lgpd = l5.f_2()
              lgpd.b = "lgpd"
              lgpd.c = granted
              lgpd
            }
            else -> l5.c_2(entry.getString("privacyStandard"), entry.getString("consent"))
          }
          // Entries are keyed by consentEntry.b, so a later entry for the same standard replaces
          // an earlier one. Unrecognised gdpr or us_privacy values are reported and skipped.
          if (consentEntry != null) {
            (primary as HashMap<Any?, Any?>).put(consentEntry.b, consentEntry)
          } else {
            listener.a(g5.r1_2(d2_2.PERSISTED_DATA_READING_ERROR, standard, "", "", null, 48, 1))
            F4_2.i("Failed to load consent: $standard", null)
          }
        }
      } catch (e: JSONException) {
        // A JSON error stops loading at that point, and entries already stored are kept.
        val message = e.message!!
        listener.a(g5.r1_2(d2_2.DECODING_ERROR, message, "", "", null, 48, 1))
        e.printStackTrace()
      }
    }
  }


  public constructor(keySelector: k0.u_2) : this(23, keySelector, W.F_2())


  public constructor(factory: yb.h_2, kind: Int) : this(kind, factory, null) {
    when (kind) {
      // Kind 29 must pair with invokeWithCache's map branch. Any other kind gets kc.q_2, which
      // only its kind 27 branch reads.
      29 -> secondary = ConcurrentHashMap<Class<*>, Any>()
      else -> secondary = kc.q_2()
    }
  }


  public constructor(kind: Int) : this(kind, null, null) {
    when (kind) {
      9 -> {
        val first = g5.h_2(0)
        primary = first
        secondary = g5.h_2(first, 4)
      }
      14 -> {
        // Kind 14 keeps two independent shader caches, chosen by fromPrimary in getOrPutShader.
        primary = I9.T_2()
        secondary = I9.T_2()
      }
      else -> {
        primary = V5.n0_2(0)
        secondary = V5.n0_2(0)
      }
    }
  }


  public constructor(loader: b2.h_2) : this(6, loader, AtomicBoolean(false))
}
