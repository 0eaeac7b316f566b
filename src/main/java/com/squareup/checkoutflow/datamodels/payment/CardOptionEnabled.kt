package com.squareup.checkoutflow.datamodels.payment

/** Whether the card option of the tender screen is enabled; only its type is used here. */
sealed class CardOptionEnabled
