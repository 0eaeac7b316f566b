/*
 * A scrolling screen with a title, a subtitle, a learn-more message and one glyph button for each
 * of five permissions. After inflation it binds these views, sets the texts, sends debounced
 * clicks to the presenter, ignores back presses, and only then hands itself to the presenter. The
 * presenter calls back into showPermissions and markPermissionGranted. The view is dropped from
 * the presenter when it is detached from the window.
 */
package com.squareup.ui.systempermissions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.dagger.Components
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinGlyphTextView
import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import com.squareup.ui.StickyNoOverscrollScrollView
import com.squareup.util.AppNameFormatter
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import com.squareup.workflow.pos.ui.HandlesBack
import javax.inject.Inject

/**
 * Displays the identity and context of Android system permissions required by the SDK application.
 */
internal class EnableDeviceSettingsView(
  context: Context,
  attrs: AttributeSet?
) : StickyNoOverscrollScrollView(context, attrs) {
  /**
   * Filled by the component injection in init, before onFinishInflate uses it.
   */
  @Inject lateinit var appNameFormatter: AppNameFormatter
  @Inject lateinit var presenter: EnableDeviceSettingsPresenter
  private lateinit var enableSettingsTitle: MessageView
  private lateinit var enableSettingsSubtitle: MessageView
  private lateinit var learnMoreMessage: MessageView
  /**
   * Set in bindViews; its keys are the only permissions markPermissionGranted accepts and the only
   * ones showPermissions can show.
   */
  private lateinit var permissionsAndButtons: Map<SystemPermission, MarinGlyphTextView>

  init {
    Components.component(context, EnableDeviceSettingsScreen.Component::class.java).inject(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Must come first, because every lateinit view field used below is assigned here.
    bindViews()

    enableSettingsTitle.setText(R.string.enable_device_settings_title)
    enableSettingsSubtitle.setText(
      appNameFormatter.getStringWithAppName(R.string.enable_device_settings_description)
    )

    // Each button asks the presenter for its own permission; debouncing drops repeated quick taps.
    permissionsAndButtons.forEach { (permission, button) ->
      button.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          presenter.onRequestPermission(permission)
        }
      })
    }

    learnMoreMessage.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        presenter.onLearnMoreClicked()
      }
    })

    // Back presses are ignored on this screen
    HandlesBack.Helper.setMigrationBackHandlerAlwaysEnabled(this) { }
    // Called last, so the presenter's onLoad finds bound views and listeners already in place when
    // it calls showPermissions and markPermissionGranted.
    presenter.takeView(this)
  }

  override fun onDetachedFromWindow() {
    // Drops the view before the superclass detaches, so the presenter stops calling into a view
    // that is leaving the window.
    presenter.dropView(this)
    super.onDetachedFromWindow()
  }

  /**
   * Throws for a permission that has no button. The button is disabled so a granted permission
   * cannot be requested again, and it shows a check glyph.
   */
  fun markPermissionGranted(permission: SystemPermission) {
    val button = permissionsAndButtons[permission]
      ?: error("Unknown permission: $permission")
    button.apply {
      isEnabled = false
      setGlyph(GlyphTypeface.Glyph.CHECK, 2)
      requestLayout()
    }
  }

  /**
   * Buttons whose permission is not in the array become GONE, so an empty array hides all five
   * buttons.
   */
  fun showPermissions(permissions: Array<SystemPermission>) {
    permissionsAndButtons.forEach { (permission, button) ->
      button.visibility = if (permissions.contains(permission)) VISIBLE else GONE
    }
  }

  private fun bindViews() {
    enableSettingsTitle = Views.findById(this, R.id.title)
    enableSettingsSubtitle = Views.findById(this, R.id.subtitle)
    learnMoreMessage = Views.findById(this, R.id.enable_device_settings_learn_more)

    // Maps five permissions to five buttons in the inflated layout; a missing ID would fail during
    // binding.
    permissionsAndButtons = mapOf(
      SystemPermission.LOCATION to Views.findById<MarinGlyphTextView>(this, R.id.enable_device_settings_location_button),
      SystemPermission.STORAGE to Views.findById<MarinGlyphTextView>(this, R.id.enable_device_settings_storage_button),
      SystemPermission.PHONE to Views.findById<MarinGlyphTextView>(this, R.id.enable_device_settings_phone_button),
      SystemPermission.BLUETOOTH to Views.findById<MarinGlyphTextView>(this, R.id.enable_device_settings_bluetooth_button),
      SystemPermission.NOTIFICATIONS to Views.findById<MarinGlyphTextView>(this, R.id.enable_device_settings_notifications_button)
    )
  }
}
