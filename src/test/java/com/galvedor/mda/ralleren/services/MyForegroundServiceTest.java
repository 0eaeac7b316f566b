/*
 * Drives the foreground service start from the Flutter side under Robolectric. A method call named
 * "startForegroundService" on MainActivity.CHANNEL must make the activity start
 * MyForegroundService. The test then builds that service from the captured intent and runs its
 * start command by hand. It checks the sticky result, the notification channel, the foreground
 * notification and the order of the service's log lines.
 */
package com.galvedor.mda.ralleren.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;

import com.galvedor.mda.ralleren.FileLogTest;
import com.galvedor.mda.ralleren.MainActivity;
import com.galvedor.mda.ralleren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyForegroundServiceTest {

    @Test
    public void dartStartsTheStickyServiceInTheForegroundAndItLogsItsSteps() throws Exception {
        FileLogTest.stopWriters();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The call arrives as if Dart had sent it over the method channel, with null arguments.
        activity.getFlutterEngine().getDartExecutor().callFromDart(MainActivity.CHANNEL, "startForegroundService", null);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(MyForegroundService.class.getName(), started.getComponent().getClassName());

        // create() runs only onCreate, so onStartCommand is called directly with flags 0 and start
        // id 1.
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class, started).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 1));

        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("driver_app_channel_id"));
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("driver_app_channel_id", notification.getChannelId());
        assertEquals("Driver App Running", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
        String log = FileLogTest.awaitLog("MyForegroundService", "MyForegroundService service started.");
        // The (?s) flag lets .* cross line breaks. Each entry is preceded by a blank line and some
        // prefix before " - ", and the three entries must appear in this order.
        assertTrue(log, log.matches("(?s)\n\n.* - notification created for foreground service\\."
                + "\n\n.* - Notification started for foreground services\\.\n\n.* - MyForegroundService service started\\."));
    }
}
