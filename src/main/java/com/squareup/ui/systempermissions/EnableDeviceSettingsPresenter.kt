/*
 * Drives a permissions lobby screen. It tells its view which required system permissions to show,
 * then asks SystemPermissionsPresenter for each one's status and has the view mark the granted
 * ones. Once every required permission is held, it resets the main container's history to leave
 * the screen. Checks run on load, each time the app returns to the foreground, and after a tap;
 * tapping a permission that is not granted starts a system request with a fixed request code. It
 * adds itself as a permission listener when its scope is entered and removes itself on exit.
 */
package com.squareup.ui.systempermissions

import android.os.Bundle
import com.squareup.dagger.SingleIn
import com.squareup.posbarsvisibility.HidePosBarsScopeRunnerFactory
import com.squareup.systempermissions.SystemPermission
import com.squareup.ui.main.PosContainer
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.isRunning
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.flow.Flow
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.mortar.ViewPresenter

/**
 * Presences the [EnableDeviceSettingsScreen] by handling system permission requests and keeping track of the granted ones.
 */
@SingleIn(EnableDeviceSettingsScreen::class)
internal class EnableDeviceSettingsPresenter @Inject constructor(
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val flow: Flow,
  private val mainContainer: PosContainer,
  private val permissionsPresenter: SystemPermissionsPresenter,
  hidePosBarsScopeRunnerFactory: HidePosBarsScopeRunnerFactory,
) : ViewPresenter<EnableDeviceSettingsView>(),
  SystemPermissionsPresenter.PermissionListener {

  /**
   * Built with a fixed key and registered into the Mortar scope in onEnterScope, so its lifetime
   * follows this presenter's scope.
   */
  private val hidePosBarsScopeRunner: Scoped =
    hidePosBarsScopeRunnerFactory.create(ENABLE_DEVICE_SETTINGS_KEY)

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)

    // Re-check the permissions each time the app comes back to the foreground
    scope.asCoroutineScope().launch {
      // Only true emissions trigger a re-check, so going to the background does nothing; the
      // collection runs in a coroutine scope derived from the Mortar scope.
      foregroundActivityProvider.isRunning().filter { it }.collect {
        updatePermissionsState()
      }
    }

    permissionsPresenter.addPermissionListener(this)
    scope.register(hidePosBarsScopeRunner)

    view.showPermissions(SystemPermission.requiredSystemPermissions())
  }

  override fun onExitScope() {
    permissionsPresenter.removePermissionListener(this)
    super.onExitScope()
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    super.onLoad(savedInstanceState)

    view.showPermissions(SystemPermission.requiredSystemPermissions())
    updatePermissionsState()
  }

  override fun onDenied(
    requestCode: Int,
    permission: SystemPermission
  ) {
    // do nothing - we will check again when they switch back to the app
  }

  override fun onGranted(
    requestCode: Int,
    permission: SystemPermission
  ) {
    // Only these four permissions mark their button when a request succeeds; any other granted
    // permission is ignored here.
    when (permission) {
      SystemPermission.LOCATION,
      SystemPermission.STORAGE,
      SystemPermission.PHONE,
      SystemPermission.BLUETOOTH -> permissionGranted(permission)
      else -> {}
    }
  }

  fun onRequestPermission(permission: SystemPermission) {
    // Every not-yet-granted status leads to a system request, and the outcome comes back through
    // onGranted or onDenied.
    when (val status = permissionsPresenter.getStatus(permission)) {
      SystemPermissionsPresenter.Status.ALWAYS_DENIED,
      SystemPermissionsPresenter.Status.DENIED,
      SystemPermissionsPresenter.Status.NEVER_ASKED -> {
        permissionsPresenter.requestPermission(REQUEST_CODE, permission)
      }

      SystemPermissionsPresenter.Status.GRANTED -> {
        permissionGranted(permission)

        // Runs after the button is marked, so tapping the last missing permission that is already
        // granted leaves the screen.
        if (hasAllCorePermissions()) {
          // Leave the lobby screen and go to a reasonable place in the app
          mainContainer.resetHistory()
        }
      }

      else -> error("Unknown permission status: ${status.name}")
    }
  }

  /**
   * Only ever marks a button as granted and never clears one, so a permission revoked later stays
   * shown as granted until the view is rebuilt.
   */
  fun checkPermission(permission: SystemPermission) {
    val status = permissionsPresenter.getStatus(permission)
    if (status == SystemPermissionsPresenter.Status.GRANTED) {
      permissionGranted(permission)
    }
  }

  private fun permissionGranted(permission: SystemPermission) {
    view.markPermissionGranted(permission)
  }

  fun onLearnMoreClicked() {
    flow.set(AboutDeviceSettingsScreen())
  }

  private fun hasAllCorePermissions(): Boolean {
    // Passes the required array as varargs, so this is true only when every entry is held.
    return permissionsPresenter.hasAll(*SystemPermission.requiredSystemPermissions())
  }

  /**
   * Called on load and on each return to the foreground, so a permission granted in system
   * settings is picked up when the user comes back, and the screen closes once all required
   * permissions are held.
   */
  private fun updatePermissionsState() {
    SystemPermission.requiredSystemPermissions().forEach { checkPermission(it) }

    if (hasAllCorePermissions()) {
      // Leave the lobby screen and go to a reasonable place in the app
      mainContainer.resetHistory()
    }
  }

  companion object {
    private const val ENABLE_DEVICE_SETTINGS_KEY = "enable-device-settings-screen"
    /**
     * Sent with every request this presenter makes.
     */
    private const val REQUEST_CODE = 100
  }
}
