/*
 * Persists serialized bundle bytes under caller-chosen keys in a private SharedPreferences file,
 * encoded as base-64 text. A semicolon-joined list of keys records the save order, oldest first,
 * so that add can keep at most three bundles by evicting from the front. Writes happen on the
 * injected file-thread executor, while reads and removals run on the caller's thread. The
 * constructor wipes the file whenever the stored app version code differs from the one passed in.
 * Each step drops breadcrumbs, and add also logs analytics timing events.
 */
package com.squareup.persistentbundle;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.crash.Breadcrumb;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.SingleIn;
import com.squareup.logging.RemoteLog;
import com.squareup.settings.server.Features;
import com.squareup.thread.FileThread;
import com.squareup.util.Base64;
import com.squareup.util.Clock;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Saves {@code Bundle}s to {@code SharedPreferences} as base-64 encoded strings.
 */
@SingleIn(AppScope.class)
class SharedPreferencesBundleStore implements PersistentBundleStore {

  /**
   * Name of the SharedPreferences file that holds every bundle, the key list and the version code.
   */
  static final String BUNDLE_FILE = "persistent-bundles";

  /**
   * Keys are joined and split on this character, so a key containing it would be split into
   * several ids when the list is read back.
   */
  private static final String SEPARATOR = ";";
  private static final String KEY_VERSION_CODE = "version-code";

  /**
   * The maximum number of bundles that can be stored at one time.
   */
  private static final int MAX_STORED_BUNDLE_COUNT = 3;
  /**
   * Preference entry holding the ordered key list, for example "a;b;c" with "a" the oldest.
   */
  private static final String KEY_BUNDLE_IDS = "bundle-ids";

  private final SharedPreferences bundlePreferences;
  private final Clock clock;
  private final Application appContext;
  private final Analytics analytics;
  private final Executor fileThreadExecutor;
  private final Features features;

  @Inject SharedPreferencesBundleStore(Application appContext, Analytics analytics,
      @FileThread Executor fileThreadExecutor, Features features, Clock clock,
      int versionCode) {
    this.appContext = appContext;
    this.analytics = analytics;
    this.fileThreadExecutor = fileThreadExecutor;
    this.features = features;
    this.clock = clock;
    bundlePreferences = appContext.getSharedPreferences(BUNDLE_FILE, Context.MODE_PRIVATE);
    // Runs the version check before any read or write, so bundles saved under a different version
    // code are never returned.
    checkForUpgrade(versionCode);
  }

  /**
   * A missing key does not produce null. It logs a warning and returns an empty Bundle, so callers
   * cannot tell a lost bundle from an empty one by the return value alone.
   */
  @Override public Bundle getAndRemove(String key) {
    long start = clock.getElapsedRealtime();
    String bundleString = bundlePreferences.getString(key, null);
    Bundle bundle;
    if (bundleString == null) {
      // Could not find bundle. Return empty bundle.
      Breadcrumb.drop("CREATE - Persistent Bundle was lost, return empty Bundle.");
      RemoteLog.w(new PersistentBundleNotFoundException());
      bundle = new Bundle();
    } else {
      byte[] bytes = Base64.decode(bundleString, 0);
      bundle = PersistentBundleUtil.deserializeBundle(bytes);
      // Deletes the entry only after successful decoding, making each saved bundle readable once.
      remove(key);
      logDurationAndMessage("RESUME", start, "Retrieved %d byte Bundle.", bytes.length);
    }
    return bundle;
  }

