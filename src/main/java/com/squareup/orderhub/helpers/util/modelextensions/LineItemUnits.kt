package com.squareup.orderhub.helpers.util.modelextensions

import com.squareup.quantity.UnitDisplayData
import com.squareup.sdk.orders.api.models.LineItem
import com.squareup.util.Res

/** How the line item's quantity unit shows. */
fun LineItem.unitDisplayData(res: Res): UnitDisplayData =
  UnitDisplayData.fromQuantityUnit(res, quantityUnit?.toProto())
