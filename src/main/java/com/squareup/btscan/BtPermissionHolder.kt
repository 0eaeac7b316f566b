package com.squareup.btscan

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

/** Whether the app may connect to Bluetooth devices, as the seller granted it. */
class BtPermissionHolder @Inject constructor(private val application: Application) {
  private val granted = BehaviorRelay.createDefault(hasPermission())

  val btPermissionState: Observable<Boolean> get() = granted.distinctUntilChanged()

  /** Reads the permission again, as after the seller answered the permission prompt. */
  fun onPermissionsChanged() = granted.accept(hasPermission())

  private fun hasPermission() = Build.VERSION.SDK_INT < 31 ||
    application.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}
