/*
 * Binds EditPaymentConditionsWorkflow in the activity scope to a singleton that delegates every
 * member to the object returned by Objects.allMethodsThrowUnsupportedOperation.
 */
package com.squareup.invoices.edit.editpaymentconditions

import com.squareup.dagger.ActivityScope
import com.squareup.util.Objects
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
object NoOpEditPaymentConditionsWorkflow :
  EditPaymentConditionsWorkflow by Objects.allMethodsThrowUnsupportedOperation()
