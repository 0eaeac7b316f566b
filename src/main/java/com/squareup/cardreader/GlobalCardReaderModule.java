/*
 * Dagger bindings shared across card readers at app scope. They choose which native binaries to
 * load and provide the listener registry, the pause/resume tracker, and two dedicated
 * single-thread executors: one for LCR work and one wrapped as an RxJava scheduler for the squid
 * interface. The nested Prod module binds both hub interfaces to RealCardReaderHub and exposes the
 * real factory, which ProdWithoutCardReaderFactory creates from the mutable hub.
 */
package com.squareup.cardreader;

import com.squareup.cardreaders.SupportedCardreaders;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.SingleIn;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.Binds;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logcat.LogPriority;
import logcat.LogcatKt;

@dagger.Module
public class GlobalCardReaderModule {

  @Provides NativeBinaries provideNativeBinaries(SupportedCardreaders supportedCardreaders) {
    // Internal SPE is checked first, so a device that is both an SPE and a POS device gets SQUID.
    // NONE is returned when neither holds.
    if (supportedCardreaders.hasInternalSpe()) {
      return NativeBinaries.SQUID;
    }
    if (supportedCardreaders.isPosDevice()) {
      return NativeBinaries.POS;
    }
    return NativeBinaries.NONE;
  }

  @SingleIn(AppScope.class)
  @Provides RealCardReaderListeners provideRealCardReaderListeners(@Main ThreadEnforcer threadEnforcer) {
    return new RealCardReaderListeners(threadEnforcer);
  }

  @SingleIn(AppScope.class)
  @Provides CardReaderPauseAndResumer cardReaderPauseAndResumer() {
    return new CardReaderPauseAndResumer();
  }

  /**
   * Unscoped, so each injection reads isRunning at that moment rather than reusing one cached
   * value.
   */
  @CardReaderPauseAndResumer.Running @Provides Boolean provideRunning(CardReaderPauseAndResumer cardReaderPauseAndResumer) {
    return cardReaderPauseAndResumer.isRunning();
  }

  @SingleIn(AppScope.class)
  @Provides static ExecutorService provideLCRExecutor() {
    // One thread runs all LCR tasks in submission order.
    return Executors.newSingleThreadExecutor(
        runnable -> new Thread(runnable, "Sq-lcr_runner") {
          @Override public void run() {
            try {
              // The priority is raised inside run so that it applies to the worker thread itself.
              // On a JVM without Android classes the lookup throws; the error is logged and the
              // thread still runs its task at default priority.
              Class.forName("android.os.Process");
              android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            } catch (Throwable e) {
              // Probably running in a test.
              LogcatKt.logcat(this, LogPriority.ERROR, "GlobalCardReaderModule", () -> "Couldn't find android.os.Process, hope this is running in a test!");
            }

            super.run();
          }
        });
  }

  @SingleIn(AppScope.class)
  @Provides static Scheduler provideSquidInterfaceScheduler() {
    // Squid interface work gets its own thread, separate from the LCR executor.
    return Schedulers.from(Executors.newSingleThreadExecutor(
        runnable -> new Thread(runnable, "Sq-squid_interface_runner")
    ));
  }

  @SingleIn(AppScope.class)
  @Provides CardReaderListeners provideCardReaderListeners(RealCardReaderListeners listeners) {
    return listeners;
  }

  @dagger.Module(includes = ProdWithoutCardReaderFactory.class)
  public static abstract class Prod {

    @Binds abstract CardReaderHub provideCardReaderHub(RealCardReaderHub cardReaderHub);

    @Binds abstract MutableCardReaderHub provideMutableCardReaderHub(RealCardReaderHub impl);

    @SingleIn(AppScope.class)
    @Provides static CardReaderFactory provideCardReaderFactory(RealCardReaderFactory real) {
      return real;
    }
  }

  @dagger.Module public static class ProdWithoutCardReaderFactory {
    @SingleIn(AppScope.class)
    @Provides RealCardReaderFactory provideRealCardReaderFactory(MutableCardReaderHub cardReaderHub) {
      return new RealCardReaderFactory(cardReaderHub);
    }
  }
}
