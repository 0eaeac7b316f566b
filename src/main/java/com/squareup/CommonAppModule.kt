/*
 * Defines the app-scope Dagger bindings shared across builds: the module pulls in the listed
 * feature modules, binds interfaces to their implementations, and provides preferences, executors
 * and threads. The nested Real module includes CommonAppModule itself and adds the production
 * timer and foreground-service starter, so a graph installs Real to get both sets. Bindings marked
 * @SingleIn(AppScope::class) give one instance per app scope, while unmarked providers run again
 * for each injection. The audio HandlerThread is started inside its provider, so the executor and
 * enforcer built from it always see a running looper.
 */
package com.squareup

import android.os.Handler
import android.os.HandlerThread
import com.google.gson.Gson
import com.squareup.account.AccountModule
import com.squareup.accountstatus.AccountStatusModule
import com.squareup.analytics.Analytics
import com.squareup.analytics.LoggingHttpProfiler
import com.squareup.api.LatestApiSequenceUuid
import com.squareup.api.ServicesCommonModule
import com.squareup.autocapture.AutoCaptureControlTimer
import com.squareup.backgroundjob.BackgroundJobManager
import com.squareup.backgroundjob.RealBackgroundJobManager
import com.squareup.badbus.BadBusModule
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.core.location.CommonLocationModule
import com.squareup.crash.Breadcrumb
import com.squareup.crash.ViewHierarchy
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.foregroundservice.ForegroundServiceStarter
import com.squareup.foregroundservice.RealForegroundServiceStarter
import com.squareup.gson.RegisterGson
import com.squareup.http.ConnectVersionModule
import com.squareup.http.HttpProfiler
import com.squareup.http.UrlRedirectSetting
import com.squareup.http.interceptor.InterceptorModule
import com.squareup.log.LogModule
import com.squareup.logdriver.CommonProperties
import com.squareup.payment.ledger.TransactionLedgerModule
import com.squareup.queue.QueueRootModule
import com.squareup.queue.QueueService
import com.squareup.queue.QueueServiceStarter
import com.squareup.receiving.SessionExpiredHandlerModule
import com.squareup.server.RetrofitModule
import com.squareup.settings.DeviceSettings
import com.squareup.settings.DeviceSettingsModule
import com.squareup.settings.OnboardRedirect
import com.squareup.settings.ShowSessionExpired
import com.squareup.settings.server.Features
import com.squareup.thread.AudioThread
import com.squareup.thread.CoroutineContextModule
import com.squareup.thread.FileThread
import com.squareup.thread.FileThreadModule
import com.squareup.thread.LogdriverFileThread
import com.squareup.thread.LogdriverFileThreadModule
import com.squareup.thread.MainThreadModule
import com.squareup.thread.Rx2SchedulerModule
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.SerialExecutor
import com.squareup.util.AndroidModule
import com.squareup.wavpool.swipe.HeadsetModule
import com.squareup.workflow1.ui.radiography.workflowViewStateRenderer
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import radiography.Radiography
import radiography.ScanScopes
import radiography.ViewStateRenderers
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.com.squareup.mortar.LoggedInMortarContext
import shadow.mortar.Scoped

@Module(
  includes = [
    AccountModule::class,
    AccountStatusModule::class,
    ActivityComponentModule::class,
    AndroidModule::class,
    AppBootstrapModule::class,
    BadBusModule::class,
    CommonLocationModule::class,
    CommonUserAgentModule::class,
    ConnectVersionModule::class,
    CoroutineContextModule::class,
    DeviceSettingsModule::class,
    FileThreadModule::class,
    ForAppScopedModule::class,
    HeadsetModule::class,
    InterceptorModule::class,
    LogModule::class,
    LogdriverFileThreadModule::class,
    MainThreadModule::class,
    QueueRootModule::class,
    RetrofitModule::class,
    Rx2SchedulerModule::class,
    ServicesCommonModule::class,
    SessionExpiredHandlerModule::class,
    TransactionLedgerModule.LoggedOut::class,
  ],
)
abstract class CommonAppModule {

  /**
   * Including CommonAppModule means a component lists only Real to receive every common binding
   * plus these production ones.
   */
  @Module(includes = [CommonAppModule::class])
  abstract class Real {
    companion object {
      @Provides
      fun provideAutoCaptureControlTimer(): AutoCaptureControlTimer {
        // Supplies the REAL constant of AutoCaptureControlTimer.
        return AutoCaptureControlTimer.REAL
      }
    }

    /**
     * The same implementation type is bound twice: once as ForegroundServiceStarter, and once into
     * the Scoped set qualified for the app scope, so it also joins the objects tied to that
     * scope's lifecycle.
     */
    @Binds
    abstract fun bindForegroundServiceStarter(
      starter: RealForegroundServiceStarter
    ): ForegroundServiceStarter

    @Binds
    @IntoSet
    @ForScope(AppScope::class)
    abstract fun bindRealForegroundServiceStarter(starter: RealForegroundServiceStarter): Scoped
  }

  /**
   * Makes RegisterAppDelegate the object injected wherever a LoggedInMortarContext is needed.
   */
  @Binds abstract fun bindLoggedInMortarContext(delegate: RegisterAppDelegate): LoggedInMortarContext

  @Binds abstract fun provideBackgroundJobManager(jobManager: RealBackgroundJobManager): BackgroundJobManager

