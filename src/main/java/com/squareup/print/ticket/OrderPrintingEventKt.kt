/*
 * Converts proto order pieces into the types that order tickets use. Modifiers become
 * OrderModifier values. Money, quantity units and recipients are built by the factory passed in,
 * through its createFromProto. Fulfillment types map by name onto the SDK enum.
 */
package com.squareup.print.ticket

import com.squareup.orders.fulfillment.FulfillmentType
import com.squareup.orders.model.Order
import com.squareup.sdk.orders.api.models.FulfillmentRecipient
import com.squareup.sdk.orders.api.models.FulfillmentRecipientFactory
import com.squareup.sdk.orders.api.models.Money
import com.squareup.sdk.orders.api.models.MoneyFactory
import com.squareup.sdk.orders.api.models.QuantityUnit
import com.squareup.sdk.orders.api.models.QuantityUnitFactory
import com.squareup.orders.fulfillment.FulfillmentRecipient as ProtoFulfillmentRecipient
import com.squareup.protos.connect.v2.common.Money as ProtoMoney
import com.squareup.sdk.orders.api.models.Fulfillment.FulfillmentType as SdkFulfillmentType

/**
 * A null list gives an empty list, and null entries and nameless modifiers are dropped. For
 * example, three modifiers where one has no name give two results.
 */
internal fun List<Order.LineItem.Modifier>?.toOmModifiers(): List<OrderModifier> {
  if (this == null) {
    return emptyList()
  }

  return this.filterNotNull()
    .mapNotNull { modifier ->
      modifier.name?.let { name ->
        OrderModifier(
          name = name,
          quantity = modifier.quantity,
          catalogObjectId = modifier.catalog_object_id,
          conversationalModes = listOf(), // conversational modes are not sent
        )
      }
    }
}

/**
 * This and the next two wrappers only delegate to the factory, so a conversion can be chained off
 * the proto value.
 */
internal fun ProtoMoney.toSdkMoney(moneyFactory: MoneyFactory): Money {
  return moneyFactory.createFromProto(this)
}

internal fun Order.QuantityUnit.toSdkQuantityUnit(quantityUnitFactory: QuantityUnitFactory): QuantityUnit {
  return quantityUnitFactory.createFromProto(this)
}

internal fun ProtoFulfillmentRecipient.toSdkFulfillmentRecipient(
  fulfillmentRecipientFactory: FulfillmentRecipientFactory
): FulfillmentRecipient {
  return fulfillmentRecipientFactory.createFromProto(this)
}

internal fun FulfillmentType.toSdkFulfillmentType(): SdkFulfillmentType {
  // As an expression over an enum, this when must cover every constant, so a new proto constant
  // stops compilation until it gets a branch.
  return when (this) {
    FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE -> SdkFulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE
    FulfillmentType.CUSTOM -> SdkFulfillmentType.CUSTOM
    FulfillmentType.PICKUP -> SdkFulfillmentType.PICKUP
    FulfillmentType.MANAGED_DELIVERY -> SdkFulfillmentType.MANAGED_DELIVERY
    FulfillmentType.SHIPMENT -> SdkFulfillmentType.SHIPMENT
    FulfillmentType.DIGITAL -> SdkFulfillmentType.DIGITAL
    FulfillmentType.DELIVERY -> SdkFulfillmentType.DELIVERY
    FulfillmentType.SIMPLE -> SdkFulfillmentType.SIMPLE
  }
}
