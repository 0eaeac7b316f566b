/*
 * Supplies the activity-scope SendInvoiceWorkflow binding by delegating every member to what
 * allMethodsThrowUnsupportedOperation() returns.
 */
package com.squareup.invoices.edit.send

import com.squareup.dagger.ActivityScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
object NoOpSendInvoiceSendInvoiceWorkflow : SendInvoiceWorkflow by allMethodsThrowUnsupportedOperation()
