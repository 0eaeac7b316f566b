/*
 * Base presenter for settings cards whose view has an action bar, and it configures that bar when
 * the view loads. Subclasses supply the button texts and the save action, and may override the up
 * handler. The device size decides whether these are wired into the bar.
 */
package com.squareup.settings.ui

import android.os.Bundle
import android.view.ViewGroup
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.ui.HasActionBar
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.Device
import shadow.flow.Flow
import shadow.mortar.ViewPresenter

abstract class SettingsCardPresenter<T>(coreParameters: CoreParameters) : ViewPresenter<T>()
    where T : ViewGroup, T : HasActionBar {
  protected val device: Device = coreParameters.device
  private val flow: Flow = coreParameters.flow

  class CoreParameters(
    val flow: Flow,
    val device: Device
  )

  override fun onLoad(savedInstanceState: Bundle?) {
    /**
     * Both buttons start hidden, so phones and portrait screens under ten inches get a bar with
     * neither button.
     */
    val builder = buildDefaultConfig()
    // Larger screens get explicit save and close buttons in the action bar.
    if (!device.isPhoneOrPortraitLessThan10Inches) {
      builder.setPrimaryButtonText(primaryButtonText)
          .showPrimaryButton(this::saveSettings)
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, actionbarText)
          .showUpButton(this::onUpPressed)
    }

    view.actionBar.setConfig(builder.build())
  }

  /**
   * This is empty by default, so on larger screens the X button closes nothing unless a subclass
   * overrides it.
   */
  protected open fun onUpPressed() {
  }

  private fun buildDefaultConfig(): MarinActionBar.Config.Builder {
    return MarinActionBar.Config.Builder()
        .hidePrimaryButton()
        .hideSecondaryButton()
  }

  abstract val actionbarText: String

  abstract val primaryButtonText: String

  protected abstract fun screenForAssertion(): Class<out RegisterTreeKey>

  protected abstract fun saveSettings()
}
