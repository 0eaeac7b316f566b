/*
 * Sends three start-period calls and a stop call to Meltaro. Each result or exception becomes a
 * timestamped log line, tagged MeltaroInsurance, sent through mainActivity.sendLogToFlutter.
 * checkZendriveSettings reads Zendrive's settings and shows a toast for most error types. For a
 * denied location permission it moves to requestBackgroundPermission instead, which combines a
 * permission check, an HTML dialog from showDialog and a system permission request. The timestamps
 * come from HHMMSSsss. writeinLogFile keeps one FileWriter_ITC thread in the shared file_writer
 * field, restarts it when needed, and also writes each message to Logcat.
 */
package com.galvedor.mda.ralleren

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.text.Html
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.meltaro.sdk.Meltaro
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroOperationResult
import com.galvedor.mda.ralleren.MainActivity.Companion.mainActivity
import com.galvedor.mda.ralleren.meltaroSDK.MeltaroManager
import com.zendrive.sdk.Zendrive
import com.zendrive.sdk.ZendriveIssueType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every Meltaro call here does nothing unless isReportEventToMeltaro is true and meltaRoKey
 * is non-empty.
 */
object StaticFunctions {

    /**
     * Shared writer thread used by writeinLogFile; it stays null until the first log write and is
     * replaced once its thread has terminated.
     */
    internal var file_writer: FileWriter_ITC? = null

