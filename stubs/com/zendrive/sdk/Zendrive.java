// Stand-in for the Zendrive SDK's entry point (outside code, not served): a small working
// replacement with only the members that the app calls. setup records the driver's configuration
// and instantiates the notification provider that it is given; the insurance periods need that
// setup; the settings are read from Android's own state. Results reach the callbacks on the main
// thread, after the call has returned.
package com.zendrive.sdk;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

public final class Zendrive {
    private static ZendriveConfiguration configuration;
    private static ZendriveNotificationProvider notificationProvider;
    /** 0 while no insurance period is on, else 1, 2 or 3. */
    private static int activePeriod;
    private static String activeTrackingId;
    private static int shownNotificationId;

    private Zendrive() {
    }

    public static synchronized void setup(Context context, ZendriveConfiguration zendriveConfiguration,
            Class<?> broadcastReceiverClass, Class<? extends ZendriveNotificationProvider> notificationProviderClass,
            ZendriveOperationCallback callback) {
        if (zendriveConfiguration.sdkKey == null || zendriveConfiguration.sdkKey.isEmpty()) {
            complete(callback, new ZendriveOperationResult(ZendriveErrorCode.INVALID_PARAMS));
            return;
        }
        try {
            notificationProvider = notificationProviderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        configuration = zendriveConfiguration;
        showNotification(context);
        complete(callback, new ZendriveOperationResult(null));
    }

    public static void teardown(Context context, ZendriveOperationCallback callback) {
        clear(context);
        complete(callback, new ZendriveOperationResult(null));
    }

    public static void wipeOut(Context context, ZendriveOperationCallback callback) {
        clear(context);
        complete(callback, new ZendriveOperationResult(null));
    }

    /** Reads the device's settings that stop or hinder drive detection. */
    public static void getZendriveSettings(Context context, ZendriveSettingsCallback callback) {
        List<ZendriveSettingIssue> errors = new ArrayList<>();
        List<ZendriveSettingIssue> warnings = new ArrayList<>();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            errors.add(new ZendriveSettingIssue(ZendriveIssueType.LOCATION_PERMISSION_DENIED));
        }
        if (!context.getSystemService(LocationManager.class).isLocationEnabled()) {
            errors.add(new ZendriveSettingIssue(ZendriveIssueType.LOCATION_SETTINGS_ERROR));
        }
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        if (powerManager.isPowerSaveMode()) {
            // An app that is exempt from battery optimisation keeps running under power saver.
            (powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) ? warnings : errors)
                    .add(new ZendriveSettingIssue(ZendriveIssueType.POWER_SAVER_MODE_ENABLED));
        }
        if (context.getSystemService(ActivityManager.class).isBackgroundRestricted()) {
            errors.add(new ZendriveSettingIssue(ZendriveIssueType.BACKGROUND_RESTRICTION_ENABLED));
        }
        WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
        if (!wifiManager.isWifiEnabled() && !wifiManager.isScanAlwaysAvailable()) {
            errors.add(new ZendriveSettingIssue(ZendriveIssueType.WIFI_SCANNING_DISABLED));
        }
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            errors.add(new ZendriveSettingIssue(ZendriveIssueType.GOOGLE_PLAY_SETTINGS_ERROR));
        }
        ZendriveSettings settings = new ZendriveSettings(errors, warnings);
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(settings));
    }

    /** For ZendriveInsurance: turns the given period on (0: none), once the SDK is set up. */
    public static synchronized void setPeriod(Context context, int period, String trackingId,
            ZendriveOperationCallback callback) {
        if (configuration == null) {
            complete(callback, new ZendriveOperationResult(ZendriveErrorCode.SDK_NOT_SETUP));
            return;
        }
        activePeriod = period;
        activeTrackingId = trackingId;
        showNotification(context);
        complete(callback, new ZendriveOperationResult(null));
    }

    /** Shows the provider's notification for the active period: none, maybe in a drive, in a drive. */
    private static void showNotification(Context context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (shownNotificationId != 0) {
            notificationManager.cancel(shownNotificationId);
            shownNotificationId = 0;
        }
        if (notificationProvider == null) {
            return;
        }
        ZendriveNotificationContainer container = activePeriod == 0
                ? notificationProvider.getWaitingForDriveNotificationContainer(context)
                : activePeriod == 1
                        ? notificationProvider.getMaybeInDriveNotificationContainer(context)
                        : notificationProvider.getInDriveNotificationContainer(context);
        if (container != null) {
            notificationManager.notify(container.id, container.notification);
            shownNotificationId = container.id;
        }
    }

    private static synchronized void clear(Context context) {
        configuration = null;
        activePeriod = 0;
        activeTrackingId = null;
        showNotification(context);
        notificationProvider = null;
    }

    private static void complete(ZendriveOperationCallback callback, ZendriveOperationResult result) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompletion(result));
        }
    }
}
