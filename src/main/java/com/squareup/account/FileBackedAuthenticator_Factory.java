/*
 * Builds FileBackedAuthenticator instances for Dagger from eleven injected providers. The
 * constructor, or the static create, only stores the providers. Each get() call pulls one value
 * from every provider and passes them in a fixed order to newInstance, which calls the
 * FileBackedAuthenticator constructor. Whether two get() calls share a dependency depends only on
 * how that provider is bound.
 */
package com.squareup.account;

import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.authenticator.services.LogoutService;
import com.squareup.deviceprofile.v2.DeviceProfileCacheResetter;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Unique;
import com.squareup.webview.storage.WebViewStorageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FileBackedAuthenticator_Factory implements Factory<FileBackedAuthenticator> {
  /**
   * There is one provider per FileBackedAuthenticator constructor argument. The fields are final
   * and set once, so a factory always resolves from the same providers.
   */
  private final Provider<PersistentAccountService> accountServiceProvider;

  private final Provider<PersistentAccountStatusService> accountStatusServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsEnvironment> analyticsUpdaterProvider;

  private final Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  private final Provider<WebViewStorageHandler> webViewStorageHandlerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<DeviceProfileCacheResetter> deviceProfileCacheResetterProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  /**
   * Stores the providers and resolves nothing, so no dependency is touched until get() is called.
   */
  public FileBackedAuthenticator_Factory(Provider<PersistentAccountService> accountServiceProvider,
      Provider<PersistentAccountStatusService> accountStatusServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<WebViewStorageHandler> webViewStorageHandlerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider, Provider<Unique> uniqueProvider,
      Provider<DeviceProfileCacheResetter> deviceProfileCacheResetterProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.accountStatusServiceProvider = accountStatusServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsUpdaterProvider = analyticsUpdaterProvider;
    this.corruptQueueRecorderProvider = corruptQueueRecorderProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.webViewStorageHandlerProvider = webViewStorageHandlerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.uniqueProvider = uniqueProvider;
    this.deviceProfileCacheResetterProvider = deviceProfileCacheResetterProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public FileBackedAuthenticator get() {
    return newInstance(accountServiceProvider.get(), accountStatusServiceProvider.get(), analyticsProvider.get(), analyticsUpdaterProvider.get(), corruptQueueRecorderProvider.get(), logoutServiceProvider.get(), webViewStorageHandlerProvider.get(), threadEnforcerProvider.get(), uniqueProvider.get(), deviceProfileCacheResetterProvider.get(), ioContextProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves nothing and returns a fresh factory on each
   * call.
   */
  public static FileBackedAuthenticator_Factory create(
      Provider<PersistentAccountService> accountServiceProvider,
      Provider<PersistentAccountStatusService> accountStatusServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<WebViewStorageHandler> webViewStorageHandlerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider, Provider<Unique> uniqueProvider,
      Provider<DeviceProfileCacheResetter> deviceProfileCacheResetterProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new FileBackedAuthenticator_Factory(accountServiceProvider, accountStatusServiceProvider, analyticsProvider, analyticsUpdaterProvider, corruptQueueRecorderProvider, logoutServiceProvider, webViewStorageHandlerProvider, threadEnforcerProvider, uniqueProvider, deviceProfileCacheResetterProvider, ioContextProvider);
  }

  /**
   * Direct construction path that skips the providers, for a caller that already holds the
   * dependencies. Arguments pass through by position, so their order must match the
   * FileBackedAuthenticator constructor. No two of the eleven parameters share a type, so a
   * misordered argument fails to compile rather than passing silently.
   */
  public static FileBackedAuthenticator newInstance(
      PersistentAccountService accountService,
      PersistentAccountStatusService accountStatusService, Analytics analytics,
      AnalyticsEnvironment analyticsUpdater, CorruptQueueRecorder corruptQueueRecorder,
      LogoutService logoutService, WebViewStorageHandler webViewStorageHandler,
      ThreadEnforcer threadEnforcer, Unique unique,
      DeviceProfileCacheResetter deviceProfileCacheResetter, CoroutineContext ioContext) {
    return new FileBackedAuthenticator(accountService, accountStatusService, analytics, analyticsUpdater, corruptQueueRecorder, logoutService, webViewStorageHandler, threadEnforcer, unique, deviceProfileCacheResetter, ioContext);
  }
}
