/*
 * Binds EditPaymentMethodsOnFileViewBuilder in the activity scope to a class that adds nothing to
 * BasePosViewBuilder. It inherits that base class's behaviour unchanged.
 */
package com.squareup.invoices.edit.editpaymentmethodsonfile

import com.squareup.dagger.ActivityScope
import com.squareup.workflow.pos.BasePosViewBuilder
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = EditPaymentMethodsOnFileViewBuilder::class)
class NoOpEditPaymentMethodsOnFileViewBuilder @Inject constructor() : BasePosViewBuilder(),
  EditPaymentMethodsOnFileViewBuilder
