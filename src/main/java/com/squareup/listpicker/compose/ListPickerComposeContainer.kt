/*
 * Renders a list picker screen around caller-supplied list content, in either a mobile or a tablet
 * layout chosen by a flag. The public composable installs a back handler and evaluates the header
 * text once. It then passes that text to the mobile layout, which puts a header panel above a
 * bottom confirm button, or to the tablet layout, which picks a header type from the up icon and
 * fills its trailing slot. The trailing accessory comes from the selection mode: an optional
 * action bar button group for single selection, or a confirm button for confirm mode. The test tag
 * constants mark the header container and the two confirm buttons.
 */
package com.squareup.listpicker.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.listpicker.ListPickerViewModel
import com.squareup.listpicker.SelectionMode
import com.squareup.market.workflow.PosBackHandler
import com.squareup.noho.UpIcon
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.ButtonLoadingState
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketContainerListScope
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel

/** Test tag target in tests. */
const val LIST_PICKER_TEST_TAG = "list-picker-tag"

/** Test tag target in tests. */
const val LIST_PICKER_CONFIRM_BUTTON_TEST_TAG = "list-picker-confirm-button-test-tag"

/** Test tag target in tests. */
const val LIST_PICKER_MOBILE_CONFIRM_BUTTON_TEST_TAG = "list-picker-mobile-confirm-button-test-tag"

@Composable fun ListPickerComposeContainer(
  headerText: TextModel<CharSequence>,
  selectionMode: SelectionMode,
  actionBarButton: ListPickerViewModel.Data.SingleSelection.ActionBarButton?,
  actionBarUpIcon: UpIcon?,
  onBack: () -> Unit,
  shouldUseMobileScreen: Boolean,
  onPosBackHandlerBackButtonClicked: () -> Unit,
  Content: MarketContainerListScope.() -> Unit
) {
  // On mobile, system back goes to onPosBackHandlerBackButtonClicked while the header's back
  // control still calls onBack, so the two paths can behave differently. On tablet, both go to
  // onBack.
  if (shouldUseMobileScreen) {
    PosBackHandler(onPosBackHandlerBackButtonClicked)
  } else {
    PosBackHandler(onBack)
  }

  // Evaluated here so both layouts receive a plain String rather than a TextModel.
  val evaluatedHeaderText = headerText.evaluate()

  if (shouldUseMobileScreen) {
    MobileListPickerComposeContainer(
        evaluatedHeaderText,
        onBack,
        selectionMode,
        Content
    )
  } else {
    TabletListPickerComposeContainer(
        actionBarUpIcon,
        evaluatedHeaderText,
        onBack,
        selectionMode,
        actionBarButton,
        Content
    )
  }
}

@Composable
private fun MobileListPickerComposeContainer(
  evaluatedHeaderText: String,
  onBack: () -> Unit,
  selectionMode: SelectionMode,
  compose: MarketContainerListScope.() -> Unit
) {
  val marketStylesheet = MarketContext.marketStylesheet()

  // The mobile layout needs a ConfirmButton selection mode. The cast throws ClassCastException for
  // Single, so the mobile flag should only be set with confirm-button selection.
  val buttonStyle = selectionMode.let {
    it as SelectionMode.ConfirmButton
  }.run {
    // Maps the view model's variant onto the Market button variant one to one. The when is
    // exhaustive, so a new ConfirmButtonVariant value must be added here and in trailingAccessory.
    val variant = when (confirmButtonVariant) {
      ListPickerViewModel.Data.ConfirmButtonVariant.NORMAL -> Button.Variant.NORMAL
      ListPickerViewModel.Data.ConfirmButtonVariant.DESTRUCTIVE -> Button.Variant.DESTRUCTIVE
    }
    marketStylesheet.buttonStyle(variant = variant)
  }

  Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      ) {
    // The 0.9 and 0.1 weights split the column height. For example, an 800dp column gives the
    // header 720dp and the button row 80dp.
    Row(
        modifier = Modifier
            .weight(weight = 0.9F),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
      // MultiStep header data shows a back control wired to onBack, whatever up icon the caller
      // supplied.
      val data = HeaderContainer.HeaderData.MultiStep(
          evaluatedHeaderText,
          onBack = onBack
      )
      MarketHeaderContainer(
          data = data,
          modifier = Modifier.testTag(LIST_PICKER_TEST_TAG),
          panelContent = { compose() }
      )
    }

    Row(
        modifier = Modifier
            .weight(weight = 0.1F),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
      // Bottom padding uses spacing100 and both sides use spacing200.
      val buttonPaddingBottom = toComposeDp(MarketContext.marketStylesheet().spacings.spacing100)
      val buttonInlinePadding = toComposeDp(MarketContext.marketStylesheet().spacings.spacing200)
      val buttonInlinePadding2 = toComposeDp(MarketContext.marketStylesheet().spacings.spacing200)
      // fillMaxHeight(0.9F) comes after padding, so the button takes 90% of the row height left
      // once the bottom padding is removed.
      val btnModifier = Modifier
        .padding(
            start = buttonInlinePadding,
            end = buttonInlinePadding2,
            bottom = buttonPaddingBottom
        ).fillMaxHeight(0.9F)
        .fillMaxWidth()
        .testTag(LIST_PICKER_MOBILE_CONFIRM_BUTTON_TEST_TAG)

      // Mirrors confirmButtonEnabled. Unlike the tablet confirm button, this one shows no loading
      // state because isLoading is not read.
      val enabled = (selectionMode as? SelectionMode.ConfirmButton)?.confirmButtonEnabled ?: true
      // The click invokes onConfirmSelected only when it is non-null; otherwise tapping does
      // nothing.
      MarketButton(
        text = (selectionMode as SelectionMode.ConfirmButton).confirmButtonLabel.evaluate(),
        onClick = {
          (selectionMode as? SelectionMode.ConfirmButton)?.let { selectionConfirmButton ->
            selectionConfirmButton.onConfirmSelected?.let { it() }
          }
        },
        modifier = btnModifier,
        icon = IconData(
            MarketIcons.arrowNext(),
            iconDescription = ResourceString(R.string.list_picker_next_button_icon).evaluate()
        ),
        enabled = enabled,
        style = buttonStyle
      )
    }
  }
}

