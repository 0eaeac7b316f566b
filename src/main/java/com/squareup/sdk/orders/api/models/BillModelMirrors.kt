package com.squareup.sdk.orders.api.models

import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** Orders SDK models of the bill model's employee messages. */
interface BillModelMirrors {
  interface Employee : OrdersSdkModel<com.squareup.checkoutfe.extensions.BillModelMirrors.Employee>

  interface CreatorDetails :
    OrdersSdkModel<com.squareup.checkoutfe.extensions.BillModelMirrors.CreatorDetails>
}
