package com.squareup.ui.systempermissions

import com.squareup.container.LayoutScreen
import com.squareup.sdk.reader.api.R
import com.squareup.ui.WithComponent
import com.squareup.ui.main.InMainActivityScope
import kotlinx.parcelize.Parcelize

/** Lists the permissions that the app needs, each with a button that asks for it. */
@Parcelize
@WithComponent(EnableDeviceSettingsScreen.Component::class)
class EnableDeviceSettingsScreen : InMainActivityScope(), LayoutScreen {
  override fun screenLayout(): Int = R.layout.enable_device_settings_view

  internal interface Component {
    fun inject(view: EnableDeviceSettingsView)
  }
}

/** Tells what the app needs each of its permissions for. */
@Parcelize
@WithComponent(AboutDeviceSettingsScreen.Component::class)
class AboutDeviceSettingsScreen : InMainActivityScope(), LayoutScreen {
  override fun screenLayout(): Int = R.layout.about_device_settings_view

  interface Component {
    fun inject(view: AboutDeviceSettingsView)
  }
}

/** Shows a permission that the app needs and that was taken back, with a button to grant it again. */
@Parcelize
@WithComponent(SystemPermissionRevokedScreen.Component::class)
class SystemPermissionRevokedScreen : InMainActivityScope(), LayoutScreen {
  override fun screenLayout(): Int = R.layout.system_permission_revoked_view

  interface Component {
    fun inject(view: SystemPermissionRevokedView)
  }
}
