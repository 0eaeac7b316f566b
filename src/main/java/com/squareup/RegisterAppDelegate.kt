/*
 * Boots the Android application process. On onCreate it checks that the installed package matches
 * the build's version code, sets up logging and a process-wide crash reporter, builds the Dagger
 * app component and a root Mortar scope around it, and then injects its own fields. Registering
 * itself into that scope triggers onEnterScope, which registers app-scoped services and follows
 * the login status. It builds a child logged-in scope on login and destroys it on logout. The
 * order of these steps matters: the crash reporter must exist before the component is built, and
 * injected fields are usable only after inject runs inside createAppScope.
 */
package com.squareup

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.util.Log

import androidx.annotation.CallSuper
import androidx.work.Configuration

import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.accessibility.AccessibilityEnabledEvent
import com.squareup.account.DefaultLogInResponseCache
import com.squareup.account.LegacyAuthenticator
import com.squareup.account.LoggedInStatusProvider
import com.squareup.account.LoggedInStatusProvider.LoggedInStatus
import com.squareup.accountstatus.PersistentAccountStatusService
import com.squareup.analytics.Analytics
import com.squareup.analytics.GooglePlayServicesAvailabilityEvent
import com.squareup.analytics.event.v1.NotificationChannelEvent
import com.squareup.android.util.RealPosBuild
import com.squareup.api.ReaderSdkInitEvent
import com.squareup.app.BaseAppDelegateInterface
import com.squareup.badbus.BadBus
import com.squareup.bugsnag.BugsnagClientFactory
import com.squareup.crash.Breadcrumb
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.Components
import com.squareup.dagger.ForScope
import com.squareup.eventstream.v2.EventstreamV2
import com.squareup.leakcanary.ScopedObjectWatcher
import com.squareup.log.BugsnagCrashReporter
import com.squareup.log.RegisterExceptionHandler
import com.squareup.log.RegisterExceptionHandlerComponent
import com.squareup.logging.RemoteLog
import com.squareup.logging.RemoteLogger
import com.squareup.notification.Channels
import com.squareup.notification.NotificationWrapper
import com.squareup.queue.QueueServiceStarter
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader.internal.AppBootstrap
import com.squareup.sdk.reader.internal.SdkFactory
import com.squareup.settings.DeviceSettingsSettingsInitializer
import com.squareup.swipe.RecorderErrorReporterListener
import com.squareup.toast.ToastTokenFix
import com.squareup.util.PosBuild
import com.squareup.util.X2Build

import javax.inject.Inject

import kotlin.NotImplementedError
import kotlin.system.exitProcess

import logcat.AndroidLogcatLogger
import logcat.LogcatLogger

import papa.AppStart

