/*
 * Drives the about-device-settings screen. When a view loads, it shows only the descriptions of
 * the required system permissions. It also sets the card action bar to an X up button, titled from
 * the view's resources, that steps Flow back. The view asks it whether the device is a portrait
 * phone.
 */
package com.squareup.ui.systempermissions

import android.os.Bundle
import com.squareup.dagger.SingleIn
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marin.widgets.MarinCardActionBar
import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.Device
import javax.inject.Inject
import shadow.flow.Flow
import shadow.mortar.MortarScope
import shadow.mortar.ViewPresenter

@SingleIn(AboutDeviceSettingsScreen::class)
class AboutDeviceSettingsPresenter
@Inject
constructor(
  private val device: Device,
  private val actionBar: MarinCardActionBar,
  private val flow: Flow
) : ViewPresenter<AboutDeviceSettingsView>() {

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
    view.showInfoForPermissions(SystemPermission.requiredSystemPermissions())
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    super.onLoad(savedInstanceState)

    val title =
      view!!.resources.getString(R.string.about_device_settings_title)
    // Applied on every load, so each newly attached view hides the rows whose permissions are
    // absent from requiredSystemPermissions.
    view!!.showInfoForPermissions(SystemPermission.requiredSystemPermissions())

    val config = MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, title)
        .showUpButton {
          // Pressing X leaves the screen by popping Flow's history.
          flow.goBack()
        }
        .build()
    actionBar.setConfig(config)
  }

  // The view checks this together with isPhone to decide on centring.
  fun isPortrait(): Boolean = device.isPortrait()

  fun isPhone(): Boolean = device.isPhone()
}
