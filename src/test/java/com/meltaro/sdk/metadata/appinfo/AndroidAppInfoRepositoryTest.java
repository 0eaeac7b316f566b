/*
 * Checks that AndroidAppInfoRepository builds its payload from the model and manufacturer set
 * through ShadowBuild, the app package and the default time zone. The zone is swapped for the test
 * and restored in finally so later tests keep the JVM default.
 */
package com.meltaro.sdk.metadata.appinfo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;

import com.meltaro.sdk.metadata.deviceinfo.DeviceInfoRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AndroidAppInfoRepositoryTest {

    @Test
    public void thePayloadComesFromTheDeviceAndThePackage() {
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setManufacturer("Google");
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            AppInfoPayload payload = new AndroidAppInfoRepository(context, new DeviceInfoRepository()).appInfoPayload();
            // 19_800_000 is the +05:30 offset set above, in milliseconds: 5.5 h × 3,600,000 ms.
            assertEquals(new AppInfoPayload("3.0.1", "5", Build.VERSION.RELEASE, "android", "com.ralleren.driver",
                    "Pixel 9", 35, 19_800_000, "Google"), payload);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
