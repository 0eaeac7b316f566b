/*
 * Declares the reader SDK's application-level Dagger component, which adds a ResultFragment
 * injection point on top of SdkFactory and CommonAppComponent, and its nested Module. The module
 * pulls in a list of other modules, binds interfaces such as AuthorizationManager, CheckoutManager
 * and ReaderManager to concrete classes, and supplies plain values such as the version name and
 * code, the application ID from Client, and several fixed flags and singletons. It also maps both
 * MainActivity and ApiMainActivity to ReaderSdkMainActivityComponent, so both activities get the
 * same subgraph.
 */
package com.squareup.sdk.reader;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.ActivityComponentModule;
import com.squareup.CommonAppComponent;
import com.squareup.IsReaderSdkApp;
import com.squareup.ReaderSdkApplicationId;
import com.squareup.account.DefaultLogInResponseCache;
import com.squareup.account.LogInResponseCache;
import com.squareup.adanalytics.NoAdAnalyticsModule;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.AnalyticsModule;
import com.squareup.cardreader.dipper.FirmwareUpdateNotificationServiceStarter;
import com.squareup.cardreader.ui.api.DipperUiErrorDisplayTypeSelector;
import com.squareup.cdphelper.CdpHelperModule;
import com.squareup.checkoutflow.emoney.EmoneyPaymentProcessingScreenModule;
import com.squareup.container.inversion.MainActivityBackHandler;
import com.squareup.crash.CrashMetadata;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.SingleIn;
import com.squareup.encryption.AesGcmKeyStoreEncryptorModule;
import com.squareup.encryption.KeystoreEncryptor;
import com.squareup.gson.WireGson;
import com.squareup.log.NoOpCrashNotificationDisplayModule;
import com.squareup.noho.NightModeManager;
import com.squareup.permissions.analytics.TeamManagementCdpModule;
import com.squareup.persistent.PersistentFactory;
import com.squareup.print.PrinterScoutsProvider;
import com.squareup.redeemrewards.RedeemRewardsFlow;
import com.squareup.register.widgets.card.AndroidImportedThirdPartyGiftCardPanValidationModule;
import com.squareup.sdk.reader.authorization.AuthorizationManager;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.sdk.reader.checkout.CheckoutManager;
import com.squareup.sdk.reader.checkout.IntentCheckoutManager;
import com.squareup.sdk.reader.core.ResultFragment;
import com.squareup.sdk.reader.crm.CustomerCardManager;
import com.squareup.sdk.reader.crm.IntentCustomerCardManager;
import com.squareup.sdk.reader.hardware.IntentReaderManager;
import com.squareup.sdk.reader.hardware.ReaderManager;
import com.squareup.sdk.reader.http.ReaderSdkUserAgentModule;
import com.squareup.sdk.reader.internal.CurrencyCodeMemoryCache;
import com.squareup.sdk.reader.internal.MoneyFormatHelper;
import com.squareup.sdk.reader.internal.MoneyLocaleFormatterDelegate;
import com.squareup.sdk.reader.internal.SdkFactory;
import com.squareup.sdk.reader.log.ReaderSdkAdditionalCrashLogger;
import com.squareup.sdk.reader.loggedout.NoLoggedOutStarter;
import com.squareup.securetouch.NoTouchReportingModule;
import com.squareup.settings.DeviceSettings;
import com.squareup.settings.server.FeatureServiceVertical;
import com.squareup.statusbar.event.NoStatusBarAppModule;
import com.squareup.statusbar.workers.NoStatusBarWorkerModule;
import com.squareup.ui.LocationActivityBackHandler;
import com.squareup.ui.main.ApiMainActivity;
import com.squareup.ui.main.MainActivity;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.AppNameFormatter;
import com.squareup.util.NoAppNameFormatter;
import com.squareup.x2.NonSquareDeviceRootModule;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.io.File;

import javax.inject.Provider;

import shadow.mortar.Scoped;

public interface ReaderSdkAppComponent extends SdkFactory, CommonAppComponent {
  void inject(ResultFragment resultFragment);

  /**
   * The bindings of every included module join this graph, so a binding declared here that one of
   * them also declares would be a duplicate that Dagger rejects.
   */
  @dagger.Module(
      includes = {
          AesGcmKeyStoreEncryptorModule.class,
          AnalyticsModule.class,
          AndroidImportedThirdPartyGiftCardPanValidationModule.class,
          CdpHelperModule.class,
          NoOpCrashNotificationDisplayModule.class,
          EmoneyPaymentProcessingScreenModule.class,
          NoAdAnalyticsModule.class,
          NoLoggedOutStarter.Module.class,
          NonSquareDeviceRootModule.class,
          NoStatusBarAppModule.class,
          NoStatusBarWorkerModule.class,
          NoTouchReportingModule.class,
          ReaderSdkUserAgentModule.class,
          TeamManagementCdpModule.class
      }
  )
  abstract class Module {
    // RealAuthorizationManager backs both AuthorizationManager and CurrencyCodeMemoryCache (next
    // binding); whether the two share one object depends on how RealAuthorizationManager is
    // scoped.
    @Binds abstract AuthorizationManager bindAuthenticationClient(
        RealAuthorizationManager realAuthorizationManager);

    @Binds abstract CurrencyCodeMemoryCache bindCurrencyCodeMemoryCache(
        RealAuthorizationManager realAuthorizationManager);

    @Binds abstract CheckoutManager bindCheckoutManager(IntentCheckoutManager intentCheckoutManager);

