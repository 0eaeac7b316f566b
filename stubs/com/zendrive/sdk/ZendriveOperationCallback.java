// Stand-in for the Zendrive SDK's operation callback (outside code, not served).
package com.zendrive.sdk;

public interface ZendriveOperationCallback {
    void onCompletion(ZendriveOperationResult result);
}
