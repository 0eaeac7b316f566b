// Stand-in for the Zendrive SDK's configuration (outside code, not served): the key and the driver.
package com.zendrive.sdk;

public class ZendriveConfiguration {
    final String sdkKey;
    final String driverId;
    final ZendriveDriverAttributes driverAttributes;

    public ZendriveConfiguration(String sdkKey, String driverId, ZendriveDriverAttributes driverAttributes) {
        this.sdkKey = sdkKey;
        this.driverId = driverId;
        this.driverAttributes = driverAttributes;
    }
}
