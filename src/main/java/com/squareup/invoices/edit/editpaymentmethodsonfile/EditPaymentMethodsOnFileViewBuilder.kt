package com.squareup.invoices.edit.editpaymentmethodsonfile

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the renderings of [EditPaymentMethodsOnFileWorkflow]. */
interface EditPaymentMethodsOnFileViewBuilder : PosViewBuilder
