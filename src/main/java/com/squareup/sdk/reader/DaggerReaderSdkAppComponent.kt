/*
 * Builds the Reader SDK's app-level object graph. The bootstrap module's values are read once,
 * when the component is built. Every other app-wide object is a lazy property, made on first use
 * and shared after that. A few values are getters that call their provider on every read. The
 * inject methods hand the shared instances to the app delegate, the exception handler, the queue
 * service and each ResultFragment, while loggedInComponent and apiActivityComponent pass them on
 * to narrower components. A lazy property may name one declared below it, because none is read
 * until construction has finished.
 */
package com.squareup.sdk.reader

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.work.Configuration
import com.squareup.AppBootstrapModule
import com.squareup.CommonAppModule
import com.squareup.ReaderSdkLoggedInComponent
import com.squareup.RegisterAppDelegate
import com.squareup.RegisterAppDelegateAppComponent.ScopeService
import com.squareup.RegisterGsonProvider
import com.squareup.accountstatus.RealPersistentAccountStatusService
import com.squareup.analytics.EventStreamAnalytics
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.android.util.RealPosBuild
import com.squareup.authenticator.store.SessionStore
import com.squareup.badbus.BadBus
import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderPauseAndResumer
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.RealCardReaderFactory
import com.squareup.cardreader.RealCardReaderHub
import com.squareup.cardreader.RealCardReaderListeners
import com.squareup.cardreaders.LegacyCardreaders
import com.squareup.cardreaders.LegacyCardreaders_Factory
import com.squareup.cdx.payment.SwipeReaderDevice
import com.squareup.checkoutflow.core.manualcardentry.RealManualCardEntryWorkflow_Factory
import com.squareup.checkoutflow.core.upsellbanner.UpsellBannerHelper_Factory
import com.squareup.cnp.CnpFeesMessageHelper_Factory
import com.squareup.cnp.LinkSpanDataHelper
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.consent.status.analytics.NoConsentEs1LogFilterPolicy
import com.squareup.consent.status.analytics.NoConsentEs2LogFilterPolicy
import com.squareup.core.location.CommonLocationModule
import com.squareup.deviceid.DeviceSerialProvider
import com.squareup.deviceid.RealDeviceIdProvider
import com.squareup.devicename.AndroidDeviceNameProvider
import com.squareup.devicename.AppLocalDeviceNameSettings
import com.squareup.foregroundservice.RealForegroundServiceStarter
import com.squareup.identifiers.AppIdentifiers
import com.squareup.log.RegisterExceptionHandler
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.noho.NightModeManager
import com.squareup.notification.NotificationWrapper
import com.squareup.protos.client.bills.CardData
import com.squareup.queue.QueueService
import com.squareup.sdk.reader.authorization.RealAuthorizationManager
import com.squareup.sdk.reader.checkout.ApiCheckoutWorkflow
import com.squareup.sdk.reader.checkout.IntentCheckoutManager
import com.squareup.sdk.reader.core.ResultFragment
import com.squareup.sdk.reader.core.ResultFragmentManager
import com.squareup.sdk.reader.crm.IntentCustomerCardManager
import com.squareup.sdk.reader.hardware.IntentReaderManager
import com.squareup.sdk.reader.http.ReaderSdkUserAgentModule
import com.squareup.sdk.reader2.services.payment.Base64Encoder
import com.squareup.sdk.reader2.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.reader2.services.payment.PaymentsServer
import com.squareup.sdk.reader2.shared.DateTimeFormat
import com.squareup.sdk.reader2.shared.MerchantLocationProvider
import com.squareup.server.analytics.EventStreamModule
import com.squareup.server.analytics.EventStreamServer
import com.squareup.server.cardonfile.CardOnFileServer
import com.squareup.settings.DeviceSettingsModule
import com.squareup.settings.DeviceSettingsSettingsInitializer
import com.squareup.settings.DeviceSharedPreferencesModule
import com.squareup.settings.InstallationIdModule
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.PaymentSettings
import com.squareup.swipe.RecorderErrorReporterListener
import com.squareup.text.RateFormatter
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.AndroidMainThread
import com.squareup.ui.ApiActivity
import com.squareup.user.LocaleMerchantCountryCodeProvider
import com.squareup.util.AndroidClock
import com.squareup.util.AndroidDevice
import com.squareup.util.AndroidRes
import com.squareup.util.RealForegroundActivityProvider
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow1.WorkflowInterceptor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import shadow.com.squareup.picasso3.Picasso
import shadow.mortar.Scoped

/**
 * The Reader SDK's app component, written by hand as no annotation processor runs: it makes the
 * app's classes from the modules' providers and the classes' constructors, one instance of each
 * app-scoped one, and a new [ReaderSdkLoggedInComponent] for each signed-in account.
 * `Components.createComponent` makes it through its [builder].
 */
