package com.squareup.invoices.edit.editpaymentmethodsonfile

/** A payment method on file that a charge failed with. No file reads a member of it. */
interface FailedPaymentMethod
