/*
 * Sets up the Meltaro driving SDK for one driver and reports each step to the Flutter side through
 * MainActivity.mainActivity.sendLogToFlutter. initializeMeltaroSDK builds the driver attributes,
 * configuration and trip notification, logs the request, then calls Meltaro.setup. Its completion
 * handler records the outcome in the shared isMeltaroSetup flag before forwarding the result to
 * the caller's callback. On a failed setup, checkMeltaroSettings asks the SDK which device
 * settings block it and reacts to each one with a permission request, a toast or a log line.
 */
package com.galvedor.mda.ralleren.meltaroSDK

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.meltaro.sdk.Meltaro
import com.meltaro.sdk.classes.MeltaroConfiguration
import com.meltaro.sdk.classes.MeltaroDriverAttributes
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroOperationResult
import com.meltaro.sdk.classes.MeltaroSettingError
import com.meltaro.sdk.classes.MeltaroSettingsCallback
import com.meltaro.sdk.classes.MeltaroTripNotification
import com.google.gson.Gson
import com.galvedor.mda.ralleren.MainActivity
import com.galvedor.mda.ralleren.R
import com.galvedor.mda.ralleren.StaticFunctions
import java.util.Locale

object MeltaroManager {
    /**
     * Written only by the setup completion handler, so it stays false until Meltaro.setup has
     * reported back, and a later failed setup turns it false again.
     */
    var isMeltaroSetup = false

    fun initializeMeltaroSDK(
        context: Context,
        driverId: String,
        driverFirstName: String,
        driverLastName: String,
        companyName: String,
        meltaRoKey: String,
        affiliateNAME: String,
        callback: MeltaroOperationCallback
    )
    {
        // The same tag is used by every log line in this object, so one filter shows the whole
        // setup flow.
        val tag = "MeltaroInsurance"
        Log.d(tag, "initializeMeltaroSDK called")
        val driverAttributes = MeltaroDriverAttributes(
            driverFirstName,
            driverLastName,
            "${driverFirstName}${driverLastName}".replace(" ", "") + "@${companyName}"
                .replace(" ", "") + ".com",
            ""
        )

        val meltaroConfiguration = MeltaroConfiguration(
            meltaRoKey,
            driverId,
            driverAttributes
        )
        // Logs the request before setup starts, so the request always appears in the Flutter log
        // ahead of its response.
        writeLogForMeltaro(meltaroConfiguration)
        // An empty affiliate name falls back to the company name as the first argument of the trip
        // notification.
        val affiliationName = if (affiliateNAME.isNotEmpty()) {
            affiliateNAME
        } else {
            companyName
        }
        val notification = MeltaroTripNotification(
            affiliationName,
            "Waiting for drive",
            R.mipmap.icon
        )
        Meltaro.setup(
            context,
            meltaroConfiguration,
            notification,
            object : MeltaroOperationCallback {
                override fun onCompletion(result: MeltaroOperationResult) {
                    // Only Success sets the flag. Every other result, Failure included, clears it.
                    isMeltaroSetup = (result is MeltaroOperationResult.Success)
                    var error = ""
                    if (result is MeltaroOperationResult.Failure) {
                        // Failure carries an error whose name goes into the response log. For
                        // Success the error text stays empty.
                        error = result.error.name
                    }
                    MainActivity.mainActivity.sendLogToFlutter(
                        tag,
                        "Response: MeltaroSDK Setup Response success: $isMeltaroSetup, error:$error - DriveInfo: Name=$driverFirstName $driverLastName - Number=$driverId"
                    )
                    if (isMeltaroSetup) {
                        Log.d(
                            tag,
                            String.format(Locale.US, "MeltaroSDK setup success")
                        )
                    } else if (result is MeltaroOperationResult.Failure) {
                        // Only a Failure result leads here, so the device settings are queried
                        // just when setup did not succeed.
                        checkMeltaroSettings(context)
                        val errorString = String.format(
                            Locale.US,
                            "MeltaroSDK setup failed %s",
                            result.toString() + error
                        )
                        MainActivity.mainActivity.sendLogToFlutter(tag, "Error:$errorString")
                        Log.d(tag, errorString)

                    }

                    // The caller's callback runs last for every result, after the flag is updated
                    // and the logs are sent, so callers can read isMeltaroSetup.
                    callback.onCompletion(result)
                }
            },
        )
    }