class DaggerReaderSdkAppComponent private constructor(bootstrap: AppBootstrapModule) : ReaderSdkAppComponent {
  /**
   * These four are read from the bootstrap module in the constructor, so they exist before any
   * lazy property below is first touched.
   */
  private val application: Application = bootstrap.provideApplication()
  private val appDelegate: RegisterAppDelegate = bootstrap.provideAppDelegate()
  private val startUptime = bootstrap.provideStartUptime()
  private val crashReporter = bootstrap.provideCrashReporter()

  /**
   * One device-preferences instance backs rxDeviceSettings, sessionStore and every installationId
   * read, so they all see the same stored values.
   */
  private val deviceSettings by lazy { DeviceSharedPreferencesModule.provideDeviceSettings(application) }
  private val rxDeviceSettings by lazy { DeviceSharedPreferencesModule.provideRxDeviceSettings(deviceSettings) }
  private val res by lazy { AndroidRes(application.resources) }
  private val notificationWrapper by lazy { NotificationWrapper(res) }
  /**
   * The same bus instance goes to the app delegate and to each logged-in component.
   */
  private val bus by lazy { BadBus() }
  /**
   * One SessionStore serves as both the app's authenticator and its logged-in status provider, so
   * the two can never disagree.
   */
  private val sessionStore by lazy { SessionStore(deviceSettings) }
  /**
   * The thread enforcer is bound to the main looper's thread. This single starter is shared by
   * queueServiceStarter, inject(QueueService) and the app's scoped items.
   */
  private val foregroundServiceStarter by lazy {
    RealForegroundServiceStarter(
      application, res, notificationWrapper, AndroidMainThread(), ThreadEnforcer(Looper.getMainLooper().thread),
      startUptime, AndroidClock(), RealForegroundActivityProvider(application), AndroidSchedulers.mainThread()
    )
  }
  /**
   * Wraps the shared foreground service starter, so queue work and other foreground services go
   * through one starter.
   */
  private val queueServiceStarter by lazy { QueueService.Starter(foregroundServiceStarter) }
  /**
   * The first event stream logs to its own "es1.db" driver, while eventStreamV2 uses "es2.db", so
   * the two streams never share a database file.
   */
  private val eventStream by lazy {
    EventStreamModule.provideEventStream(
      application, EventStreamServer.es1Uploader, userAgent, RegisterGsonProvider.gson(), installationId,
      application.getSystemService(Context.WINDOW_SERVICE) as WindowManager, AndroidDevice(application.resources),
      appIdentifiers, productVersionName, productVersionCode, Client.CLIENT_ID, RealPosBuild(application),
      NoConsentEs1LogFilterPolicy, HoldLogEventsStatus(), LogdriverFeatureFlagsProvider(),
      LogDriverSqlDriver(application, "es1.db"), { LogDriverSqlDriver(application, null) }, Dispatchers.IO,
      Dispatchers.Default
    )
  }
  /**
   * Built only once, but handed out twice: inside analytics and directly to the app delegate. Both
   * paths therefore write to the same stream.
   */
  private val eventStreamV2 by lazy {
    EventStreamModule.provideEventStreamV2(
      application, EventStreamServer.es2Uploader, userAgent, RegisterGsonProvider.gson(), installationId,
      AndroidDevice(application.resources), appIdentifiers, Client.CLIENT_ID, productVersionName,
      productVersionCode, RealPosBuild(application), NoConsentEs2LogFilterPolicy, HoldLogEventsStatus(),
      LogdriverFeatureFlagsProvider(), LogDriverSqlDriver(application, "es2.db"),
      { LogDriverSqlDriver(application, null) }, Dispatchers.IO, Dispatchers.Default
    )
  }
  /**
   * Combines both streams. This one instance goes to the app delegate, every logged-in component
   * and every activity component.
   */
  private val analytics by lazy { EventStreamAnalytics(eventStream, eventStreamV2) }
  /**
   * A single ResultFragmentManager is shared by the three intent managers and by each injected
   * ResultFragment, so they all work with the same manager.
   */
  private val resultFragmentManager by lazy { ResultFragmentManager(application) }
  private val checkoutManager by lazy { IntentCheckoutManager(application, resultFragmentManager) }
  private val readerManager by lazy { IntentReaderManager(application, resultFragmentManager) }
  private val customerCardManager by lazy { IntentCustomerCardManager(application, resultFragmentManager) }
  /**
   * Created once per app, not per account, so every ReaderSdkLoggedInComponent gets the same
   * instance.
   */
  private val authorizationManager by lazy { RealAuthorizationManager() }
  private val cardOnFileServer by lazy { CardOnFileServer() }
  private val paymentsServer by lazy { PaymentsServer() }

