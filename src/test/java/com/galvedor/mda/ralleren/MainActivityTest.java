/*
 * Starts MainActivity under Robolectric and checks three things: the static references it sets, a
 * log sent from another thread reaching Dart, and an unknown method being answered with
 * notImplemented.
 */
package com.galvedor.mda.ralleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import io.flutter.embedding.engine.dart.DartExecutor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSetsTheBridgeAndLogsReachDartFromAnyThread() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, MainActivity.mainActivity);
        assertSame(activity.getApplication().getApplicationContext(), MainApplication.Companion.getAppContext());

        Thread other = new Thread(() -> MainActivity.mainActivity.sendLogToFlutter("MeltaroInsurance", "from a callback"));
        other.start();
        // Joining first ensures that the send has been made before the looper is idled.
        other.join();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        // Running the main looper lets work posted from the other thread finish before sentToDart
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Each recorded message is the channel, the method and its argument map.
        assertEquals(Collections.singletonList(
                MainActivity.CHANNEL + " sendLogToFlutter {tag=MeltaroInsurance, message=from a callback}"), dart.sentToDart);

        // A method that has no handler is still answered, with the error code notImplemented.
        DartExecutor.Reply unknown = dart.callFromDart(MainActivity.CHANNEL, "noSuchJob", null);
        assertEquals("notImplemented", unknown.errorCode);
        assertTrue(unknown.answered);
    }
}