  /**
   * Returns right away. Encoding, eviction and the write all run later on the file thread, so
   * contains(key) can still be false for a short time after add returns.
   */
  @Override public void add(final String key, final byte[] bytes) {
    final long start = clock.getElapsedRealtime();
    Breadcrumb.drop("ON_SAVE - " + String.format("Saving %d byte Bundle", bytes.length));
    logTimingEvent(PersistentBundleTimingEvent.EventType.START, start, bytes.length);
    fileThreadExecutor.execute(() -> {
      String bundleString;
      try {
        // Encode on the file thread.
        bundleString = Base64.encodeToString(bytes, 0);
      } catch (OutOfMemoryError e) {
        // If encoding runs out of memory the bundle is silently not saved. No SERIALIZE or PERSIST
        // event is logged.
        return;
      }

      logTimingEvent(PersistentBundleTimingEvent.EventType.SERIALIZE, start, bytes.length);

      SharedPreferences.Editor editor = bundlePreferences.edit();

      List<String> ids = getOrderedBundleIds();
      // Evicts from the front until there is room. For example, with ids [a,b,c] and key d, a is
      // removed and d is appended, giving [b,c,d]. At most three bundles are ever kept.
      while (ids.size() >= MAX_STORED_BUNDLE_COUNT) {
        // Remove the oldest bundle(s).
        Breadcrumb.drop("ON_SAVE - Persistent bundle was dropped");
        editor.remove(ids.remove(0));
      }
      ids.add(key);
      // The bundle and the updated key list are written in one commit on the file thread, so they
      // are stored together.
      editor.putString(key, bundleString).putString(KEY_BUNDLE_IDS, getIdsString(ids)).commit();
      logDurationAndMessage("ON_SAVE", start, "Saved %d byte Bundle.", bytes.length);
      logTimingEvent(PersistentBundleTimingEvent.EventType.PERSIST, start, bytes.length);
    });
  }

  @Override public boolean contains(String key) {
    return bundlePreferences.contains(key);
  }

  /**
   * Skips work when the key is absent. The removal uses apply, which updates memory at once and
   * writes to disk in the background.
   */
  @Override public void remove(String key) {
    if (contains(key)) {
      List<String> ids = getOrderedBundleIds();
      ids.remove(key);
      bundlePreferences.edit()
          .remove(key)
          .putString(KEY_BUNDLE_IDS, getIdsString(ids))
          .apply();
    }
  }

  @Override public void logBundleSize(long bundleSize, boolean bundleWasPersisted) {
    String prefsString = bundleWasPersisted ? "saved" : "not saved";
    Breadcrumb.drop(
        "ON_SAVE - " + String.format("Bundle was %s bytes and was %s to disk.", bundleSize,
            prefsString));
  }

  /**
   * Returns an empty list when the stored string is blank, which covers the first run and the
   * state after a wipe.
   */
  private List<String> getOrderedBundleIds() {
    List<String> ids;
    String idString = bundlePreferences.getString(KEY_BUNDLE_IDS, "");
    if (Strings.isBlank(idString)) {
      ids = new ArrayList<>();
    } else {
      // Copies into an ArrayList because the list from Arrays.asList has a fixed size, and the
      // remove calls in add and remove would throw on it.
      ids = new ArrayList<>(Arrays.asList(idString.split(SEPARATOR)));
    }
    return ids;
  }

  private String getIdsString(List<String> ids) {
    return Strings.join(ids.toArray(), SEPARATOR);
  }

  private void checkForUpgrade(int versionCode) {
    int previousVersion = bundlePreferences.getInt(KEY_VERSION_CODE, 0);
    // A missing stored version reads as 0, so on first run the file is cleared, which is harmless,
    // and the current version code is recorded.
    if (previousVersion != versionCode) {
      // App version changed. Wipe old bundles.
      bundlePreferences.edit()
          .clear()
          .putInt(KEY_VERSION_CODE, versionCode)
          .apply();
    }
  }

  private void logDurationAndMessage(String eventTag, long start, String message,
      Object... args) {
    long duration = clock.getElapsedRealtime() - start;
    Breadcrumb.drop(eventTag
        + " - "
        + String.format(message, args)
        + String.format(" [Took %d ms]", duration));
  }

  private void logTimingEvent(PersistentBundleTimingEvent.EventType eventType, long start,
      int bundleSize) {

    // Every event in one add is measured from the same start. START, SERIALIZE and PERSIST
    // therefore report growing elapsed times, not per-step times.
    long duration = clock.getElapsedRealtime() - start;

    analytics.logEvent(new PersistentBundleTimingEvent(eventType, duration, bundleSize));
  }

  static class PersistentBundleNotFoundException extends RuntimeException {
    PersistentBundleNotFoundException() {
      super("Persistent bundle was not found.");
    }
  }
}
