/*
 * Draws a full-width Market banner saying the customer is blocked from booking, with its look
 * taken from the caller's stylesheet.
 */
package com.squareup.crm.ui.blockcustomers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.squareup.crm.ui.blockcustomers.style.BlockCustomerFromBookingStylesheet
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketBanner

/**
 * Tests can find the banner by this tag through the testTag modifier below.
 */
const val CUSTOMER_BLOCKED_FROM_BOOKING_BANNER_TEST_TAG =
  "customer_blocked_from_booking_banner"

@Composable
public fun CustomerBlockedFromBookingBanner(stylesheet: BlockCustomerFromBookingStylesheet) {
  // The text is a fixed string resource, so the banner never shows the customer's name.
  MarketBanner(
    text = stringResource(R.string.customer_blocked_from_booking_banner_text),
    modifier = Modifier
      .fillMaxWidth()
      .testTag(CUSTOMER_BLOCKED_FROM_BOOKING_BANNER_TEST_TAG),
    style = stylesheet.bannerStyle
  )
}
