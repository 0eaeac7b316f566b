/*
 * Shows five permission rows: location, storage, phone, Bluetooth and notifications. After
 * inflation, each row gets an icon, a title and a body filled with the app name. Dependencies are
 * injected in init from the screen's component, so presenter and appNameFormatter are ready before
 * onFinishInflate reads them. Once the rows are filled, the view hands itself to the presenter,
 * which calls showInfoForPermissions to hide rows for permissions that are not required. Detaching
 * from the window drops the view from the presenter again.
 */
package com.squareup.ui.systempermissions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.squareup.dagger.Components
import com.squareup.glyph.GlyphTypeface
import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.AppNameFormatter
import com.squareup.util.Views
import javax.inject.Inject

/**
 * Creates a view which displays a description for each device settings permission.
 */
class AboutDeviceSettingsView(context: Context, attrs: AttributeSet?) :
  LinearLayout(context, attrs) {

  private lateinit var aboutLocation: AboutDeviceSettingLayout
  private lateinit var aboutStorage: AboutDeviceSettingLayout
  private lateinit var aboutPhone: AboutDeviceSettingLayout
  private lateinit var aboutBluetooth: AboutDeviceSettingLayout
  private lateinit var aboutNotifications: AboutDeviceSettingLayout
  /**
   * Pairs each permission with its row; showInfoForPermissions toggles only the rows listed here.
   */
  private lateinit var permissionViewMap: Map<SystemPermission, AboutDeviceSettingLayout>

  @Inject
  lateinit var presenter: AboutDeviceSettingsPresenter

  @Inject
  lateinit var appNameFormatter: AppNameFormatter

  init {
    // Must run here, before inflation finishes, because onFinishInflate uses both injected fields.
    Components.component(context, AboutDeviceSettingsScreen.Component::class.java).inject(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Has to come first, since the run blocks and the centring loop below read the lateinit rows
    // and the map, and an unset lateinit throws UninitializedPropertyAccessException.
    bindViews()
    aboutLocation.run {
      setGlyph(GlyphTypeface.Glyph.LOCATION_CIRCLE)
      setTitle(R.string.about_device_settings_location_services)
      setSubtitle(appNameFormatter.getStringWithAppName(R.string.system_permission_location_body))
    }

    aboutStorage.run {
      setGlyph(GlyphTypeface.Glyph.STORAGE)
      setTitle(R.string.about_device_settings_device_storage)
      setSubtitle(appNameFormatter.getStringWithAppName(R.string.system_permission_storage_body))
    }

    aboutPhone.run {
      setGlyph(GlyphTypeface.Glyph.PHONE)
      setTitle(R.string.about_device_settings_phone_access)
      setSubtitle(appNameFormatter.getStringWithAppName(R.string.system_permission_phone_body))
    }

    aboutBluetooth.run {
      // Unlike the three rows above, this row uses a drawable resource rather than a glyph.
      setImage(R.drawable.ic_old_bluetooth)
      setTitle(R.string.about_device_settings_bluetooth)
      setSubtitle(appNameFormatter.getStringWithAppName(R.string.system_permission_bluetooth_body))
    }

    aboutNotifications.run {
      setImage(R.drawable.market_bell)
      setTitle(R.string.about_device_settings_notifications)
      setSubtitle(
          appNameFormatter.getStringWithAppName(R.string.system_permission_notifications_body)
      )
    }

    // Centring needs both checks to pass, so a portrait tablet or a landscape phone keeps the
    // layout's own gravity.
    if (presenter.isPortrait() && presenter.isPhone()) {
      permissionViewMap.values.forEach { it.setAllGravities(Gravity.CENTER) }
    }
    // Taken last, so the presenter's onLoad shows or hides rows that are already bound and filled.
    presenter.takeView(this)
  }

  override fun onDetachedFromWindow() {
    // Dropped before the superclass call, so the presenter stops holding this view once it leaves
    // the window.
    presenter.dropView(this)
    super.onDetachedFromWindow()
  }

  /**
   * Displays the description for the permissions present in permission array.
   * Hides the description for the permissions absent from the permissions array.
   */
  fun showInfoForPermissions(permissions: Array<SystemPermission>) {
    permissionViewMap.entries.forEach {
      val (permission, view) = it
      // For example, an array with only LOCATION and PHONE makes those two rows VISIBLE and the
      // storage, Bluetooth and notifications rows GONE; an empty array hides all five.
      view.visibility = if (permissions.contains(permission)) View.VISIBLE else View.GONE
    }
  }

  private fun bindViews() {
    aboutLocation = Views.findById(this, R.id.about_device_settings_location)
    aboutStorage = Views.findById(this, R.id.about_device_settings_storage)
    aboutPhone = Views.findById(this, R.id.about_device_settings_phone)
    aboutBluetooth = Views.findById(this, R.id.about_device_settings_bluetooth)
    aboutNotifications = Views.findById(this, R.id.about_device_settings_notifications)

    // Each of the five permissions maps to a distinct row bound just above.
    permissionViewMap = mapOf(
        SystemPermission.LOCATION to aboutLocation,
        SystemPermission.STORAGE to aboutStorage,
        SystemPermission.PHONE to aboutPhone,
        SystemPermission.BLUETOOTH to aboutBluetooth,
        SystemPermission.NOTIFICATIONS to aboutNotifications
    )
  }
}
