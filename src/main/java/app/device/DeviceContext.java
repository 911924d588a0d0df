/*
 * Builds a bundle of Android services and helper objects from a Context. Each platform service is
 * looked up so that a failed lookup gives null instead of throwing. The results are wired into
 * helpers such as ResolveContext, ObjectHolder, the SessionHelper instances and a Reader built
 * around DeviceSpec. All the work happens in the constructor, and every final field is assigned
 * once at its end, after all lookups have run. config and satelliteProbe are the same shared
 * static defaults for every instance.
 */
package app.device;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.StatFs;
import android.os.UserManager;
import android.telephony.TelephonyManager;

import app.attempt.Attempts;
import app.calls.SafeCalls;
import app.camera.ui.ResolveContext;
import app.codec.util.CodecHelper;
import app.codec.util.MediaUtils;
import app.common.CollectionExtensions;
import app.context.ContextHolder;
import app.holder.ObjectHolder;
import app.input.InputHolder;
import app.lazies.InfoLazies;
import app.listener.FallbackListener;
import app.permission.PermissionChecker;
import R.PlatformFactory;
import app.provider.ProviderAdapter;
import app.reader.Reader;
import kotlin.Result.Failure;
import app.services.ContextSupplier;
import app.support.SessionHelper;
import app.worker.WorkerHelper;

import java.util.ArrayList;
import java.util.List;

// Holds device-level services and the helpers built on them.
public final class DeviceContext {
   /**
    * Shared by every instance, because the constructor assigns it to config with no variation.
    * AppConfig also carries the primary and secondary sampling settings that DetectorTask reads.
    */
   public static final AppConfig DEFAULT_CONFIG = new AppConfig(false, 1500L, 30, 5000, false, 1500L, 30, 5000, true, true, 100L, 1, false,
         true);
   public static final SatelliteProbe DEFAULT_SATELLITE_PROBE = SatelliteProbe.INSTANCE;
   /**
    * Stored as passed, not copied, so later changes the caller makes to this list are visible
    * here.
    */
   public final ArrayList entries;
   public final String tag;
   public final boolean flag;
   public final List values;
   /**
    * These services, like contextString, are null when the matching lookup fails.
    */
   public final UserManager userManager;
   public final SensorManager sensorManager;
   public final PackageManager packageManager;
   public final ContentResolver contentResolver;
   public final String contextString;
   public final ProviderAdapter primaryAdapter;
   public final String version;
   public final String id;
   public final WorkerHelper workerHelper;
   public final CodecHelper codecHelper;
   public final ResolveContext resolveContext;
   public final ObjectHolder objectHolder;
   public final AppConfig config;
   public final SatelliteProbe satelliteProbe;
   public final SessionHelper connectivityHelper;
   public final MediaUtils mediaUtils;
   public final ProviderAdapter secondaryAdapter;
   public final SessionHelper locationHelper;
   public final PermissionChecker permissionChecker;
   public final SessionHelper geocodingHelper;
   public final FallbackListener telephonyListener;
   public final ModelInfo modelInfo;
   public final Reader specReader;
   public final Reader reader;
   public final ProviderAdapter mediaAdapter;
   public final ProviderAdapter altMediaAdapter;
   public final SessionHelper packageHelper;

