package com.squareup.invoices.edit.send

import com.squareup.dagger.LoggedInScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * No op binding for [PromptAndSendInvoiceWorkflow]; every call throws.
 */
@ContributesBinding(LoggedInScope::class)
object NoOpPromptAndSendInvoiceWorkflow : PromptAndSendInvoiceWorkflow by allMethodsThrowUnsupportedOperation()
