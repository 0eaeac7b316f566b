/*
 * Binds ExternalBankAccountServiceHelper in the activity scope to a singleton whose members all
 * delegate to the object returned by Objects.allMethodsThrowUnsupportedOperation.
 */
package com.squareup.invoices.edit.editpaymentmethodsonfile

import com.squareup.dagger.ActivityScope
import com.squareup.util.Objects
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
object NoOpExternalBankAccountServiceHelper :
  ExternalBankAccountServiceHelper by Objects.allMethodsThrowUnsupportedOperation()
