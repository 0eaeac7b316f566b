/*
 * Drives the enable-device-settings and permission-revoked views under Robolectric, using real
 * presenters that share one SystemPermissionsPresenter. Each view is inflated in a Mortar scope
 * whose activity component injects those presenters. A permission is granted on the shadow
 * application, and the presenter learns of it only through onRequestPermissionsResult. Leaving a
 * screen shows up as a PosContainer.resetHistory call counted in resets, and navigation shows up
 * on the Flow's history.
 */
package com.squareup.ui.systempermissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.Components
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinGlyphTextView
import com.squareup.posbarsvisibility.HidePosBarsScopeRunnerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import com.squareup.ui.main.PosContainer
import com.squareup.util.AppNameFormatter
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.Views
import com.squareup.util.allMethodsThrowUnsupportedOperation
import kotlinx.coroutines.flow.MutableStateFlow
import mortar.bundler.BundleServiceRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class PermissionScreensTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  private val foreground = object : ForegroundActivityProvider {
    override fun foregroundActivity(): Activity = activity
    override val isRunning = MutableStateFlow(true)
  }
  /**
   * Requested permissions persist as an enum set under "requestedPermissions" in the "device"
   * shared preferences, read through RxSharedPreferences.
   */
  private val permissions = SystemPermissionsPresenter(
    activity.application,
    foreground,
    RxSharedPreferences.create(activity.getSharedPreferences("device", Context.MODE_PRIVATE))
      .getEnumSet("requestedPermissions", emptySet(), SystemPermission::class.java)
  )
  /**
   * JUnit builds a new test instance for each test, so every test starts this count at zero.
   */
  private var resets = 0
  /**
   * Only resetHistory gets behaviour here; every other member goes to
   * allMethodsThrowUnsupportedOperation.
   */
  private val container = object : PosContainer by allMethodsThrowUnsupportedOperation(PosContainer::class.java, null) {
    override fun resetHistory() {
      resets++
    }
  }
  /**
   * The dispatcher completes each traversal at once, so a goTo changes the history top before the
   * click returns. The history starts at "lobby".
   */
  private val flow = Flow(History.single("lobby")).apply { setDispatcher { _, callback -> callback.onTraversalCompleted() } }
  private val appName = object : AppNameFormatter {
    // Fills each app-name placeholder with "Driver".
    override fun getStringWithAppName(id: Int) = activity.getString(id, "Driver")
  }
  private val enablePresenter =
    EnableDeviceSettingsPresenter(foreground, flow, container, permissions, HidePosBarsScopeRunnerFactory())
  private val revokedPresenter = SystemPermissionRevokedPresenter(permissions, container, HidePosBarsScopeRunnerFactory())

  @Suppress("unused") // the screens' scopes take their components from this one's methods
  private val activityComponent = object {
    fun enable(): EnableDeviceSettingsScreen.Component = object : EnableDeviceSettingsScreen.Component {
      override fun inject(view: EnableDeviceSettingsView) {
        view.presenter = enablePresenter
        view.appNameFormatter = appName
      }
    }

    fun revoked(): SystemPermissionRevokedScreen.Component = object : SystemPermissionRevokedScreen.Component {
      override fun inject(view: SystemPermissionRevokedView) {
        view.presenter = revokedPresenter
      }
    }
  }

  /**
   * Builds a fresh root scope that holds a BundleServiceRunner and offers activityComponent as a
   * scope service, then lets the key build its child scope under it. The layout is inflated with a
   * context from that child scope, which is how the view's inject call reaches the presenters. The
   * cast is unchecked, so a wrong V fails only where the result is used.
   */
  private fun <V> inflate(key: ContainerTreeKey, layout: Int): V {
    val root = MortarScope(
      mortar.MortarScope.buildRootScope().withService(BundleServiceRunner.SERVICE_NAME, BundleServiceRunner())
        .also { Components.addAsScopeService(MortarScope.Builder(it), activityComponent) }
        .build("activity")
    )
    // Starts the bundle service with no saved state.
    BundleServiceRunner.getBundleServiceRunner(root.delegate).onCreate(null)
    val scope = key.buildScope(root).build(key.name)
    @Suppress("UNCHECKED_CAST")
    return LayoutInflater.from(scope.createContext(activity)).inflate(layout, null) as V
  }

  /** Clicks [view], then lets the main thread handle what the click posted. */
  private fun click(view: android.view.View) {
    view.performClick()
    // Runs whatever the click posted to the main thread, so assertions see its effects.
    shadowOf(android.os.Looper.getMainLooper()).idle()
  }

  /**
   * This changes only what permission checks return; no presenter is told until
   * onRequestPermissionsResult is called.
   */
  private fun grant(vararg granted: String) = shadowOf(activity.application).grantPermissions(*granted)

  @Test fun theEnableScreenAsksForEachRequiredPermissionChecksOffGrantedOnesButNoOtherAndLeavesWhenAllAre() {
    val view = inflate<EnableDeviceSettingsView>(EnableDeviceSettingsScreen(), R.layout.enable_device_settings_view)
    fun button(id: Int) = Views.findById<MarinGlyphTextView>(view, id)
    val location = button(R.id.enable_device_settings_location_button)
    // Location, Bluetooth and notifications buttons are shown, while the storage and phone buttons
    // stay hidden.
    assertEquals(listOf(true, false, false, true, true), listOf(
      location, button(R.id.enable_device_settings_storage_button), button(R.id.enable_device_settings_phone_button),
      button(R.id.enable_device_settings_bluetooth_button), button(R.id.enable_device_settings_notifications_button)
    ).map { it.visibility == TextView.VISIBLE })

    click(location)
    // Clicking the location button asks for exactly one permission.
    assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    grant(Manifest.permission.ACCESS_FINE_LOCATION)
    // Once the grant is reported, the location button is disabled and shows a check glyph.
    permissions.onRequestPermissionsResult(100, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
    assertFalse(location.isEnabled)
    assertEquals(GlyphTypeface.Glyph.CHECK, location.glyph)

    click(Views.findById<TextView>(view, R.id.enable_device_settings_learn_more))
    assertTrue(flow.history.top<Any>() is AboutDeviceSettingsScreen)

    // Granting the remaining permissions without reporting them does not leave the screen. Only
    // the next click notices that every permission is granted and calls resetHistory once.
    grant(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.POST_NOTIFICATIONS)
    assertEquals(0, resets)
    click(button(R.id.enable_device_settings_bluetooth_button))
    assertEquals(1, resets)

    // A permission that has no button on this screen makes markPermissionGranted throw
    // IllegalStateException, and the message names the permission.
    val error = assertThrows(IllegalStateException::class.java) { view.markPermissionGranted(SystemPermission.MICROPHONE) }
    assertEquals("Unknown permission: MICROPHONE", error.message)
  }

  @Test fun theRevokedScreenShowsTheFirstDeniedPermissionWithSettingsOnceItCantBeAskedAndLeavesWhenNoneIs() {
    val view = inflate<SystemPermissionRevokedView>(SystemPermissionRevokedScreen(), R.layout.system_permission_revoked_view)
    val button = Views.findById<TextView>(view, R.id.system_permission_revoked_button)
    // Location is the first denied permission, so it supplies both the title and the button text.
    assertEquals("Location", Views.findById<TextView>(view, R.id.title).text.toString())
    assertEquals("Enable Location", button.text.toString())

    click(button)
    permissions.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
    // After the click and a denied result, the button switches to sending the user to Settings.
    assertEquals("Open Settings", button.text.toString())

    grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.POST_NOTIFICATIONS)
    permissions.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
    // With every permission granted and reported, the screen leaves through a single resetHistory
    // call.
    assertEquals(1, resets)
  }
}
