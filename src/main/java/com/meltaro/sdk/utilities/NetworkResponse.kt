package com.meltaro.sdk.utilities

/**
 * The body of a response that the SDK makes itself; Gson writes it as JSON.
 */
internal sealed class NetworkResponse {
    data class Error(val message: String, val code: Int) : NetworkResponse()
}
