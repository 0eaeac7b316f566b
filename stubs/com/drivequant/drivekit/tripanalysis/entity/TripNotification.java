// Stand-in for DriveQuant DriveKit's trip notification (outside code, not served): the members that
// MeltaroTripNotification calls.
package com.drivequant.drivekit.tripanalysis.entity;

public class TripNotification {
    private final String title;
    private final String content;
    private final int iconId;
    private String channelId;
    private String channelName;

    public TripNotification(String title, String content, int iconId) {
        this.title = title;
        this.content = content;
        this.iconId = iconId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
