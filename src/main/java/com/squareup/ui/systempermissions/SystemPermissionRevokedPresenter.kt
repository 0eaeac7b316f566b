/*
 * Drives the screen shown while a required system permission is missing. Each time the view loads,
 * or the shared permissions presenter reports a grant or denial, it re-checks the required
 * permissions. It then either shows the first missing one with a button label, or resets the main
 * container's history when none is missing. It listens to the permissions presenter only between
 * entering and exiting its scope. The button handler relies on an earlier check having stored the
 * missing permission.
 */
package com.squareup.ui.systempermissions

import android.os.Bundle
import com.squareup.dagger.SingleIn
import com.squareup.posbarsvisibility.HidePosBarsScopeRunnerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import com.squareup.ui.main.PosContainer
import com.squareup.ui.systempermissions.SystemPermissionsPresenter.PermissionListener
import com.squareup.ui.systempermissions.SystemPermissionsPresenter.Status.ALWAYS_DENIED
import com.squareup.ui.systempermissions.SystemPermissionsPresenter.Status.DENIED
import com.squareup.ui.systempermissions.SystemPermissionsPresenter.Status.GRANTED
import com.squareup.ui.systempermissions.SystemPermissionsPresenter.Status.NEVER_ASKED
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.mortar.ViewPresenter

@SingleIn(SystemPermissionRevokedScreen::class) class SystemPermissionRevokedPresenter @Inject
constructor(
  private val permissionsPresenter: SystemPermissionsPresenter,
  private val mainContainer: PosContainer,
  hidePosBarsScopeRunnerFactory: HidePosBarsScopeRunnerFactory
) : ViewPresenter<SystemPermissionRevokedView>(),
    PermissionListener {

  // Registered with the Mortar scope in onEnterScope, so it follows that scope's lifetime.
  private val hidePosBarsScopeRunner: Scoped =
      hidePosBarsScopeRunnerFactory.create("system-permission-revoked-screen")
  // Null before the first check and whenever a check finds nothing denied; onRequestPermission
  // assumes it is set.
  private var missingPermission: SystemPermission? = null

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)

    permissionsPresenter.addPermissionListener(this)
    scope.register(hidePosBarsScopeRunner)
  }

  override fun onExitScope() {
    // Unregistering stops onGranted and onDenied from reaching the view after the scope ends.
    permissionsPresenter.removePermissionListener(this)
    super.onExitScope()
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    super.onLoad(savedInstanceState)

    lookForMissingPermission()
  }

  override fun onGranted(
    requestCode: Int,
    permission: SystemPermission
  ) {
    lookForMissingPermission()
  }

  override fun onDenied(
    requestCode: Int,
    permission: SystemPermission
  ) {
    lookForMissingPermission()
  }

  fun onRequestPermission() {
    // Throws NullPointerException if called before a check has found a missing permission.
    val missingPermission = missingPermission!!
    val status = permissionsPresenter.getStatus(missingPermission)

    when (status) {
      NEVER_ASKED, DENIED, ALWAYS_DENIED ->
        permissionsPresenter.requestPermission(missingPermission)

      // GRANTED means the status changed since the last check, so re-checking moves on to the next
      // missing permission or resets history.
      GRANTED -> lookForMissingPermission()
      else ->
        throw IllegalStateException(
            "Unknown permission status: " + status.name
        )
    }
  }

  private fun getButtonText(permission: SystemPermission): Int {
    return if (permissionsPresenter.canAskDirectly(permission)) {
      PermissionMessages.buttonText(permission)
    } else {
      R.string.system_permission_settings_button
    }
  }

  /**
   * Shows the first denied required permission, or resets the history when none is denied.
   */
  private fun lookForMissingPermission() {
    missingPermission =
        permissionsPresenter.getFirstDenied(*SystemPermission.requiredSystemPermissions())

    // setPermission returns Unit, so the elvis branch runs only when missingPermission is null.
    missingPermission
        ?.let { view.setPermission(it, getButtonText(it)) }
        ?: mainContainer.resetHistory()
  }
}
