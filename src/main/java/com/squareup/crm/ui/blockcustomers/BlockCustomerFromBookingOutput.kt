/*
 * Output type for the block customer from booking flow, with an Exit case.
 */
package com.squareup.crm.ui.blockcustomers

sealed class BlockCustomerFromBookingOutput {
  data object Exit : BlockCustomerFromBookingOutput()
}
