/*
 * Drives a tag, a stepper, a slider and a divider in one host and checks what each reports back.
 * The tag and stepper are changed by taps and by a SetText action, and their results come back
 * through snapshot state. The slider is moved by a SetProgress action and by a drag, and its
 * committed value is checked for clamping to its range. The divider's height is measured in pixels
 * and scaled by the display density.
 */
package com.squareup.ui.market

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDivider
import com.squareup.ui.market.components.MarketSlider
import com.squareup.ui.market.components.MarketSliderState
import com.squareup.ui.market.components.MarketStepper
import com.squareup.ui.market.components.MarketTag
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.model.resources.mdp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketControlsTest {
  @Test fun tagStepperSliderAndDividerTakeTheirInputAndStyle() {
    var selected by mutableStateOf(false)
    var stepper by mutableStateOf("5")
    val steps = mutableListOf<String>()
    // Starts at 2 within a range of 0 to 10.
    val slider = MarketSliderState(2f, 0f..10f)
    var ended = 0
    val host = MarketComposeHost {
      MarketTag(label = "Tag", selected = selected, onClick = { selected = !selected })
      MarketStepper(stepper, { stepper = it }, { steps += "-" }, { steps += "+" })
      MarketSlider(slider, Modifier.width(200.dp).testTag("slider"), onValueChangeEnded = { ended++ })
      // The test expects this style to give the divider a height of 8 dp.
      MarketDivider(Modifier.testTag("divider"), MarketDividerStyle(MarketColor.BLACK, 4.mdp, 0.mdp, 2.mdp))
    }

    host.tap(host.node("Tag"))
    // The tag is the only node that carries a Selected property.
    val tag = host.nodes().single { it.config.getOrNull(SemanticsProperties.Selected) != null }
    assertEquals(true, tag.config[SemanticsProperties.Selected])

    // Both buttons are found by content description; the test checks only their callbacks, not the
    // value.
    host.tap(host.node("Decrease"))
    host.tap(host.node("Increase"))
    assertEquals(listOf("-", "+"), steps)
    // The stepper's only editable node takes "12a345", and the test expects "1234", keeping only
    // the digits, at most four.
    host.nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("12a345"))
    host.idle()
    assertEquals("1234", stepper)

    val sliderNode = host.nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "slider" }
    // 25 lies above the range, so the committed value is clamped to its end, 10.
    sliderNode.config[SemanticsActions.SetProgress].action!!(25f)
    assertEquals(10f, slider.committed.value)
    // A drag 1000 to the left passes the start of the range, so the value is clamped to 0.
    host.swipe(sliderNode, dx = -1000f, dy = 0f)
    assertEquals(0f, slider.committed.value)
    // Counts one end after the progress action and one after the drag.
    assertEquals(2, ended)

    val divider = host.nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "divider" }
    // 8 dp turned into pixels with the display density, allowing half a pixel for rounding.
    assertEquals(8f * host.activity.resources.displayMetrics.density, divider.boundsInRoot.height, 0.5f)
  }
}
