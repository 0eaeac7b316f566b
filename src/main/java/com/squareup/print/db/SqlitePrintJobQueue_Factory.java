/*
 * Dagger factory that produces SqlitePrintJobQueue instances from five injected dependencies. It
 * holds one Provider per constructor argument. get() asks each provider for a value when it is
 * called, then passes the values to newInstance in constructor order. create() wraps a set of
 * providers in a factory, and newInstance builds a queue directly from ready values.
 */
package com.squareup.print.db;

import com.squareup.cdx.analytics.PrinterAnalyticsLogger;
import com.squareup.print.PrintJobsDatabase;
import com.squareup.time.CurrentTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SqlitePrintJobQueue_Factory implements Factory<SqlitePrintJobQueue> {
  private final Provider<PrintJobsDatabase> databaseProvider;

  private final Provider<PrintJobsSqlDriver> sqlDriverProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<CoroutineContext> dbContextProvider;

  private final Provider<PrinterAnalyticsLogger> analyticsLoggerProvider;

  public SqlitePrintJobQueue_Factory(Provider<PrintJobsDatabase> databaseProvider,
      Provider<PrintJobsSqlDriver> sqlDriverProvider, Provider<CurrentTime> currentTimeProvider,
      Provider<CoroutineContext> dbContextProvider,
      Provider<PrinterAnalyticsLogger> analyticsLoggerProvider) {
    this.databaseProvider = databaseProvider;
    this.sqlDriverProvider = sqlDriverProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dbContextProvider = dbContextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Each call builds a new queue; whether the dependencies are shared across calls is decided by
   * the providers, not here.
   */
  @Override
  public SqlitePrintJobQueue get() {
    return newInstance(databaseProvider.get(), sqlDriverProvider.get(), currentTimeProvider.get(), dbContextProvider.get(), analyticsLoggerProvider.get());
  }

  public static SqlitePrintJobQueue_Factory create(Provider<PrintJobsDatabase> databaseProvider,
      Provider<PrintJobsSqlDriver> sqlDriverProvider, Provider<CurrentTime> currentTimeProvider,
      Provider<CoroutineContext> dbContextProvider,
      Provider<PrinterAnalyticsLogger> analyticsLoggerProvider) {
    return new SqlitePrintJobQueue_Factory(databaseProvider, sqlDriverProvider, currentTimeProvider, dbContextProvider, analyticsLoggerProvider);
  }

  /**
   * The argument order must match the SqlitePrintJobQueue constructor, since values are passed
   * positionally.
   */
  public static SqlitePrintJobQueue newInstance(PrintJobsDatabase database,
      PrintJobsSqlDriver sqlDriver, CurrentTime currentTime, CoroutineContext dbContext,
      PrinterAnalyticsLogger analyticsLogger) {
    return new SqlitePrintJobQueue(database, sqlDriver, currentTime, dbContext, analyticsLogger);
  }
}
