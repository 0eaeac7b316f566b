package com.squareup.sdk.orders.api.models

import android.os.Parcelable
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/**
 * Represents a line item in an [Order].
 *
 * A line item represents one or more units of a particular catalog item with a specific set of
 * modifiers and special instructions attached to it.
 */
interface LineItem : OrdersSdkModel<com.squareup.orders.model.Order.LineItem>, Parcelable {

  /**
   * An id for the line item, unique within an order.
   */
  val uid: String?

  /**
   * The ID of the catalog object representing this line item.
   */
  val catalogObjectId: String?

  /**
   * The version of the catalog object representing this line item.
   */
  val catalogObjectVersion: Long?

  /**
   * The quantity of this line item.
   */
  val quantity: String?

  /**
   * [QuantityUnit] represents the unit and the precision that the unit allows.
   */
  val quantityUnit: QuantityUnit?

  /**
   * The tare quantity of this line item.
   */
  val tareQuantity: String?

  /**
   * The name of the subject of this line item. This could be a product name, a product part like an
   * ingredient, or a service being performed.
   */
  val name: String?

  /**
   * The variation name of this line item.
   */
  val variationName: String?

  /**
   * The base price of a single unit of the product or service.
   */
  val basePriceMoney: Money?

  /**
   * Notes specific to this line item.
   */
  val note: String?

  /**
   * List of tax references which represent this line item's applied taxes.
   */
  val appliedTaxes: List<AppliedTax>?

  /**
   * List of discount references which represent this line item's applied discounts.
   */
  val appliedDiscounts: List<AppliedDiscount>?

  /**
   * List of service charge references which represent this line item's applied service charges.
   */
  val appliedServiceCharges: List<AppliedServiceCharge>?

  /**
   * The deposit applied on this line item.
   */
  val appliedDeposit: AppliedDeposit?

  /**
   * List of modifiers applied to this line item.
   */
  val modifiers: List<Modifier>?

  /**
   * The line item type.
   */
  val type: Type?

  /**
   * The channel references for this line item.
   */
  val channels: List<ChannelAttribution>?

  /**
   * The gross sales amount of this line item.
   */
  val grossSalesMoney: Money?

  /**
   * Total taxes for the line item.
   */
  val totalTaxMoney: Money?

  /**
   * Total discounts for this line item.
   */
  val totalDiscountMoney: Money?

  /**
   * Total price for the line item.
   */
  val totalMoney: Money?

  /**
   * The pricing blocklists for this line item.
   */
  val pricingBlocklists: LineItemPricingBlocklists?

  /**
   * The returned quantities of this line item.
   */
  val returnedQuantities: List<ReturnedQuantity>?

  /**
   * Point of Sale extensions for this line item.
   */
  val lineItemExtensions: com.squareup.protos.omg.order_extensions.OrderLineItemExtensions?

  /** The SKU for this line item. */
  val sku: String?

  /** The category ID for this line item's parent catalog item's assigned category. */
  val catalogCategoryId: String?

  /** The number of variations that belong to the catalog item upon which this line item is based. */
  val catalogItemVariationCount: Int?

  /** The catalog item ID of this line item's catalog object. */
  val catalogItemId: String?

  /** The category name of this line item's parent catalog item's assigned category. */
  val categoryName: String?

  /** The total price of the line item's base variation. */
  val variationPriceTotalMoney: Money?

  /** The API reference IDs for this line item. */
  val apiReferenceIds: LineItemApiReferenceIds?

  override fun toProto(): com.squareup.orders.model.Order.LineItem

  /**
   * Each constant wraps the proto ItemType of the same name, so converting to the proto is a plain
   * field read. A new proto value has no counterpart here until a constant is added.
   */
  enum class Type(val protoEnum: com.squareup.orders.model.Order.LineItem.ItemType) {
    DO_NOT_USE(com.squareup.orders.model.Order.LineItem.ItemType.DO_NOT_USE),
    ITEM(com.squareup.orders.model.Order.LineItem.ItemType.ITEM),
    CUSTOM_AMOUNT(com.squareup.orders.model.Order.LineItem.ItemType.CUSTOM_AMOUNT),
    GIFT_CARD(com.squareup.orders.model.Order.LineItem.ItemType.GIFT_CARD),
    CREDIT_PACKAGE(com.squareup.orders.model.Order.LineItem.ItemType.CREDIT_PACKAGE);
  }

  /**
   * Only the listed properties can be replaced. Catalog object ID and version, quantity unit, SKU,
   * catalog category and item fields, category name and every total or money amount except the
   * base price are not parameters. They cannot be changed through this method. Each default is the
   * current value, so omitted arguments carry over, while passing null explicitly supplies null
   * rather than keeping the old value. The uid carries over too. Since a uid must be unique within
   * an order, pass a new uid when the copy is added alongside the original.
   */
  fun copy(
    uid: String? = this.uid,
    quantity: String? = this.quantity,
    tareQuantity: String? = this.tareQuantity,
    name: String? = this.name,
    variationName: String? = this.variationName,
    basePriceMoney: Money? = this.basePriceMoney,
    note: String? = this.note,
    appliedTaxes: List<AppliedTax>? = this.appliedTaxes,
    appliedDiscounts: List<AppliedDiscount>? = this.appliedDiscounts,
    appliedDeposit: AppliedDeposit? = this.appliedDeposit,
    modifiers: List<Modifier>? = this.modifiers,
    type: Type? = this.type,
    channels: List<ChannelAttribution>? = this.channels,
    pricingBlocklists: LineItemPricingBlocklists? = this.pricingBlocklists,
    returnedQuantities: List<ReturnedQuantity>? = this.returnedQuantities,
    appliedServiceCharges: List<AppliedServiceCharge>? = this.appliedServiceCharges,
    lineItemExtensions: com.squareup.protos.omg.order_extensions.OrderLineItemExtensions? =
      this.lineItemExtensions,
    apiReferenceIds: LineItemApiReferenceIds? = this.apiReferenceIds
  ): LineItem
}
