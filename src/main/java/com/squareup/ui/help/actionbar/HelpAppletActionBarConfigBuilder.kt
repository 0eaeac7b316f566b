/*
 * Builds action bar settings for help screens. When forced, or on phones and portrait screens
 * under 10 inches, it shows a back arrow and title that pop the Flow history; otherwise it shows
 * only a title.
 */
package com.squareup.ui.help.actionbar

import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.util.Device
import javax.inject.Inject
import shadow.flow.Flow

class HelpAppletActionBarConfigBuilder @Inject constructor(
  private val flow: Flow,
  private val device: Device
) {

  fun getActionBarConfigBuilder(
    actionBarName: String,
    forceShowBack: Boolean = false
  ): MarinActionBar.Config.Builder {
    val builder = MarinActionBar.Config.Builder()

    return when {
      // forceShowBack wins whatever the device, and the builder is returned unbuilt so callers can
      // still change it.
      forceShowBack || device.isPhoneOrPortraitLessThan10Inches -> {
        builder.setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, actionBarName)
            .setUpButtonEnabled(true)
            .showUpButton { flow.goBack() }
      }
      else -> {
        builder.setTitleNoUpButton(actionBarName)
      }
    }
  }
}
