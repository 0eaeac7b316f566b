package com.squareup.crm.ui.blockcustomers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A class that provides header and action information to render the Block Customer dialog.
 */
@Parcelize
data class BlockCustomerFromBookingProps(
  val customerName: String,
  /**
   * Represents current state of whether the customer is blocked or not. If so, present the UI for
   * unblocking a customer, otherwise blocking.
   */
  val isCustomerBlocked: Boolean
) : Parcelable
