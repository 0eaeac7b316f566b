@file:JvmName("PaymentProcessingIds")

package com.squareup.checkout

import com.squareup.sdk.reader.api.R

/** The ids of the views that the buyer's payment-processing screens share. */
@JvmField val PAYMENT_PROCESSING_BUYER_ACTION_BAR_ID = R.id.buyer_action_bar
@JvmField val PAYMENT_PROCESSING_PRIMARY_BUTTON_ID = R.id.payment_processing_primary_button
@JvmField val PAYMENT_PROCESSING_SECONDARY_BUTTON_ID = R.id.payment_processing_secondary_button
@JvmField val PAYMENT_PROCESSING_ACTION_HINT_ID = R.id.payment_processing_action_hint
