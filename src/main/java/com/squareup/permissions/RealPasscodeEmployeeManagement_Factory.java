/*
 * Supplies RealPasscodeEmployeeManagement instances for dependency injection. Fifteen providers
 * are stored at construction, one per constructor dependency. On each get() every provider is
 * asked for its value, and the values are passed in a fixed order through newInstance to the
 * constructor. The factory keeps no other state and does no caching, so the lifetime of each
 * dependency is decided by its provider.
 */
package com.squareup.permissions;

import com.squareup.analytics.Analytics;
import com.squareup.permissions.analytics.TeamManagementLogger;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.Features;
import com.squareup.teammanagement.auth.badges.auth.TeamBadgesAuthStateBridge;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.UserInteraction;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealPasscodeEmployeeManagement_Factory implements Factory<RealPasscodeEmployeeManagement> {
  /**
   * Each field feeds exactly one constructor argument of RealPasscodeEmployeeManagement. The
   * declaration order here mirrors the argument order used in get().
   */
  private final Provider<EmployeesStore> employeesStoreProvider;

  private final Provider<EmployeeManagementSettings> settingsProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<PasscodesSettings> passcodesSettingsProvider;

  private final Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider;

  private final Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider;

  /**
   * This field and computationSchedulerProvider have the same type, Provider<Scheduler>. The
   * compiler therefore cannot catch them being swapped, and the main and computation schedulers
   * are told apart only by their position in every argument list below.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TeamManagementLogger> loggerProvider;

  private final Provider<UserInteraction> userInteractionProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<TeamBadgesAuthStateBridge> teamBadgesAuthStateBridgeProvider;

  /**
   * Only assigns fields; no provider is invoked. Callers must pass the two Scheduler providers as
   * main first and computation second, because nothing here checks which is which.
   */
  public RealPasscodeEmployeeManagement_Factory(Provider<EmployeesStore> employeesStoreProvider,
      Provider<EmployeeManagementSettings> settingsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<PasscodesSettings> passcodesSettingsProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider,
      Provider<TeamManagementLogger> loggerProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<TeamBadgesAuthStateBridge> teamBadgesAuthStateBridgeProvider) {
    this.employeesStoreProvider = employeesStoreProvider;
    this.settingsProvider = settingsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.passcodesSettingsProvider = passcodesSettingsProvider;
    this.employeeManagementModeDeciderProvider = employeeManagementModeDeciderProvider;
    this.employeeCacheUpdaterProvider = employeeCacheUpdaterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.teamBadgesAuthStateBridgeProvider = teamBadgesAuthStateBridgeProvider;
  }

  @Override
  public RealPasscodeEmployeeManagement get() {
    // Resolves all fifteen dependencies on every call, in field order, and builds a new
    // RealPasscodeEmployeeManagement from them. A provider that hands back a shared instance will
    // make that object shared across results; otherwise each result gets its own.
    return newInstance(employeesStoreProvider.get(), settingsProvider.get(), mainThreadProvider.get(), accountStatusSettingsProvider.get(), passcodesSettingsProvider.get(), employeeManagementModeDeciderProvider.get(), employeeCacheUpdaterProvider.get(), mainSchedulerProvider.get(), computationSchedulerProvider.get(), featuresProvider.get(), analyticsProvider.get(), loggerProvider.get(), userInteractionProvider.get(), threadEnforcerProvider.get(), teamBadgesAuthStateBridgeProvider.get());
  }

  /**
   * Static equivalent of the constructor. The same ordering rule applies to the two Scheduler
   * providers: main first, then computation.
   */
  public static RealPasscodeEmployeeManagement_Factory create(
      Provider<EmployeesStore> employeesStoreProvider,
      Provider<EmployeeManagementSettings> settingsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<PasscodesSettings> passcodesSettingsProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider,
      Provider<TeamManagementLogger> loggerProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<TeamBadgesAuthStateBridge> teamBadgesAuthStateBridgeProvider) {
    return new RealPasscodeEmployeeManagement_Factory(employeesStoreProvider, settingsProvider, mainThreadProvider, accountStatusSettingsProvider, passcodesSettingsProvider, employeeManagementModeDeciderProvider, employeeCacheUpdaterProvider, mainSchedulerProvider, computationSchedulerProvider, featuresProvider, analyticsProvider, loggerProvider, userInteractionProvider, threadEnforcerProvider, teamBadgesAuthStateBridgeProvider);
  }

  /**
   * Builds the employee management object straight from resolved values, for callers that already
   * hold them. The arguments go to the constructor positionally. Swapping mainScheduler and
   * computationScheduler would still compile, but would run the work on the wrong scheduler.
   */
  public static RealPasscodeEmployeeManagement newInstance(EmployeesStore employeesStore,
      EmployeeManagementSettings settings, MainThread mainThread,
      AccountStatusSettings accountStatusSettings, PasscodesSettings passcodesSettings,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      EmployeeCacheUpdater employeeCacheUpdater, Scheduler mainScheduler,
      Scheduler computationScheduler, Features features, Analytics analytics,
      TeamManagementLogger logger, UserInteraction userInteraction, ThreadEnforcer threadEnforcer,
      TeamBadgesAuthStateBridge teamBadgesAuthStateBridge) {
    return new RealPasscodeEmployeeManagement(employeesStore, settings, mainThread, accountStatusSettings, passcodesSettings, employeeManagementModeDecider, employeeCacheUpdater, mainScheduler, computationScheduler, features, analytics, logger, userInteraction, threadEnforcer, teamBadgesAuthStateBridge);
  }
}
