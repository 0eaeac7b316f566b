/*
 * Binds, in the activity scope, a PushPaymentTenderHandler delegating all methods to
 * Objects.allMethodsThrowUnsupportedOperation with a push-payments message.
 */
package com.squareup.qrpushpayments

import com.squareup.dagger.ActivityScope
import com.squareup.util.Objects
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
internal object NoPushPaymentTenderHandler : PushPaymentTenderHandler by Objects.allMethodsThrowUnsupportedOperation(
  PushPaymentTenderHandler::class.java,
  "Push Payments not supported"
)