    @Binds
    abstract ReaderManager bindReaderManagement(IntentReaderManager intentReaderManager);

    @Binds abstract MoneyFormatHelper bindMoneyFormatHelper(
        MoneyLocaleFormatterDelegate moneyLocaleFormatterDelegate);

    @Binds abstract AppNameFormatter bindAppNameFormatter(NoAppNameFormatter noAppNameFormatter);

    // Requests for FirmwareUpdateNotificationServiceStarter receive its nested NoServiceStarter
    // type.
    @Binds abstract FirmwareUpdateNotificationServiceStarter provideFirmwareNotifications(
        FirmwareUpdateNotificationServiceStarter.NoServiceStarter noServiceStarter);

    // @IntoSet adds ReaderSdkAdditionalCrashLogger as one element of the CrashMetadata.Client set,
    // next to any other contributions to that set in the graph.
    @Binds @IntoSet abstract CrashMetadata.Client bindCrashMetadataClient(
        ReaderSdkAdditionalCrashLogger readerSdkAdditionalCrashLogger);

    // With ReaderSdkLocationBackHandler bound, a back press in the location activity finishes it
    // with RESULT_CANCELED.
    @Binds abstract LocationActivityBackHandler bindLocationCanceledHandler(
        ReaderSdkLocationBackHandler readerSdkLocationBackHandler);

    @Binds abstract CustomerCardManager bindCustomerCardManager(
        IntentCustomerCardManager intentCustomerCardManager);

    // ReaderSdkMainBackHandler adds an always-enabled callback that throws RuntimeException, so a
    // back press that reaches it crashes; the dispatcher only reaches it when no enabled callback
    // added later takes the press.
    @Binds abstract MainActivityBackHandler bindLocationActivityBackHandler(
        ReaderSdkMainBackHandler readerSdkMainBackHandler);

    // The @ForScope(AppScope.class) qualifier puts NightModeManager into a separate Scoped set
    // from any unqualified Scoped set.
    @Binds @ForScope(AppScope.class) @IntoSet abstract Scoped provideNightModeManager(
        NightModeManager nightModeManager);

    // @SingleIn(AppScope.class) makes the graph build one DefaultLogInResponseCache and reuse it
    // for every LogInResponseCache request in that scope; Analytics arrives as a Provider, so
    // fetching it is left to the cache instead of happening when the cache is built.
    @SingleIn(AppScope.class)
    @Provides static LogInResponseCache provideLogInResponseCache(
        File rootFolder,
        PersistentFactory persistentFactory,
        @DeviceSettings SharedPreferences deviceSettings,
        KeystoreEncryptor keystoreEncryptor,
        Provider<Analytics> analyticsProvider,
        @WireGson Gson gson) {
      return new DefaultLogInResponseCache(rootFolder, persistentFactory, deviceSettings,
          keystoreEncryptor, analyticsProvider, gson);
    }

    // This is an unqualified String binding, so any plain String injected from this graph is this
    // version name, and a second unqualified String provider would clash with it.
    @Provides static String provideProductVersionName() {
      return "1.7.7";
    }

    // The @ReaderSdkApplicationId qualifier keeps this String apart from the plain version-name
    // String above.
    @Provides
    @ReaderSdkApplicationId
    static String applicationId() {
      return Client.CLIENT_ID;
    }

    // The entry goes into a Class<?> map under the MainActivity key; Dagger rejects the same key
    // contributed twice.
    @Provides
    @ActivityComponentModule.Key(MainActivity.class)
    @IntoMap
    static Class<?> provideMainActivityComponent() {
      // By providing a different dagger component, ReaderSdk is able to specify a MainActivity
      // sub graph.
      return ReaderSdkMainActivityComponent.class;
    }

    // RedeemRewardsFlow requests receive its NotSupported singleton.
    @Provides static RedeemRewardsFlow provideRedeemRewardsFlow() {
      return RedeemRewardsFlow.NotSupported.INSTANCE;
    }

    @Provides
    @ActivityComponentModule.Key(ApiMainActivity.class)
    @IntoMap
    static Class<?> provideApiMainActivityComponent() {
      // Calls the static method directly instead of through Dagger, so ApiMainActivity maps to the
      // same component class as MainActivity, and changing one changes both.
      return provideMainActivityComponent();
    }

    @Provides static FeatureServiceVertical provideFeatureServiceVertical() {
      return FeatureServiceVertical.ReaderSdk.INSTANCE;
    }

    // PrinterScoutsProvider requests receive its NoPrinterScouts singleton.
    @Provides static PrinterScoutsProvider noPrinterScouts() {
      return PrinterScoutsProvider.NoPrinterScouts.INSTANCE;
    }

    @Provides static DipperUiErrorDisplayTypeSelector provideDipperUiErrorTypeSelector() {
      return DipperUiErrorDisplayTypeSelector.UseDefaultDisplayType.INSTANCE;
    }

    // Dagger treats Boolean and boolean as one key, so every unqualified boolean request gets
    // false; provideisReaderSdk avoids a clash only because of its @IsReaderSdkApp qualifier.
    @Provides static Boolean provideOpenTicketsAsSavedCarts() {
      return false;
    }

    // This is an unqualified int binding, so every plain int or Integer request in this graph
    // receives 10779999.
    @Provides static int provideProductVersionCode() {
      return 10779999;
    }

    // Only requests carrying @IsReaderSdkApp get this true value; unqualified boolean requests
    // still get the false above.
    @Provides @IsReaderSdkApp static boolean provideisReaderSdk() {
      return true;
    }
  }
}
