/*
 * Holds the title, content and icon id of a trip notification and turns them into a DriveQuant
 * TripNotification on the shared Meltaro channel.
 */
package com.meltaro.sdk.classes

import com.drivequant.drivekit.tripanalysis.entity.TripNotification

class MeltaroTripNotification(
    val title: String,
    val content: String,
    val iconId: Int
) {
    // Builds a new DriveQuant notification on every access
    internal val driveQuantTripNotification: TripNotification
        get() {
            val notification = TripNotification(title, content, iconId)
            // The channel id and name are file-level constants, so every instance gets the same
            // channel.
            notification.setChannelId(notificationChannelId)
            notification.setChannelName(notificationName)
            return notification;
        }
}
