// Stand-in for the Zendrive SDK's settings callback (outside code, not served).
package com.zendrive.sdk;

public interface ZendriveSettingsCallback {
    void onComplete(ZendriveSettings settings);
}
