package com.squareup.ui.systempermissions

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.DeviceSettings
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Asks the user for [SystemPermission]s from the activity in the foreground, and tells its
 * listeners what the user answered. A permission that the user denied for good is granted in the
 * app's settings, which [requestPermission] opens instead.
 */
@SingleIn(ActivityScope::class)
class SystemPermissionsPresenter @Inject constructor(
  private val application: Application,
  private val activityProvider: ForegroundActivityProvider,
  @DeviceSettings private val requestedPermissions: Preference<Set<SystemPermission>>
) {
  enum class Status {
    GRANTED,
    /** Denied, and the user may be asked again. */
    DENIED,
    /** Denied, and Android won't ask the user again. */
    ALWAYS_DENIED,
    NEVER_ASKED
  }

  interface PermissionListener {
    fun onGranted(requestCode: Int, permission: SystemPermission)

    fun onDenied(requestCode: Int, permission: SystemPermission)
  }

  private val listeners = mutableListOf<PermissionListener>()

  fun addPermissionListener(listener: PermissionListener) {
    listeners += listener
  }

  fun removePermissionListener(listener: PermissionListener) {
    listeners -= listener
  }

  fun getStatus(permission: SystemPermission): Status {
    val activity = activityProvider.foregroundActivity()
    return when {
      permission.hasPermission(application) -> Status.GRANTED
      permission !in requestedPermissions.get() -> Status.NEVER_ASKED
      activity == null ||
        permission.permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
        Status.DENIED
      else -> Status.ALWAYS_DENIED
    }
  }

  fun canAskDirectly(permission: SystemPermission): Boolean = getStatus(permission) != Status.ALWAYS_DENIED

  fun hasAll(vararg permissions: SystemPermission): Boolean = permissions.all { it.hasPermission(application) }

  /** The first of [permissions] that is not granted, or null. */
  fun getFirstDenied(vararg permissions: SystemPermission): SystemPermission? =
    permissions.firstOrNull { !it.hasPermission(application) }

  fun requestPermission(permission: SystemPermission) = requestPermission(DEFAULT_REQUEST_CODE, permission)

  /** Asks the user for [permission], or opens the app's settings when Android won't ask again. */
  fun requestPermission(requestCode: Int, permission: SystemPermission) {
    val activity = activityProvider.foregroundActivity() ?: return
    if (getStatus(permission) == Status.ALWAYS_DENIED) {
      val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
      activity.startActivity(settings)
      return
    }
    requestedPermissions.set(requestedPermissions.get() + permission)
    ActivityCompat.requestPermissions(activity, permission.permissions, requestCode)
  }

  /** The activity hands on what the user answered to a request made here. */
  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    val permission = SystemPermission.entries.firstOrNull { it.permissions.contentEquals(permissions) } ?: return
    val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    for (listener in listeners.toList()) {
      if (granted) {
        listener.onGranted(requestCode, permission)
      } else {
        listener.onDenied(requestCode, permission)
      }
    }
  }

  private companion object {
    const val DEFAULT_REQUEST_CODE = 1
  }
}