    /**
     * Unlike the other two start variants, context may be null here and is checked below. A null
     * trackingId makes the !! throw a NullPointerException, which the catch block turns into a log
     * line instead of propagating.
     */
    fun meltaroStartDriveWithPeriod1(context: Context?, isReportEventToMeltaro: Boolean, meltaRoKey: String, trackingId: String?) {
        if (isReportEventToMeltaro)
            try {
                if (meltaRoKey.isNotEmpty() && MeltaroManager.isMeltaroSetup && context != null) {
                    // The outcome is reported only through onCompletion; the method itself returns
                    // nothing to the caller.
                    Meltaro.startDriveWithPeriod1(context, trackingId!!, object : MeltaroOperationCallback {
                        override fun onCompletion(result: MeltaroOperationResult) {
                            // Any result that is not Success is logged as ERROR:, with the error
                            // name appended only for a Failure; otherwise error stays empty.
                            val isSuccess = result is MeltaroOperationResult.Success
                            var error = ""
                            if (result is MeltaroOperationResult.Failure) {
                                error = result.error.name
                            }
                            // Produces lines like "<timestamp> - Response: startDriveWithPeriod1,
                            // TrackingId=<id> - SUCCESS" or "... - ERROR:<name>".
                            mainActivity.sendLogToFlutter("MeltaroInsurance", "$HHMMSSsss - Response: startDriveWithPeriod1, TrackingId=$trackingId - ${if (isSuccess) {
                                "SUCCESS"
                            } else {
                                "ERROR:$error"
                            }}")
                        }
                    })
                }
            } catch (e: Exception) {
                // Catches exceptions thrown while issuing the call, including the one from the !!
                // above, and reports the localized message under the same tag.
                mainActivity.sendLogToFlutter("MeltaroInsurance", """[Exception in StaticFunctions:MeltaroInsurance meltaroStartDriveWithPeriod1][${e.localizedMessage}]""".trimIndent())
            }
    }

    /**
     * Context and trackingId are non-nullable, so only the key and MeltaroManager.isMeltaroSetup
     * gate the call; the callback logic mirrors period 1.
     */
    fun meltaroStartDriveWithPeriod2(context: Context, isReportEventToMeltaro: Boolean, trackingId: String, meltaRoKey: String) {
        if (isReportEventToMeltaro)
            try {
                if (meltaRoKey.isNotEmpty() && MeltaroManager.isMeltaroSetup) {
                    Meltaro.startDriveWithPeriod2(context, trackingId, object : MeltaroOperationCallback {
                        override fun onCompletion(result: MeltaroOperationResult) {
                            val isSuccess = result is MeltaroOperationResult.Success
                            var error = ""
                            if (result is MeltaroOperationResult.Failure) {
                                error = result.error.name
                            }
                            mainActivity.sendLogToFlutter("MeltaroInsurance", "$HHMMSSsss - Response: startDriveWithPeriod2, TrackingId=$trackingId - ${if (isSuccess) {
                                "SUCCESS"
                            } else {
                                "ERROR:$error"
                            }}")
                        }
                    })
                }
            } catch (e: Exception) {
                mainActivity.sendLogToFlutter("MeltaroInsurance", """[Exception in StaticFunctions:MeltaroInsurance meltaroStartDriveWithPeriod2][${e.localizedMessage}]""".trimIndent())
            }
    }

    /**
     * Same gate and logging as period 2, differing only in the Meltaro method called and the name
     * in the log line.
     */
    fun meltaroStartDriveWithPeriod3(context: Context, isReportEventToMeltaro: Boolean, trackingId: String, meltaRoKey: String) {
        if (isReportEventToMeltaro)
            try {
                if (meltaRoKey.isNotEmpty() && MeltaroManager.isMeltaroSetup) {
                    Meltaro.startDriveWithPeriod3(context, trackingId, object : MeltaroOperationCallback {
                        override fun onCompletion(result: MeltaroOperationResult) {
                            val isSuccess = result is MeltaroOperationResult.Success
                            var error = ""
                            if (result is MeltaroOperationResult.Failure) {
                                error = result.error.name
                            }
                            mainActivity.sendLogToFlutter("MeltaroInsurance", "$HHMMSSsss - Response: startDriveWithPeriod3, TrackingId=$trackingId - ${if (isSuccess) {
                                "SUCCESS"
                            } else {
                                "ERROR:$error"
                            }}")
                        }
                    })
                }
            } catch (e: Exception) {
                mainActivity.sendLogToFlutter("MeltaroInsurance", """[Exception in StaticFunctions:MeltaroInsurance meltaroStartDriveWithPeriod3][${e.localizedMessage}]""".trimIndent())
            }
    }

    fun meltaroStopPeriod(context: Context, isReportEventToMeltaro: Boolean, meltaRoKey: String) {
        if (isReportEventToMeltaro)
            try {
                // Only the key is checked here. MeltaroManager.isMeltaroSetup is not
                // consulted before stopPeriod.
                if (meltaRoKey.isNotEmpty()) {
                    Meltaro.stopPeriod(context, object : MeltaroOperationCallback {
                        override fun onCompletion(result: MeltaroOperationResult) {
                            val isSuccess = result is MeltaroOperationResult.Success
                            var error = ""
                            if (result is MeltaroOperationResult.Failure) {
                                error = result.error.name
                            }
                            // Unlike the start calls, both fields are always printed, e.g.
                            // "SUCCESS: true, ERROR: " with an empty error on success.
                            mainActivity.sendLogToFlutter("MeltaroInsurance", "$HHMMSSsss - Response: stopPeriod, SUCCESS: $isSuccess, ERROR: $error")
                        }
                    })
                }
            } catch (e: Exception) {
                mainActivity.sendLogToFlutter("MeltaroInsurance", """[Exception in StaticFunctions:MeltaroInsurance meltaroStopPeriod][${e.localizedMessage}]""".trimIndent())
            }
    }


    /**
     * Settings are delivered to the lambda and handled per error type; exceptions thrown by the
     * request are logged rather than rethrown.
     */
    fun checkZendriveSettings(context: Activity) {
        try {
            Zendrive.getZendriveSettings(context) { zendriveSettings ->
                if (zendriveSettings == null) return@getZendriveSettings
                // Each error is logged to Flutter after the when block, whatever its type,
                // including types that fall into the empty else branch.
                for (settingError in zendriveSettings.errors) {
                    when (settingError.type) {
                        ZendriveIssueType.POWER_SAVER_MODE_ENABLED -> {
                            // The toast text is the type name followed by the error object's
                            // string form.
                            showToast(context, "${settingError.type} $settingError", Toast.LENGTH_LONG)
                        }
                        ZendriveIssueType.GOOGLE_PLAY_SETTINGS_ERROR -> {
                            showToast(context, "${settingError.type} $settingError", Toast.LENGTH_LONG)
                        }
                        ZendriveIssueType.BACKGROUND_RESTRICTION_ENABLED -> {
                            showToast(context, "${settingError.type} $settingError", Toast.LENGTH_LONG)
                        }
                        // No toast for this type. The background-location flow starts only when
                        // fine location is already granted; otherwise nothing is shown.
                        ZendriveIssueType.LOCATION_PERMISSION_DENIED -> {
                            if (isPermissionAvailable(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                requestBackgroundPermission(context)
                            }
                        }
                        ZendriveIssueType.LOCATION_SETTINGS_ERROR -> {
                            showToast(context, "${settingError.type} $settingError", Toast.LENGTH_LONG)
                        }
                        ZendriveIssueType.WIFI_SCANNING_DISABLED -> {
                            showToast(context, "${settingError.type} $settingError", Toast.LENGTH_LONG)
                        }
                        else -> {
                        }
                    }
                    mainActivity.sendLogToFlutter("MeltaroInsurance", "$HHMMSSsss - ZendriveSettingError - ${settingError.type}")
                }

                for (settingWarning in zendriveSettings.warnings) {
                    if (settingWarning.type == ZendriveIssueType.POWER_SAVER_MODE_ENABLED) {
                    }
                }
            }
        } catch (e: Exception) {
            mainActivity.sendLogToFlutter("MeltaroInsurance", """[Exception in StaticFunctions:MeltaroInsurance checkZendriveSettings][${e.localizedMessage}]""".trimIndent())
        }
    }

    /**
     * If background location is already granted nothing happens. Otherwise the explanation dialog
     * is shown first, and the system request is made only when the user taps Ok, with request code
     * 1111 for the result callback.
     */
    fun requestBackgroundPermission(context: Activity) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showDialog(context, "Location Permission", "<p style=\"text-align:center\">We want to track your location while app is in background. Please set location permission to<br>ALLOW ALL THE TIME<br>from App permission settings.<br><br>This is required to send you trip offers based on your current location even when your are not using the app in foreground.<br><br>We do not track location once you logoff and there is no unperformed trip left in your list.</p>", DialogInterface.OnClickListener { dialog, which ->
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 1111)
            })
        }
    }

    /**
     * The message is parsed as HTML, so tags such as <p> and <br> in the caller's text render as
     * formatting; the listener, possibly null, runs on the single Ok button.
     */
    fun showDialog(context: Activity, title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(context).setTitle(title).setMessage(Html.fromHtml(message)).setPositiveButton("Ok", listener).show()
    }

    /**
     * True only for PERMISSION_GRANTED; denied or any other status returns false.
     */
    fun isPermissionAvailable(context: Context, permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Computed on every read, so each log line gets the current time; despite the name, the
     * pattern puts month and day before the time, which includes milliseconds.
     */
    val HHMMSSsss: String
        get() {
            val date: Date = Date()
            // A new SimpleDateFormat per read avoids sharing one formatter instance between
            // concurrent callers, since SimpleDateFormat is not thread-safe.
            val sdf: SimpleDateFormat = SimpleDateFormat("MM/dd HH:mm:ss.SSS", Locale.getDefault())
            return sdf.format(date)
        }

    /**
     * An exception from building or showing the toast is printed and does not propagate, so a loop
     * such as the settings check keeps going.
     */
    fun showToast(context: Context, message: String, length: Int) {
        try {
            Toast.makeText(context, message, length).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null pMessage is logged to Logcat as an empty string and passed as null to the writer.
     */
    fun writeinLogFile(msgType: String?, pMessage: String?) {
        // Creates and starts a writer thread when none exists or the previous one has finished, so
        // a started writer is in place before the message is handed over; appContext is null if
        // this runs before MainApplication.onCreate.
        if (file_writer == null || file_writer!!.state == Thread.State.TERMINATED) {
            file_writer = FileWriter_ITC(MainApplication.appContext)
            file_writer!!.start()
        }
        Log.d(msgType, pMessage ?: "")
        file_writer?.WriteinLogFile(msgType, pMessage)
    }

}
