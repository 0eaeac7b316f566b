/*
 * Builds the block-from-booking dialog from a UI model, once for a customer who is not blocked and
 * once for one who is. It checks that the header, body, button text and click callbacks all follow
 * that flag.
 */
package com.squareup.crm.ui.blockcustomers

import com.squareup.sdk.reader.api.R
import com.squareup.textdata.TextData
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlockCustomerFromBookingTest {
  /**
   * Each callback appends its own name, so the order of the clicks can be checked at the end.
   */
  private val clicks = mutableListOf<String>()

  /**
   * Both in-progress flags are false, so only the blocked flag differs between the two dialogs.
   */
  private fun dialog(blocked: Boolean) = getBlockCustomerFromBookingRendering(
    BlockCustomerFromBookingUiModel(
      isBlocking = false, isRemovingBlock = false, isCustomerBlocked = blocked,
      customerName = TextData.FromTextModel(FixedText("Ann Lee")),
      onRemoveBlock = { clicks += "unblock" }, onBlock = { clicks += "block" },
      onCancel = { clicks += "cancel" }, onBackPressed = {}
    )
  )

  @Test fun theDialogOffersToBlockOrToUnblockAsTheCustomerIs() {
    val context = RuntimeEnvironment.getApplication()
    val block = dialog(blocked = false)
    assertEquals(ResourceString(R.string.block_customer_from_booking_dialog_title), block.header)
    // The body is text with the customer's name filled in, so it has to be evaluated against a
    // context before it can be compared.
    assertEquals("Ann Lee will not be able to book online.", block.body!!.evaluate(context).toString())
    assertEquals(ResourceString(R.string.block_customer_from_booking_button_text), block.primaryButton.text)
    // For a customer who is not blocked, the primary button calls onBlock.
    block.primaryButton.onClickEvent()

    val unblock = dialog(blocked = true)
    assertEquals(ResourceString(R.string.remove_block_customer_from_booking_dialog_title), unblock.header)
    assertEquals("Ann Lee will be able to book online again.", unblock.body!!.evaluate(context).toString())
    // For a blocked customer, the primary button calls onRemoveBlock instead.
    unblock.primaryButton.onClickEvent()
    // Cancel is the secondary button, whichever the dialog offers.
    assertEquals(ResourceString(R.string.cancel), unblock.secondaryButton!!.text)
    unblock.secondaryButton!!.onClickEvent()
    // The order shows that each button reached its own callback exactly once.
    assertEquals(listOf("block", "unblock", "cancel"), clicks)
  }
}
