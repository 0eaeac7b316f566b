package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.model.IconData

/** The − or + button beside a stepper's number: its icon, and whether it takes taps. */
sealed class StepperButtonContent(val enabled: Boolean) {
  @Composable abstract fun iconData(): IconData

  class DecrementButtonContent(enabled: Boolean = true) : StepperButtonContent(enabled) {
    @Composable override fun iconData() = IconData("Decrease") { painterResource(R.drawable.market_minus) }
  }

  class IncrementButtonContent(enabled: Boolean = true) : StepperButtonContent(enabled) {
    @Composable override fun iconData() = IconData("Increase") { painterResource(R.drawable.market_plus) }
  }
}

/** The text toolbar of a stepper's number: none, so no copy or paste menu shows over it. */
internal class MarketStepperTextToolbar : TextToolbar {
  override val status = TextToolbarStatus.Hidden

  override fun showMenu(
    rect: Rect,
    onCopyRequested: (() -> Unit)?,
    onPasteRequested: (() -> Unit)?,
    onCutRequested: (() -> Unit)?,
    onSelectAllRequested: (() -> Unit)?,
  ) = Unit

  override fun hide() = Unit
}

/** As [MarketStepper], for callers that name its callbacks and buttons by what they do. */
@Composable
fun MarketStepper(
  value: String,
  onValueChanged: (String) -> Unit,
  onDecrementClick: () -> Unit,
  onIncrementClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  decrementButtonContent: StepperButtonContent = StepperButtonContent.DecrementButtonContent(),
  incrementButtonContent: StepperButtonContent = StepperButtonContent.IncrementButtonContent(),
): Unit = MarketStepper(
  value, onValueChanged, onDecrementClick, onIncrementClick, modifier, enabled,
  leadingButtonContent = decrementButtonContent, trailingButtonContent = incrementButtonContent,
)
