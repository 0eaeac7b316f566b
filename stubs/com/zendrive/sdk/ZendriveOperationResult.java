// Stand-in for the Zendrive SDK's operation result (outside code, not served): success, or the
// error that stopped the operation.
package com.zendrive.sdk;

public class ZendriveOperationResult {
    private final ZendriveErrorCode errorCode;

    ZendriveOperationResult(ZendriveErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == null;
    }

    /** Null on success. */
    public ZendriveErrorCode getErrorCode() {
        return errorCode;
    }
}
