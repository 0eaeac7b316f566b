package com.squareup.checkoutflow.datamodels.receipt

/** What the receipt of a payment is made from; only its type is used here. */
class ReceiptInfo
