/*
 * Turns a BlockCustomerFromBookingUiModel into a MarketDialogRendering with a title, a body, a
 * primary action and a cancel button.
 */
package com.squareup.crm.ui.blockcustomers

import com.squareup.marketscreen.compose.MarketDialogRendering
import com.squareup.marketscreen.compose.MarketDialogType
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString

/**
 * Title and primary label are resource IDs wrapped in ResourceString, while the body is passed
 * through as is. The cancel label is always R.string.cancel and fires the model's onCancel. The
 * buttons are laid out horizontally, and the tag names this dialog.
 */
fun getBlockCustomerFromBookingRendering(
  blockCustomerFromBookingUiModel: BlockCustomerFromBookingUiModel
): MarketDialogRendering = MarketDialogRendering(
    type = MarketDialogType.Normal,
    header = ResourceString(blockCustomerFromBookingUiModel.dialogTitle),
    body = blockCustomerFromBookingUiModel.dialogSubtitle,
    primaryButton = MarketDialogRendering.MarketDialogButton(
        ResourceString(blockCustomerFromBookingUiModel.dialogPrimaryButton),
        onClickEvent = blockCustomerFromBookingUiModel.clickAction
    ),
    secondaryButton = MarketDialogRendering.MarketDialogButton(
        ResourceString(R.string.cancel),
        onClickEvent = blockCustomerFromBookingUiModel.onCancel
    ),
    orientation = MarketDialogRendering.MarketDialogButtonOrientation.HORIZONTAL,
    tag = "Block from booking dialog"
)
