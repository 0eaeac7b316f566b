/*
 * Exposes a line item proto as the SDK's LineItem. Each property reads its proto field on every
 * access and wraps nested messages in their adapters. copy rebuilds the proto with newBuilder, so
 * fields that copy takes no parameter for (catalog ids and version, quantity unit, the money
 * totals, sku, category fields) carry over unchanged. @Parcelize makes the class Parcelable from
 * its single constructor property.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.orders.model.Order.LineItem as ProtoLineItem
import com.squareup.protos.omg.order_extensions.OrderLineItemExtensions
import kotlinx.parcelize.Parcelize

/** A [LineItem] read from its proto; [copy] writes the changed fields into a copy of the proto. */
@Parcelize
internal class LineItemAdapter(private val backingProto: ProtoLineItem) : LineItem {
  /**
   * Nothing is cached: every getter reads the wrapped proto again.
   */
  override val uid: String? get() = backingProto.uid
  override val catalogObjectId: String? get() = backingProto.catalog_object_id
  override val catalogObjectVersion: Long? get() = backingProto.catalog_version
  override val quantity: String? get() = backingProto.quantity
  /**
   * Each read makes a new adapter instance around the nested message, or null when the proto lacks
   * it.
   */
  override val quantityUnit: QuantityUnit? get() = backingProto.quantity_unit?.let { QuantityUnitAdapter(it) }
  override val tareQuantity: String? get() = backingProto.tare_quantity
  override val name: String? get() = backingProto.name
  override val variationName: String? get() = backingProto.variation_name
  override val basePriceMoney: Money? get() = backingProto.base_price_money?.let { MoneyAdapter(it) }
  override val note: String? get() = backingProto.note
  /**
   * Wire keeps repeated fields as non-null lists, so these are empty rather than null; the list
   * and its adapters are rebuilt on every read.
   */
  override val appliedTaxes: List<AppliedTax> get() = backingProto.applied_taxes.map { AppliedTaxAdapter(it) }
  override val appliedDiscounts: List<AppliedDiscount>
    get() = backingProto.applied_discounts.map { AppliedDiscountAdapter(it) }
  override val appliedServiceCharges: List<AppliedServiceCharge>
    get() = backingProto.applied_service_charges.map { AppliedServiceChargeAdapter(it) }
  override val appliedDeposit: AppliedDeposit? get() = backingProto.applied_deposit?.let { AppliedDepositAdapter(it) }
  override val modifiers: List<Modifier> get() = backingProto.modifiers.map { ModifierAdapter(it) }
  /**
   * Null when item_type is unset or matches no LineItem.Type constant.
   */
  override val type: LineItem.Type? get() = LineItem.Type.values().find { it.protoEnum == backingProto.item_type }
  override val channels: List<ChannelAttribution> get() = backingProto.channels.map { ChannelAttributionAdapter(it) }
  override val grossSalesMoney: Money? get() = backingProto.gross_sales_money?.let { MoneyAdapter(it) }
  override val totalTaxMoney: Money? get() = backingProto.total_tax_money?.let { MoneyAdapter(it) }
  override val totalDiscountMoney: Money? get() = backingProto.total_discount_money?.let { MoneyAdapter(it) }
  override val totalMoney: Money? get() = backingProto.total_money?.let { MoneyAdapter(it) }
  override val pricingBlocklists: LineItemPricingBlocklists?
    get() = backingProto.pricing_blocklists?.let { LineItemPricingBlocklistsAdapter(it) }
  override val returnedQuantities: List<ReturnedQuantity>
    get() = backingProto.returned_quantities.map { ReturnedQuantityAdapter(it) }
  /**
   * Passed through as the proto message itself, with no adapter.
   */
  override val lineItemExtensions: OrderLineItemExtensions? get() = backingProto.line_item_extensions
  override val sku: String? get() = backingProto.sku
  override val catalogCategoryId: String? get() = backingProto.catalog_category_id
  override val catalogItemVariationCount: Int? get() = backingProto.catalog_item_variation_count
  override val catalogItemId: String? get() = backingProto.catalog_item_id
  override val categoryName: String? get() = backingProto.category_name
  override val variationPriceTotalMoney: Money?
    get() = backingProto.variation_price_total_money?.let { MoneyAdapter(it) }
  override val apiReferenceIds: LineItemApiReferenceIds?
    get() = backingProto.api_reference_ids?.let { LineItemApiReferenceIdsAdapter(it) }

  /**
   * Returns the same proto it wraps; copy never changes it.
   */
  override fun toProto(): ProtoLineItem = backingProto

  /**
   * Every parameter is written, so a null does not keep the old value: it clears a single field,
   * and for lists orEmpty turns it into an empty list. For example, passing note = null with an
   * existing note yields a copy without a note. Wrapped values are unwrapped with toProto before
   * being set.
   */
  override fun copy(
    uid: String?,
    quantity: String?,
    tareQuantity: String?,
    name: String?,
    variationName: String?,
    basePriceMoney: Money?,
    note: String?,
    appliedTaxes: List<AppliedTax>?,
    appliedDiscounts: List<AppliedDiscount>?,
    appliedDeposit: AppliedDeposit?,
    modifiers: List<Modifier>?,
    type: LineItem.Type?,
    channels: List<ChannelAttribution>?,
    pricingBlocklists: LineItemPricingBlocklists?,
    returnedQuantities: List<ReturnedQuantity>?,
    appliedServiceCharges: List<AppliedServiceCharge>?,
    lineItemExtensions: OrderLineItemExtensions?,
    apiReferenceIds: LineItemApiReferenceIds?
  ): LineItem = LineItemAdapter(
    backingProto.newBuilder()
      .uid(uid)
      .quantity(quantity)
      .tare_quantity(tareQuantity)
      .name(name)
      .variation_name(variationName)
      .base_price_money(basePriceMoney?.toProto())
      .note(note)
      .applied_taxes(appliedTaxes.orEmpty().map { it.toProto() })
      .applied_discounts(appliedDiscounts.orEmpty().map { it.toProto() })
      .applied_deposit(appliedDeposit?.toProto())
      .modifiers(modifiers.orEmpty().map { it.toProto() })
      .item_type(type?.protoEnum)
      .channels(channels.orEmpty().map { it.toProto() })
      .pricing_blocklists(pricingBlocklists?.toProto())
      .returned_quantities(returnedQuantities.orEmpty().map { it.toProto() })
      .applied_service_charges(appliedServiceCharges.orEmpty().map { it.toProto() })
      .line_item_extensions(lineItemExtensions)
      .api_reference_ids(apiReferenceIds?.toProto())
      .build()
  )
}
