// Stand-in for the Zendrive SDK's insurance periods (outside code, not served): period 1 (waiting
// for a ride), 2 (on the way to it) and 3 (on it), and their end. Each needs the SDK set up.
package com.zendrive.sdk.insurance;

import android.content.Context;

import com.zendrive.sdk.Zendrive;
import com.zendrive.sdk.ZendriveOperationCallback;

public final class ZendriveInsurance {
    private ZendriveInsurance() {
    }

    public static void startDriveWithPeriod1(Context context, ZendriveOperationCallback callback) {
        Zendrive.setPeriod(context, 1, null, callback);
    }

    public static void startDriveWithPeriod2(Context context, String trackingId, ZendriveOperationCallback callback) {
        Zendrive.setPeriod(context, 2, trackingId, callback);
    }

    public static void startDriveWithPeriod3(Context context, String trackingId, ZendriveOperationCallback callback) {
        Zendrive.setPeriod(context, 3, trackingId, callback);
    }

    public static void stopPeriod(Context context, ZendriveOperationCallback callback) {
        Zendrive.setPeriod(context, 0, null, callback);
    }
}