@Composable
private fun TabletListPickerComposeContainer(
  upIcon: UpIcon?,
  evaluatedHeaderText: String,
  onBack: () -> Unit,
  selectionMode: SelectionMode,
  buttonConfig: ListPickerViewModel.Data.SingleSelection.ActionBarButton?,
  compose: MarketContainerListScope.() -> Unit
) {
  // The up icon selects the header type. Null gives a Parent header with no back control,
  // BACK_ARROW gives MultiStep with onBack, and X gives Modal with onBack as its close action.
  val headerData = when (upIcon) {
    null -> HeaderContainer.HeaderData.Parent(
        evaluatedHeaderText,
        trailingAccessory = selectionMode.trailingAccessory(buttonConfig)
    )

    UpIcon.BACK_ARROW -> HeaderContainer.HeaderData.MultiStep(
        evaluatedHeaderText,
        trailingAccessory = selectionMode.trailingAccessory(buttonConfig),
        onBack = onBack
    )

    UpIcon.X -> HeaderContainer.HeaderData.Modal(
        evaluatedHeaderText,
        trailingAccessory = selectionMode.trailingAccessory(buttonConfig),
        onClose = onBack
    )

    // BURGER throws IllegalStateException during composition, so it must not reach this layout.
    UpIcon.BURGER -> error("Compose list picker does not support burger currently")
  }

  val modifier = Modifier.testTag(LIST_PICKER_TEST_TAG)
  // Looks up the header style for fluid content width and passes it as the receiver of apply, so
  // style = this is that style.
  MarketContext.marketStylesheet().headerContainerStyle[ScreenContent.ContentWidth.Fluid]
      .apply {
        MarketHeaderContainer(
            data = headerData,
            modifier = modifier,
            style = this,
            panelContent = { compose() },
        )
      }
}

/**
 * For Single, this returns null when no action bar button is given, leaving the trailing slot
 * empty; otherwise it returns a one-button secondary group showing the button's title. For
 * ConfirmButton, it returns a custom confirm button that carries the mode's label, enabled flag,
 * variant and loading spinner.
 */
private fun SelectionMode.trailingAccessory(
  actionBarButton: ListPickerViewModel.Data.SingleSelection.ActionBarButton?
): MarketHeader.TrailingAccessory? = when (this) {
  SelectionMode.Single -> actionBarButton?.let {
    MarketHeader.TrailingAccessory.ButtonGroup {
      button(
          text = { it.title.evaluate() },
          onClick = actionBarButton.onClick,
          variant = MarketButtonGroup.ButtonVariant.Secondary
      )
    }
  }

  is SelectionMode.ConfirmButton -> MarketHeader.TrailingAccessory.Custom {
    // Wrapping the label in a TextValue lambda means it is evaluated when the button reads its
    // text.
    val value = TextValue { confirmButtonLabel.evaluate() }

    MarketButton(
        text = value,
        onClick = onConfirmSelected,
        modifier = Modifier.testTag(LIST_PICKER_CONFIRM_BUTTON_TEST_TAG),
        loadingState = if (isLoading) ButtonLoadingState.Loading() else ButtonLoadingState.None,
        enabled = confirmButtonEnabled,
        style = MarketContext.marketStylesheet().buttonStyle(
            variant = when (confirmButtonVariant) {
              ListPickerViewModel.Data.ConfirmButtonVariant.NORMAL -> Button.Variant.NORMAL
              ListPickerViewModel.Data.ConfirmButtonVariant.DESTRUCTIVE -> Button.Variant.DESTRUCTIVE
            }
        )
    )
  }
}
