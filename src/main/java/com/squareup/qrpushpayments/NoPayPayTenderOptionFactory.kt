/*
 * Binds, in the activity scope, a PayPayTenderOptionFactory whose every method delegates to an
 * object made by Objects.allMethodsThrowUnsupportedOperation with a PayPay message.
 */
package com.squareup.qrpushpayments

import com.squareup.dagger.ActivityScope
import com.squareup.util.Objects
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
internal object NoPayPayTenderOptionFactory : PayPayTenderOptionFactory by Objects.allMethodsThrowUnsupportedOperation(
  PayPayTenderOptionFactory::class.java,
  "PayPay Payments not supported"
)
