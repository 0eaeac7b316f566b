package com.meltaro.sdk.classes

enum class MeltaroErrorCode {
    NETWORK_NOT_AVAILABLE,
    INVALID_PARAMS,
    SDK_NOT_SETUP,
    UNKNOWN_ERROR;

    /**
     * The numeric code, also used as an HTTP status, which OkHttp wants to be 0 or more.
     */
    fun toErrorCode(): Int {
        return ordinal
    }
}
