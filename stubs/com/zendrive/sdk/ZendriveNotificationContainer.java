// Stand-in for the Zendrive SDK's notification container (outside code, not served): a
// notification and the id that it is shown under.
package com.zendrive.sdk;

import android.app.Notification;

public class ZendriveNotificationContainer {
    final int id;
    final Notification notification;

    public ZendriveNotificationContainer(int id, Notification notification) {
        this.id = id;
        this.notification = notification;
    }
}