  /**
   * The installation id is passed as a lambda, so it is read from device settings when the
   * provider asks for it, not when the provider is built.
   */
  private val deviceIdProvider by lazy {
    RealDeviceIdProvider(
      application, application.getSystemService(TelephonyManager::class.java), { installationId },
      allMethodsThrowUnsupportedOperation(), rxDeviceSettings
    )
  }

  /** The magstripe reader stand-in behind the readers' payments: the start and the tests swipe cards on it. */
  val swipeReaderDevice by lazy { SwipeReaderDevice() }

  /**
   * The checkout that the SDK's CHARGE starts. Nothing here fetches the account's status or feature
   * flags: its payments show no fee, take a keyed card with its postal code, and no flag is on; the
   * sign-in names no location, so the server files payments under the merchant's main one.
   */
  private val apiCheckoutWorkflow by lazy {
    // The locale comes through a lambda, so this formatter is not tied to the default locale at
    // the time it is built.
    val moneyFormatter = LocaleMoneyFormatter { Locale.getDefault() }
    // isEnabled answers false for every feature. Any other Features member falls through to the
    // object from allMethodsThrowUnsupportedOperation.
    val features = object : Features by allMethodsThrowUnsupportedOperation(Features::class.java, null) {
      override fun isEnabled(feature: Features.Feature) = false
    }
    // Only paymentSettings is overridden here. Every other AccountStatusSettings member goes to
    // the delegate.
    val settings = object : AccountStatusSettings by allMethodsThrowUnsupportedOperation(AccountStatusSettings::class.java, null) {
      override val paymentSettings = object : PaymentSettings {
        override val cpFee = null
        override val cnpFee = null
        override val cofFee = null
        override val collectCnpPostalCode = true
      }
    }
    // installationId is a getter, so its value is read once, here, when this lazy first runs.
    // deviceIdProvider is the same instance that the card readers use.
    val paymentRequests = CreatePaymentRequestFactory(
      Base64Encoder(), CommonLocationModule.provideLocationProvider(application),
      object : MerchantLocationProvider { override fun merchantLocationId(): String? = null },
      deviceIdProvider,
      installationId,
      AppLocalDeviceNameSettings(
        DeviceSettingsModule.provideDeviceNameSetting(rxDeviceSettings), DeviceSerialProvider(), AndroidDeviceNameProvider(application)
      ),
      DateTimeFormat(AndroidClock()), productVersionName, productVersionCode
    )
    // The same features and moneyFormatter are given to the workflow and to both helpers, so fee
    // text and feature checks match across manual card entry.
    val manualCardEntry = RealManualCardEntryWorkflow_Factory.newInstance(
      features, moneyFormatter,
      CnpFeesMessageHelper_Factory.newInstance(application, features, RateFormatter(moneyFormatter), settings, LinkSpanDataHelper(), res),
      UpsellBannerHelper_Factory.newInstance(application.resources, features, rxDeviceSettings)
    )
    // swipeReaderDevice is the public lazy property, so this workflow and any caller reading that
    // property use the same device.
    ApiCheckoutWorkflow(
      manualCardEntry, swipeReaderDevice, paymentRequests, paymentsServer, moneyFormatter, settings, LocaleMerchantCountryCodeProvider()
    )
  }
  /**
   * Builds a picasso3 instance and wraps it in the shadowed Picasso type. The logged-in and
   * activity components both get this one instance.
   */
  private val picasso by lazy { Picasso(com.squareup.picasso3.Picasso.Builder(application).build()) }

  /**
   * The card readers: a reader that is plugged in connects to them. The legacy stack's collaborators
   * that they are given and never call (scanners, oracle, initializers) are not made.
   */
  val cardreaders: LegacyCardreaders by lazy {
    // The same hub goes to both LegacyCardreaders and the reader factory, so they work on a single
    // set of readers.
    val hub = RealCardReaderHub()
    // This one id is used for both the reader's info and the remote reader itself, so the two
    // always name the same reader.
    val bran = CardReaderId(0)
    // Reader work uses the RxJava computation scheduler and the coroutine main dispatcher, as
    // passed here.
    LegacyCardreaders_Factory.newInstance(
      deviceIdProvider, allMethodsThrowUnsupportedOperation(), hub, RealCardReaderFactory(hub), allMethodsThrowUnsupportedOperation(),
      allMethodsThrowUnsupportedOperation(), RealCardReaderListeners(ThreadEnforcer(Looper.getMainLooper().thread)),
      allMethodsThrowUnsupportedOperation(), allMethodsThrowUnsupportedOperation(), CardReaderPauseAndResumer(),
      allMethodsThrowUnsupportedOperation(), allMethodsThrowUnsupportedOperation(), DippedCardTracker(),
      BranRemoteCardReader(CardReaderInfo(bran, CardData.ReaderType.X2), bran, AndroidClock()),
      allMethodsThrowUnsupportedOperation(), Schedulers.computation(), allMethodsThrowUnsupportedOperation(),
      Dispatchers.Main
    )
  }

