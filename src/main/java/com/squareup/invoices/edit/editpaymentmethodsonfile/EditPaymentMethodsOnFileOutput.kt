package com.squareup.invoices.edit.editpaymentmethodsonfile

/** What editing the payment methods on file ends with. No file reads a member of it. */
interface EditPaymentMethodsOnFileOutput