    /**
     * Sends the request marker and the whole configuration object serialised to JSON with Gson.
     * Any exception thrown while serialising or sending is caught and logged both to Flutter and
     * to Logcat, so initialization goes on regardless.
     */
    private fun writeLogForMeltaro(meltaroConfiguration: MeltaroConfiguration) {
        try {
            //Gson Initialize
            val gson = Gson()
            MainActivity.mainActivity.sendLogToFlutter(
                "MeltaroInsurance",
                "Request: MeltaroSDK: Setup Request"
            )
            MainActivity.mainActivity.sendLogToFlutter(
                "MeltaroInsurance",
                "MeltaroSDK Result :${gson.toJson(meltaroConfiguration)}"
            )
        } catch (e: Exception) {
            val errorMessage =
                "[Exception in ${"MeltaroInsurance"}:${"writeLogForMeltaro"}]  [${e.localizedMessage}] ".trimIndent()
            MainActivity.mainActivity.sendLogToFlutter(
                "MeltaroInsurance",
                errorMessage
            )
            Log.d("MeltaroInsurance","writeLogForMeltaro:$errorMessage")
        }
    }

    /**
     * Asks the SDK for its list of blocking settings and handles each entry in order, sending each
     * entry's name to the Flutter log after the per-error action has run.
     */
    fun checkMeltaroSettings(context: Context) {
        val tag = "MeltaroInsurance"
        Meltaro.getMeltaroSettings(context, object : MeltaroSettingsCallback {
            override fun onComplete(errors: List<MeltaroSettingError>) {
                // An empty list is logged once and ends the method early, so no per-error handling
                // or logging happens.
                if (errors.isEmpty()) {
                    MainActivity.mainActivity.sendLogToFlutter(
                        "MeltaroInsurance",
                        "Meltaro.getMeltaroSettings:onComplete " +
                                "The callback returns null if the SDK is not setup"
                    )
                    return
                }
                for (error in errors) {
                    Log.d(tag, "checkMeltaroSettings error: $error")
                    when (error) {
                        MeltaroSettingError.LOCATION_PERMISSION_DENIED -> {
                            // The background permission is requested only when
                            // StaticFunctions.isPermissionAvailable reports that fine location is
                            // already available.
                            if(StaticFunctions.isPermissionAvailable(context,Manifest.permission.ACCESS_FINE_LOCATION)){
                                MainActivity.mainActivity.requestBackgroundPermission()
                            }
                        }

                        // Battery optimisation, background restriction and Play services version
                        // errors each show a short toast built from the error's name and its
                        // string form.
                        MeltaroSettingError.BATTERY_OPTIMIZATION_ENABLED ->
                            StaticFunctions.showToast(
                                context,
                                error.name + " " + error,
                                Toast.LENGTH_SHORT
                            )

                        MeltaroSettingError.BACKGROUND_RESTRICTION_ENABLED ->
                            StaticFunctions.showToast(
                                context,
                                error.name + " " + error,
                                Toast.LENGTH_SHORT
                            )

                        MeltaroSettingError.GOOGLE_PLAY_SERVICES_VERSION_ERROR -> {
                            StaticFunctions.showToast(
                                context,
                                error.name + " " + error,
                                Toast.LENGTH_SHORT
                            )
                        }

                        else -> {

                        }
                    }
                    MainActivity.mainActivity.sendLogToFlutter(
                        "MeltaroInsurance",
                        "MeltaroSettingError -: ${error.name}"
                    )

                }
            }
        })
    }
    private fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
