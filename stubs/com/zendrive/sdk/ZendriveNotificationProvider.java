// Stand-in for the Zendrive SDK's notification provider type (outside code, not served): the app
// implements it, and the SDK shows its notifications (see Zendrive).
package com.zendrive.sdk;

import android.content.Context;

public interface ZendriveNotificationProvider {
    ZendriveNotificationContainer getWaitingForDriveNotificationContainer(Context context);

    ZendriveNotificationContainer getMaybeInDriveNotificationContainer(Context context);

    ZendriveNotificationContainer getInDriveNotificationContainer(Context context);
}
