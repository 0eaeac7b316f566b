/*
 * Input for editing a contact's payment methods on file: the contact, its saved cards and bank
 * accounts, and a nullable instrumentToken. It also carries whether cards may be added, and a Set
 * of failed methods in which duplicates collapse.
 */
package com.squareup.invoices.edit.editpaymentmethodsonfile

import com.squareup.protos.client.instruments.InstrumentSummary
import com.squareup.protos.connect.v2.BankAccount

data class EditPaymentMethodsOnFileProps(
  val contactToken: String,
  val cardOnFileInstruments: List<InstrumentSummary>,
  val bankAccountsOnFile: List<BankAccount>,
  val instrumentToken: String?,
  val canAddCardOnFile: Boolean,
  val failedPaymentMethods: Set<FailedPaymentMethod>,
)
