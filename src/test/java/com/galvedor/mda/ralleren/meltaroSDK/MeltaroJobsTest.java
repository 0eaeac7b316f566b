package com.galvedor.mda.ralleren.meltaroSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.PowerManager;

import com.galvedor.mda.ralleren.MainActivity;
import com.galvedor.mda.ralleren.R;
import com.meltaro.sdk.utilities.MeltaroContentProvider;
import com.zendrive.sdk.Zendrive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.flutter.embedding.engine.dart.DartExecutor;

/** The Meltaro and Zendrive jobs, each started as MainActivity hands it on from Dart. */
@RunWith(RobolectricTestRunner.class)
public class MeltaroJobsTest {
    private MainActivity activity;
    private DartExecutor dart;

    @Before
    public void start() {
        // Android creates the manifest's providers when the app starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MeltaroContentProvider.class, "com.ralleren.driver.meltarocontentprovider");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
        // The SDK and the manager are process-wide: drop what an earlier test set up.
        Zendrive.teardown(activity, null);
        MeltaroManager.INSTANCE.setMeltaroSetup(false);
    }

    /** Calls the method from Dart with "key", value, ... and lets the callbacks run. */
    private DartExecutor.Reply call(String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        DartExecutor.Reply reply = dart.callFromDart(MainActivity.CHANNEL, method, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private DartExecutor.Reply initialize(String key) {
        return call("initializeMeltaroSDK", "driverId", "4711", "driverFirstName", "Ann", "driverLastName", "Lee",
                "companyName", "Acme Cabs", "meltaRoKey", key, "affiliateNAME", "Acme Rides");
    }

    /** The messages sent to Flutter since the last call, without their time stamps. */
    private List<String> messages() {
        List<String> messages = dart.sentToDart.stream()
                .map(line -> line.replaceFirst(".*message=(\\d\\d/\\d\\d [\\d:.]+ - )?", "").replaceFirst("}$", ""))
                .collect(Collectors.toList());
        dart.sentToDart.clear();
        return messages;
    }

    @Test
    public void initializeSetsUpTheSdkAndLogsRequestAndResponse() {
        assertEquals(true, initialize("key-1").value);
        assertTrue(MeltaroManager.INSTANCE.isMeltaroSetup());
        assertEquals(Arrays.asList("Request: MeltaroSDK: Setup Request",
                "MeltaroSDK Result :{\"meltaroKey\":\"key-1\",\"driverId\":\"4711\",\"driverAttributes\":{\"firstName\":\"Ann\","
                        + "\"lastName\":\"Lee\",\"email\":\"AnnLee@AcmeCabs.com\",\"phoneNumber\":\"\"},\"zendriveSDKKey\":\"\"}",
                "Response: MeltaroSDK Setup Response success: true, error: - DriveInfo: Name=Ann Lee - Number=4711"), messages());
    }

    @Test
    public void anEmptyKeyFailsAndTheSettingsCheckHandlesEachError() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(activity.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        shadowOf(activity.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);

        assertEquals(false, initialize("").value);
        assertFalse(MeltaroManager.INSTANCE.isMeltaroSetup());
        assertEquals(Arrays.asList(
                "Response: MeltaroSDK Setup Response success: false, error:INVALID_PARAMS - DriveInfo: Name=Ann Lee - Number=4711",
                "Error:MeltaroSDK setup failed Failure(error=INVALID_PARAMS)INVALID_PARAMS",
                "MeltaroSettingError -: LOCATION_PERMISSION_DENIED",
                "MeltaroSettingError -: BATTERY_OPTIMIZATION_ENABLED",
                "MeltaroSettingError -: BACKGROUND_RESTRICTION_ENABLED",
                "MeltaroSettingError -: GOOGLE_PLAY_SERVICES_VERSION_ERROR"), messages().subList(2, 8));
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("BATTERY_OPTIMIZATION_ENABLED BATTERY_OPTIMIZATION_ENABLED"));
        assertTrue(ShadowToast.showedToast("BACKGROUND_RESTRICTION_ENABLED BACKGROUND_RESTRICTION_ENABLED"));
        assertTrue(ShadowToast.showedToast("GOOGLE_PLAY_SERVICES_VERSION_ERROR GOOGLE_PLAY_SERVICES_VERSION_ERROR"));
        // Fine location is granted, so background location is asked for.
        assertEquals("Location Permission", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void periodsReachZendriveOnlyWhenReportedWithAKeyAfterSetup() {
        call("meltaroStartDriveWithPeriod1", "isReportEventToMeltaro", true, "meltaRoKey", "key-1", "trackingId", "T0");
        // stopPeriod does not wait for the manager's setup: the SDK itself refuses.
        call("meltaroStopPeriod", "isReportEventToMeltaro", true, "meltaRoKey", "key-1");
        assertEquals(Arrays.asList("Response: stopPeriod, SUCCESS: false, ERROR: SDK_NOT_SETUP"), messages());

        initialize("key-1");
        messages();
        call("meltaroStartDriveWithPeriod1", "isReportEventToMeltaro", false, "meltaRoKey", "key-1", "trackingId", "T0");
        call("meltaroStartDriveWithPeriod2", "isReportEventToMeltaro", true, "meltaRoKey", "", "trackingId", "T0");
        call("meltaroStartDriveWithPeriod1", "isReportEventToMeltaro", true, "meltaRoKey", "key-1", "trackingId", "T1");
        call("meltaroStartDriveWithPeriod2", "isReportEventToMeltaro", true, "meltaRoKey", "key-1", "trackingId", "T2");
        call("meltaroStartDriveWithPeriod3", "isReportEventToMeltaro", true, "meltaRoKey", "key-1", "trackingId", "T3");
        call("meltaroStopPeriod", "isReportEventToMeltaro", true, "meltaRoKey", "key-1");
        assertEquals(Arrays.asList("Response: startDriveWithPeriod1, TrackingId=T1 - SUCCESS",
                "Response: startDriveWithPeriod2, TrackingId=T2 - SUCCESS",
                "Response: startDriveWithPeriod3, TrackingId=T3 - SUCCESS",
                "Response: stopPeriod, SUCCESS: true, ERROR: "), messages());
    }

    @Test
    public void checkZendriveSettingsToastsAndAsksForBackgroundLocationOnceFineIsGranted() {
        shadowOf(activity.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        call("checkZendriveSettings");
        assertTrue(ShadowToast.showedToast("POWER_SAVER_MODE_ENABLED POWER_SAVER_MODE_ENABLED"));
        assertTrue(messages().contains("ZendriveSettingError - LOCATION_PERMISSION_DENIED"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        call("checkZendriveSettings");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("ALLOW ALL THE TIME\nfrom App permission settings."));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1111, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theNotificationProviderShowsTheSetupNotificationDuringADrive() {
        initialize("key-1");
        NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
        assertEquals("Meltaro SDK Notifications", notificationManager.getNotificationChannel("Meltaro SDK Notification Channel").getName());
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

        call("meltaroStartDriveWithPeriod1", "isReportEventToMeltaro", true, "meltaRoKey", "key-1", "trackingId", "T1");
        Notification maybeInDrive = shadowOf(notificationManager).getNotification(1010);
        assertEquals("Acme Rides", maybeInDrive.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Waiting for drive", maybeInDrive.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.icon, maybeInDrive.getSmallIcon().getResId());
        assertEquals("Meltaro SDK Notification Channel", maybeInDrive.getChannelId());

        call("meltaroStartDriveWithPeriod3", "isReportEventToMeltaro", true, "meltaRoKey", "key-1", "trackingId", "T3");
        assertNull(shadowOf(notificationManager).getNotification(1010));
        assertEquals("Acme Rides", shadowOf(notificationManager).getNotification(1012).extras.getString(Notification.EXTRA_TITLE));
        call("meltaroStopPeriod", "isReportEventToMeltaro", true, "meltaRoKey", "key-1");
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }
}
