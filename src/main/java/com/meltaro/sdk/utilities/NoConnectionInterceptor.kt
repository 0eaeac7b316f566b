/*
 * Short-circuits outgoing OkHttp requests when the device has no usable network. intercept first
 * checks the active network's transports, then tries a TCP connect to a reachability host. If
 * either check fails, it builds a synthetic error Response from a NetworkResponse.Error serialized
 * with the injected Gson, and the request is never passed down the chain. The request proceeds
 * only when both checks pass.
 */
package com.meltaro.sdk.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.meltaro.sdk.R
import com.meltaro.sdk.classes.MeltaroErrorCode
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

internal class NoConnectionInterceptor constructor(
    val context: Context,
    val gson: Gson
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // The capability check runs first, so the blocking socket probe is attempted only when a
        // Wi-Fi or cellular transport exists.
        return if (!isConnectionOn(context)) {
            createNoConnectionResponse(
                chain,
                NetworkResponse.Error(
                    context.getString(R.string.no_network_available_please_check_your_wifi_or_data_connection),
                    MeltaroErrorCode.NETWORK_NOT_AVAILABLE.toErrorCode()
                )
            )
        } else if (!isInternetAvailable()) {
            createNoConnectionResponse(
                chain,
                NetworkResponse.Error(
                    context.getString(R.string.no_internet_available_please_check_your_connected_wifi_or_data),
                    MeltaroErrorCode.NETWORK_NOT_AVAILABLE.toErrorCode()
                )
            )
        } else {
            chain.proceed(chain.request())
        }
    }

    private fun createNoConnectionResponse(
        chain: Interceptor.Chain,
        responseBody: NetworkResponse.Error
    ): Response {
        // The same JSON becomes both the body and the status message. The HTTP code is the
        // NETWORK_NOT_AVAILABLE error code, not a status returned by a server.
        val json = gson.toJson(responseBody)
        return okhttp3.Response.Builder()
            .code(MeltaroErrorCode.NETWORK_NOT_AVAILABLE.toErrorCode())
            .request(chain.request())
            .protocol(Protocol.HTTP_2).also {
                it.body(json.toResponseBody())
                it.message(json)
            }.build()
    }

    private fun isConnectionOn(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Returns false when there is no active network (capabilities is null) or when the active
        // network has neither a Wi-Fi nor a cellular transport, for example an Ethernet-only link.
        return (capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))
    }

    private fun isInternetAvailable(): Boolean {
        return try {
            val sock = Socket()
            // Host and port can be overridden through system properties. Each call opens a new
            // socket and blocks the interceptor's thread for up to 1500 ms; a timeout or any other
            // IOException yields false.
            val socketAddress = InetSocketAddress(System.getProperty("meltaro.reachability.host", "8.8.8.8"), Integer.getInteger("meltaro.reachability.port", 53))
            sock.connect(socketAddress, 1500)
            sock.close()
            true
        } catch (e: IOException) {
            false
        }
    }
}