  /**
   * Analytics supplies the event stream's common properties.
   */
  @Binds abstract fun provideEventStreamCommonProperties(analytics: Analytics): CommonProperties

  /**
   * Scoped to the app, so every HttpProfiler consumer shares one LoggingHttpProfiler.
   */
  @Binds @SingleIn(AppScope::class) abstract fun provideHttpProfiler(
    httpProfiler: LoggingHttpProfiler,
  ): HttpProfiler<*>

  @Binds abstract fun provideQueueServiceStarter(starter: QueueService.Starter): QueueServiceStarter

  companion object {
    /**
     * Unscoped, so each injection takes a fresh snapshot of the views at that moment. The fallback
     * scan also swaps in renderers that exclude personal data, plus the workflow renderer.
     */
    @Provides
    @ViewHierarchy
    fun provideViewHierarchy(): String {
      // If the default scan comes back empty, scan only the focused window.
      return Radiography.scan()
        .ifEmpty {
          Radiography.scan(
            ScanScopes.FocusedWindowScope,
            ViewStateRenderers.DefaultsNoPii + workflowViewStateRenderer
          )
        }
    }

    @Provides @SingleIn(AppScope::class) @OnboardRedirect
    fun provideOnboardRedirectPath(
      @DeviceSettings preferences: RxSharedPreferences
    ): Preference<String> {
      // The preference key comes from the private constant at the bottom of the companion.
      return preferences.getString(ONBOARD_REDIRECT_PATH)
    }

    @Provides @SingleIn(AppScope::class) @ShowSessionExpired
    fun provideShowSessionExpired(
      @DeviceSettings preferences: RxSharedPreferences
    ): Preference<Boolean> {
      // Reads as false until something stores a value under this key.
      return preferences.getBoolean("show_session_expired", false)
    }

    /**
     * Work posted to this executor runs one task at a time on the injected file HandlerThread's
     * looper. That thread must already be started, or its looper is unavailable.
     */
    @Provides @SingleIn(AppScope::class) @FileThread fun provideSerialFileThreadExecutor(
      @FileThread fileThread: HandlerThread
    ): SerialExecutor {
      return Executors.stoppableHandlerExecutor(Handler(fileThread.looper), true)
    }

    /**
     * Same construction as the file executor, but on the separate Logdriver file thread, so log
     * writing does not queue behind other file work.
     */
    @Provides @SingleIn(AppScope::class) @LogdriverFileThread fun provideLogdriverSerialFileThreadExecutor(
      @LogdriverFileThread fileThread: HandlerThread
    ): SerialExecutor {
      return Executors.stoppableHandlerExecutor(Handler(fileThread.looper), true)
    }

    @Provides @SingleIn(AppScope::class) @AudioThread fun provideAudioHandlerThread(): HandlerThread {
      // Started inside apply, so the looper exists before the enforcer and executor providers
      // below ask for it. App scoping makes both of them receive this one thread.
      return HandlerThread("Audio Thread").apply { start() }
    }

    @Provides @SingleIn(AppScope::class) @AudioThread fun provideAudioThreadEnforcer(
      @AudioThread audioThread: HandlerThread
    ): ThreadEnforcer {
      // Checks against the audio HandlerThread's own thread, which is also where the serial audio
      // executor runs its tasks.
      return ThreadEnforcer(audioThread.looper.thread)
    }

    @Provides @SingleIn(AppScope::class) @AudioThread fun provideAudioScheduler(): Scheduler {
      // The scheduler runs on its own single-thread executor named "Audio Scheduler", separate
      // from the audio HandlerThread.
      return Schedulers.from(Executors.newSingleThreadExecutor("Audio Scheduler"))
    }

    @Provides @SingleIn(AppScope::class) @AudioThread fun provideSerialAudioThreadExecutor(
      @AudioThread audioThread: HandlerThread
    ): SerialExecutor {
      return Executors.stoppableHandlerExecutor(Handler(audioThread.looper), true)
    }

    /**
     * Unscoped, so each injection calls RegisterGsonProvider.gson() again.
     */
    @Provides @RegisterGson fun provideRegisterGson(): Gson {
      return RegisterGsonProvider.gson()
    }

    @Provides @SingleIn(AppScope::class) fun provideUrlRedirectSetting(features: Features): UrlRedirectSetting {
      // The lambda reads the feature flag each time the setting is queried, so the redirect choice
      // follows the flag's current value rather than its value at startup.
      return UrlRedirectSetting {
        features.isEnabled(Features.Feature.USE_API_URL_LIST) == true
      }
    }

    /**
     * Unscoped, so each injection creates a new Preference wrapper, all backed by the same stored
     * key.
     */
    @Provides @LatestApiSequenceUuid
    fun provideLatestApiSequenceUuid(
      @DeviceSettings preferences: RxSharedPreferences
    ): Preference<String> = preferences.getString("latest-api-sequence-uuid")

    /**
     * Each native-library log message becomes a breadcrumb with a prefix, e.g. "lib loaded" is
     * dropped as "NATIVE_LIBRARY - lib loaded".
     */
    @Provides @SingleIn(AppScope::class) fun provideNativeLibraryLogger() = LibraryLoader.NativeLibraryLogger {
      Breadcrumb.drop("NATIVE_LIBRARY - $it")
    }

    /**
     * Used only by provideOnboardRedirectPath above.
     */
    private const val ONBOARD_REDIRECT_PATH = "onboard_redirect_avt"
  }
}