  /**
   * These five are getters, not lazy values: every read calls its provider or builds a new object
   * again.
   */
  private val productVersionName get() = ReaderSdkAppComponent.Module.provideProductVersionName()
  private val productVersionCode get() = ReaderSdkAppComponent.Module.provideProductVersionCode()
  private val userAgent get() = ReaderSdkUserAgentModule.provideUserAgent(application, productVersionName)
  private val installationId get() = InstallationIdModule.provideInstallationId(deviceSettings)
  private val appIdentifiers get() = AppIdentifiers("reader-sdk")

  /**
   * Each call sets these fields from the shared lazies. It makes a new NightModeManager,
   * RealPersistentAccountStatusService and RecorderErrorReporterListener each time.
   */
  override fun inject(app: RegisterAppDelegate) {
    app.appScopedItems = setOf<Scoped>(foregroundServiceStarter, NightModeManager(application))
    app.analytics = analytics
    app.authenticator = sessionStore
    app.bus = bus
    app.deviceSettingsSettingsInitializer =
      DeviceSettingsSettingsInitializer(DeviceSettingsModule.provideDeviceInitialized(rxDeviceSettings))
    app.eventStreamV2 = eventStreamV2
    app.loggedInMortarContext = appDelegate
    app.loggedInStatusProvider = sessionStore
    app.notificationWrapper = notificationWrapper
    app.persistentAccountStatusService = RealPersistentAccountStatusService()
    app.isReaderSdk = ReaderSdkAppComponent.Module.provideisReaderSdk()
    app.queueServiceStarter = queueServiceStarter
    app.recorderErrorReporterListener = RecorderErrorReporterListener()
    app.remoteLogger = crashReporter
  }

  override fun inject(handler: RegisterExceptionHandler) {
    // The provider calls provideViewHierarchy again on every get, so each read gets a fresh value.
    handler.viewHierarchy = javax.inject.Provider { CommonAppModule.provideViewHierarchy() }
  }

  override fun inject(service: QueueService) {
    service.foregroundServiceStarter = foregroundServiceStarter
  }

  override fun inject(resultFragment: ResultFragment) {
    resultFragment.application = application
    resultFragment.checkoutManager = checkoutManager
    // A new ClientIdProvider is built on each injection, from the application id given by the
    // component's module.
    resultFragment.clientIdProvider = ClientIdProvider(ReaderSdkAppComponent.Module.applicationId())
    resultFragment.customerCardManager = customerCardManager
    resultFragment.readerManager = readerManager
    resultFragment.resultFragmentManager = resultFragmentManager
  }

  override fun checkoutManager() = checkoutManager

  override fun readerManager() = readerManager

  override fun customerCardManager() = customerCardManager

  /**
   * App-scoped objects such as authorizationManager and picasso are reused across every component
   * this returns.
   */
  override fun loggedInComponent() = ReaderSdkLoggedInComponent(
    application, analytics, bus, queueServiceStarter, authorizationManager, readerManager, picasso
  )

  /**
   * Each activity gets a new component, but apiCheckoutWorkflow and cardreaders are the app's
   * lazies. The same checkout workflow and card readers therefore serve every ApiActivity.
   */
  override fun apiActivityComponent(): ApiActivity.Component =
    ReaderSdkActivityComponent(
      application, picasso, cardOnFileServer, LocaleMerchantCountryCodeProvider(), apiCheckoutWorkflow, cardreaders, analytics
    )

  /**
   * On each call, the lambda registers a new MainScope under CoroutineScope's class name.
   */
  override fun mortarCoroutineGlue() = ScopeService { it.withService(CoroutineScope::class.java.name, MainScope()) }

  /**
   * Registers an empty interceptor list, so no workflow interceptors are added.
   */
  override fun workflowInterceptors() =
    ScopeService { it.withService(WorkflowInterceptor::class.java.name, emptyList<WorkflowInterceptor>()) }

  /**
   * Uses WorkManager's default configuration, with no custom settings.
   */
  override fun workManagerConfiguration(): Configuration = Configuration.Builder().build()

  /**
   * The builder's constructor is internal, so code outside this module gets a builder only through
   * builder().
   */
  class Builder internal constructor() {
    private var appBootstrapModule: AppBootstrapModule? = null

    // Setting the module more than once keeps only the last one.
    fun appBootstrapModule(module: AppBootstrapModule) = apply { appBootstrapModule = module }

    // Fails with IllegalStateException if appBootstrapModule was never set.
    fun build(): ReaderSdkAppComponent = DaggerReaderSdkAppComponent(checkNotNull(appBootstrapModule))
  }

  companion object {
    @JvmStatic fun builder() = Builder()
  }
}
