/*
 * Holds the state and callbacks for a dialog that either blocks a customer from booking or removes
 * an existing block. Each derived property checks isCustomerBlocked and picks between the
 * remove-block and block variants of the string resources and callbacks.
 */
package com.squareup.crm.ui.blockcustomers

import com.squareup.sdk.reader.api.R
import com.squareup.textdata.TextData
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.TextModel

data class BlockCustomerFromBookingUiModel(
  val isBlocking: Boolean,
  val isRemovingBlock: Boolean,
  val isCustomerBlocked: Boolean,
  val customerName: TextData<*>,
  val onRemoveBlock: () -> Unit,
  val onBlock: () -> Unit,
  val onCancel: () -> Unit,
  val onBackPressed: () -> Unit
) {
  /**
   * These getters recompute on every read, so the title, subtitle, button and click action always
   * match the current isCustomerBlocked.
   */
  val dialogTitle: Int
    get() = if (isCustomerBlocked) {
      R.string.remove_block_customer_from_booking_dialog_title
    } else {
      R.string.block_customer_from_booking_dialog_title
    }

  /**
   * Both branches fill the customer_name placeholder with customerName; only the template resource
   * differs.
   */
  val dialogSubtitle: PhraseModel
    get() = if (isCustomerBlocked) {
      PhraseModel(R.string.remove_block_customer_from_booking_dialog_subtitle)
        .with("customer_name", customerName as TextModel<CharSequence>)
    } else {
      PhraseModel(R.string.block_customer_from_booking_dialog_subtitle)
        .with("customer_name", customerName as TextModel<CharSequence>)
    }

  val dialogPrimaryButton: Int
    get() = if (isCustomerBlocked) {
      R.string.remove_block_customer_from_booking_button_text
    } else {
      R.string.block_customer_from_booking_button_text
    }

  /**
   * For example, with isCustomerBlocked true the primary button runs onRemoveBlock; with false it
   * runs onBlock.
   */
  val clickAction: () -> Unit
    get() = if (isCustomerBlocked) {
      onRemoveBlock
    } else {
      onBlock
    }
}
