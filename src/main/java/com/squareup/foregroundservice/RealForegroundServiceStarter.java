package com.squareup.foregroundservice;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;

import androidx.core.app.NotificationCompat;

import com.squareup.crash.Breadcrumb;
import com.squareup.crash.StartUptime;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.SingleIn;
import com.squareup.notification.Channels;
import com.squareup.notification.NotificationWrapper;
import com.squareup.queue.QueueService;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;
import com.squareup.util.ForegroundActivityProvider;
import com.squareup.util.ForegroundActivityProviderKt;
import com.squareup.util.Res;

import io.reactivex.Scheduler;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Starts the {@link QueueService}, as a foreground service when the app is in the background.
 * Running {@link QueueService} in the foreground keeps it from being prematurely killed by the
 * Android OS, so that queued tasks are uploaded regardless of the app's visibility.
 */
@SingleIn(AppScope.class)
public class RealForegroundServiceStarter implements ForegroundServiceStarter, Scoped {
  /** Used on the Intent that is used to start the service. */
  private static final String START_IN_FOREGROUND =
      RealForegroundServiceStarter.class.getName() + ":start.in.foreground";

  private final Application context;
  private final Res res;
  private final NotificationWrapper notificationWrapper;
  private final MainThread mainThread;
  private final ThreadEnforcer mainThreadEnforcer;
  private final long startUptime;
  private final Clock clock;
  private final ForegroundActivityProvider foregroundActivityProvider;
  private final Scheduler mainScheduler;

  /**
   * Guards startServiceRunnable and waitForForeground together, so start(), the foreground
   * observer and startService never act on a half-updated pair.
   */
  private final Object startServiceLock = new Object();

  /**
   * Non-null while a start request is pending; cleared only once startService is allowed to
   * proceed.
   */
  private volatile Runnable startServiceRunnable;

  /**
   * If true, then the service start request should happen when the app is in the foreground.
   */
  private volatile boolean waitForForeground = false;

  @Inject
  public RealForegroundServiceStarter(
      Application context,
      Res res,
      NotificationWrapper notificationWrapper,
      MainThread mainThread,
      @Main ThreadEnforcer mainThreadEnforcer,
      @StartUptime long startUptime,
      Clock clock,
      ForegroundActivityProvider foregroundActivityProvider,
      @Main Scheduler mainScheduler
  ) {
    this.context = context;
    this.res = res;
    this.notificationWrapper = notificationWrapper;
    this.mainThread = mainThread;
    this.mainThreadEnforcer = mainThreadEnforcer;
    this.startUptime = startUptime;
    this.clock = clock;
    this.foregroundActivityProvider = foregroundActivityProvider;
    this.mainScheduler = mainScheduler;
  }

  @Override public void start(Bundle options) {
    synchronized (startServiceLock) {
      // The options of a dropped request are discarded, not merged into the pending one.
      if (startServiceRunnable != null) {
        Breadcrumb.drop("QUEUE - Dropping request to start service: already posted.");
        return;
      }

      // Only one start request is pending at a time; further requests are dropped until the
      // pending one has started the service.
      startServiceRunnable = () -> startService(options);
      // Within the first 5s after app start, the service start is delayed until 5s have passed.
      final long appStartDuration = clock.getUptimeMillis() - startUptime;
      // Example: a request 1200 ms after app start waits 3800 ms; one at 6000 ms starts at once.
      if (appStartDuration < 5000L) {
        long waitDuration = 5000L - appStartDuration;
        Breadcrumb.drop(
            "QUEUE - QueueService: " + waitDuration + " ms remaining before start");
        mainThread.executeDelayed(startServiceRunnable, waitDuration);
      } else {
        // Running inline keeps the lock held; startService takes the same lock again, which Java
        // monitors allow.
        if (mainThreadEnforcer.isTargetThread()) {
          startServiceRunnable.run();
        } else {
          mainThread.post(startServiceRunnable);
        }
      }
    }
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Retries a start that was refused in the background once the app reaches the foreground; the
    // subscription is disposed when the scope exits.
    MortarScopes.disposeOnExit(scope,
        RxConvertKt.asObservable(ForegroundActivityProviderKt.isRunning(foregroundActivityProvider),
            EmptyCoroutineContext.INSTANCE)
            .observeOn(mainScheduler)
            .subscribe(isForeground -> {
              if (!isForeground) {
                return;
              }

              synchronized (startServiceLock) {
                // Only a request refused for being in the background is retried; one still waiting
                // out its delay is left alone.
                if (waitForForeground && startServiceRunnable != null) {
                  startServiceRunnable.run();
                }
              }
            }));
  }

