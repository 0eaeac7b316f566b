/*
 * Connects the Flutter side to native code over one method channel. Each call from Dart arrives in
 * onMethodCall, which reads the shared arguments once and dispatches by method name to the Meltaro
 * SDK helpers, the foreground service, the OBD Bluetooth thread or file listing. It then answers
 * the call exactly once. Events going the other way (log lines, OBD distance and connection
 * status) pass through invokeOnMain, which posts to the main looper before invoking the channel.
 * The channel exists only after configureFlutterEngine has run, and the activity owns at most one
 * OBD thread, which is cancelled on a new connect and on destroy.
 */
package com.galvedor.mda.ralleren

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.galvedor.mda.ralleren.meltaroSDK.MeltaroManager
import com.galvedor.mda.ralleren.obd.OBDII_Bluetooth
import com.galvedor.mda.ralleren.services.MyForegroundService
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroOperationResult
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The bridge to the Flutter side: it sends log lines and OBD events to Dart, and hands each method
 * call from Dart to the native job of the same name.
 */
class MainActivity : FlutterActivity() {

    companion object {
        /**
         * Dart must open its MethodChannel under this exact name, or neither side reaches the
         * other.
         */
        const val CHANNEL = "com.galvedor.mda.ralleren/native"

        /** Set when the activity is created; the SDK callbacks report through it. */
        lateinit var mainActivity: MainActivity
    }

    private lateinit var channel: MethodChannel
    /**
     * Channel invocations and MethodChannel.Result replies are made on the main thread, so
     * invokeOnMain and the SDK completion callback both post through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null until the first connect and again after onDestroy, so every use goes through a safe
     * call.
     */
    private var obd: OBDII_Bluetooth? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, so the companion reference is already set while the
        // superclass builds the engine.
        mainActivity = this
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Stops the OBD thread so it does not keep running and posting events after the activity
        // is gone.
        obd?.cancel()
        obd = null
        super.onDestroy()
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
        channel.setMethodCallHandler { call, result -> onMethodCall(call, result) }
    }

    /** May be called from any thread; the channel is used on the main thread only. */
    fun sendLogToFlutter(tag: String, message: String) {
        invokeOnMain("sendLogToFlutter", mapOf("tag" to tag, "message" to message))
    }

    fun requestBackgroundPermission() {
        StaticFunctions.requestBackgroundPermission(this)
    }

    private fun invokeOnMain(method: String, arguments: Any?) {
        // The runnable reads the lateinit channel when it runs. A send that comes before
        // configureFlutterEngine therefore throws UninitializedPropertyAccessException on the main
        // thread.
        mainHandler.post { channel.invokeMethod(method, arguments) }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // These are read for every call. A missing key becomes an empty string and a missing flag
        // becomes false, while trackingId stays nullable: it is passed as is to Period1 but
        // defaulted to an empty string for Period2 and Period3.
        val key: String = call.argument("meltaRoKey") ?: ""
        val isReport: Boolean = call.argument("isReportEventToMeltaro") ?: false
        val trackingId: String? = call.argument("trackingId")
        when (call.method) {
            "initializeMeltaroSDK" -> {
                MeltaroManager.initializeMeltaroSDK(
                    this,
                    call.argument("driverId") ?: "",
                    call.argument("driverFirstName") ?: "",
                    call.argument("driverLastName") ?: "",
                    call.argument("companyName") ?: "",
                    key,
                    call.argument("affiliateNAME") ?: "",
                    object : MeltaroOperationCallback {
                        override fun onCompletion(operationResult: MeltaroOperationResult) {
                            // The reply comes later from the SDK thread and is posted to the main
                            // thread as true only for Success. The return below skips the shared
                            // result.success(null), so the call is answered just once.
                            mainHandler.post { result.success(operationResult is MeltaroOperationResult.Success) }
                        }
                    })
                return
            }
            "meltaroStartDriveWithPeriod1" -> StaticFunctions.meltaroStartDriveWithPeriod1(this, isReport, key, trackingId)
            "meltaroStartDriveWithPeriod2" -> StaticFunctions.meltaroStartDriveWithPeriod2(this, isReport, trackingId ?: "", key)
            "meltaroStartDriveWithPeriod3" -> StaticFunctions.meltaroStartDriveWithPeriod3(this, isReport, trackingId ?: "", key)
            "meltaroStopPeriod" -> StaticFunctions.meltaroStopPeriod(this, isReport, key)
            "checkZendriveSettings" -> StaticFunctions.checkZendriveSettings(this)
            "startForegroundService" -> startForegroundService(Intent(this, MyForegroundService::class.java))
            "connect" -> connect(call.argument("address")!!, call.argument("distanceUnit") ?: "Miles")
            "cancel" -> obd?.cancel()
            "setCalFactor" -> OBDII_Bluetooth.setCalFactor(this, call.argument<Any>("calFactor").toString().toFloat())
            "enterCalibrationMode" -> OBDII_Bluetooth.enterCalibrationMode()
            "stopCalibration" -> OBDII_Bluetooth.stopCalibration()
            "isCalibrationModeActive" -> {
                // Query branches answer with their own value and return early, so they do not also
                // answer null.
                result.success(OBDII_Bluetooth.isCalibrationModeActive())
                return
            }
            "getAllFiles" -> {
                // Sends absolute paths; a null file array becomes an empty list so Dart always
                // receives a list.
                result.success(FileWriter_ITC.getAllFiles()?.map { it.absolutePath } ?: emptyList<String>())
                return
            }
            else -> {
                // Names not handled above are reported as not implemented rather than answered
                // with null.
                result.notImplemented()
                return
            }
        }
        // Every branch that does not return early is answered with null once its native call has
        // returned.
        result.success(null)
    }

    /** Starts the OBD thread for the paired device with this address; its events go to Dart. */
    private fun connect(address: String, distanceUnit: String) {
        // The previous thread is cancelled first so that two threads never read from the adapter
        // at the same time.
        obd?.cancel()
        // getRemoteDevice throws IllegalArgumentException for an address that is not a valid
        // Bluetooth address.
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        // The callback is attached before start, so the thread has a receiver for its very first
        // event.
        obd = OBDII_Bluetooth(this, device, distanceUnit).apply {
            setBluetoothConnectionCallback(object : OBDII_Bluetooth.OBDEventsCallback {
                override fun onDistanceTravelled(distance: Double, speed: Double, totalDistance: Double) {
                    invokeOnMain("onDistanceTravelled", mapOf("distance" to distance, "speed" to speed, "totalDistance" to totalDistance))
                }

                override fun onConnectionStatusChange(isConnected: Boolean, isOBDConnected: Boolean, btDevice: BluetoothDevice?) {
                    // The address is null when the thread reports no device.
                    invokeOnMain("onConnectionStatusChange", mapOf("isConnected" to isConnected, "isOBDConnected" to isOBDConnected, "address" to btDevice?.address))
                }
            })
            start()
        }
    }
}
