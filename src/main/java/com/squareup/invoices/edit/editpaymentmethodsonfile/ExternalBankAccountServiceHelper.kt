package com.squareup.invoices.edit.editpaymentmethodsonfile

/**
 * Reaches the service of the buyer's bank accounts held elsewhere. No file calls a member of it.
 */
interface ExternalBankAccountServiceHelper