import shadow.com.bugsnag.android.Severity
import shadow.com.squareup.mortar.AppContextWrapper
import shadow.com.squareup.mortar.AppServiceProvider
import shadow.com.squareup.mortar.LoggedInMortarContext
import shadow.com.squareup.mortar.MortarScopes
import shadow.com.squareup.mortar.registerWithPriority
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@Suppress("detekt:TooManyFunctions")
open class RegisterAppDelegate @JvmOverloads constructor(
  @JvmField protected val application: Application,
  private val appComponentClass: Class<out RegisterAppDelegateAppComponent>,
  private val emailSupportLedgerEnabled: Boolean = false
) : LoggedInMortarContext,
  Scoped,
  AppDelegate,
  AppBootstrap,
  AppServiceProvider,
  BaseAppDelegateInterface {

  init {
    // Runs at construction, before onCreate, so the app context that inject and onAuthenticated
    // resolve through AppContextWrapper is already tied to this delegate.
    AppContextWrapper.install(application, this)
  }

  /**
   * Assigned in onCreate before createAppScope runs, because createAppScope dereferences it.
   */
  private lateinit var exceptionHandler: RegisterExceptionHandler

  /**
   * These are registered into the application scope by priority in onEnterScope.
   */
  @ForScope(AppScope::class) @Inject lateinit var appScopedItems: Set<@JvmSuppressWildcards Scoped>
  /**
   * Each lateinit field below is set only by inject(). Reading one earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var analytics: Analytics
  @Inject lateinit var authenticator: LegacyAuthenticator
  @Inject lateinit var bus: BadBus
  @Inject lateinit var deviceSettingsSettingsInitializer: DeviceSettingsSettingsInitializer
  @Inject lateinit var eventStreamV2: EventstreamV2
  @Inject lateinit var loggedInMortarContext: LoggedInMortarContext
  @Inject lateinit var loggedInStatusProvider: LoggedInStatusProvider
  @Inject lateinit var notificationWrapper: NotificationWrapper
  @Inject lateinit var persistentAccountStatusService: PersistentAccountStatusService
  /**
   * Stays false until injection, so onCreate reads it only after createAppScope.
   */
  @JvmField @Inject @IsReaderSdkApp var isReaderSdk = false
  @Inject lateinit var queueServiceStarter: QueueServiceStarter
  @Inject lateinit var recorderErrorReporterListener: RecorderErrorReporterListener
  @Inject lateinit var remoteLogger: RemoteLogger

  /**
   * Null before createAppScope and again after destroyApplicationScope.
   */
  private var applicationScopeOrNull: MortarScope? = null

  /**
   * requireNotNull makes this getter throw IllegalArgumentException whenever the scope is absent.
   */
  private val applicationScope: MortarScope
    get() = requireNotNull(applicationScopeOrNull) {
      "applicationScope should not be null outside of a testing environment!"
    }

  /**
   * Set in createAppScope and cleared in onExitScope once the application scope is destroyed.
   */
  @Volatile private var appComponentOrNull: RegisterAppDelegateAppComponent? = null

  private val appComponent: RegisterAppDelegateAppComponent
    get() = requireNotNull(appComponentOrNull) {
      "appComponent should not be null outside of a testing environment!"
    }

  /**
   * Non-null only while a logged-in scope is live. It also keeps a repeated LoggedIn emission from
   * building a second scope.
   */
  private var loggedInScopeOrNull: MortarScope? = null

  /**
   * Assigned first in onCreate, because jumpShipWhenAppIsSinking reads the version code from it.
   */
  protected lateinit var posBuild: PosBuild

  /**
   * Companion state is shared by every delegate instance in the process, so a later delegate
   * reuses the first crash reporter.
   */
  companion object {
    /**
     * Records the time this class was first loaded.
     */
    private val appDelegateClassLoadUptimeMs = SystemClock.uptimeMillis()

    /**
     * Written once, by the first installExceptionHandler call, and read by later delegates and
     * createAppScope.
     */
    @Volatile
    @JvmStatic
    protected var crashReporter: CrashReporter? = null
  }

  private fun initLogcat() {
    // Logcat output is installed only on Square devices, or on API 29+ when the app is profileable
    // by shell.
    if (X2Build.isSquareDevice() || (
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && application.applicationInfo.isProfileableByShell
      )
    ) {
      logcat.LogcatLogger.install(AndroidLogcatLogger())
    }
  }

  @CallSuper
  @Suppress("DEPRECATION")
  override fun onCreate() {
    // Paired with the after_Application_onCreate marker so startup tracing can time the whole of
    // onCreate.
    papa.AppStart.customFirstEvent("before_Application_onCreate")

    posBuild = RealPosBuild(application)

    // Runs before the crash reporter or any scope exists, and may end the process.
    jumpShipWhenAppIsSinking()
    initLogcat()

    // installExceptionHandler must run first, since it creates the crash reporter.
    @Suppress("LeakingThis")
    exceptionHandler = installExceptionHandler()
    // Requires the reporter created above to also be a CrashBreadcrumbLogger.
    CrashBreadcrumbLogger.install(crashReporter as CrashBreadcrumbLogger)

    warmUpGson()
    AndroidThreeTen.init(application)

    // After this returns, every @Inject field is populated, which the remaining steps rely on.
    createAppScope()

    notificationWrapper.createDefaultNotificationChannels(application, Channels.values())
    // Runs after the default channels are created, so those channels can be among the ones
    // reported.
    logNotificationChannelAttributes(application)

    ToastTokenFix.swallowToastBadTokenExceptions()

    if (isReaderSdk) {
      analytics.logEvent(ReaderSdkInitEvent(application, appDelegateClassLoadUptimeMs))
    }

    papa.AppStart.customFirstEvent("after_Application_onCreate")
  }

  /**
   * Logs an analytics event for each of the system's notification channels that is one of ours.
   */
  private fun logNotificationChannelAttributes(context: Context) {
    // Only channels whose id Channels recognizes produce an event; other apps' or stale channels
    // are skipped.
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notificationChannels
      .filter { Channels.getChannelById(it.id) != null }
      .forEach { channel ->
        analytics.logEvent(NotificationChannelEvent(channel))
      }
  }

  /**
   * Confirm early in the app lifecycle that the Android system is operating properly.
   * If it's not, get a crash report out and exit the process so that it can be restarted.
   */
  private fun jumpShipWhenAppIsSinking() {
    val resources = application.resources

    // Starts out marked broken with the null-resources message. Only the non-null resources branch
    // can clear it.
    var brokenVersionNameMessage: String? = "RA-13765: null resources"
    var systemIsBroken = true

    if (resources != null) {
      systemIsBroken =
        if (resources.getBoolean(R.bool.app_version_code_should_match)) {
          brokenVersionNameMessage = "Could not get package info"
          try {
            val applicationPackageInfo =
              application.packageManager.getPackageInfo(application.packageName, 0)
            val packageInfoVersionCode = applicationPackageInfo.versionCode
            val registerVersionCode = posBuild.getRegisterVersionCode()
            // For example, a package versionCode of 100 against a build code of 101 marks the
            // system broken.
            if (packageInfoVersionCode != registerVersionCode) {
              brokenVersionNameMessage = "RA-13706: incorrect version code"
              true
            } else {
              brokenVersionNameMessage = null
              false
            }
          } catch (e: PackageManager.NameNotFoundException) {
            // The message stays "Could not get package info" because it was set before the try.
            true
          }
        } else {
          brokenVersionNameMessage = null
          false
        }
    }

    if (systemIsBroken) {
      // The chosen message becomes the exception message, so the report says which check failed.
      val throwable = IllegalStateException(brokenVersionNameMessage)
      val client = BugsnagClientFactory.createBugsnagClient(application)
      // Sent with WARNING severity; returning true lets the report go out.
      client.notify(throwable) { ex ->
        ex.severity = Severity.WARNING
        true
      }

      // Give the crash report time to get out.
      SystemClock.sleep(3000L)
      Log.d("Square", "The Android system did not correctly update the app. Restarting.")
      // The process ends here, so nothing else in onCreate runs on a broken system.
      exitProcess(10)
    }
  }

  @CallSuper
  protected open fun createAppScope() {
    // Create RegisterAppDelegateAppComponent with the bootstrap module
    appComponentOrNull = Components.createComponent(
      appComponentClass,
      listOf(
        AppBootstrapModule(
          application,
          this,
          appDelegateClassLoadUptimeMs,
          crashReporter!!,
          emailSupportLedgerEnabled
        )
      )
    )

    // Now create the application scope with the app component.
    val rootScopeBuilder = MortarScope.buildRootScope()
    // Services are added to the builder before build, because a built root scope takes its
    // services from the builder.
    appComponent.mortarCoroutineGlue().addService(rootScopeBuilder)
    ScopedObjectWatcher.addService(rootScopeBuilder)
    Components.addAsScopeService(rootScopeBuilder, appComponent)
    appComponent.workflowInterceptors().addService(rootScopeBuilder)

    applicationScopeOrNull = rootScopeBuilder.build("AppScope")

    // The exception handler gets its dependencies only now, once the component exists.
    exceptionHandler.resolveDependencies(appComponent as RegisterExceptionHandlerComponent)

    // Must follow the scope build and precede every use of an injected field below.
    inject()

    papa.AppStart.customFirstEvent("after_inject")

    // Logging is set up only after the first inject call.
    applicationScope.register(crashReporter as Scoped)
    RemoteLog.install(remoteLogger)

    // The bus subscription is disposed when the application scope exits.
    MortarScopes.disposeOnExit(applicationScope, recorderErrorReporterListener.registerOnBus(bus))

    papa.AppStart.customFirstEvent("before_onEnterScope")
    // Mortar calls onEnterScope on this delegate during registration, which starts the
    // login-status handling.
    applicationScope.register(this)
    papa.AppStart.customFirstEvent("after_onEnterScope")
  }

  @CallSuper
  protected open fun inject() {
    // The component is looked up through the app context, not through appComponentOrNull.
    Components.component(AppContextWrapper.appContext(), ParentAppComponent::class.java).inject(this)
  }

  interface ParentAppComponent {
    fun inject(app: RegisterAppDelegate)
  }

  interface ParentLoggedInComponent {
    fun loggedInScopeRunner(): LoggedInScopeRunner
  }

  @CallSuper
  protected open fun destroyApplicationScope() {
    // Destroying the scope calls onExitScope on registered Scoped objects, including this one,
    // which clears appComponentOrNull.
    applicationScope.destroy()
    applicationScopeOrNull = null
  }

  /**
   * Names recognized by AppDelegate.Locator return the delegate itself. Otherwise the application
   * scope supplies the service, or null is returned if no scope exists or it lacks that service.
   */
  override fun getSystemService(name: String): Any? = when {
    AppDelegate.Locator.isAppDelegateService(name) -> this
    else -> applicationScopeOrNull?.takeIf { it.hasService(name) }?.getService<Any>(name)
  }

  /**
   * Called only when no crash reporter exists yet in the process. Subclasses may override it.
   */
  protected open fun createCrashReporter(): CrashReporter = BugsnagCrashReporter(
    application, posBuild
  )
  /**
   * Throws through the appComponent getter before createAppScope runs or after onExitScope.
   */
  override fun getWorkManagerConfiguration(): Configuration =
    appComponent.workManagerConfiguration()

  /**
   * Warms up Gson on a background thread.
   */
  private fun warmUpGson() {
    // Runs alongside the rest of onCreate on a named thread; nothing waits for it.
    Thread({
      RegisterGsonProvider.gson().getAdapter(DefaultLogInResponseCache.CachedData::class.java)
    }, "Sq-warm-up-gson").start()
  }

  @CallSuper
  @Suppress("DEPRECATION")
  override fun onEnterScope(scope: MortarScope) {
    deviceSettingsSettingsInitializer.initialize()
    appScopedItems.registerWithPriority(scope)
    scope.register(authenticator)
    // The login-status subscription is disposed when this scope exits.
    MortarScopes.disposeOnExit(
      scope,
      loggedInStatusProvider.loggedInStatus()
        .subscribe { loggedInStatus ->
          when (loggedInStatus) {
            is LoggedInStatus.LoggedIn -> {
              // While a logged-in scope already exists, repeated LoggedIn emissions are ignored.
              if (loggedInScopeOrNull != null) return@subscribe
              papa.AppStart.customFirstEvent("before_onAuthenticated")
              onAuthenticated()
              papa.AppStart.customFirstEvent("after_onAuthenticated")
              persistentAccountStatusService.onLoggedIn()
            }

            is LoggedInStatus.LoggedOut -> {
              // On logout, any leftover logged-in scope is destroyed and a breadcrumb is dropped
              // before the reference is cleared.
              loggedInScopeOrNull?.let { orphanScope ->
                Breadcrumb.drop("DESTROY_SCOPE - killing orphan scope " + orphanScope.name)
                orphanScope.destroy()
              }
              loggedInScopeOrNull = null
            }

            else -> throw NotImplementedError("Missing implementation for $loggedInStatus")
          }
        }
    )

    // Started on every scope entry, after the login subscription is in place.
    queueServiceStarter.start("Square app is running")
  }

  override fun onExitScope() {
    // Afterwards the appComponent getter fails until createAppScope runs again.
    appComponentOrNull = null
  }

  /**
   * Reports class-load time, not the time onCreate was called.
   */
  override fun getProcessStartupUptime(): Long = appDelegateClassLoadUptimeMs

  @CallSuper
  protected open fun onAuthenticated() {
    eventStreamV2.log(AccessibilityEnabledEvent(application))
    eventStreamV2.log(GooglePlayServicesAvailabilityEvent(application))

    // The app component is looked up through the app context here, not read from
    // appComponentOrNull.
    val appComponent = Components.component(
      AppContextWrapper.appContext(),
      RegisterAppDelegateAppComponent::class.java
    )
    val loggedInComponent = appComponent.loggedInComponent()
    // The logged-in scope is a child of the application scope and carries the logged-in component
    // as its scope service.
    val loggedInScope = Components.addAsScopeService(
      applicationScope.buildChild(),
      loggedInComponent
    ).build("LoggedInScope")
    // Must be set before loggedInMortarScope is read below, because that getter throws
    // NotLoggedInException while this is null.
    loggedInScopeOrNull = loggedInScope

    // Ties the logged-in component's lifetime to the logged-in scope for leak watching.
    ScopedObjectWatcher.watchForLeaks(loggedInScope, loggedInComponent)

    val loggedInScopeRunner =
      Components.component(loggedInMortarScope, ParentLoggedInComponent::class.java).loggedInScopeRunner()
    loggedInMortarScope.register(loggedInScopeRunner)
  }

  /**
   * Requires the app component to also implement SdkFactory.
   */
  override fun getSdkFactory(): SdkFactory = appComponent as SdkFactory

  /**
   * Encapsulate install crashReporter in the 1st Application created, make sure crashReporter
   * is NOT null as long as Application instance is there.
   */
  private fun installExceptionHandler(): RegisterExceptionHandler =
    if (crashReporter == null) {
      // Only the first delegate in a process creates and installs the reporter and handler.
      crashReporter = createCrashReporter()
      RegisterExceptionHandler.install(crashReporter)
    } else {
      // Later delegates reuse the default uncaught handler and expect it to be the
      // RegisterExceptionHandler installed earlier.
      Thread.getDefaultUncaughtExceptionHandler() as RegisterExceptionHandler
    }

  override fun getLoggedInMortarScopeOrNull(): MortarScope? = loggedInScopeOrNull

  override val loggedInMortarScope: MortarScope
    get() {
      // Throws NotLoggedInException when no logged-in scope exists, instead of returning null like
      // the method above.
      return loggedInScopeOrNull ?: throw LoggedInMortarContext.NotLoggedInException()
    }

  /**
   * Resolves through the injected loggedInMortarContext, so it throws unless that context has a
   * logged-in scope.
   */
  override fun <T : Any> getLoggedInComponent(clazz: Class<T>): T =
    Components.component(loggedInMortarContext.loggedInMortarScope, clazz)
}
