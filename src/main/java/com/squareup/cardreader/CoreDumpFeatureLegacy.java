/*
 * Wraps a native core-dump feature handle for one card reader and relays its results to a single
 * listener. initialize creates the handle from the current reader pointer's id and registers this
 * object as the native callback target. triggerCoreDump, checkForCoreDump, retrieveCoreDump and
 * eraseCoreDump pass that handle to the native interface, and the answers come back through the
 * overridden callbacks, which forward to the listener. resetCoreDumpFeature terminates and frees
 * the handle and clears both fields, after which initialize may be called again.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_coredump_t;

import javax.inject.Provider;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * This is a wrapper class around the CoredumpFeature object
 * within the LCR.
 */
class CoreDumpFeatureLegacy implements CoreDumpFeature {

  private final Provider<CardReaderPointer> sessionProvider;
  private final CoredumpFeatureNativeInterface coredumpFeatureNative;
  /**
   * Native handle, set by initialize and cleared by resetCoreDumpFeature; initialize refuses to
   * run while it is non-null.
   */
  private SWIGTYPE_p_cr_coredump_t coreDumpFeature;
  private CoreDumpFeatureListener apiListener;

  CoreDumpFeatureLegacy(
      Provider<CardReaderPointer> sessionProvider,
      CoredumpFeatureNativeInterface coredumpFeatureNative) {
    this.sessionProvider = sessionProvider;
    this.coredumpFeatureNative = coredumpFeatureNative;
  }

  public void initialize(CoreDumpFeatureListener listener) {
    if (coreDumpFeature != null) {
      throw new IllegalStateException("CoreDumpFeature is already initialized!");
    }
    if (listener == null) {
      throw new IllegalArgumentException("apiListener cannot be null");
    }

    apiListener = listener;
    // The reader id is read from the provider at this moment, so the handle is bound to whichever
    // reader the pointer names now. Passing this makes the callbacks below the native side's
    // targets.
    coreDumpFeature = coredumpFeatureNative.coredump_initialize(sessionProvider.get().getId(), this);
  }

  /**
   * Like the other request methods, this passes the handle unchecked, so initialize must have run
   * first. The outcome arrives later through onCoreDumpTriggered.
   */
  public void triggerCoreDump() {
    coredumpFeatureNative.coredump_trigger_dump(coreDumpFeature);
  }

  public void checkForCoreDump() {
    coredumpFeatureNative.cr_coredump_get_info(coreDumpFeature);
  }

  public void retrieveCoreDump() {
    coredumpFeatureNative.cr_coredump_get_data(coreDumpFeature);
  }

  public void eraseCoreDump() {
    coredumpFeatureNative.cr_coredump_erase(coreDumpFeature);
  }

  public void resetCoreDumpFeature() {
    if (coreDumpFeature != null) {
      // Term runs before free. Both fields are then cleared, so a second reset does nothing and
      // the listener stops receiving callbacks.
      coredumpFeatureNative.cr_coredump_term(coreDumpFeature);
      coredumpFeatureNative.cr_coredump_free(coreDumpFeature);
      coreDumpFeature = null;
      apiListener = null;
    }
  }

  @Override public void onCoreDumpTriggered(boolean success) {
    apiListener.onCoreDumpTriggered(success);
  }

  /**
   * The native info callback reaches the listener under a different name, onCoreDumpExists.
   */
  @Override public void onCoreDumpInfo(boolean coreDumpExists) {
    apiListener.onCoreDumpExists(coreDumpExists);
  }

  @Override public void onCoreDumpReceived(byte[] header, byte[] body) {
    apiListener.onCoreDumpReceived(header, body);
  }

  @Override public void onCoreDumpProgress(int percent, int sent, int total) {
    LogcatKt.logcat(this, LogPriority.DEBUG, "CoreDumpFeatureLegacy",
        () -> String.format("Core dump progress: %d / %d", sent, total));
    apiListener.onCoreDumpProgress(percent, sent, total);
  }

  @Override public void onCoreDumpErased() {
    apiListener.onCoreDumpErased();
  }

  /**
   * This listener receives the callbacks from the CoreDumpFeature.
   */
  public interface CoreDumpFeatureListener {
    void onCoreDumpTriggered(boolean success);
    void onCoreDumpExists(boolean coredumpExists);
    void onCoreDumpReceived(byte[] header, byte[] body);
    void onCoreDumpProgress(int percent, int sent, int total);
    void onCoreDumpErased();
  }
}