  private void startService(Bundle options) {
    Bundle bundle = options;
    synchronized (startServiceLock) {
      // The runnable stays set so the foreground observer can retry it, and further start() calls
      // keep being dropped until then.
      if (!isAllowedToLaunchForegroundService()) {
        waitForForeground = true;
        Breadcrumb.drop(
            "QUEUE - Context.startForegroundService() not allowed while the app is in the background");
        return;
      } else {
        startServiceRunnable = null;
        waitForForeground = false;
      }
    }

    if (shouldStartAsForegroundService()) {
      Breadcrumb.drop("QUEUE - Context.startForegroundService()");
      context.startForegroundService(createServiceIntent(bundle, true));
    } else {
      Breadcrumb.drop("QUEUE - Context.startService()");
      context.startService(createServiceIntent(bundle, false));
    }
  }

  /**
   * Decides between {@link Context#startForegroundService} and {@link Context#startService}:
   * <ul>
   * <li> When the app is in the foreground it uses {@link Context#startService}.</li>
   * <li> When the app is in the background and the debugger is not connected, it uses
   * {@link Context#startForegroundService}.</li>
   * <li> When the debugger is connected, it uses {@link Context#startService}.</li>
   * </ul>
   */
  private boolean shouldStartAsForegroundService() {
    // On S and later the call only gets here after the app was seen in the foreground, so this
    // normally picks startService there.
    return !Debug.isDebuggerConnected() && !appIsInForeground();
  }

  private boolean isAllowedToLaunchForegroundService() {
    // Before Android 12 (S) a background start is always allowed; from S on, only while in the
    // foreground.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || appIsInForeground();
  }

  private Intent createServiceIntent(Bundle options, boolean startInForeground) {
    final Intent serviceIntent = new Intent(context, QueueService.class);
    serviceIntent.putExtra(START_IN_FOREGROUND, startInForeground);
    // Options are added after the flag, so an options entry with the same key would replace it.
    serviceIntent.putExtras(options);
    return serviceIntent;
  }

  private boolean appIsInForeground() {
    final ActivityManager.RunningAppProcessInfo myProcessInfo =
        new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(myProcessInfo);

    // Lower importance values mean more important; anything at IMPORTANCE_FOREGROUND or below
    // counts as foreground.
    return myProcessInfo.importance
        <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
  }

  @Override public boolean maybePromoteToForeground(Service service, Intent intent) {
    // An intent without the flag is treated as a plain start, and the service is not promoted.
    boolean startInForeground = intent.getBooleanExtra(START_IN_FOREGROUND, false);
    if (startInForeground) {
      service.startForeground(R.id.notification_foregrounded_service, createNotification(service));
    }
    return startInForeground;
  }

  private Notification createNotification(Context service) {
    String message = res.getString(R.string.foreground_service_notification_message);
    return notificationWrapper.getNotificationBuilder(service, Channels.BACKGROUND_PROCESSING)
        .setCategory(Notification.CATEGORY_SERVICE)
        .setContentTitle(res.getString(R.string.foreground_service_notification_title))
        .setContentText(message)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
        .build();
  }

  @Override public void onExitScope() {
  }
}