   public DeviceContext(Context context, ArrayList entries, String tag, boolean flag, List values) {
      // Each lookup pairs a PlatformFactory code with the cast on its line, and SafeCalls.run's
      // result goes through orDefault with null as the fallback value. Changing a code without its
      // cast makes the cast fail with ClassCastException.
      UserManager userManager = (UserManager) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 6), 7), null);
      SensorManager sensorManager = (SensorManager) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 7), 7), null);
      PackageManager packageManager = (PackageManager) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 8), 7), null);
      ContentResolver contentResolver = (ContentResolver) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 9), 7), null);
      ConnectivityManager connectivityManager = (ConnectivityManager) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 10), 7), null);
      String contextString = (String) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 11), 7), null);
      LocationManager locationManager = (LocationManager) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 12), 7), null);
      TelephonyManager telephonyManager = (TelephonyManager) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 13), 7), null);
      Geocoder geocoder = (Geocoder) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 14), 7), null);
      String modelString = (String) CollectionExtensions.orDefault(SafeCalls.run(0L, new PlatformFactory(context, 5), 7), null);
      ProviderAdapter primaryAdapter = new ProviderAdapter(21);
      // id comes from the IdFactory singleton's value() once per instance.
      String id = IdFactory.INSTANCE.value();
      WorkerHelper workerHelper = WorkerDefaults.DEFAULT;
      CodecHelper codecHelper = new CodecHelper(24);
      MediaUtils mediaUtils = new MediaUtils(23);
      // A failed attempt yields null instead of the service.
      Object activityResult = Attempts.attempt(new ContextSupplier(context, 6));
      ActivityManager activityManager = (ActivityManager) (activityResult instanceof Failure ? null : activityResult);
      // The same Failure-to-null mapping is applied to every Attempts.attempt result below, so the
      // helpers built from them can receive null references.
      Object statFsResult = Attempts.attempt(InfoSuppliers.statFs);
      StatFs statFs = (StatFs) (statFsResult instanceof Failure ? null : statFsResult);
      Object contextStatFsResult = Attempts.attempt(new ContextSupplier(context, 7));
      StatFs contextStatFs = (StatFs) (contextStatFsResult instanceof Failure ? null : contextStatFsResult);
      // memoryHelper takes the ActivityManager and StatFs from the two attempts above, and either
      // may be null.
      SessionHelper memoryHelper = new SessionHelper(activityManager, statFs);
      Object sensorResult;
      FallbackListener sensorListener = new FallbackListener((SensorManager) ((sensorResult = Attempts.attempt(new ContextSupplier(context, 8))) instanceof Failure ? null : sensorResult));
      Object inputResult = Attempts.attempt(new ContextSupplier(context, 5));
      InputManager inputManager = (InputManager) (inputResult instanceof Failure ? null : inputResult);
      InputHolder inputHolder = new InputHolder(inputManager);
      ContextHolder contextHolder = new ContextHolder(context);
      CodecHelper extraCodecHelper = new CodecHelper(26);
      Object activityListenerResult;
      FallbackListener activityListener = new FallbackListener((ActivityManager) ((activityListenerResult = Attempts.attempt(new ContextSupplier(context, 3))) instanceof Failure ? null
            : activityListenerResult));
      CodecHelper lastCodecHelper = new CodecHelper(23);
      // Argument order decides which helper fills each ResolveContext slot, and every argument
      // above may wrap a null service.
      ResolveContext resolveContext = new ResolveContext(mediaUtils, memoryHelper, sensorListener, inputHolder, contextHolder, extraCodecHelper, activityListener, lastCodecHelper);
      Object firstResolverResult = Attempts.attempt(new ContextSupplier(context, 4));
      ContentResolver firstResolver = (ContentResolver) (firstResolverResult instanceof Failure ? null : firstResolverResult);
      ResolverWrapper firstWrapper = new ResolverWrapper(firstResolver);
      Object secondResolverResult = Attempts.attempt(new ContextSupplier(context, 2));
      ContentResolver secondResolver = (ContentResolver) (secondResolverResult instanceof Failure ? null : secondResolverResult);
      ResolverWrapper secondWrapper = new ResolverWrapper(secondResolver);
      ProviderAdapter holderAdapter = new ProviderAdapter(24);
      // Either resolver wrapper may hold a null ContentResolver if its attempt failed.
      ObjectHolder objectHolder = new ObjectHolder(firstWrapper, secondWrapper, holderAdapter);
      AppConfig config = DEFAULT_CONFIG;
      // The connectivity and location helpers get the Context plus the possibly null managers from
      // the SafeCalls lookups at the top.
      SessionHelper connectivityHelper = new SessionHelper(context, connectivityManager);
      MediaUtils secondMediaUtils = new MediaUtils(26);
      ProviderAdapter secondaryAdapter = new ProviderAdapter(23);
      SessionHelper locationHelper = new SessionHelper(context, locationManager);
      PermissionChecker permissionChecker = new PermissionChecker(context, false);
      // Geocoding is built in two layers: a holder with the Context, LocationManager and Geocoder,
      // then a SessionHelper that adds the PermissionChecker created just before.
      ObjectHolder geocoderHolder = new ObjectHolder(context, locationManager, geocoder);
      SessionHelper geocodingHelper = new SessionHelper(geocoderHolder, permissionChecker);
      FallbackListener telephonyListener = new FallbackListener(telephonyManager);
      ModelInfo modelInfo = new ModelInfo(modelString);
      // Ten InfoSuppliers entries are wrapped with lazyOf and stored in InfoLazies, which
      // DeviceSpec then receives together with the model info and storage value.
      InfoLazies lazies = new InfoLazies();
      lazies.first = CollectionExtensions.lazyOf(InfoSuppliers.firstInfo);
      lazies.second = CollectionExtensions.lazyOf(InfoSuppliers.secondInfo);
      lazies.third = CollectionExtensions.lazyOf(InfoSuppliers.thirdInfo);
      lazies.fourth = CollectionExtensions.lazyOf(InfoSuppliers.fourthInfo);
      lazies.fifth = CollectionExtensions.lazyOf(InfoSuppliers.fifthInfo);
      lazies.sixth = CollectionExtensions.lazyOf(InfoSuppliers.sixthInfo);
      lazies.seventh = CollectionExtensions.lazyOf(InfoSuppliers.seventhInfo);
      lazies.eighth = CollectionExtensions.lazyOf(InfoSuppliers.eighthInfo);
      lazies.ninth = CollectionExtensions.lazyOf(InfoSuppliers.ninthInfo);
      lazies.tenth = CollectionExtensions.lazyOf(InfoSuppliers.tenthInfo);
      // StorageProbe's value() is read once here and passed into DeviceSpec.
      String storageValue = StorageProbe.INSTANCE.value();
      DeviceSpec deviceSpec = new DeviceSpec(modelInfo, storageValue, lazies);
      // specReader is constructed around DeviceSpec, while reader is built from the integer 7
      // alone.
      Reader specReader = new Reader(deviceSpec);
      Reader reader = new Reader(7);
      MediaUtils adapterMediaUtils = new MediaUtils(25);
      ProviderAdapter mediaAdapter = new ProviderAdapter(adapterMediaUtils, 25);
      MediaUtils altMediaUtils = new MediaUtils(22);
      ProviderAdapter altMediaAdapter = new ProviderAdapter(altMediaUtils, 22);
      // packageHelper reuses the PackageManager and the string from the lookup coded 11, both
      // possibly null.
      SessionHelper packageHelper = new SessionHelper(packageManager, contextString);
      // version gets the fixed string below, and the mediaUtils field gets secondMediaUtils built
      // with 26, not the instance built with 23 inside resolveContext.
      this.entries = entries;
      this.tag = tag;
      this.flag = flag;
      this.values = values;
      this.userManager = userManager;
      this.sensorManager = sensorManager;
      this.packageManager = packageManager;
      this.contentResolver = contentResolver;
      this.contextString = contextString;
      this.primaryAdapter = primaryAdapter;
      this.version = "2.8.0";
      this.id = id;
      this.workerHelper = workerHelper;
      this.codecHelper = codecHelper;
      this.resolveContext = resolveContext;
      this.objectHolder = objectHolder;
      this.config = config;
      // Always the SatelliteProbe singleton, never a probe created per instance.
      this.satelliteProbe = DEFAULT_SATELLITE_PROBE;
      this.connectivityHelper = connectivityHelper;
      this.mediaUtils = secondMediaUtils;
      this.secondaryAdapter = secondaryAdapter;
      this.locationHelper = locationHelper;
      this.permissionChecker = permissionChecker;
      this.geocodingHelper = geocodingHelper;
      this.telephonyListener = telephonyListener;
      this.modelInfo = modelInfo;
      this.specReader = specReader;
      this.reader = reader;
      this.mediaAdapter = mediaAdapter;
      this.altMediaAdapter = altMediaAdapter;
      this.packageHelper = packageHelper;
   }
}
