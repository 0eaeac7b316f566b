// Stand-in for the Zendrive SDK's error codes (outside code, not served): the ones that the
// stand-in gives.
package com.zendrive.sdk;

public enum ZendriveErrorCode {
    INVALID_PARAMS,
    SDK_NOT_SETUP
}
