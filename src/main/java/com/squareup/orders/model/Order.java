/*
 * Defines the order message and every message and enum nested in it, each with a static
 * ProtoAdapter that sizes, writes, reads and redacts it as protobuf. Messages are immutable: a
 * Builder gathers values, build() copies lists and maps into unmodifiable ones, and newBuilder()
 * copies them back for editing. Decoding reads tags into a builder, merges repeated occurrences of
 * most singular message fields, appends repeated ones, and keeps unrecognised tags and enum
 * numbers as unknown bytes so they survive re-encoding. Several nested messages have no fields and
 * carry their whole content as unknown bytes; redacting them leaves them empty.
 */
package com.squareup.orders.model;

import com.squareup.orders.fulfillment.Fulfillment;
import com.squareup.protos.client.orders.OrderCustomer;
import com.squareup.protos.connect.v2.common.MeasurementUnit;
import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.resources.Card;
import com.squareup.protos.omg.order_extensions.OrderExtensions;
import com.squareup.protos.omg.order_extensions.OrderLineItemExtensions;
import com.squareup.protos.omg.order_extensions.OrderModifierExtensions;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/**
 * Built only from a Builder, since the sole constructor takes one. With this many fields, callers
 * never pass values by position.
 */
public final class Order extends Message<Order, Order.Builder> {
  /**
   * The codec for every Order. The base class uses it to serialize, and it is used wherever an
   * order is nested in another message.
   */
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class. An unset field stays null, and
   * code that wants a default must substitute it itself.
   */
  public static final String DEFAULT_ID = "";

  public static final State DEFAULT_STATE = State.DO_NOT_USE;

  public static final String DEFAULT_MERCHANT_ID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_WORKFLOW = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_TENDERS_FINALIZED = false;

  public static final String DEFAULT_SHORT_REFERENCE_ID = "";

  public static final String DEFAULT_CUSTOMER_ID = "";

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_PAID_AT = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_CLOSED_AT = "";

  public static final Integer DEFAULT_VERSION = 0;

  public static final String DEFAULT_TICKET_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Null when tag 2 is absent, and also when the wire number is not a known State; in that case
   * the number is kept in the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * Never null once built. Each element is encoded as its own tag-5 record, in list order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.orders.model.Order$LineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem> line_items;

  @WireField(
      tag = 6,
      adapter = "com.squareup.orders.fulfillment.Fulfillment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Fulfillment> fulfillments;

  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.model.Order$Tax#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tax> taxes;

  @WireField(
      tag = 8,
      adapter = "com.squareup.orders.model.Order$Discount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Discount> discounts;

  @WireField(
      tag = 9,
      adapter = "com.squareup.orders.model.Order$ServiceCharge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ServiceCharge> service_charges;

  /**
   * Encoded as repeated tag-10 entries with string keys and values, through a map adapter that
   * Order's adapter creates on first use. Decoding merges the entries, so a repeated key keeps the
   * value read last.
   */
  @WireField(
      tag = 10,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> metadata;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String workflow;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Can be true, false, or null for absent; DEFAULT_TENDERS_FINALIZED is never substituted for
   * null.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tenders_finalized;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_reference_id;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  @WireField(
      tag = 17,
      adapter = "com.squareup.orders.model.Order$Reward#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Reward> rewards;

  @WireField(
      tag = 18,
      adapter = "com.squareup.orders.model.Order$CreditRedemption#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CreditRedemption> credit_redemptions;

  /**
   * A message from another package, encoded by its own adapter. It is merged when tag 19 appears
   * more than once.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.client.orders.OrderCustomer#ADAPTER"
  )
  public final OrderCustomer ext_order_customer;

  @WireField(
      tag = 20,
      adapter = "com.squareup.orders.model.Order$Source#ADAPTER"
  )
  public final Source source;

  @WireField(
      tag = 21,
      adapter = "com.squareup.orders.model.Order$PricingOptions#ADAPTER"
  )
  public final PricingOptions pricing_options;

  @WireField(
      tag = 22,
      adapter = "com.squareup.orders.model.Order$Comp#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Comp> comps;

  /**
   * Inside Order, the simple name Void resolves to Order.Void, not java.lang.Void.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.orders.model.Order$Void#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Void> voids;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  @WireField(
      tag = 26,
      adapter = "com.squareup.orders.model.Order$OrderClientDetails#ADAPTER"
  )
  public final OrderClientDetails ext_order_client_details;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paid_at;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String closed_at;

  /**
   * Tag numbers, not declaration order, decide what a field matches on the wire. This one is 90
   * although it is declared between tags 30 and 31.
   */
  @WireField(
      tag = 90,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deposits_fully_paid_at;

  @WireField(
      tag = 31,
      adapter = "com.squareup.orders.model.Order$Tender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> tenders;

  /**
   * The elements are the Kotlin Deposit message from this package, encoded under tag 91.
   */
  @WireField(
      tag = 91,
      adapter = "com.squareup.orders.model.Deposit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Deposit> deposits;

  /**
   * INT32 on the wire. Null when absent, and 0 only if 0 was actually written.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  @WireField(
      tag = 33,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tip_money;

  /**
   * A nested MoneyAmounts message with its own adapter, redacted through it.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
  )
  public final MoneyAmounts net_amounts;

  @WireField(
      tag = 35,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tax_money;

  @WireField(
      tag = 36,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_discount_money;

  @WireField(
      tag = 37,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_service_charge_money;

  @WireField(
      tag = 38,
      adapter = "com.squareup.orders.model.Order$PaymentGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaymentGroup> payment_groups;

  @WireField(
      tag = 39,
      adapter = "com.squareup.orders.model.Order$OrderApiReferenceIds#ADAPTER"
  )
  public final OrderApiReferenceIds api_reference_ids;

  @WireField(
      tag = 40,
      adapter = "com.squareup.protos.omg.order_extensions.OrderExtensions#ADAPTER"
  )
  public final OrderExtensions order_extensions;

  @WireField(
      tag = 41,
      adapter = "com.squareup.orders.model.Order$LineItemGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItemGroup> line_item_groups;

  @WireField(
      tag = 42,
      adapter = "com.squareup.orders.model.Order$DiningOption#ADAPTER"
  )
  public final DiningOption dining_option;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_name;

  /**
   * The Order.PricingBlocklists type with its id lists, not the field-less
   * LineItem.PricingBlocklists that has the same simple name.
   */
  @WireField(
      tag = 44,
      adapter = "com.squareup.orders.model.Order$PricingBlocklists#ADAPTER"
  )
  public final PricingBlocklists pricing_blocklists;

  /**
   * Plain fields are taken from the builder as they are; lists and the map are copied.
   */
  public Order(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.state = builder.state;
    this.merchant_id = builder.merchant_id;
    this.location_id = builder.location_id;
    // Unmodifiable copies, so later changes to the builder's collections cannot reach the built
    // order.
    this.line_items = Internal.immutableCopyOf("line_items", builder.line_items);
    this.fulfillments = Internal.immutableCopyOf("fulfillments", builder.fulfillments);
    this.taxes = Internal.immutableCopyOf("taxes", builder.taxes);
    this.discounts = Internal.immutableCopyOf("discounts", builder.discounts);
    this.service_charges = Internal.immutableCopyOf("service_charges", builder.service_charges);
    // The metadata map gets the same treatment as the lists.
    this.metadata = Internal.immutableCopyOf("metadata", builder.metadata);
    this.workflow = builder.workflow;
    this.reference_id = builder.reference_id;
    this.name = builder.name;
    this.tenders_finalized = builder.tenders_finalized;
    this.short_reference_id = builder.short_reference_id;
    this.customer_id = builder.customer_id;
    this.rewards = Internal.immutableCopyOf("rewards", builder.rewards);
    this.credit_redemptions = Internal.immutableCopyOf("credit_redemptions", builder.credit_redemptions);
    this.ext_order_customer = builder.ext_order_customer;
    this.source = builder.source;
    this.pricing_options = builder.pricing_options;
    this.comps = Internal.immutableCopyOf("comps", builder.comps);
    this.voids = Internal.immutableCopyOf("voids", builder.voids);
    this.note = builder.note;
    this.total_money = builder.total_money;
    this.ext_order_client_details = builder.ext_order_client_details;
    this.paid_at = builder.paid_at;
    this.created_at = builder.created_at;
    this.updated_at = builder.updated_at;
    this.closed_at = builder.closed_at;
    this.deposits_fully_paid_at = builder.deposits_fully_paid_at;
    this.tenders = Internal.immutableCopyOf("tenders", builder.tenders);
    this.deposits = Internal.immutableCopyOf("deposits", builder.deposits);
    this.version = builder.version;
    this.total_tip_money = builder.total_tip_money;
    this.net_amounts = builder.net_amounts;
    this.total_tax_money = builder.total_tax_money;
    this.total_discount_money = builder.total_discount_money;
    this.total_service_charge_money = builder.total_service_charge_money;
    this.payment_groups = Internal.immutableCopyOf("payment_groups", builder.payment_groups);
    this.api_reference_ids = builder.api_reference_ids;
    this.order_extensions = builder.order_extensions;
    this.line_item_groups = Internal.immutableCopyOf("line_item_groups", builder.line_item_groups);
    this.dining_option = builder.dining_option;
    this.ticket_name = builder.ticket_name;
    this.pricing_blocklists = builder.pricing_blocklists;
  }

  @Override
  public Builder newBuilder() {
    // Rebuilds a builder field by field. Collections are copied into mutable ones so the builder
    // can add to them without touching this order.
    Builder builder = new Builder();
    builder.id = id;
    builder.state = state;
    builder.merchant_id = merchant_id;
    builder.location_id = location_id;
    builder.line_items = Internal.copyOf(line_items);
    builder.fulfillments = Internal.copyOf(fulfillments);
    builder.taxes = Internal.copyOf(taxes);
    builder.discounts = Internal.copyOf(discounts);
    builder.service_charges = Internal.copyOf(service_charges);
    builder.metadata = Internal.copyOf(metadata);
    builder.workflow = workflow;
    builder.reference_id = reference_id;
    builder.name = name;
    builder.tenders_finalized = tenders_finalized;
    builder.short_reference_id = short_reference_id;
    builder.customer_id = customer_id;
    builder.rewards = Internal.copyOf(rewards);
    builder.credit_redemptions = Internal.copyOf(credit_redemptions);
    builder.ext_order_customer = ext_order_customer;
    builder.source = source;
    builder.pricing_options = pricing_options;
    builder.comps = Internal.copyOf(comps);
    builder.voids = Internal.copyOf(voids);
    builder.note = note;
    builder.total_money = total_money;
    builder.ext_order_client_details = ext_order_client_details;
    builder.paid_at = paid_at;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.closed_at = closed_at;
    builder.deposits_fully_paid_at = deposits_fully_paid_at;
    builder.tenders = Internal.copyOf(tenders);
    builder.deposits = Internal.copyOf(deposits);
    builder.version = version;
    builder.total_tip_money = total_tip_money;
    builder.net_amounts = net_amounts;
    builder.total_tax_money = total_tax_money;
    builder.total_discount_money = total_discount_money;
    builder.total_service_charge_money = total_service_charge_money;
    builder.payment_groups = Internal.copyOf(payment_groups);
    builder.api_reference_ids = api_reference_ids;
    builder.order_extensions = order_extensions;
    builder.line_item_groups = Internal.copyOf(line_item_groups);
    builder.dining_option = dining_option;
    builder.ticket_name = ticket_name;
    builder.pricing_blocklists = pricing_blocklists;
    // Keeps the unknown bytes, so build() on the returned builder reproduces them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Order)) return false;
    Order o = (Order) other;
    // Compares the unknown bytes first and then every field. Lists compare element by element in
    // order, so the same line items in a different order make two orders unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(state, o.state)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(location_id, o.location_id)
        && line_items.equals(o.line_items)
        && fulfillments.equals(o.fulfillments)
        && taxes.equals(o.taxes)
        && discounts.equals(o.discounts)
        && service_charges.equals(o.service_charges)
        && metadata.equals(o.metadata)
        && Internal.equals(workflow, o.workflow)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(name, o.name)
        && Internal.equals(tenders_finalized, o.tenders_finalized)
        && Internal.equals(short_reference_id, o.short_reference_id)
        && Internal.equals(customer_id, o.customer_id)
        && rewards.equals(o.rewards)
        && credit_redemptions.equals(o.credit_redemptions)
        && Internal.equals(ext_order_customer, o.ext_order_customer)
        && Internal.equals(source, o.source)
        && Internal.equals(pricing_options, o.pricing_options)
        && comps.equals(o.comps)
        && voids.equals(o.voids)
        && Internal.equals(note, o.note)
        && Internal.equals(total_money, o.total_money)
        && Internal.equals(ext_order_client_details, o.ext_order_client_details)
        && Internal.equals(paid_at, o.paid_at)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(closed_at, o.closed_at)
        && Internal.equals(deposits_fully_paid_at, o.deposits_fully_paid_at)
        && tenders.equals(o.tenders)
        && deposits.equals(o.deposits)
        && Internal.equals(version, o.version)
        && Internal.equals(total_tip_money, o.total_tip_money)
        && Internal.equals(net_amounts, o.net_amounts)
        && Internal.equals(total_tax_money, o.total_tax_money)
        && Internal.equals(total_discount_money, o.total_discount_money)
        && Internal.equals(total_service_charge_money, o.total_service_charge_money)
        && payment_groups.equals(o.payment_groups)
        && Internal.equals(api_reference_ids, o.api_reference_ids)
        && Internal.equals(order_extensions, o.order_extensions)
        && line_item_groups.equals(o.line_item_groups)
        && Internal.equals(dining_option, o.dining_option)
        && Internal.equals(ticket_name, o.ticket_name)
        && Internal.equals(pricing_blocklists, o.pricing_blocklists);
  }

  @Override
  public int hashCode() {
    // Cached in the base class after the first call, where 0 means not computed; an order whose
    // hash really is 0 is rehashed on each call.
    int result = super.hashCode;
    if (result == 0) {
      // Mixes each field into the running value with multiplier 37. Null fields contribute 0, and
      // empty collections contribute their own hash.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + line_items.hashCode();
      result = result * 37 + fulfillments.hashCode();
      result = result * 37 + taxes.hashCode();
      result = result * 37 + discounts.hashCode();
      result = result * 37 + service_charges.hashCode();
      result = result * 37 + metadata.hashCode();
      result = result * 37 + (workflow != null ? workflow.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (tenders_finalized != null ? tenders_finalized.hashCode() : 0);
      result = result * 37 + (short_reference_id != null ? short_reference_id.hashCode() : 0);
      result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
      result = result * 37 + rewards.hashCode();
      result = result * 37 + credit_redemptions.hashCode();
      result = result * 37 + (ext_order_customer != null ? ext_order_customer.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (pricing_options != null ? pricing_options.hashCode() : 0);
      result = result * 37 + comps.hashCode();
      result = result * 37 + voids.hashCode();
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
      result = result * 37 + (ext_order_client_details != null ? ext_order_client_details.hashCode() : 0);
      result = result * 37 + (paid_at != null ? paid_at.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
      result = result * 37 + (deposits_fully_paid_at != null ? deposits_fully_paid_at.hashCode() : 0);
      result = result * 37 + tenders.hashCode();
      result = result * 37 + deposits.hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (total_tip_money != null ? total_tip_money.hashCode() : 0);
      result = result * 37 + (net_amounts != null ? net_amounts.hashCode() : 0);
      result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
      result = result * 37 + (total_discount_money != null ? total_discount_money.hashCode() : 0);
      result = result * 37 + (total_service_charge_money != null ? total_service_charge_money.hashCode() : 0);
      result = result * 37 + payment_groups.hashCode();
      result = result * 37 + (api_reference_ids != null ? api_reference_ids.hashCode() : 0);
      result = result * 37 + (order_extensions != null ? order_extensions.hashCode() : 0);
      result = result * 37 + line_item_groups.hashCode();
      result = result * 37 + (dining_option != null ? dining_option.hashCode() : 0);
      result = result * 37 + (ticket_name != null ? ticket_name.hashCode() : 0);
      result = result * 37 + (pricing_blocklists != null ? pricing_blocklists.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value", and the leading two characters are then swapped for
    // "Order{". With only id "o1" set the result is "Order{id=o1}"; with nothing set it is
    // "Order{}".
    StringBuilder builder = new StringBuilder();
    // Strings go through Internal.sanitize, while enums, numbers and messages print with their own
    // toString.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (state != null) builder.append(", state=").append(state);
    if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    // Collections appear only when non-empty, since they are never null.
    if (!line_items.isEmpty()) builder.append(", line_items=").append(line_items);
    if (!fulfillments.isEmpty()) builder.append(", fulfillments=").append(fulfillments);
    if (!taxes.isEmpty()) builder.append(", taxes=").append(taxes);
    if (!discounts.isEmpty()) builder.append(", discounts=").append(discounts);
    if (!service_charges.isEmpty()) builder.append(", service_charges=").append(service_charges);
    if (!metadata.isEmpty()) builder.append(", metadata=").append(metadata);
    if (workflow != null) builder.append(", workflow=").append(Internal.sanitize(workflow));
    if (reference_id != null) builder.append(", reference_id=").append(Internal.sanitize(reference_id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (tenders_finalized != null) builder.append(", tenders_finalized=").append(tenders_finalized);
    if (short_reference_id != null) builder.append(", short_reference_id=").append(Internal.sanitize(short_reference_id));
    if (customer_id != null) builder.append(", customer_id=").append(Internal.sanitize(customer_id));
    if (!rewards.isEmpty()) builder.append(", rewards=").append(rewards);
    if (!credit_redemptions.isEmpty()) builder.append(", credit_redemptions=").append(credit_redemptions);
    if (ext_order_customer != null) builder.append(", ext_order_customer=").append(ext_order_customer);
    if (source != null) builder.append(", source=").append(source);
    if (pricing_options != null) builder.append(", pricing_options=").append(pricing_options);
    if (!comps.isEmpty()) builder.append(", comps=").append(comps);
    if (!voids.isEmpty()) builder.append(", voids=").append(voids);
    if (note != null) builder.append(", note=").append(Internal.sanitize(note));
    if (total_money != null) builder.append(", total_money=").append(total_money);
    if (ext_order_client_details != null) builder.append(", ext_order_client_details=").append(ext_order_client_details);
    if (paid_at != null) builder.append(", paid_at=").append(Internal.sanitize(paid_at));
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (updated_at != null) builder.append(", updated_at=").append(Internal.sanitize(updated_at));
    if (closed_at != null) builder.append(", closed_at=").append(Internal.sanitize(closed_at));
    if (deposits_fully_paid_at != null) builder.append(", deposits_fully_paid_at=").append(Internal.sanitize(deposits_fully_paid_at));
    if (!tenders.isEmpty()) builder.append(", tenders=").append(tenders);
    if (!deposits.isEmpty()) builder.append(", deposits=").append(deposits);
    if (version != null) builder.append(", version=").append(version);
    if (total_tip_money != null) builder.append(", total_tip_money=").append(total_tip_money);
    if (net_amounts != null) builder.append(", net_amounts=").append(net_amounts);
    if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
    if (total_discount_money != null) builder.append(", total_discount_money=").append(total_discount_money);
    if (total_service_charge_money != null) builder.append(", total_service_charge_money=").append(total_service_charge_money);
    if (!payment_groups.isEmpty()) builder.append(", payment_groups=").append(payment_groups);
    if (api_reference_ids != null) builder.append(", api_reference_ids=").append(api_reference_ids);
    if (order_extensions != null) builder.append(", order_extensions=").append(order_extensions);
    if (!line_item_groups.isEmpty()) builder.append(", line_item_groups=").append(line_item_groups);
    if (dining_option != null) builder.append(", dining_option=").append(dining_option);
    if (ticket_name != null) builder.append(", ticket_name=").append(Internal.sanitize(ticket_name));
    if (pricing_blocklists != null) builder.append(", pricing_blocklists=").append(pricing_blocklists);
    return builder.replace(0, 2, "Order{").append('}').toString();
  }

  /**
   * Holds one public, mutable slot per field, and nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<Order, Builder> {
    public String id;

    public State state;

    public String merchant_id;

    public String location_id;

    public List<LineItem> line_items;

    public List<Fulfillment> fulfillments;

    public List<Tax> taxes;

    public List<Discount> discounts;

    public List<ServiceCharge> service_charges;

    public Map<String, String> metadata;

    public String workflow;

    public String reference_id;

    public String name;

    public Boolean tenders_finalized;

    public String short_reference_id;

    public String customer_id;

    public List<Reward> rewards;

    public List<CreditRedemption> credit_redemptions;

    public OrderCustomer ext_order_customer;

    public Source source;

    public PricingOptions pricing_options;

    public List<Comp> comps;

    public List<Void> voids;

    public String note;

    public Money total_money;

    public OrderClientDetails ext_order_client_details;

    public String paid_at;

    public String created_at;

    public String updated_at;

    public String closed_at;

    public String deposits_fully_paid_at;

    public List<Tender> tenders;
    public List<Deposit> deposits;

    public Integer version;

    public Money total_tip_money;

    public MoneyAmounts net_amounts;

    public Money total_tax_money;

    public Money total_discount_money;

    public Money total_service_charge_money;

    public List<PaymentGroup> payment_groups;

    public OrderApiReferenceIds api_reference_ids;

    public OrderExtensions order_extensions;

    public List<LineItemGroup> line_item_groups;

    public DiningOption dining_option;

    public String ticket_name;

    public PricingBlocklists pricing_blocklists;

    /**
     * Every collection starts empty and mutable, so decode() can append to it record by record.
     * Scalar and message fields start out null.
     */
    public Builder() {
      line_items = Internal.newMutableList();
      fulfillments = Internal.newMutableList();
      taxes = Internal.newMutableList();
      discounts = Internal.newMutableList();
      service_charges = Internal.newMutableList();
      metadata = Internal.newMutableMap();
      rewards = Internal.newMutableList();
      credit_redemptions = Internal.newMutableList();
      comps = Internal.newMutableList();
      voids = Internal.newMutableList();
      tenders = Internal.newMutableList();
      deposits = Internal.newMutableList();
      payment_groups = Internal.newMutableList();
      line_item_groups = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    /**
     * Rejects a list with a null element. The caller's list object is kept, not copied, so
     * changing it before build() changes the result.
     */
    public Builder line_items(List<LineItem> line_items) {
      Internal.checkElementsNotNull(line_items);
      this.line_items = line_items;
      return this;
    }

    public Builder fulfillments(List<Fulfillment> fulfillments) {
      Internal.checkElementsNotNull(fulfillments);
      this.fulfillments = fulfillments;
      return this;
    }

    public Builder taxes(List<Tax> taxes) {
      Internal.checkElementsNotNull(taxes);
      this.taxes = taxes;
      return this;
    }

    public Builder discounts(List<Discount> discounts) {
      Internal.checkElementsNotNull(discounts);
      this.discounts = discounts;
      return this;
    }

    public Builder service_charges(List<ServiceCharge> service_charges) {
      Internal.checkElementsNotNull(service_charges);
      this.service_charges = service_charges;
      return this;
    }

    /**
     * Applies the same check to the map's keys and values and then stores the map itself.
     */
    public Builder metadata(Map<String, String> metadata) {
      Internal.checkElementsNotNull(metadata);
      this.metadata = metadata;
      return this;
    }

    public Builder workflow(String workflow) {
      this.workflow = workflow;
      return this;
    }

    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder tenders_finalized(Boolean tenders_finalized) {
      this.tenders_finalized = tenders_finalized;
      return this;
    }

    public Builder short_reference_id(String short_reference_id) {
      this.short_reference_id = short_reference_id;
      return this;
    }

    public Builder customer_id(String customer_id) {
      this.customer_id = customer_id;
      return this;
    }

    public Builder rewards(List<Reward> rewards) {
      Internal.checkElementsNotNull(rewards);
      this.rewards = rewards;
      return this;
    }

    public Builder credit_redemptions(List<CreditRedemption> credit_redemptions) {
      Internal.checkElementsNotNull(credit_redemptions);
      this.credit_redemptions = credit_redemptions;
      return this;
    }

    public Builder ext_order_customer(OrderCustomer ext_order_customer) {
      this.ext_order_customer = ext_order_customer;
      return this;
    }

    public Builder source(Source source) {
      this.source = source;
      return this;
    }

    public Builder pricing_options(PricingOptions pricing_options) {
      this.pricing_options = pricing_options;
      return this;
    }

    public Builder comps(List<Comp> comps) {
      Internal.checkElementsNotNull(comps);
      this.comps = comps;
      return this;
    }

    public Builder voids(List<Void> voids) {
      Internal.checkElementsNotNull(voids);
      this.voids = voids;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder total_money(Money total_money) {
      this.total_money = total_money;
      return this;
    }

    public Builder ext_order_client_details(OrderClientDetails ext_order_client_details) {
      this.ext_order_client_details = ext_order_client_details;
      return this;
    }

    public Builder paid_at(String paid_at) {
      this.paid_at = paid_at;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder closed_at(String closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    public Builder deposits_fully_paid_at(String deposits_fully_paid_at) {
      this.deposits_fully_paid_at = deposits_fully_paid_at;
      return this;
    }

    public Builder tenders(List<Tender> tenders) {
      Internal.checkElementsNotNull(tenders);
      this.tenders = tenders;
      return this;
    }

    public Builder deposits(List<Deposit> deposits) {
      Internal.checkElementsNotNull(deposits);
      this.deposits = deposits;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder total_tip_money(Money total_tip_money) {
      this.total_tip_money = total_tip_money;
      return this;
    }

    public Builder net_amounts(MoneyAmounts net_amounts) {
      this.net_amounts = net_amounts;
      return this;
    }

    public Builder total_tax_money(Money total_tax_money) {
      this.total_tax_money = total_tax_money;
      return this;
    }

    public Builder total_discount_money(Money total_discount_money) {
      this.total_discount_money = total_discount_money;
      return this;
    }

    public Builder total_service_charge_money(Money total_service_charge_money) {
      this.total_service_charge_money = total_service_charge_money;
      return this;
    }

    public Builder payment_groups(List<PaymentGroup> payment_groups) {
      Internal.checkElementsNotNull(payment_groups);
      this.payment_groups = payment_groups;
      return this;
    }

    public Builder api_reference_ids(OrderApiReferenceIds api_reference_ids) {
      this.api_reference_ids = api_reference_ids;
      return this;
    }

    public Builder order_extensions(OrderExtensions order_extensions) {
      this.order_extensions = order_extensions;
      return this;
    }

    public Builder line_item_groups(List<LineItemGroup> line_item_groups) {
      Internal.checkElementsNotNull(line_item_groups);
      this.line_item_groups = line_item_groups;
      return this;
    }

    public Builder dining_option(DiningOption dining_option) {
      this.dining_option = dining_option;
      return this;
    }

    public Builder ticket_name(String ticket_name) {
      this.ticket_name = ticket_name;
      return this;
    }

    public Builder pricing_blocklists(PricingBlocklists pricing_blocklists) {
      this.pricing_blocklists = pricing_blocklists;
      return this;
    }

    @Override
    public Order build() {
      // Passes the builder itself to the constructor, which copies its collections. The builder
      // can be reused or changed afterwards without affecting the built order.
      return new Order(this, super.buildUnknownFields());
    }
  }

  /**
   * Order states with wire numbers 0 to 4. DO_NOT_USE, numbered 0, doubles as the adapter's
   * identity value.
   */
  public enum State implements WireEnum {
    DO_NOT_USE(0),

    OPEN(1),

    COMPLETED(2),

    CANCELED(3),

    DRAFT(4);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Returns null for numbers outside 0 to 4. The adapter turns that null into the exception
      // that Order's decode catches, and the number is kept as an unknown field.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return OPEN;
        case 2: return COMPLETED;
        case 3: return CANCELED;
        case 4: return DRAFT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        // Reuses fromValue below, so this adapter and direct callers map numbers the same way.
        super(State.class, Syntax.PROTO_2, State.DO_NOT_USE);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  /**
   * Describes the unit of a quantity: a measurement unit message, a precision, and a catalog
   * object with its version.
   */
  public static final class QuantityUnit extends Message<QuantityUnit, QuantityUnit.Builder> {
    public static final ProtoAdapter<QuantityUnit> ADAPTER = new ProtoAdapter_QuantityUnit();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults here are constants only; the constructor leaves unset fields null.
     */
    public static final Integer DEFAULT_PRECISION = 0;

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_VERSION = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit#ADAPTER"
    )
    public final MeasurementUnit measurement_unit;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer precision;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_version;

    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision,
        String catalog_object_id, Long catalog_version) {
      // Convenience form with no unknown bytes.
      this(measurement_unit, precision, catalog_object_id, catalog_version, ByteString.EMPTY);
    }

    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision,
        String catalog_object_id, Long catalog_version, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.measurement_unit = measurement_unit;
      this.precision = precision;
      this.catalog_object_id = catalog_object_id;
      this.catalog_version = catalog_version;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.measurement_unit = measurement_unit;
      builder.precision = precision;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_version = catalog_version;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuantityUnit)) return false;
      QuantityUnit o = (QuantityUnit) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(measurement_unit, o.measurement_unit)
          && Internal.equals(precision, o.precision)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_version, o.catalog_version);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
        result = result * 37 + (precision != null ? precision.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
      if (precision != null) builder.append(", precision=").append(precision);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
      if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
      return builder.replace(0, 2, "QuantityUnit{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QuantityUnit, Builder> {
      public MeasurementUnit measurement_unit;

      public Integer precision;

      public String catalog_object_id;

      public Long catalog_version;

      public Builder() {
      }

      public Builder measurement_unit(MeasurementUnit measurement_unit) {
        this.measurement_unit = measurement_unit;
        return this;
      }

      public Builder precision(Integer precision) {
        this.precision = precision;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_version(Long catalog_version) {
        this.catalog_version = catalog_version;
        return this;
      }

      @Override
      public QuantityUnit build() {
        return new QuantityUnit(measurement_unit, precision, catalog_object_id, catalog_version, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QuantityUnit extends ProtoAdapter<QuantityUnit> {
      public ProtoAdapter_QuantityUnit() {
        // Registered under the Order.QuantityUnit type URL in order.proto.
        super(FieldEncoding.LENGTH_DELIMITED, QuantityUnit.class, "type.googleapis.com/squareup.connect.v2.orders.Order.QuantityUnit", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(QuantityUnit value) {
        int result = 0;
        // MeasurementUnit is sized by its own adapter. A null unit adds 0, as does each null
        // scalar below.
        result += MeasurementUnit.ADAPTER.encodedSizeWithTag(1, value.measurement_unit);
        result += ProtoAdapter.INT32.encodedSizeWithTag(2, value.precision);
        result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id);
        result += ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_version);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, QuantityUnit value) throws IOException {
        MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, QuantityUnit value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
        MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
      }

      @Override
      public QuantityUnit decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // Tags 2 and 4 are varint integers. A length-delimited record under either is kept as
          // unknown bytes rather than read as a number.
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 2:
              case 4:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            // Merges a repeated tag-1 record into the unit read so far instead of replacing it.
            case 1: builder.measurement_unit(Internal.decodeMessageOrMerge(MeasurementUnit.ADAPTER, reader, builder.measurement_unit)); break;
            // A repeated tag 2 overwrites, so the last precision read wins.
            case 2: builder.precision(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public QuantityUnit redact(QuantityUnit value) {
        Builder builder = value.newBuilder();
        // Redacts the nested MeasurementUnit through its own adapter; precision and the catalog
        // fields are kept as they are.
        if (builder.measurement_unit != null) builder.measurement_unit = MeasurementUnit.ADAPTER.redact(builder.measurement_unit);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Groups the pricing switches of an order: two Boolean flags and the automatic tax source enum,
   * each nullable.
   */
  public static final class PricingOptions extends Message<PricingOptions, PricingOptions.Builder> {
    public static final ProtoAdapter<PricingOptions> ADAPTER = new ProtoAdapter_PricingOptions();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied to null fields; readers must substitute them themselves.
     */
    public static final Boolean DEFAULT_AUTO_APPLY_DISCOUNTS = false;

    public static final Boolean DEFAULT_AUTO_APPLY_TAXES = false;

    public static final AutomaticTaxSource DEFAULT_AUTOMATIC_TAX_SOURCE = AutomaticTaxSource.DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean auto_apply_discounts;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean auto_apply_taxes;

    @WireField(
        tag = 3,
        adapter = "com.squareup.orders.model.Order$PricingOptions$AutomaticTaxSource#ADAPTER"
    )
    public final AutomaticTaxSource automatic_tax_source;

    public PricingOptions(Boolean auto_apply_discounts, Boolean auto_apply_taxes,
        AutomaticTaxSource automatic_tax_source) {
      // Convenience form with no unknown bytes.
      this(auto_apply_discounts, auto_apply_taxes, automatic_tax_source, ByteString.EMPTY);
    }

    public PricingOptions(Boolean auto_apply_discounts, Boolean auto_apply_taxes,
        AutomaticTaxSource automatic_tax_source, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.auto_apply_discounts = auto_apply_discounts;
      this.auto_apply_taxes = auto_apply_taxes;
      this.automatic_tax_source = automatic_tax_source;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.auto_apply_discounts = auto_apply_discounts;
      builder.auto_apply_taxes = auto_apply_taxes;
      builder.automatic_tax_source = automatic_tax_source;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PricingOptions)) return false;
      PricingOptions o = (PricingOptions) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(auto_apply_discounts, o.auto_apply_discounts)
          && Internal.equals(auto_apply_taxes, o.auto_apply_taxes)
          && Internal.equals(automatic_tax_source, o.automatic_tax_source);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (auto_apply_discounts != null ? auto_apply_discounts.hashCode() : 0);
        result = result * 37 + (auto_apply_taxes != null ? auto_apply_taxes.hashCode() : 0);
        result = result * 37 + (automatic_tax_source != null ? automatic_tax_source.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (auto_apply_discounts != null) builder.append(", auto_apply_discounts=").append(auto_apply_discounts);
      if (auto_apply_taxes != null) builder.append(", auto_apply_taxes=").append(auto_apply_taxes);
      if (automatic_tax_source != null) builder.append(", automatic_tax_source=").append(automatic_tax_source);
      return builder.replace(0, 2, "PricingOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PricingOptions, Builder> {
      public Boolean auto_apply_discounts;

      public Boolean auto_apply_taxes;

      public AutomaticTaxSource automatic_tax_source;

      public Builder() {
      }

      public Builder auto_apply_discounts(Boolean auto_apply_discounts) {
        this.auto_apply_discounts = auto_apply_discounts;
        return this;
      }

      public Builder auto_apply_taxes(Boolean auto_apply_taxes) {
        this.auto_apply_taxes = auto_apply_taxes;
        return this;
      }

      public Builder automatic_tax_source(AutomaticTaxSource automatic_tax_source) {
        this.automatic_tax_source = automatic_tax_source;
        return this;
      }

      @Override
      public PricingOptions build() {
        return new PricingOptions(auto_apply_discounts, auto_apply_taxes, automatic_tax_source, super.buildUnknownFields());
      }
    }

    /**
     * Wire numbers 0 to 2. DO_NOT_USE, numbered 0, is the adapter's identity value.
     */
    public enum AutomaticTaxSource implements WireEnum {
      DO_NOT_USE(0),

      CATALOG(1),

      TAX_RULES(2);

      public static final ProtoAdapter<AutomaticTaxSource> ADAPTER = new ProtoAdapter_AutomaticTaxSource();

      private final int value;

      AutomaticTaxSource(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static AutomaticTaxSource fromValue(int value) {
        // Returns null for numbers outside 0 to 2, which leads to the unknown-field path in
        // PricingOptions' decode.
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return CATALOG;
          case 2: return TAX_RULES;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_AutomaticTaxSource extends EnumAdapter<AutomaticTaxSource> {
        ProtoAdapter_AutomaticTaxSource() {
          super(AutomaticTaxSource.class, Syntax.PROTO_2, AutomaticTaxSource.DO_NOT_USE);
        }

        @Override
        protected AutomaticTaxSource fromValue(int value) {
          return AutomaticTaxSource.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_PricingOptions extends ProtoAdapter<PricingOptions> {
      public ProtoAdapter_PricingOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, PricingOptions.class, "type.googleapis.com/squareup.connect.v2.orders.Order.PricingOptions", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(PricingOptions value) {
        int result = 0;
        // A non-null Boolean adds the tag plus one byte; null adds nothing.
        result += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.auto_apply_discounts);
        result += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.auto_apply_taxes);
        result += AutomaticTaxSource.ADAPTER.encodedSizeWithTag(3, value.automatic_tax_source);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, PricingOptions value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.auto_apply_discounts);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.auto_apply_taxes);
        AutomaticTaxSource.ADAPTER.encodeWithTag(writer, 3, value.automatic_tax_source);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, PricingOptions value) throws IOException {
        writer.writeBytes(value.unknownFields());
        AutomaticTaxSource.ADAPTER.encodeWithTag(writer, 3, value.automatic_tax_source);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.auto_apply_taxes);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.auto_apply_discounts);
      }

      @Override
      public PricingOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // All three fields are varints: two booleans and an enum. Any of them arriving
          // length-delimited is stored as unknown bytes.
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 1:
              case 2:
              case 3:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.auto_apply_discounts(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.auto_apply_taxes(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: {
              try {
                // An unknown tax source number such as 7 throws. The catch keeps it as unknown
                // varint field 3 with value 7, and automatic_tax_source stays null.
                builder.automatic_tax_source(AutomaticTaxSource.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PricingOptions redact(PricingOptions value) {
        // Keeps all three values, since none is marked for redaction, and drops only the unknown
        // bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Groups payments under a uid and a state, with three repeated id lists: all ids, added ids and
   * discarded ids.
   */
  public static final class PaymentGroup extends Message<PaymentGroup, PaymentGroup.Builder> {
    public static final ProtoAdapter<PaymentGroup> ADAPTER = new ProtoAdapter_PaymentGroup();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    /**
     * Refers to PaymentGroup.State below, a separate enum from Order.State.
     */
    public static final State DEFAULT_STATE = State.DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.Order$PaymentGroup$State#ADAPTER"
    )
    public final State state;

    /**
     * Repeated strings. Each id is its own tag-3 record, and the list is never null once built.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> payment_ids;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> added_payment_ids;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> discarded_payment_ids;

    public PaymentGroup(String uid, State state, List<String> payment_ids,
        List<String> added_payment_ids, List<String> discarded_payment_ids) {
      this(uid, state, payment_ids, added_payment_ids, discarded_payment_ids, ByteString.EMPTY);
    }

    public PaymentGroup(String uid, State state, List<String> payment_ids,
        List<String> added_payment_ids, List<String> discarded_payment_ids,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.state = state;
      // Each list is copied into an unmodifiable one, so the builder's lists can change later
      // without effect on the built group.
      this.payment_ids = Internal.immutableCopyOf("payment_ids", payment_ids);
      this.added_payment_ids = Internal.immutableCopyOf("added_payment_ids", added_payment_ids);
      this.discarded_payment_ids = Internal.immutableCopyOf("discarded_payment_ids", discarded_payment_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.state = state;
      // Mutable copies for the builder, leaving this group's lists untouched.
      builder.payment_ids = Internal.copyOf(payment_ids);
      builder.added_payment_ids = Internal.copyOf(added_payment_ids);
      builder.discarded_payment_ids = Internal.copyOf(discarded_payment_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PaymentGroup)) return false;
      PaymentGroup o = (PaymentGroup) other;
      // Lists compare in order, so the same ids in a different order make two groups unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(state, o.state)
          && payment_ids.equals(o.payment_ids)
          && added_payment_ids.equals(o.added_payment_ids)
          && discarded_payment_ids.equals(o.discarded_payment_ids);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + payment_ids.hashCode();
        result = result * 37 + added_payment_ids.hashCode();
        result = result * 37 + discarded_payment_ids.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
      if (state != null) builder.append(", state=").append(state);
      // Each id list is sanitized as a whole and shown only when non-empty.
      if (!payment_ids.isEmpty()) builder.append(", payment_ids=").append(Internal.sanitize(payment_ids));
      if (!added_payment_ids.isEmpty()) builder.append(", added_payment_ids=").append(Internal.sanitize(added_payment_ids));
      if (!discarded_payment_ids.isEmpty()) builder.append(", discarded_payment_ids=").append(Internal.sanitize(discarded_payment_ids));
      return builder.replace(0, 2, "PaymentGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PaymentGroup, Builder> {
      public String uid;

      public State state;

      public List<String> payment_ids;

      public List<String> added_payment_ids;

      public List<String> discarded_payment_ids;

      /**
       * All three lists start empty and mutable, so decode() can append to them.
       */
      public Builder() {
        payment_ids = Internal.newMutableList();
        added_payment_ids = Internal.newMutableList();
        discarded_payment_ids = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder state(State state) {
        this.state = state;
        return this;
      }

      public Builder payment_ids(List<String> payment_ids) {
        // Rejects a null element; the list object is stored without copying.
        Internal.checkElementsNotNull(payment_ids);
        this.payment_ids = payment_ids;
        return this;
      }

      public Builder added_payment_ids(List<String> added_payment_ids) {
        Internal.checkElementsNotNull(added_payment_ids);
        this.added_payment_ids = added_payment_ids;
        return this;
      }

      public Builder discarded_payment_ids(List<String> discarded_payment_ids) {
        Internal.checkElementsNotNull(discarded_payment_ids);
        this.discarded_payment_ids = discarded_payment_ids;
        return this;
      }

      @Override
      public PaymentGroup build() {
        return new PaymentGroup(uid, state, payment_ids, added_payment_ids, discarded_payment_ids, super.buildUnknownFields());
      }
    }

    /**
     * Wire numbers 0 to 2, with DO_NOT_USE as the adapter's identity value.
     */
    public enum State implements WireEnum {
      DO_NOT_USE(0),

      OPEN(1),

      CLOSED(2);

      public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

      private final int value;

      State(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static State fromValue(int value) {
        // Returns null for numbers outside 0 to 2, which PaymentGroup's decode keeps as an unknown
        // field.
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return OPEN;
          case 2: return CLOSED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_State extends EnumAdapter<State> {
        ProtoAdapter_State() {
          super(State.class, Syntax.PROTO_2, State.DO_NOT_USE);
        }

        @Override
        protected State fromValue(int value) {
          return State.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_PaymentGroup extends ProtoAdapter<PaymentGroup> {
      public ProtoAdapter_PaymentGroup() {
        super(FieldEncoding.LENGTH_DELIMITED, PaymentGroup.class, "type.googleapis.com/squareup.connect.v2.orders.Order.PaymentGroup", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(PaymentGroup value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
        result += State.ADAPTER.encodedSizeWithTag(2, value.state);
        // asRepeated writes each string as its own tag-3 record, not packed, and an empty list
        // adds 0.
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.payment_ids);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.added_payment_ids);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.discarded_payment_ids);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, PaymentGroup value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.added_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.discarded_payment_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, PaymentGroup value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.discarded_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.added_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.payment_ids);
        State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      }

      @Override
      public PaymentGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // Only tag 2 needs this check, because tags 3 to 5 hold strings, which are
          // length-delimited anyway.
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 2:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                // An unknown state number is kept as unknown varint field 2, and state stays null.
                builder.state(State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each tag-3 record appends one id, and duplicates are kept.
            case 3: builder.payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.added_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.discarded_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PaymentGroup redact(PaymentGroup value) {
        Builder builder = value.newBuilder();
        // The id lists are kept as they are; only the unknown bytes are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Has no known fields, so a void's whole content is held as unknown bytes and written back
   * unchanged.
   */
  public static final class Void extends Message<Void, Void.Builder> {
    public static final ProtoAdapter<Void> ADAPTER = new ProtoAdapter_Void();

    private static final long serialVersionUID = 0L;

    /**
     * The no-argument form makes an empty void that encodes to zero bytes.
     */
    public Void() {
      this(ByteString.EMPTY);
    }

    public Void(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Void)) return false;
      Void o = (Void) other;
      // Equality comes down to comparing the kept bytes.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Nothing is ever appended, so the result is "Void{}" for any content.
      return builder.replace(0, 2, "Void{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Void, Builder> {
      public Builder() {
      }

      @Override
      public Void build() {
        return new Void(super.buildUnknownFields());
      }
    }

    /**
     * Describes voided goods: a line item uid, a catalog object and version, a quantity string and
     * a QuantityUnit.
     */
    public static final class Items extends Message<Items, Items.Builder> {
      public static final ProtoAdapter<Items> ADAPTER = new ProtoAdapter_Items();

      private static final long serialVersionUID = 0L;

      /**
       * Defaults here are constants only; unset fields remain null.
       */
      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_LINE_ITEM_UID = "";

      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final Long DEFAULT_CATALOG_VERSION = 0L;

      public static final String DEFAULT_QUANTITY = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String line_item_uid;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String catalog_object_id;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long catalog_version;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String quantity;

      @WireField(
          tag = 6,
          adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
      )
      public final QuantityUnit quantity_unit;

      public Items(String uid, String line_item_uid, String catalog_object_id, Long catalog_version,
          String quantity, QuantityUnit quantity_unit) {
        // Convenience form with no unknown bytes.
        this(uid, line_item_uid, catalog_object_id, catalog_version, quantity, quantity_unit, ByteString.EMPTY);
      }

      public Items(String uid, String line_item_uid, String catalog_object_id, Long catalog_version,
          String quantity, QuantityUnit quantity_unit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.line_item_uid = line_item_uid;
        this.catalog_object_id = catalog_object_id;
        this.catalog_version = catalog_version;
        this.quantity = quantity;
        this.quantity_unit = quantity_unit;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.line_item_uid = line_item_uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_version = catalog_version;
        builder.quantity = quantity;
        builder.quantity_unit = quantity_unit;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Items)) return false;
        Items o = (Items) other;
        // Unknown bytes and all six fields must match.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(line_item_uid, o.line_item_uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_version, o.catalog_version)
            && Internal.equals(quantity, o.quantity)
            && Internal.equals(quantity_unit, o.quantity_unit);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (line_item_uid != null ? line_item_uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          result = result * 37 + (quantity_unit != null ? quantity_unit.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
        if (line_item_uid != null) builder.append(", line_item_uid=").append(Internal.sanitize(line_item_uid));
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
        if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
        if (quantity != null) builder.append(", quantity=").append(Internal.sanitize(quantity));
        if (quantity_unit != null) builder.append(", quantity_unit=").append(quantity_unit);
        return builder.replace(0, 2, "Items{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Items, Builder> {
        public String uid;

        public String line_item_uid;

        public String catalog_object_id;

        public Long catalog_version;

        public String quantity;

        public QuantityUnit quantity_unit;

        public Builder() {
        }

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder line_item_uid(String line_item_uid) {
          this.line_item_uid = line_item_uid;
          return this;
        }

        public Builder catalog_object_id(String catalog_object_id) {
          this.catalog_object_id = catalog_object_id;
          return this;
        }

        public Builder catalog_version(Long catalog_version) {
          this.catalog_version = catalog_version;
          return this;
        }

        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        public Builder quantity_unit(QuantityUnit quantity_unit) {
          this.quantity_unit = quantity_unit;
          return this;
        }

        @Override
        public Items build() {
          return new Items(uid, line_item_uid, catalog_object_id, catalog_version, quantity, quantity_unit, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Items extends ProtoAdapter<Items> {
        public ProtoAdapter_Items() {
          // Registered under the Order.Void.Items type URL.
          super(FieldEncoding.LENGTH_DELIMITED, Items.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Void.Items", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(Items value) {
          int result = 0;
          result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
          result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.line_item_uid);
          result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id);
          result += ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_version);
          result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.quantity);
          // The nested unit is sized by QuantityUnit's adapter and adds 0 when null.
          result += QuantityUnit.ADAPTER.encodedSizeWithTag(6, value.quantity_unit);
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, Items value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.line_item_uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.quantity);
          QuantityUnit.ADAPTER.encodeWithTag(writer, 6, value.quantity_unit);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, Items value) throws IOException {
          writer.writeBytes(value.unknownFields());
          QuantityUnit.ADAPTER.encodeWithTag(writer, 6, value.quantity_unit);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.quantity);
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.line_item_uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        }

        @Override
        public Items decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            // Only tag 4, the INT64 catalog version, is a varint here. A length-delimited record
            // under it is kept as unknown bytes.
            if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
              switch (tag) {
                case 4:
                reader.readUnknownField(tag);
                continue;
              }
            }
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.line_item_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
              case 5: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              // Merges a repeated tag 6 into the unit read so far.
              case 6: builder.quantity_unit(Internal.decodeMessageOrMerge(QuantityUnit.ADAPTER, reader, builder.quantity_unit)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Items redact(Items value) {
          Builder builder = value.newBuilder();
          // Redacts the nested unit through its adapter; the ids, version and quantity are kept.
          if (builder.quantity_unit != null) builder.quantity_unit = QuantityUnit.ADAPTER.redact(builder.quantity_unit);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_Void extends ProtoAdapter<Void> {
      public ProtoAdapter_Void() {
        // Registered under the Order.Void type URL.
        super(FieldEncoding.LENGTH_DELIMITED, Void.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Void", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Void value) {
        int result = 0;
        // The size is just the length of the kept bytes.
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Void value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Void value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Void decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Every tag goes to the default branch, so the whole body becomes unknown bytes in wire
        // order.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Void redact(Void value) {
        Builder builder = value.newBuilder();
        // Clearing the kept bytes leaves an empty void.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Carried whole: only their types are used here.
   */
  public static final class Tax extends Message<Tax, Tax.Builder> {
    /**
     * Used for each element of Order.taxes. A tax costs on the wire exactly the bytes that were
     * decoded into it.
     */
    public static final ProtoAdapter<Tax> ADAPTER = new ProtoAdapter_Tax();

    private static final long serialVersionUID = 0L;

    /**
     * The no-argument form makes an empty tax that encodes to zero bytes.
     */
    public Tax() {
      this(ByteString.EMPTY);
    }

    public Tax(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Tax)) return false;
      Tax o = (Tax) other;
      // Two taxes are equal exactly when their kept bytes are equal.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "Tax{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Tax, Builder> {
      public Builder() {
      }

      @Override
      public Tax build() {
        return new Tax(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Tax extends ProtoAdapter<Tax> {
      public ProtoAdapter_Tax() {
        super(FieldEncoding.LENGTH_DELIMITED, Tax.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Tax", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Tax value) {
        int result = 0;
        // Only the kept bytes count, since there are no declared fields.
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Tax value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Tax value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Tax decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              // Every tag is read as unknown, so the full body is kept in wire order.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Tax redact(Tax value) {
        Builder builder = value.newBuilder();
        // With all content in unknown bytes, the result is an empty tax.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Shaped like Tax: no declared fields, so a discount carries its whole body as unknown bytes and
   * re-encodes it unchanged.
   */
  public static final class Discount extends Message<Discount, Discount.Builder> {
    public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

    private static final long serialVersionUID = 0L;

    public Discount() {
      this(ByteString.EMPTY);
    }

    public Discount(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Discount)) return false;
      Discount o = (Discount) other;
      // Equality is byte equality of the kept content.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      // The hash is taken from the kept bytes on each call; nothing is cached.
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The result is "Discount{}" whatever the content, since no field is appended.
      return builder.replace(0, 2, "Discount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Discount, Builder> {
      public Builder() {
      }

      @Override
      public Discount build() {
        return new Discount(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
      public ProtoAdapter_Discount() {
        super(FieldEncoding.LENGTH_DELIMITED, Discount.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Discount", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Discount value) {
        int result = 0;
        // The size equals the kept bytes' length.
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Discount value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Discount value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Discount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Discount redact(Discount value) {
        Builder builder = value.newBuilder();
        // Redaction leaves an empty discount that encodes to nothing.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Carries its body as unknown bytes, like Tax and Discount, and is used for the elements of
   * Order.service_charges.
   */
  public static final class ServiceCharge extends Message<ServiceCharge, ServiceCharge.Builder> {
    public static final ProtoAdapter<ServiceCharge> ADAPTER = new ProtoAdapter_ServiceCharge();

    private static final long serialVersionUID = 0L;

    public ServiceCharge() {
      this(ByteString.EMPTY);
    }

    public ServiceCharge(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ServiceCharge)) return false;
      ServiceCharge o = (ServiceCharge) other;
      // Equality is a byte comparison of the kept content.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints "ServiceCharge{}" for any content.
      return builder.replace(0, 2, "ServiceCharge{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ServiceCharge, Builder> {
      public Builder() {
      }

      @Override
      public ServiceCharge build() {
        return new ServiceCharge(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ServiceCharge extends ProtoAdapter<ServiceCharge> {
      public ProtoAdapter_ServiceCharge() {
        super(FieldEncoding.LENGTH_DELIMITED, ServiceCharge.class, "type.googleapis.com/squareup.connect.v2.orders.Order.ServiceCharge", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(ServiceCharge value) {
        int result = 0;
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, ServiceCharge value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, ServiceCharge value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ServiceCharge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              // All tags become unknown bytes.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ServiceCharge redact(ServiceCharge value) {
        Builder builder = value.newBuilder();
        // The redacted copy is empty.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A field-less message whose content rides in unknown bytes; used for Order.rewards elements.
   */
  public static final class Reward extends Message<Reward, Reward.Builder> {
    public static final ProtoAdapter<Reward> ADAPTER = new ProtoAdapter_Reward();

    private static final long serialVersionUID = 0L;

    public Reward() {
      this(ByteString.EMPTY);
    }

    public Reward(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Reward)) return false;
      Reward o = (Reward) other;
      // Equal when the kept bytes are equal.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "Reward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Reward, Builder> {
      public Builder() {
      }

      @Override
      public Reward build() {
        return new Reward(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Reward extends ProtoAdapter<Reward> {
      public ProtoAdapter_Reward() {
        super(FieldEncoding.LENGTH_DELIMITED, Reward.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Reward", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Reward value) {
        int result = 0;
        // The size is exactly the kept bytes.
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Reward value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Reward value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Reward decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Reward redact(Reward value) {
        Builder builder = value.newBuilder();
        // Redacting empties it completely.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A field-less message carried as raw unknown bytes; used for Order.credit_redemptions elements.
   */
  public static final class CreditRedemption extends Message<CreditRedemption, CreditRedemption.Builder> {
    public static final ProtoAdapter<CreditRedemption> ADAPTER = new ProtoAdapter_CreditRedemption();

    private static final long serialVersionUID = 0L;

    public CreditRedemption() {
      this(ByteString.EMPTY);
    }

    public CreditRedemption(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CreditRedemption)) return false;
      CreditRedemption o = (CreditRedemption) other;
      // Equality is byte equality of the kept content.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "CreditRedemption{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CreditRedemption, Builder> {
      public Builder() {
      }

      @Override
      public CreditRedemption build() {
        return new CreditRedemption(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CreditRedemption extends ProtoAdapter<CreditRedemption> {
      public ProtoAdapter_CreditRedemption() {
        super(FieldEncoding.LENGTH_DELIMITED, CreditRedemption.class, "type.googleapis.com/squareup.connect.v2.orders.Order.CreditRedemption", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(CreditRedemption value) {
        int result = 0;
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, CreditRedemption value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, CreditRedemption value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CreditRedemption decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              // All tags become unknown bytes, so the content survives decode and re-encode.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CreditRedemption redact(CreditRedemption value) {
        Builder builder = value.newBuilder();
        // Redaction leaves nothing behind.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds the order's source channel name as a single optional string.
   */
  public static final class Source extends Message<Source, Source.Builder> {
    public static final ProtoAdapter<Source> ADAPTER = new ProtoAdapter_Source();

    private static final long serialVersionUID = 0L;

    /**
     * The name of the channel that created the order, such as an online store.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Convenience form with no unknown bytes.
     */
    public Source(String name) {
      this(name, ByteString.EMPTY);
    }

    public Source(String name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Source)) return false;
      Source o = (Source) other;
      // Unknown bytes and the name must both match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name);
    }

    @Override
    public int hashCode() {
      // Cached after first use, with 0 meaning not yet computed.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // With name "web" the result is "Source{name=web}"; with no name it is "Source{}".
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      return builder.replace(0, 2, "Source{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Source, Builder> {
      public String name;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      @Override
      public Source build() {
        return new Source(name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Source extends ProtoAdapter<Source> {
      public ProtoAdapter_Source() {
        super(FieldEncoding.LENGTH_DELIMITED, Source.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Source", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Source value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Source value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Source value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      }

      @Override
      public Source decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A second tag-1 record overwrites the first, so the last name wins.
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Source redact(Source value) {
        Builder builder = value.newBuilder();
        // The name is kept; only the unknown bytes are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Field-less, so a comp's content is held as unknown bytes; used for Order.comps elements.
   */
  public static final class Comp extends Message<Comp, Comp.Builder> {
    public static final ProtoAdapter<Comp> ADAPTER = new ProtoAdapter_Comp();

    private static final long serialVersionUID = 0L;

    public Comp() {
      this(ByteString.EMPTY);
    }

    public Comp(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Comp)) return false;
      Comp o = (Comp) other;
      // Equality compares the kept bytes.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "Comp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Comp, Builder> {
      public Builder() {
      }

      @Override
      public Comp build() {
        return new Comp(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Comp extends ProtoAdapter<Comp> {
      public ProtoAdapter_Comp() {
        super(FieldEncoding.LENGTH_DELIMITED, Comp.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Comp", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Comp value) {
        int result = 0;
        // The size is the kept bytes alone.
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Comp value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Comp value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Comp decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Comp redact(Comp value) {
        Builder builder = value.newBuilder();
        // The redacted comp is empty.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Wraps one optional Money total under tag 1.
   */
  public static final class MoneyAmounts extends Message<MoneyAmounts, MoneyAmounts.Builder> {
    public static final ProtoAdapter<MoneyAmounts> ADAPTER = new ProtoAdapter_MoneyAmounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    /**
     * Convenience form with no unknown bytes.
     */
    public MoneyAmounts(Money total_money) {
      this(total_money, ByteString.EMPTY);
    }

    public MoneyAmounts(Money total_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_money = total_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_money = total_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MoneyAmounts)) return false;
      MoneyAmounts o = (MoneyAmounts) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_money, o.total_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Shown only when total_money is set; otherwise the result is "MoneyAmounts{}".
      if (total_money != null) builder.append(", total_money=").append(total_money);
      return builder.replace(0, 2, "MoneyAmounts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MoneyAmounts, Builder> {
      public Money total_money;

      public Builder() {
      }

      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      @Override
      public MoneyAmounts build() {
        return new MoneyAmounts(total_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MoneyAmounts extends ProtoAdapter<MoneyAmounts> {
      public ProtoAdapter_MoneyAmounts() {
        super(FieldEncoding.LENGTH_DELIMITED, MoneyAmounts.class, "type.googleapis.com/squareup.connect.v2.orders.Order.MoneyAmounts", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(MoneyAmounts value) {
        int result = 0;
        result += Money.ADAPTER.encodedSizeWithTag(1, value.total_money);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, MoneyAmounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.total_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, MoneyAmounts value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Money.ADAPTER.encodeWithTag(writer, 1, value.total_money);
      }

      @Override
      public MoneyAmounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Uses a plain decode, so a repeated tag 1 replaces the earlier amount. Fields read
            // through decodeMessageOrMerge elsewhere are merged instead.
            case 1: builder.total_money(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MoneyAmounts redact(MoneyAmounts value) {
        Builder builder = value.newBuilder();
        // Redacts the nested Money through its own adapter before the unknown bytes are dropped.
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Field-less, so its whole body is held as unknown bytes; used for
   * Order.ext_order_client_details.
   */
  public static final class OrderClientDetails extends Message<OrderClientDetails, OrderClientDetails.Builder> {
    public static final ProtoAdapter<OrderClientDetails> ADAPTER = new ProtoAdapter_OrderClientDetails();

    private static final long serialVersionUID = 0L;

    public OrderClientDetails() {
      this(ByteString.EMPTY);
    }

    public OrderClientDetails(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof OrderClientDetails)) return false;
      OrderClientDetails o = (OrderClientDetails) other;
      // Equal when the kept bytes are equal.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "OrderClientDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<OrderClientDetails, Builder> {
      public Builder() {
      }

      @Override
      public OrderClientDetails build() {
        return new OrderClientDetails(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_OrderClientDetails extends ProtoAdapter<OrderClientDetails> {
      public ProtoAdapter_OrderClientDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, OrderClientDetails.class, "type.googleapis.com/squareup.connect.v2.orders.Order.OrderClientDetails", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(OrderClientDetails value) {
        int result = 0;
        // The size is exactly the kept bytes' length.
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, OrderClientDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, OrderClientDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public OrderClientDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              // All tags become unknown bytes.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public OrderClientDetails redact(OrderClientDetails value) {
        Builder builder = value.newBuilder();
        // Redaction empties it.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A tender with an id, an amount, a payment id and optional card details, each nullable.
   */
  public static final class Tender extends Message<Tender, Tender.Builder> {
    public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

    private static final long serialVersionUID = 0L;

    /**
     * A constant only; unset ids stay null.
     */
    public static final String DEFAULT_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_money;

    /** The payment that the tender was taken with. */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String payment_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.orders.model.Order$Tender$CardDetails#ADAPTER"
    )
    public final CardDetails card_details;

    /**
     * Short form for code that knows only the id and amount. payment_id and card_details are left
     * null, with no unknown bytes.
     */
    public Tender(String id, Money amount_money) {
      this(id, amount_money, null, null, ByteString.EMPTY);
    }

    /**
     * The full form, used by build() and decode().
     */
    public Tender(String id, Money amount_money, String payment_id, CardDetails card_details,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.amount_money = amount_money;
      this.payment_id = payment_id;
      this.card_details = card_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.amount_money = amount_money;
      builder.payment_id = payment_id;
      builder.card_details = card_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Tender)) return false;
      Tender o = (Tender) other;
      // Unknown bytes and all four fields must match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(amount_money, o.amount_money)
          && Internal.equals(payment_id, o.payment_id)
          && Internal.equals(card_details, o.card_details);
    }

    @Override
    public int hashCode() {
      // Cached in the base class, with 0 meaning not yet computed.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        result = result * 37 + (payment_id != null ? payment_id.hashCode() : 0);
        result = result * 37 + (card_details != null ? card_details.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      if (payment_id != null) builder.append(", payment_id=").append(payment_id);
      if (card_details != null) builder.append(", card_details=").append(card_details);
      return builder.replace(0, 2, "Tender{").append('}').toString();
    }

    /**
     * Public fields; each setter returns the builder so calls chain in any order.
     */
    public static final class Builder extends Message.Builder<Tender, Builder> {
      public String id;

      public Money amount_money;

      public String payment_id;

      public CardDetails card_details;

      public Builder() {
      }

      public Builder payment_id(String payment_id) {
        this.payment_id = payment_id;
        return this;
      }

      public Builder card_details(CardDetails card_details) {
        this.card_details = card_details;
        return this;
      }

      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public Tender build() {
        // Collects the unknown bytes gathered while decoding.
        return new Tender(id, amount_money, payment_id, card_details, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Tender extends ProtoAdapter<Tender> {
      public ProtoAdapter_Tender() {
        // Registered under the Order.Tender type URL in order.proto.
        super(FieldEncoding.LENGTH_DELIMITED, Tender.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Tender", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Tender value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
        result += Money.ADAPTER.encodedSizeWithTag(2, value.amount_money);
        result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.payment_id);
        // Card details are sized by CardDetails' adapter and add 0 when null.
        result += CardDetails.ADAPTER.encodedSizeWithTag(4, value.card_details);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Tender value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        Money.ADAPTER.encodeWithTag(writer, 2, value.amount_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_id);
        CardDetails.ADAPTER.encodeWithTag(writer, 4, value.card_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Tender value) throws IOException {
        // Unknown bytes first, then tags from high to low, so the reverse writer's output reads in
        // ascending tag order.
        writer.writeBytes(value.unknownFields());
        CardDetails.ADAPTER.encodeWithTag(writer, 4, value.card_details);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_id);
        Money.ADAPTER.encodeWithTag(writer, 2, value.amount_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      }

      @Override
      public Tender decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            // Plain decode, so a repeated tag 2 replaces the earlier amount rather than merging
            // into it.
            case 2: builder.amount_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
            // Likewise, a repeated tag 4 replaces the earlier card details.
            case 4: builder.card_details(CardDetails.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Tender redact(Tender value) {
        Builder builder = value.newBuilder();
        // Redacts the amount and the card details through their adapters; id and payment_id are
        // kept.
        if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
        if (builder.card_details != null) builder.card_details = CardDetails.ADAPTER.redact(builder.card_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /** How a card tender stands with the payments server ([status]), and its [card]. */
    public static final class CardDetails extends Message<CardDetails, CardDetails.Builder> {
      /**
       * Encodes the card as separate string fields rather than as a nested message; see the
       * adapter below.
       */
      public static final ProtoAdapter<CardDetails> ADAPTER = new ProtoAdapter_CardDetails();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.orders.model.Order$Tender$CardDetails$Status#ADAPTER"
      )
      public final Status status;

      /** Encoded as its brand's name, last four digits and cardholder name. */
      public final Card card;

      /**
       * The only constructor, so the unknown bytes must always be supplied, even as
       * ByteString.EMPTY.
       */
      public CardDetails(Status status, Card card, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.card = card;
      }

      @Override
      public Builder newBuilder() {
        // Copies both fields and the unknown bytes into a fresh builder.
        Builder builder = new Builder();
        builder.status = status;
        builder.card = card;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CardDetails)) return false;
        CardDetails o = (CardDetails) other;
        // Compares the unknown bytes, the status and the card; Card's own equals decides whether
        // two cards match.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(status, o.status)
            && Internal.equals(card, o.card);
      }

      @Override
      public int hashCode() {
        // Cached in the base class, with 0 meaning not yet computed.
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (status != null ? status.hashCode() : 0);
          result = result * 37 + (card != null ? card.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        // Prints both fields even when they are null. With nothing set the result is
        // "CardDetails{status=null, card=null}".
        return "CardDetails{status=" + status + ", card=" + card + "}";
      }

      public static final class Builder extends Message.Builder<CardDetails, Builder> {
        public Status status;

        public Card card;

        public Builder status(Status status) {
          this.status = status;
          return this;
        }

        public Builder card(Card card) {
          this.card = card;
          return this;
        }

        @Override
        public CardDetails build() {
          // Hands over the unknown bytes gathered while decoding.
          return new CardDetails(status, card, super.buildUnknownFields());
        }
      }

      /**
       * There is no constant for 0; the numbering starts at AUTHORIZED as 1.
       */
      public enum Status implements WireEnum {
        AUTHORIZED(1),

        CAPTURED(2),

        VOIDED(3),

        FAILED(4);

        /**
         * The identity value is null, since no constant stands for 0. fromValue scans values() for
         * a matching number and returns null when none matches, which the enum adapter reports as
         * an exception.
         */
        public static final ProtoAdapter<Status> ADAPTER = new EnumAdapter<Status>(
            Status.class, Syntax.PROTO_2, null) {
          @Override
          protected Status fromValue(int value) {
            for (Status status : values()) {
              if (status.value == value) return status;
            }
            return null;
          }
        };

        private final int value;

        Status(int value) {
          this.value = value;
        }

        @Override
        public int getValue() {
          return value;
        }
      }

      private static final class ProtoAdapter_CardDetails extends ProtoAdapter<CardDetails> {
        ProtoAdapter_CardDetails() {
          // The type URL and .proto path point to the tender resource definitions rather than to
          // order.proto.
          super(FieldEncoding.LENGTH_DELIMITED, CardDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.CardDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tenders.proto");
        }

        @Override
        public int encodedSize(CardDetails value) {
          // Starts from the status size, which is 0 when status is null, and adds the card's three
          // strings only when a card is present.
          int result = Status.ADAPTER.encodedSizeWithTag(1, value.status);
          if (value.card != null) {
            // The brand is written as its constant's name, so a brand of OTHER_BRAND is sent as
            // the string "OTHER_BRAND".
            result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.card.getCard_brand().name());
            result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.card.getLast_4());
            result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.card.getCardholder_name());
          }
          // The unknown bytes are added last, as in the other messages.
          return result + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CardDetails value) throws IOException {
          Status.ADAPTER.encodeWithTag(writer, 1, value.status);
          // With no card, tags 2 to 4 are omitted entirely.
          if (value.card != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card.getCard_brand().name());
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card.getLast_4());
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card.getCardholder_name());
          }
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CardDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // Collects the card's parts across the loop, because the tags may arrive in any order.
          // The card is built only once all tags have been read.
          String brand = null;
          // Starts as an empty string, so a card decoded without tag 3 gets an empty last-four
          // rather than null.
          String last4 = "";
          String cardholderName = null;
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                try {
                  // An unknown status number is kept as unknown varint field 1, and status stays
                  // null.
                  builder.status(Status.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Tags 2 to 4 fill locals, not the builder. A repeated tag overwrites the earlier
              // value.
              case 2: brand = ProtoAdapter.STRING.decode(reader); break;
              case 3: last4 = ProtoAdapter.STRING.decode(reader); break;
              case 4: cardholderName = ProtoAdapter.STRING.decode(reader); break;
              // Any other tag is read and kept as an unknown field.
              default: reader.readUnknownField(tag);
            }
          }
          // A card is made only when tag 2 was present. Tags 3 and 4 without a brand are read and
          // then discarded, not kept as unknown bytes.
          if (brand != null) {
            Card.Brand cardBrand;
            try {
              // Maps the name back to a brand constant; the string must match a constant name
              // exactly.
              cardBrand = Card.Brand.valueOf(brand);
            } catch (IllegalArgumentException e) {
              // A name with no matching constant, in different case for example, falls back to
              // OTHER_BRAND instead of failing the decode.
              cardBrand = Card.Brand.OTHER_BRAND;
            }
            // Passes the brand, the last four digits and the cardholder name in the positions
            // shown, and null in every other position.
            builder.card(new Card(cardBrand, last4, null, null, null, cardholderName,
                null, null, null));
          }
          // Collects the bytes of tags that were read as unknown.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CardDetails redact(CardDetails value) {
          // Returns a copy with the card removed and the status kept.
          return value.newBuilder().card(null).build();
        }
      }
    }
  }

  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    /**
     * Used for each element of Order.line_items. decode() fills a Builder, which the constructor
     * then reads.
     */
    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied; unset line item fields stay null.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_QUANTITY = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_VERSION = 0L;

    public static final String DEFAULT_VARIATION_NAME = "";

    public static final String DEFAULT_NOTE = "";

    public static final ItemType DEFAULT_ITEM_TYPE = ItemType.DO_NOT_USE;

    public static final String DEFAULT_SKU = "";

    public static final String DEFAULT_CATALOG_CATEGORY_ID = "";

    public static final Integer DEFAULT_CATALOG_ITEM_VARIATION_COUNT = 0;

    public static final String DEFAULT_CATALOG_ITEM_ID = "";

    public static final String DEFAULT_CATEGORY_NAME = "";

    public static final String DEFAULT_TARE_QUANTITY = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * A string, not a number, so decimal quantities travel exactly as written; no code here parses
     * it.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    /**
     * Repeated. Each modifier is its own tag-4 record, kept in order.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.orders.model.Order$LineItem$Modifier#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Modifier> modifiers;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * INT64 on the wire, boxed so that absent can be told apart from 0.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_version;

    /**
     * A nested QuantityUnit, merged if tag 7 appears more than once.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
    )
    public final QuantityUnit quantity_unit;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variation_name;

    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money base_price_money;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    /**
     * An unknown item type number leaves this null and is kept as unknown varint field 11.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.orders.model.Order$LineItem$ItemType#ADAPTER"
    )
    public final ItemType item_type;

    @WireField(
        tag = 12,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money gross_sales_money;

    @WireField(
        tag = 13,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_tax_money;

    @WireField(
        tag = 14,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_discount_money;

    @WireField(
        tag = 15,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sku;

    @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_category_id;

    /**
     * INT32 on the wire and nullable.
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer catalog_item_variation_count;

    @WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_item_id;

    @WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;

    @WireField(
        tag = 21,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money variation_price_total_money;

    /**
     * A message from another package, encoded, merged and redacted by its own adapter.
     */
    @WireField(
        tag = 22,
        adapter = "com.squareup.protos.omg.order_extensions.OrderLineItemExtensions#ADAPTER"
    )
    public final OrderLineItemExtensions line_item_extensions;

    @WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tare_quantity;

    @WireField(
        tag = 24,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AppliedTax> applied_taxes;

    @WireField(
        tag = 25,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AppliedDiscount> applied_discounts;

    @WireField(
        tag = 26,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedServiceCharge#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AppliedServiceCharge> applied_service_charges;

    /**
     * A single applied deposit, unlike the repeated applied taxes, discounts and service charges
     * around it.
     */
    @WireField(
        tag = 27,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDeposit#ADAPTER"
    )
    public final AppliedDeposit applied_deposit;

    @WireField(
        tag = 28,
        adapter = "com.squareup.orders.model.Order$LineItem$ChannelAttribution#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ChannelAttribution> channels;

    /**
     * LineItem's own field-less PricingBlocklists, not the Order-level type with id lists.
     */
    @WireField(
        tag = 29,
        adapter = "com.squareup.orders.model.Order$LineItem$PricingBlocklists#ADAPTER"
    )
    public final PricingBlocklists pricing_blocklists;

    @WireField(
        tag = 30,
        adapter = "com.squareup.orders.model.Order$LineItem$ReturnedQuantity#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnedQuantity> returned_quantities;

    @WireField(
        tag = 31,
        adapter = "com.squareup.orders.model.Order$LineItem$ApiReferenceIds#ADAPTER"
    )
    public final ApiReferenceIds api_reference_ids;

    /**
     * Takes plain fields from the builder as they are and copies each list into an unmodifiable
     * one.
     */
    public LineItem(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = builder.uid;
      this.name = builder.name;
      this.quantity = builder.quantity;
      // Copying means later changes to the builder's lists do not reach the built line item.
      this.modifiers = Internal.immutableCopyOf("modifiers", builder.modifiers);
      this.catalog_object_id = builder.catalog_object_id;
      this.catalog_version = builder.catalog_version;
      this.quantity_unit = builder.quantity_unit;
      this.variation_name = builder.variation_name;
      this.base_price_money = builder.base_price_money;
      this.note = builder.note;
      this.item_type = builder.item_type;
      this.gross_sales_money = builder.gross_sales_money;
      this.total_tax_money = builder.total_tax_money;
      this.total_discount_money = builder.total_discount_money;
      this.total_money = builder.total_money;
      this.sku = builder.sku;
      this.catalog_category_id = builder.catalog_category_id;
      this.catalog_item_variation_count = builder.catalog_item_variation_count;
      this.catalog_item_id = builder.catalog_item_id;
      this.category_name = builder.category_name;
      this.variation_price_total_money = builder.variation_price_total_money;
      this.line_item_extensions = builder.line_item_extensions;
      this.tare_quantity = builder.tare_quantity;
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", builder.applied_taxes);
      this.applied_discounts = Internal.immutableCopyOf("applied_discounts", builder.applied_discounts);
      this.applied_service_charges = Internal.immutableCopyOf("applied_service_charges", builder.applied_service_charges);
      this.applied_deposit = builder.applied_deposit;
      this.channels = Internal.immutableCopyOf("channels", builder.channels);
      this.pricing_blocklists = builder.pricing_blocklists;
      this.returned_quantities = Internal.immutableCopyOf("returned_quantities", builder.returned_quantities);
      this.api_reference_ids = builder.api_reference_ids;
    }

    @Override
    public Builder newBuilder() {
      // Builds a mutable builder; lists are copied so edits leave this line item unchanged.
      Builder builder = new Builder();
      builder.uid = uid;
      builder.name = name;
      builder.quantity = quantity;
      builder.modifiers = Internal.copyOf(modifiers);
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_version = catalog_version;
      builder.quantity_unit = quantity_unit;
      builder.variation_name = variation_name;
      builder.base_price_money = base_price_money;
      builder.note = note;
      builder.item_type = item_type;
      builder.gross_sales_money = gross_sales_money;
      builder.total_tax_money = total_tax_money;
      builder.total_discount_money = total_discount_money;
      builder.total_money = total_money;
      builder.sku = sku;
      builder.catalog_category_id = catalog_category_id;
      builder.catalog_item_variation_count = catalog_item_variation_count;
      builder.catalog_item_id = catalog_item_id;
      builder.category_name = category_name;
      builder.variation_price_total_money = variation_price_total_money;
      builder.line_item_extensions = line_item_extensions;
      builder.tare_quantity = tare_quantity;
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.applied_discounts = Internal.copyOf(applied_discounts);
      builder.applied_service_charges = Internal.copyOf(applied_service_charges);
      builder.applied_deposit = applied_deposit;
      builder.channels = Internal.copyOf(channels);
      builder.pricing_blocklists = pricing_blocklists;
      builder.returned_quantities = Internal.copyOf(returned_quantities);
      builder.api_reference_ids = api_reference_ids;
      // Keeps the unknown bytes, so rebuilding preserves them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LineItem)) return false;
      LineItem o = (LineItem) other;
      // Compares the unknown bytes and every field; lists compare in order.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(name, o.name)
          && Internal.equals(quantity, o.quantity)
          && modifiers.equals(o.modifiers)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_version, o.catalog_version)
          && Internal.equals(quantity_unit, o.quantity_unit)
          && Internal.equals(variation_name, o.variation_name)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(note, o.note)
          && Internal.equals(item_type, o.item_type)
          && Internal.equals(gross_sales_money, o.gross_sales_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(total_discount_money, o.total_discount_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(sku, o.sku)
          && Internal.equals(catalog_category_id, o.catalog_category_id)
          && Internal.equals(catalog_item_variation_count, o.catalog_item_variation_count)
          && Internal.equals(catalog_item_id, o.catalog_item_id)
          && Internal.equals(category_name, o.category_name)
          && Internal.equals(variation_price_total_money, o.variation_price_total_money)
          && Internal.equals(line_item_extensions, o.line_item_extensions)
          && Internal.equals(tare_quantity, o.tare_quantity)
          && applied_taxes.equals(o.applied_taxes)
          && applied_discounts.equals(o.applied_discounts)
          && applied_service_charges.equals(o.applied_service_charges)
          && Internal.equals(applied_deposit, o.applied_deposit)
          && channels.equals(o.channels)
          && Internal.equals(pricing_blocklists, o.pricing_blocklists)
          && returned_quantities.equals(o.returned_quantities)
          && Internal.equals(api_reference_ids, o.api_reference_ids);
    }

    @Override
    public int hashCode() {
      // Cached in the base class after the first computation, with 0 meaning not yet computed.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        result = result * 37 + modifiers.hashCode();
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
        result = result * 37 + (quantity_unit != null ? quantity_unit.hashCode() : 0);
        result = result * 37 + (variation_name != null ? variation_name.hashCode() : 0);
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (item_type != null ? item_type.hashCode() : 0);
        result = result * 37 + (gross_sales_money != null ? gross_sales_money.hashCode() : 0);
        result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        result = result * 37 + (total_discount_money != null ? total_discount_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (sku != null ? sku.hashCode() : 0);
        result = result * 37 + (catalog_category_id != null ? catalog_category_id.hashCode() : 0);
        result = result * 37 + (catalog_item_variation_count != null ? catalog_item_variation_count.hashCode() : 0);
        result = result * 37 + (catalog_item_id != null ? catalog_item_id.hashCode() : 0);
        result = result * 37 + (category_name != null ? category_name.hashCode() : 0);
        result = result * 37 + (variation_price_total_money != null ? variation_price_total_money.hashCode() : 0);
        result = result * 37 + (line_item_extensions != null ? line_item_extensions.hashCode() : 0);
        result = result * 37 + (tare_quantity != null ? tare_quantity.hashCode() : 0);
        result = result * 37 + applied_taxes.hashCode();
        result = result * 37 + applied_discounts.hashCode();
        result = result * 37 + applied_service_charges.hashCode();
        result = result * 37 + (applied_deposit != null ? applied_deposit.hashCode() : 0);
        result = result * 37 + channels.hashCode();
        result = result * 37 + (pricing_blocklists != null ? pricing_blocklists.hashCode() : 0);
        result = result * 37 + returned_quantities.hashCode();
        result = result * 37 + (api_reference_ids != null ? api_reference_ids.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Present fields each add ", name=value" before the prefix replaces the leading separator.
      // With only name "Tea" set the result is "LineItem{name=Tea}".
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      if (quantity != null) builder.append(", quantity=").append(Internal.sanitize(quantity));
      if (!modifiers.isEmpty()) builder.append(", modifiers=").append(modifiers);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
      if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
      if (quantity_unit != null) builder.append(", quantity_unit=").append(quantity_unit);
      if (variation_name != null) builder.append(", variation_name=").append(Internal.sanitize(variation_name));
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      if (note != null) builder.append(", note=").append(Internal.sanitize(note));
      if (item_type != null) builder.append(", item_type=").append(item_type);
      if (gross_sales_money != null) builder.append(", gross_sales_money=").append(gross_sales_money);
      if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
      if (total_discount_money != null) builder.append(", total_discount_money=").append(total_discount_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (sku != null) builder.append(", sku=").append(Internal.sanitize(sku));
      if (catalog_category_id != null) builder.append(", catalog_category_id=").append(Internal.sanitize(catalog_category_id));
      if (catalog_item_variation_count != null) builder.append(", catalog_item_variation_count=").append(catalog_item_variation_count);
      if (catalog_item_id != null) builder.append(", catalog_item_id=").append(Internal.sanitize(catalog_item_id));
      if (category_name != null) builder.append(", category_name=").append(Internal.sanitize(category_name));
      if (variation_price_total_money != null) builder.append(", variation_price_total_money=").append(variation_price_total_money);
      if (line_item_extensions != null) builder.append(", line_item_extensions=").append(line_item_extensions);
      if (tare_quantity != null) builder.append(", tare_quantity=").append(Internal.sanitize(tare_quantity));
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      if (!applied_discounts.isEmpty()) builder.append(", applied_discounts=").append(applied_discounts);
      if (!applied_service_charges.isEmpty()) builder.append(", applied_service_charges=").append(applied_service_charges);
      if (applied_deposit != null) builder.append(", applied_deposit=").append(applied_deposit);
      if (!channels.isEmpty()) builder.append(", channels=").append(channels);
      if (pricing_blocklists != null) builder.append(", pricing_blocklists=").append(pricing_blocklists);
      if (!returned_quantities.isEmpty()) builder.append(", returned_quantities=").append(returned_quantities);
      if (api_reference_ids != null) builder.append(", api_reference_ids=").append(api_reference_ids);
      return builder.replace(0, 2, "LineItem{").append('}').toString();
    }

    /**
     * One public, mutable slot per field; nothing is checked until the setters or build() run.
     */
    public static final class Builder extends Message.Builder<LineItem, Builder> {
      public String uid;

      public String name;

      public String quantity;

      public List<Modifier> modifiers;

      public String catalog_object_id;

      public Long catalog_version;

      public QuantityUnit quantity_unit;

      public String variation_name;

      public Money base_price_money;

      public String note;

      public ItemType item_type;

      public Money gross_sales_money;

      public Money total_tax_money;

      public Money total_discount_money;

      public Money total_money;

      public String sku;

      public String catalog_category_id;

      public Integer catalog_item_variation_count;

      public String catalog_item_id;

      public String category_name;

      public Money variation_price_total_money;

      public OrderLineItemExtensions line_item_extensions;

      public String tare_quantity;

      public List<AppliedTax> applied_taxes;

      public List<AppliedDiscount> applied_discounts;

      public List<AppliedServiceCharge> applied_service_charges;

      public AppliedDeposit applied_deposit;

      public List<ChannelAttribution> channels;

      public PricingBlocklists pricing_blocklists;

      public List<ReturnedQuantity> returned_quantities;

      public ApiReferenceIds api_reference_ids;

      /**
       * The six lists start empty and mutable, so decode() can append to them; every other field
       * starts null.
       */
      public Builder() {
        modifiers = Internal.newMutableList();
        applied_taxes = Internal.newMutableList();
        applied_discounts = Internal.newMutableList();
        applied_service_charges = Internal.newMutableList();
        channels = Internal.newMutableList();
        returned_quantities = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder quantity(String quantity) {
        this.quantity = quantity;
        return this;
      }

      /**
       * Rejects a null element. The caller's list is stored, not copied, until build() copies it.
       */
      public Builder modifiers(List<Modifier> modifiers) {
        Internal.checkElementsNotNull(modifiers);
        this.modifiers = modifiers;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_version(Long catalog_version) {
        this.catalog_version = catalog_version;
        return this;
      }

      public Builder quantity_unit(QuantityUnit quantity_unit) {
        this.quantity_unit = quantity_unit;
        return this;
      }

      public Builder variation_name(String variation_name) {
        this.variation_name = variation_name;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      public Builder item_type(ItemType item_type) {
        this.item_type = item_type;
        return this;
      }

      public Builder gross_sales_money(Money gross_sales_money) {
        this.gross_sales_money = gross_sales_money;
        return this;
      }

      public Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      public Builder total_discount_money(Money total_discount_money) {
        this.total_discount_money = total_discount_money;
        return this;
      }

      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      public Builder sku(String sku) {
        this.sku = sku;
        return this;
      }

      public Builder catalog_category_id(String catalog_category_id) {
        this.catalog_category_id = catalog_category_id;
        return this;
      }

      public Builder catalog_item_variation_count(Integer catalog_item_variation_count) {
        this.catalog_item_variation_count = catalog_item_variation_count;
        return this;
      }

      public Builder catalog_item_id(String catalog_item_id) {
        this.catalog_item_id = catalog_item_id;
        return this;
      }

      public Builder category_name(String category_name) {
        this.category_name = category_name;
        return this;
      }

      public Builder variation_price_total_money(Money variation_price_total_money) {
        this.variation_price_total_money = variation_price_total_money;
        return this;
      }

      public Builder line_item_extensions(OrderLineItemExtensions line_item_extensions) {
        this.line_item_extensions = line_item_extensions;
        return this;
      }

      public Builder tare_quantity(String tare_quantity) {
        this.tare_quantity = tare_quantity;
        return this;
      }

      public Builder applied_taxes(List<AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      public Builder applied_discounts(List<AppliedDiscount> applied_discounts) {
        Internal.checkElementsNotNull(applied_discounts);
        this.applied_discounts = applied_discounts;
        return this;
      }

      public Builder applied_service_charges(List<AppliedServiceCharge> applied_service_charges) {
        Internal.checkElementsNotNull(applied_service_charges);
        this.applied_service_charges = applied_service_charges;
        return this;
      }

      public Builder applied_deposit(AppliedDeposit applied_deposit) {
        this.applied_deposit = applied_deposit;
        return this;
      }

      public Builder channels(List<ChannelAttribution> channels) {
        Internal.checkElementsNotNull(channels);
        this.channels = channels;
        return this;
      }

      public Builder pricing_blocklists(PricingBlocklists pricing_blocklists) {
        this.pricing_blocklists = pricing_blocklists;
        return this;
      }

      public Builder returned_quantities(List<ReturnedQuantity> returned_quantities) {
        Internal.checkElementsNotNull(returned_quantities);
        this.returned_quantities = returned_quantities;
        return this;
      }

      public Builder api_reference_ids(ApiReferenceIds api_reference_ids) {
        this.api_reference_ids = api_reference_ids;
        return this;
      }

      @Override
      public LineItem build() {
        // Passes the builder to the constructor, which copies its lists, so the builder stays
        // reusable.
        return new LineItem(this, super.buildUnknownFields());
      }
    }

    /**
     * Wire numbers 0 to 4, with DO_NOT_USE as the adapter's identity value.
     */
    public enum ItemType implements WireEnum {
      DO_NOT_USE(0),

      ITEM(1),

      CUSTOM_AMOUNT(2),

      GIFT_CARD(3),

      CREDIT_PACKAGE(4);

      public static final ProtoAdapter<ItemType> ADAPTER = new ProtoAdapter_ItemType();

      private final int value;

      ItemType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ItemType fromValue(int value) {
        // Returns null for numbers outside 0 to 4, which LineItem's decode turns into an unknown
        // field.
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return ITEM;
          case 2: return CUSTOM_AMOUNT;
          case 3: return GIFT_CARD;
          case 4: return CREDIT_PACKAGE;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_ItemType extends EnumAdapter<ItemType> {
        ProtoAdapter_ItemType() {
          super(ItemType.class, Syntax.PROTO_2, ItemType.DO_NOT_USE);
        }

        @Override
        protected ItemType fromValue(int value) {
          return ItemType.fromValue(value);
        }
      }
    }

    public static final class Modifier extends Message<Modifier, Modifier.Builder> {
      /**
       * Used for each element of LineItem.modifiers.
       */
      public static final ProtoAdapter<Modifier> ADAPTER = new ProtoAdapter_Modifier();

      private static final long serialVersionUID = 0L;

      /**
       * Constants only; the constructor leaves unset fields null.
       */
      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final Long DEFAULT_CATALOG_VERSION = 0L;

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_QUANTITY = "";

      public static final String DEFAULT_CATALOG_MODIFIER_LIST_ID = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String catalog_object_id;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long catalog_version;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 5,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
      )
      public final Money base_price_money;

      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
      )
      public final Money total_price_money;

      @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String quantity;

      @WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String catalog_modifier_list_id;

      @WireField(
          tag = 9,
          adapter = "com.squareup.protos.omg.order_extensions.OrderModifierExtensions#ADAPTER"
      )
      public final OrderModifierExtensions modifier_extensions;

      public Modifier(String uid, String catalog_object_id, Long catalog_version, String name,
          Money base_price_money, Money total_price_money, String quantity,
          String catalog_modifier_list_id, OrderModifierExtensions modifier_extensions) {
        // Convenience form with no unknown bytes.
        this(uid, catalog_object_id, catalog_version, name, base_price_money, total_price_money, quantity, catalog_modifier_list_id, modifier_extensions, ByteString.EMPTY);
      }

      public Modifier(String uid, String catalog_object_id, Long catalog_version, String name,
          Money base_price_money, Money total_price_money, String quantity,
          String catalog_modifier_list_id, OrderModifierExtensions modifier_extensions,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.catalog_object_id = catalog_object_id;
        this.catalog_version = catalog_version;
        this.name = name;
        this.base_price_money = base_price_money;
        this.total_price_money = total_price_money;
        this.quantity = quantity;
        this.catalog_modifier_list_id = catalog_modifier_list_id;
        this.modifier_extensions = modifier_extensions;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_version = catalog_version;
        builder.name = name;
        builder.base_price_money = base_price_money;
        builder.total_price_money = total_price_money;
        builder.quantity = quantity;
        builder.catalog_modifier_list_id = catalog_modifier_list_id;
        builder.modifier_extensions = modifier_extensions;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Modifier)) return false;
        Modifier o = (Modifier) other;
        // Compares the unknown bytes and all nine fields.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_version, o.catalog_version)
            && Internal.equals(name, o.name)
            && Internal.equals(base_price_money, o.base_price_money)
            && Internal.equals(total_price_money, o.total_price_money)
            && Internal.equals(quantity, o.quantity)
            && Internal.equals(catalog_modifier_list_id, o.catalog_modifier_list_id)
            && Internal.equals(modifier_extensions, o.modifier_extensions);
      }

      @Override
      public int hashCode() {
        // Cached after first use, with 0 meaning not yet computed.
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
          result = result * 37 + (total_price_money != null ? total_price_money.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          result = result * 37 + (catalog_modifier_list_id != null ? catalog_modifier_list_id.hashCode() : 0);
          result = result * 37 + (modifier_extensions != null ? modifier_extensions.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
        if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
        if (total_price_money != null) builder.append(", total_price_money=").append(total_price_money);
        if (quantity != null) builder.append(", quantity=").append(Internal.sanitize(quantity));
        if (catalog_modifier_list_id != null) builder.append(", catalog_modifier_list_id=").append(Internal.sanitize(catalog_modifier_list_id));
        if (modifier_extensions != null) builder.append(", modifier_extensions=").append(modifier_extensions);
        // With only name "Oat milk" set the result is "Modifier{name=Oat milk}".
        return builder.replace(0, 2, "Modifier{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Modifier, Builder> {
        public String uid;

        public String catalog_object_id;

        public Long catalog_version;

        public String name;

        public Money base_price_money;

        public Money total_price_money;

        public String quantity;

        public String catalog_modifier_list_id;

        public OrderModifierExtensions modifier_extensions;

        public Builder() {
        }

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder catalog_object_id(String catalog_object_id) {
          this.catalog_object_id = catalog_object_id;
          return this;
        }

        public Builder catalog_version(Long catalog_version) {
          this.catalog_version = catalog_version;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder base_price_money(Money base_price_money) {
          this.base_price_money = base_price_money;
          return this;
        }

        public Builder total_price_money(Money total_price_money) {
          this.total_price_money = total_price_money;
          return this;
        }

        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        public Builder catalog_modifier_list_id(String catalog_modifier_list_id) {
          this.catalog_modifier_list_id = catalog_modifier_list_id;
          return this;
        }

        public Builder modifier_extensions(OrderModifierExtensions modifier_extensions) {
          this.modifier_extensions = modifier_extensions;
          return this;
        }

        @Override
        public Modifier build() {
          // Hands the nine values and the gathered unknown bytes to the full constructor.
          return new Modifier(uid, catalog_object_id, catalog_version, name, base_price_money, total_price_money, quantity, catalog_modifier_list_id, modifier_extensions, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Modifier extends ProtoAdapter<Modifier> {
        public ProtoAdapter_Modifier() {
          // Registered under the Order.LineItem.Modifier type URL.
          super(FieldEncoding.LENGTH_DELIMITED, Modifier.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.Modifier", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(Modifier value) {
          int result = 0;
          result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
          result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_object_id);
          // INT64 is sized as a varint, so larger versions take more bytes; null adds 0.
          result += ProtoAdapter.INT64.encodedSizeWithTag(3, value.catalog_version);
          result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name);
          result += Money.ADAPTER.encodedSizeWithTag(5, value.base_price_money);
          result += Money.ADAPTER.encodedSizeWithTag(6, value.total_price_money);
          result += ProtoAdapter.STRING.encodedSizeWithTag(7, value.quantity);
          result += ProtoAdapter.STRING.encodedSizeWithTag(8, value.catalog_modifier_list_id);
          result += OrderModifierExtensions.ADAPTER.encodedSizeWithTag(9, value.modifier_extensions);
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, Modifier value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
          Money.ADAPTER.encodeWithTag(writer, 5, value.base_price_money);
          Money.ADAPTER.encodeWithTag(writer, 6, value.total_price_money);
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.quantity);
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.catalog_modifier_list_id);
          OrderModifierExtensions.ADAPTER.encodeWithTag(writer, 9, value.modifier_extensions);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, Modifier value) throws IOException {
          // Unknown bytes first, then tags from 9 down to 1, which keeps the reverse writer's
          // output in ascending tag order.
          writer.writeBytes(value.unknownFields());
          OrderModifierExtensions.ADAPTER.encodeWithTag(writer, 9, value.modifier_extensions);
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.catalog_modifier_list_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.quantity);
          Money.ADAPTER.encodeWithTag(writer, 6, value.total_price_money);
          Money.ADAPTER.encodeWithTag(writer, 5, value.base_price_money);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        }

        @Override
        public Modifier decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            // Tag 3, the INT64 catalog version, is the only varint here. A length-delimited record
            // under it is kept as unknown bytes.
            if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
              switch (tag) {
                case 3:
                reader.readUnknownField(tag);
                continue;
              }
            }
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              // Both Money fields and the extensions are merged when their tag repeats, rather
              // than replaced.
              case 5: builder.base_price_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.base_price_money)); break;
              case 6: builder.total_price_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_price_money)); break;
              case 7: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              case 8: builder.catalog_modifier_list_id(ProtoAdapter.STRING.decode(reader)); break;
              case 9: builder.modifier_extensions(Internal.decodeMessageOrMerge(OrderModifierExtensions.ADAPTER, reader, builder.modifier_extensions)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Modifier redact(Modifier value) {
          Builder builder = value.newBuilder();
          // Redacts both Money amounts and the extensions through their adapters; the ids, name
          // and quantity are kept.
          if (builder.base_price_money != null) builder.base_price_money = Money.ADAPTER.redact(builder.base_price_money);
          if (builder.total_price_money != null) builder.total_price_money = Money.ADAPTER.redact(builder.total_price_money);
          if (builder.modifier_extensions != null) builder.modifier_extensions = OrderModifierExtensions.ADAPTER.redact(builder.modifier_extensions);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carried whole: only their types are used here.
     */
    public static final class AppliedTax extends Message<AppliedTax, AppliedTax.Builder> {
      /**
       * Used for each element of LineItem.applied_taxes. The content is held as unknown bytes and
       * re-encoded unchanged.
       */
      public static final ProtoAdapter<AppliedTax> ADAPTER = new ProtoAdapter_AppliedTax();

      private static final long serialVersionUID = 0L;

      /**
       * The no-argument form makes an empty applied tax that encodes to zero bytes.
       */
      public AppliedTax() {
        this(ByteString.EMPTY);
      }

      public AppliedTax(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppliedTax)) return false;
        AppliedTax o = (AppliedTax) other;
        // Equality is byte equality of the kept content.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "AppliedTax{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppliedTax, Builder> {
        public Builder() {
        }

        @Override
        public AppliedTax build() {
          return new AppliedTax(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppliedTax extends ProtoAdapter<AppliedTax> {
        public ProtoAdapter_AppliedTax() {
          super(FieldEncoding.LENGTH_DELIMITED, AppliedTax.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.AppliedTax", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(AppliedTax value) {
          int result = 0;
          // The size is exactly the kept bytes.
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, AppliedTax value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, AppliedTax value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppliedTax decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AppliedTax redact(AppliedTax value) {
          Builder builder = value.newBuilder();
          // Redaction leaves an empty applied tax.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class AppliedDiscount extends Message<AppliedDiscount, AppliedDiscount.Builder> {
      /**
       * Field-less like AppliedTax; each element of LineItem.applied_discounts carries its body as
       * unknown bytes.
       */
      public static final ProtoAdapter<AppliedDiscount> ADAPTER = new ProtoAdapter_AppliedDiscount();

      private static final long serialVersionUID = 0L;

      public AppliedDiscount() {
        this(ByteString.EMPTY);
      }

      public AppliedDiscount(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppliedDiscount)) return false;
        AppliedDiscount o = (AppliedDiscount) other;
        // Equal when the kept bytes are equal.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "AppliedDiscount{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppliedDiscount, Builder> {
        public Builder() {
        }

        @Override
        public AppliedDiscount build() {
          return new AppliedDiscount(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppliedDiscount extends ProtoAdapter<AppliedDiscount> {
        public ProtoAdapter_AppliedDiscount() {
          super(FieldEncoding.LENGTH_DELIMITED, AppliedDiscount.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.AppliedDiscount", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(AppliedDiscount value) {
          int result = 0;
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, AppliedDiscount value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, AppliedDiscount value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppliedDiscount decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                // All tags become unknown bytes.
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AppliedDiscount redact(AppliedDiscount value) {
          Builder builder = value.newBuilder();
          // The redacted copy is empty.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class AppliedServiceCharge extends Message<AppliedServiceCharge, AppliedServiceCharge.Builder> {
      /**
       * Field-less; each element of LineItem.applied_service_charges is carried as raw unknown
       * bytes.
       */
      public static final ProtoAdapter<AppliedServiceCharge> ADAPTER = new ProtoAdapter_AppliedServiceCharge();

      private static final long serialVersionUID = 0L;

      public AppliedServiceCharge() {
        this(ByteString.EMPTY);
      }

      public AppliedServiceCharge(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppliedServiceCharge)) return false;
        AppliedServiceCharge o = (AppliedServiceCharge) other;
        // Equality compares the kept bytes.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "AppliedServiceCharge{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppliedServiceCharge, Builder> {
        public Builder() {
        }

        @Override
        public AppliedServiceCharge build() {
          return new AppliedServiceCharge(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppliedServiceCharge extends ProtoAdapter<AppliedServiceCharge> {
        public ProtoAdapter_AppliedServiceCharge() {
          super(FieldEncoding.LENGTH_DELIMITED, AppliedServiceCharge.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.AppliedServiceCharge", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(AppliedServiceCharge value) {
          int result = 0;
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, AppliedServiceCharge value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, AppliedServiceCharge value) throws
            IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppliedServiceCharge decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                // All tags become unknown bytes, so the body survives decode and re-encode.
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AppliedServiceCharge redact(AppliedServiceCharge value) {
          Builder builder = value.newBuilder();
          // Redaction empties it.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class AppliedDeposit extends Message<AppliedDeposit, AppliedDeposit.Builder> {
      /**
       * Holds one optional string, deposit_uid, under tag 1.
       */
      public static final ProtoAdapter<AppliedDeposit> ADAPTER = new ProtoAdapter_AppliedDeposit();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String deposit_uid;

      /**
       * Convenience form with no unknown bytes.
       */
      public AppliedDeposit(String deposit_uid) {
        this(deposit_uid, ByteString.EMPTY);
      }

      public AppliedDeposit(String deposit_uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deposit_uid = deposit_uid;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deposit_uid = deposit_uid;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppliedDeposit)) return false;
        AppliedDeposit o = (AppliedDeposit) other;
        // Unknown bytes and deposit_uid must both match.
        return unknownFields().equals(o.unknownFields())
          && Internal.equals(deposit_uid, o.deposit_uid);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (deposit_uid != null ? deposit_uid.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // With deposit_uid "d1" the result is "AppliedDeposit{deposit_uid=d1}".
        if (deposit_uid != null) builder.append(", deposit_uid=").append(Internal.sanitize(deposit_uid));
        return builder.replace(0, 2, "AppliedDeposit{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppliedDeposit, Builder> {
        public String deposit_uid;

        public Builder() {
        }

        public Builder deposit_uid(String deposit_uid) {
          this.deposit_uid = deposit_uid;
          return this;
        }

        @Override
        public AppliedDeposit build() {
          return new AppliedDeposit(deposit_uid, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppliedDeposit extends ProtoAdapter<AppliedDeposit> {
        public ProtoAdapter_AppliedDeposit() {
          super(FieldEncoding.LENGTH_DELIMITED, AppliedDeposit.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.AppliedDeposit", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(AppliedDeposit value) {
          int result = 0;
          result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deposit_uid);
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, AppliedDeposit value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deposit_uid);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, AppliedDeposit value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deposit_uid);
        }

        @Override
        public AppliedDeposit decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated tag 1 overwrites, so the last uid wins.
              case 1: builder.deposit_uid(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AppliedDeposit redact(AppliedDeposit value) {
          Builder builder = value.newBuilder();
          // The uid is kept; only the unknown bytes are dropped.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class ChannelAttribution extends Message<ChannelAttribution, ChannelAttribution.Builder> {
      /**
       * Field-less; each element of LineItem.channels is held as unknown bytes.
       */
      public static final ProtoAdapter<ChannelAttribution> ADAPTER = new ProtoAdapter_ChannelAttribution();

      private static final long serialVersionUID = 0L;

      public ChannelAttribution() {
        this(ByteString.EMPTY);
      }

      public ChannelAttribution(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelAttribution)) return false;
        ChannelAttribution o = (ChannelAttribution) other;
        // Equality is byte equality of the kept content.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "ChannelAttribution{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ChannelAttribution, Builder> {
        public Builder() {
        }

        @Override
        public ChannelAttribution build() {
          return new ChannelAttribution(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ChannelAttribution extends ProtoAdapter<ChannelAttribution> {
        public ProtoAdapter_ChannelAttribution() {
          super(FieldEncoding.LENGTH_DELIMITED, ChannelAttribution.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.ChannelAttribution", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(ChannelAttribution value) {
          int result = 0;
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, ChannelAttribution value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, ChannelAttribution value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChannelAttribution decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                // All tags become unknown bytes.
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ChannelAttribution redact(ChannelAttribution value) {
          Builder builder = value.newBuilder();
          // The redacted copy is empty.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class PricingBlocklists extends Message<PricingBlocklists, PricingBlocklists.Builder> {
      /**
       * Field-less, unlike Order.PricingBlocklists, so a line item's blocklists are carried only
       * as unknown bytes.
       */
      public static final ProtoAdapter<PricingBlocklists> ADAPTER = new ProtoAdapter_PricingBlocklists();

      private static final long serialVersionUID = 0L;

      public PricingBlocklists() {
        this(ByteString.EMPTY);
      }

      public PricingBlocklists(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PricingBlocklists)) return false;
        PricingBlocklists o = (PricingBlocklists) other;
        // Equal when the kept bytes are equal.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "PricingBlocklists{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<PricingBlocklists, Builder> {
        public Builder() {
        }

        @Override
        public PricingBlocklists build() {
          return new PricingBlocklists(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_PricingBlocklists extends ProtoAdapter<PricingBlocklists> {
        public ProtoAdapter_PricingBlocklists() {
          super(FieldEncoding.LENGTH_DELIMITED, PricingBlocklists.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.PricingBlocklists", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(PricingBlocklists value) {
          int result = 0;
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, PricingBlocklists value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, PricingBlocklists value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public PricingBlocklists decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                // All tags become unknown bytes, including any ids they hold.
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public PricingBlocklists redact(PricingBlocklists value) {
          Builder builder = value.newBuilder();
          // Redaction empties it.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class ReturnedQuantity extends Message<ReturnedQuantity, ReturnedQuantity.Builder> {
      /**
       * Field-less; each element of LineItem.returned_quantities carries its body as unknown
       * bytes.
       */
      public static final ProtoAdapter<ReturnedQuantity> ADAPTER = new ProtoAdapter_ReturnedQuantity();

      private static final long serialVersionUID = 0L;

      public ReturnedQuantity() {
        this(ByteString.EMPTY);
      }

      public ReturnedQuantity(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReturnedQuantity)) return false;
        ReturnedQuantity o = (ReturnedQuantity) other;
        // Equality compares the kept bytes.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "ReturnedQuantity{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ReturnedQuantity, Builder> {
        public Builder() {
        }

        @Override
        public ReturnedQuantity build() {
          return new ReturnedQuantity(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ReturnedQuantity extends ProtoAdapter<ReturnedQuantity> {
        public ProtoAdapter_ReturnedQuantity() {
          super(FieldEncoding.LENGTH_DELIMITED, ReturnedQuantity.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.ReturnedQuantity", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(ReturnedQuantity value) {
          int result = 0;
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, ReturnedQuantity value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, ReturnedQuantity value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReturnedQuantity decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                // All tags become unknown bytes.
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ReturnedQuantity redact(ReturnedQuantity value) {
          Builder builder = value.newBuilder();
          // The redacted copy is empty.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class ApiReferenceIds extends Message<ApiReferenceIds, ApiReferenceIds.Builder> {
      /**
       * Field-less, so a line item's api reference ids are carried only as unknown bytes, distinct
       * from Order.OrderApiReferenceIds with its client_id.
       */
      public static final ProtoAdapter<ApiReferenceIds> ADAPTER = new ProtoAdapter_ApiReferenceIds();

      private static final long serialVersionUID = 0L;

      public ApiReferenceIds() {
        this(ByteString.EMPTY);
      }

      public ApiReferenceIds(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApiReferenceIds)) return false;
        ApiReferenceIds o = (ApiReferenceIds) other;
        // Equal when the kept bytes are equal.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "ApiReferenceIds{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ApiReferenceIds, Builder> {
        public Builder() {
        }

        @Override
        public ApiReferenceIds build() {
          return new ApiReferenceIds(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ApiReferenceIds extends ProtoAdapter<ApiReferenceIds> {
        public ProtoAdapter_ApiReferenceIds() {
          super(FieldEncoding.LENGTH_DELIMITED, ApiReferenceIds.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem.ApiReferenceIds", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(ApiReferenceIds value) {
          int result = 0;
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, ApiReferenceIds value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, ApiReferenceIds value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApiReferenceIds decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                // All tags become unknown bytes.
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ApiReferenceIds redact(ApiReferenceIds value) {
          Builder builder = value.newBuilder();
          // Redaction empties it.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_LineItem extends ProtoAdapter<LineItem> {
      /**
       * Registered under the Order.LineItem type URL in order.proto.
       */
      public ProtoAdapter_LineItem() {
        super(FieldEncoding.LENGTH_DELIMITED, LineItem.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItem", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(LineItem value) {
        // Sums the tagged size of every field, adding 0 for null singles and empty lists, and then
        // adds the kept unknown bytes.
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
        result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
        result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.quantity);
        // Each modifier is sized as its own tag-4 record, including its length prefix.
        result += Modifier.ADAPTER.asRepeated().encodedSizeWithTag(4, value.modifiers);
        result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.catalog_object_id);
        result += ProtoAdapter.INT64.encodedSizeWithTag(6, value.catalog_version);
        result += QuantityUnit.ADAPTER.encodedSizeWithTag(7, value.quantity_unit);
        result += ProtoAdapter.STRING.encodedSizeWithTag(8, value.variation_name);
        result += Money.ADAPTER.encodedSizeWithTag(9, value.base_price_money);
        result += ProtoAdapter.STRING.encodedSizeWithTag(10, value.note);
        result += ItemType.ADAPTER.encodedSizeWithTag(11, value.item_type);
        result += Money.ADAPTER.encodedSizeWithTag(12, value.gross_sales_money);
        result += Money.ADAPTER.encodedSizeWithTag(13, value.total_tax_money);
        result += Money.ADAPTER.encodedSizeWithTag(14, value.total_discount_money);
        result += Money.ADAPTER.encodedSizeWithTag(15, value.total_money);
        result += ProtoAdapter.STRING.encodedSizeWithTag(16, value.sku);
        result += ProtoAdapter.STRING.encodedSizeWithTag(17, value.catalog_category_id);
        result += ProtoAdapter.INT32.encodedSizeWithTag(18, value.catalog_item_variation_count);
        result += ProtoAdapter.STRING.encodedSizeWithTag(19, value.catalog_item_id);
        result += ProtoAdapter.STRING.encodedSizeWithTag(20, value.category_name);
        result += Money.ADAPTER.encodedSizeWithTag(21, value.variation_price_total_money);
        result += OrderLineItemExtensions.ADAPTER.encodedSizeWithTag(22, value.line_item_extensions);
        result += ProtoAdapter.STRING.encodedSizeWithTag(23, value.tare_quantity);
        result += AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(24, value.applied_taxes);
        result += AppliedDiscount.ADAPTER.asRepeated().encodedSizeWithTag(25, value.applied_discounts);
        result += AppliedServiceCharge.ADAPTER.asRepeated().encodedSizeWithTag(26, value.applied_service_charges);
        result += AppliedDeposit.ADAPTER.encodedSizeWithTag(27, value.applied_deposit);
        result += ChannelAttribution.ADAPTER.asRepeated().encodedSizeWithTag(28, value.channels);
        result += PricingBlocklists.ADAPTER.encodedSizeWithTag(29, value.pricing_blocklists);
        result += ReturnedQuantity.ADAPTER.asRepeated().encodedSizeWithTag(30, value.returned_quantities);
        result += ApiReferenceIds.ADAPTER.encodedSizeWithTag(31, value.api_reference_ids);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, LineItem value) throws IOException {
        // Writes tags 1 to 31 in ascending order and then the unknown bytes, matching encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity);
        Modifier.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.modifiers);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_version);
        QuantityUnit.ADAPTER.encodeWithTag(writer, 7, value.quantity_unit);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.variation_name);
        Money.ADAPTER.encodeWithTag(writer, 9, value.base_price_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.note);
        ItemType.ADAPTER.encodeWithTag(writer, 11, value.item_type);
        Money.ADAPTER.encodeWithTag(writer, 12, value.gross_sales_money);
        Money.ADAPTER.encodeWithTag(writer, 13, value.total_tax_money);
        Money.ADAPTER.encodeWithTag(writer, 14, value.total_discount_money);
        Money.ADAPTER.encodeWithTag(writer, 15, value.total_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.sku);
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.catalog_category_id);
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.catalog_item_variation_count);
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.catalog_item_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.category_name);
        Money.ADAPTER.encodeWithTag(writer, 21, value.variation_price_total_money);
        OrderLineItemExtensions.ADAPTER.encodeWithTag(writer, 22, value.line_item_extensions);
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.tare_quantity);
        AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.applied_taxes);
        AppliedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.applied_discounts);
        AppliedServiceCharge.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.applied_service_charges);
        AppliedDeposit.ADAPTER.encodeWithTag(writer, 27, value.applied_deposit);
        ChannelAttribution.ADAPTER.asRepeated().encodeWithTag(writer, 28, value.channels);
        PricingBlocklists.ADAPTER.encodeWithTag(writer, 29, value.pricing_blocklists);
        ReturnedQuantity.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.returned_quantities);
        ApiReferenceIds.ADAPTER.encodeWithTag(writer, 31, value.api_reference_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, LineItem value) throws IOException {
        // Unknown bytes first, then tags from 31 down, so the reverse writer's output matches the
        // forward encode byte for byte.
        writer.writeBytes(value.unknownFields());
        ApiReferenceIds.ADAPTER.encodeWithTag(writer, 31, value.api_reference_ids);
        ReturnedQuantity.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.returned_quantities);
        PricingBlocklists.ADAPTER.encodeWithTag(writer, 29, value.pricing_blocklists);
        ChannelAttribution.ADAPTER.asRepeated().encodeWithTag(writer, 28, value.channels);
        AppliedDeposit.ADAPTER.encodeWithTag(writer, 27, value.applied_deposit);
        AppliedServiceCharge.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.applied_service_charges);
        AppliedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.applied_discounts);
        AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.applied_taxes);
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.tare_quantity);
        OrderLineItemExtensions.ADAPTER.encodeWithTag(writer, 22, value.line_item_extensions);
        Money.ADAPTER.encodeWithTag(writer, 21, value.variation_price_total_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.category_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.catalog_item_id);
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.catalog_item_variation_count);
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.catalog_category_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.sku);
        Money.ADAPTER.encodeWithTag(writer, 15, value.total_money);
        Money.ADAPTER.encodeWithTag(writer, 14, value.total_discount_money);
        Money.ADAPTER.encodeWithTag(writer, 13, value.total_tax_money);
        Money.ADAPTER.encodeWithTag(writer, 12, value.gross_sales_money);
        ItemType.ADAPTER.encodeWithTag(writer, 11, value.item_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.note);
        Money.ADAPTER.encodeWithTag(writer, 9, value.base_price_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.variation_name);
        QuantityUnit.ADAPTER.encodeWithTag(writer, 7, value.quantity_unit);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.catalog_object_id);
        Modifier.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.modifiers);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      }

      @Override
      public LineItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // Tags 6, 11 and 18 are varints: the catalog version, the item type enum and the
          // variation count. A length-delimited record under any of them is kept as unknown bytes.
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 6:
              case 11:
              case 18:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-4 record appends one modifier, so the wire order is kept.
            case 4: builder.modifiers.add(Modifier.ADAPTER.decode(reader)); break;
            case 5: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
            // Singular message fields are merged when their tag repeats. Two tag-9 records, for
            // example, combine into one base price.
            case 7: builder.quantity_unit(Internal.decodeMessageOrMerge(QuantityUnit.ADAPTER, reader, builder.quantity_unit)); break;
            case 8: builder.variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.base_price_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.base_price_money)); break;
            case 10: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 11: {
              try {
                // An unknown item type number, say 8, is kept as unknown varint field 11, and
                // item_type stays null.
                builder.item_type(ItemType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 12: builder.gross_sales_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.gross_sales_money)); break;
            case 13: builder.total_tax_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_tax_money)); break;
            case 14: builder.total_discount_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_discount_money)); break;
            case 15: builder.total_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_money)); break;
            case 16: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
            case 17: builder.catalog_category_id(ProtoAdapter.STRING.decode(reader)); break;
            case 18: builder.catalog_item_variation_count(ProtoAdapter.INT32.decode(reader)); break;
            case 19: builder.catalog_item_id(ProtoAdapter.STRING.decode(reader)); break;
            case 20: builder.category_name(ProtoAdapter.STRING.decode(reader)); break;
            case 21: builder.variation_price_total_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.variation_price_total_money)); break;
            case 22: builder.line_item_extensions(Internal.decodeMessageOrMerge(OrderLineItemExtensions.ADAPTER, reader, builder.line_item_extensions)); break;
            case 23: builder.tare_quantity(ProtoAdapter.STRING.decode(reader)); break;
            // The applied pricing lists grow by one element for each record read.
            case 24: builder.applied_taxes.add(AppliedTax.ADAPTER.decode(reader)); break;
            case 25: builder.applied_discounts.add(AppliedDiscount.ADAPTER.decode(reader)); break;
            case 26: builder.applied_service_charges.add(AppliedServiceCharge.ADAPTER.decode(reader)); break;
            case 27: builder.applied_deposit(Internal.decodeMessageOrMerge(AppliedDeposit.ADAPTER, reader, builder.applied_deposit)); break;
            case 28: builder.channels.add(ChannelAttribution.ADAPTER.decode(reader)); break;
            case 29: builder.pricing_blocklists(Internal.decodeMessageOrMerge(PricingBlocklists.ADAPTER, reader, builder.pricing_blocklists)); break;
            case 30: builder.returned_quantities.add(ReturnedQuantity.ADAPTER.decode(reader)); break;
            case 31: builder.api_reference_ids(Internal.decodeMessageOrMerge(ApiReferenceIds.ADAPTER, reader, builder.api_reference_ids)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LineItem redact(LineItem value) {
        // Works on a builder copy, so the line item passed in is left untouched.
        Builder builder = value.newBuilder();
        // Replaces each modifier in the builder's list with its redacted copy.
        Internal.redactElements(builder.modifiers, Modifier.ADAPTER);
        if (builder.quantity_unit != null) builder.quantity_unit = QuantityUnit.ADAPTER.redact(builder.quantity_unit);
        // Every Money field that is present is redacted through Money's adapter; null fields are
        // skipped.
        if (builder.base_price_money != null) builder.base_price_money = Money.ADAPTER.redact(builder.base_price_money);
        if (builder.gross_sales_money != null) builder.gross_sales_money = Money.ADAPTER.redact(builder.gross_sales_money);
        if (builder.total_tax_money != null) builder.total_tax_money = Money.ADAPTER.redact(builder.total_tax_money);
        if (builder.total_discount_money != null) builder.total_discount_money = Money.ADAPTER.redact(builder.total_discount_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.variation_price_total_money != null) builder.variation_price_total_money = Money.ADAPTER.redact(builder.variation_price_total_money);
        if (builder.line_item_extensions != null) builder.line_item_extensions = OrderLineItemExtensions.ADAPTER.redact(builder.line_item_extensions);
        // The field-less applied lists redact to empty elements but keep their count.
        Internal.redactElements(builder.applied_taxes, AppliedTax.ADAPTER);
        Internal.redactElements(builder.applied_discounts, AppliedDiscount.ADAPTER);
        Internal.redactElements(builder.applied_service_charges, AppliedServiceCharge.ADAPTER);
        if (builder.applied_deposit != null) builder.applied_deposit = AppliedDeposit.ADAPTER.redact(builder.applied_deposit);
        Internal.redactElements(builder.channels, ChannelAttribution.ADAPTER);
        if (builder.pricing_blocklists != null) builder.pricing_blocklists = PricingBlocklists.ADAPTER.redact(builder.pricing_blocklists);
        Internal.redactElements(builder.returned_quantities, ReturnedQuantity.ADAPTER);
        if (builder.api_reference_ids != null) builder.api_reference_ids = ApiReferenceIds.ADAPTER.redact(builder.api_reference_ids);
        // Scalar strings and numbers stay as they are; only the unknown bytes are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class LineItemGroup extends Message<LineItemGroup, LineItemGroup.Builder> {
    /**
     * Used for each element of Order.line_item_groups.
     */
    public static final ProtoAdapter<LineItemGroup> ADAPTER = new ProtoAdapter_LineItemGroup();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    /**
     * COMBO is the only default shown for type, since Type has no constant for 0; it is not
     * applied to null fields.
     */
    public static final Type DEFAULT_TYPE = Type.COMBO;

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_VERSION = 0L;

    public static final String DEFAULT_CATALOG_ITEM_ID = "";

    public static final String DEFAULT_CATALOG_NAME = "";

    public static final String DEFAULT_CATALOG_VARIATION_NAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * Repeated strings; each uid is its own tag-2 record, in order.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> line_item_uids;

    @WireField(
        tag = 3,
        adapter = "com.squareup.orders.model.Order$LineItemGroup$Type#ADAPTER"
    )
    public final Type type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_version;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_item_id;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_name;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_variation_name;

    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money base_price_money;

    /**
     * Repeated nested messages; each choice is its own tag-10 record.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.orders.model.Order$LineItemGroup$ComboChoice#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ComboChoice> combo_choices;

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    public LineItemGroup(String uid, List<String> line_item_uids, Type type,
        String catalog_object_id, Long catalog_version, String catalog_item_id, String catalog_name,
        String catalog_variation_name, Money base_price_money, List<ComboChoice> combo_choices, String note) {
      // Convenience form with no unknown bytes.
      this(uid, line_item_uids, type, catalog_object_id, catalog_version, catalog_item_id, catalog_name, catalog_variation_name, base_price_money, combo_choices, note, ByteString.EMPTY);
    }

    public LineItemGroup(String uid, List<String> line_item_uids, Type type,
        String catalog_object_id, Long catalog_version, String catalog_item_id, String catalog_name,
        String catalog_variation_name, Money base_price_money, List<ComboChoice> combo_choices,
        String note, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      // Both lists are copied into unmodifiable ones, so the builder's lists can change later
      // without effect.
      this.line_item_uids = Internal.immutableCopyOf("line_item_uids", line_item_uids);
      this.type = type;
      this.catalog_object_id = catalog_object_id;
      this.catalog_version = catalog_version;
      this.catalog_item_id = catalog_item_id;
      this.catalog_name = catalog_name;
      this.catalog_variation_name = catalog_variation_name;
      this.base_price_money = base_price_money;
      this.combo_choices = Internal.immutableCopyOf("combo_choices", combo_choices);
      this.note = note;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      // Mutable copies for editing, leaving this group unchanged.
      builder.line_item_uids = Internal.copyOf(line_item_uids);
      builder.type = type;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_version = catalog_version;
      builder.catalog_item_id = catalog_item_id;
      builder.catalog_name = catalog_name;
      builder.catalog_variation_name = catalog_variation_name;
      builder.base_price_money = base_price_money;
      builder.combo_choices = Internal.copyOf(combo_choices);
      builder.note = note;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LineItemGroup)) return false;
      LineItemGroup o = (LineItemGroup) other;
      // Compares the unknown bytes and all eleven fields; both lists compare in order.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && line_item_uids.equals(o.line_item_uids)
          && Internal.equals(type, o.type)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_version, o.catalog_version)
          && Internal.equals(catalog_item_id, o.catalog_item_id)
          && Internal.equals(catalog_name, o.catalog_name)
          && Internal.equals(catalog_variation_name, o.catalog_variation_name)
          && Internal.equals(base_price_money, o.base_price_money)
          && combo_choices.equals(o.combo_choices)
          && Internal.equals(note, o.note);
    }

    @Override
    public int hashCode() {
      // Cached after first use, with 0 meaning not yet computed.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + line_item_uids.hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
        result = result * 37 + (catalog_item_id != null ? catalog_item_id.hashCode() : 0);
        result = result * 37 + (catalog_name != null ? catalog_name.hashCode() : 0);
        result = result * 37 + (catalog_variation_name != null ? catalog_variation_name.hashCode() : 0);
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        result = result * 37 + combo_choices.hashCode();
        result = result * 37 + (note != null ? note.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Fields are appended only when present, and lists only when non-empty. With only uid "g1"
      // set the result is "LineItemGroup{uid=g1}".
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
      if (!line_item_uids.isEmpty()) builder.append(", line_item_uids=").append(Internal.sanitize(line_item_uids));
      if (type != null) builder.append(", type=").append(type);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
      if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
      if (catalog_item_id != null) builder.append(", catalog_item_id=").append(Internal.sanitize(catalog_item_id));
      if (catalog_name != null) builder.append(", catalog_name=").append(Internal.sanitize(catalog_name));
      if (catalog_variation_name != null) builder.append(", catalog_variation_name=").append(Internal.sanitize(catalog_variation_name));
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      if (!combo_choices.isEmpty()) builder.append(", combo_choices=").append(combo_choices);
      return builder.replace(0, 2, "LineItemGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LineItemGroup, Builder> {
      public String uid;

      public List<String> line_item_uids;

      public Type type;

      public String catalog_object_id;

      public Long catalog_version;

      public String catalog_item_id;

      public String catalog_name;

      public String catalog_variation_name;

      public Money base_price_money;

      public List<ComboChoice> combo_choices;

      public String note;

      /**
       * Both lists start empty and mutable for decode() to append to.
       */
      public Builder() {
        line_item_uids = Internal.newMutableList();
        combo_choices = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * Rejects a null element; the list is stored without copying until build().
       */
      public Builder line_item_uids(List<String> line_item_uids) {
        Internal.checkElementsNotNull(line_item_uids);
        this.line_item_uids = line_item_uids;
        return this;
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_version(Long catalog_version) {
        this.catalog_version = catalog_version;
        return this;
      }

      public Builder catalog_item_id(String catalog_item_id) {
        this.catalog_item_id = catalog_item_id;
        return this;
      }

      public Builder catalog_name(String catalog_name) {
        this.catalog_name = catalog_name;
        return this;
      }

      public Builder catalog_variation_name(String catalog_variation_name) {
        this.catalog_variation_name = catalog_variation_name;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      public Builder combo_choices(List<ComboChoice> combo_choices) {
        Internal.checkElementsNotNull(combo_choices);
        this.combo_choices = combo_choices;
        return this;
      }

      @Override
      public LineItemGroup build() {
        // Hands every value and the gathered unknown bytes to the full constructor.
        return new LineItemGroup(uid, line_item_uids, type, catalog_object_id, catalog_version, catalog_item_id, catalog_name, catalog_variation_name, base_price_money, combo_choices, note, super.buildUnknownFields());
      }
    }

    /**
     * Wire numbers 1 and 2, with no constant for 0.
     */
    public enum Type implements WireEnum {
      COMBO(1),

      CUSTOM(2);

      public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

      private final int value;

      Type(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Type fromValue(int value) {
        // Returns null for every other number, 0 included, which the decode path keeps as an
        // unknown field.
        switch (value) {
          case 1: return COMBO;
          case 2: return CUSTOM;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
        ProtoAdapter_Type() {
          // A null identity, because no constant stands for 0.
          super(Type.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Type fromValue(int value) {
          return Type.fromValue(value);
        }
      }
    }

    public static final class ComboChoice extends Message<ComboChoice, ComboChoice.Builder> {
      /**
       * Used for each element of LineItemGroup.combo_choices.
       */
      public static final ProtoAdapter<ComboChoice> ADAPTER = new ProtoAdapter_ComboChoice();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_COMBO_CHOICE_ID = "";

      /**
       * Constants only; unset fields stay null.
       */
      public static final Long DEFAULT_NUM_SELECTIONS = 0L;

      public static final String DEFAULT_ITEM_ID = "";

      public static final String DEFAULT_ITEM_VARIATION_ID = "";

      public static final String DEFAULT_CATEGORY_ID = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String combo_choice_id;

      /**
       * INT64 on the wire and nullable, so absent and 0 stay distinct.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long num_selections;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String item_id;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String item_variation_id;

      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String category_id;

      public ComboChoice(String name, String combo_choice_id, Long num_selections, String item_id,
          String item_variation_id, String category_id) {
        // Convenience form with no unknown bytes.
        this(name, combo_choice_id, num_selections, item_id, item_variation_id, category_id, ByteString.EMPTY);
      }

      public ComboChoice(String name, String combo_choice_id, Long num_selections, String item_id,
          String item_variation_id, String category_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.combo_choice_id = combo_choice_id;
        this.num_selections = num_selections;
        this.item_id = item_id;
        this.item_variation_id = item_variation_id;
        this.category_id = category_id;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.combo_choice_id = combo_choice_id;
        builder.num_selections = num_selections;
        builder.item_id = item_id;
        builder.item_variation_id = item_variation_id;
        builder.category_id = category_id;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ComboChoice)) return false;
        ComboChoice o = (ComboChoice) other;
        // Compares the unknown bytes and all six fields.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(name, o.name)
            && Internal.equals(combo_choice_id, o.combo_choice_id)
            && Internal.equals(num_selections, o.num_selections)
            && Internal.equals(item_id, o.item_id)
            && Internal.equals(item_variation_id, o.item_variation_id)
            && Internal.equals(category_id, o.category_id);
      }

      @Override
      public int hashCode() {
        // Cached after first use, with 0 meaning not yet computed.
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (combo_choice_id != null ? combo_choice_id.hashCode() : 0);
          result = result * 37 + (num_selections != null ? num_selections.hashCode() : 0);
          result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
          result = result * 37 + (item_variation_id != null ? item_variation_id.hashCode() : 0);
          result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (combo_choice_id != null) builder.append(", combo_choice_id=").append(Internal.sanitize(combo_choice_id));
        if (num_selections != null) builder.append(", num_selections=").append(num_selections);
        if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
        if (item_variation_id != null) builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
        if (category_id != null) builder.append(", category_id=").append(Internal.sanitize(category_id));
        // With only name "Side" set the result is "ComboChoice{name=Side}".
        return builder.replace(0, 2, "ComboChoice{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ComboChoice, Builder> {
        public String name;

        public String combo_choice_id;

        public Long num_selections;

        public String item_id;

        public String item_variation_id;

        public String category_id;

        public Builder() {
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder combo_choice_id(String combo_choice_id) {
          this.combo_choice_id = combo_choice_id;
          return this;
        }

        public Builder num_selections(Long num_selections) {
          this.num_selections = num_selections;
          return this;
        }

        public Builder item_id(String item_id) {
          this.item_id = item_id;
          return this;
        }

        public Builder item_variation_id(String item_variation_id) {
          this.item_variation_id = item_variation_id;
          return this;
        }

        public Builder category_id(String category_id) {
          this.category_id = category_id;
          return this;
        }

        @Override
        public ComboChoice build() {
          return new ComboChoice(name, combo_choice_id, num_selections, item_id, item_variation_id, category_id, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ComboChoice extends ProtoAdapter<ComboChoice> {
        public ProtoAdapter_ComboChoice() {
          // Registered under the Order.LineItemGroup.ComboChoice type URL.
          super(FieldEncoding.LENGTH_DELIMITED, ComboChoice.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItemGroup.ComboChoice", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(ComboChoice value) {
          int result = 0;
          result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
          result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.combo_choice_id);
          result += ProtoAdapter.INT64.encodedSizeWithTag(3, value.num_selections);
          result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.item_id);
          result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.item_variation_id);
          result += ProtoAdapter.STRING.encodedSizeWithTag(6, value.category_id);
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, ComboChoice value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.combo_choice_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.num_selections);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_variation_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category_id);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, ComboChoice value) throws IOException {
          // Unknown bytes first, then tags 6 down to 1, so the output matches the forward encode.
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_variation_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.num_selections);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.combo_choice_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        }

        @Override
        public ComboChoice decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            // Tag 3, num_selections, is the only varint. A length-delimited record under it is
            // kept as unknown bytes.
            if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
              switch (tag) {
                case 3:
                reader.readUnknownField(tag);
                continue;
              }
            }
            switch (tag) {
              case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.combo_choice_id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.num_selections(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.item_variation_id(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.category_id(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ComboChoice redact(ComboChoice value) {
          // All fields are kept; only the unknown bytes are dropped.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_LineItemGroup extends ProtoAdapter<LineItemGroup> {
      public ProtoAdapter_LineItemGroup() {
        // Registered under the Order.LineItemGroup type URL.
        super(FieldEncoding.LENGTH_DELIMITED, LineItemGroup.class, "type.googleapis.com/squareup.connect.v2.orders.Order.LineItemGroup", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(LineItemGroup value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
        // Each uid is sized as its own tag-2 record, and an empty list adds 0.
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.line_item_uids);
        result += Type.ADAPTER.encodedSizeWithTag(3, value.type);
        result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.catalog_object_id);
        result += ProtoAdapter.INT64.encodedSizeWithTag(5, value.catalog_version);
        result += ProtoAdapter.STRING.encodedSizeWithTag(6, value.catalog_item_id);
        result += ProtoAdapter.STRING.encodedSizeWithTag(7, value.catalog_name);
        result += ProtoAdapter.STRING.encodedSizeWithTag(8, value.catalog_variation_name);
        result += Money.ADAPTER.encodedSizeWithTag(9, value.base_price_money);
        result += ComboChoice.ADAPTER.asRepeated().encodedSizeWithTag(10, value.combo_choices);
        result += ProtoAdapter.STRING.encodedSizeWithTag(11, value.note);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, LineItemGroup value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.line_item_uids);
        Type.ADAPTER.encodeWithTag(writer, 3, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.catalog_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.catalog_item_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.catalog_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.catalog_variation_name);
        Money.ADAPTER.encodeWithTag(writer, 9, value.base_price_money);
        ComboChoice.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.combo_choices);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.note);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, LineItemGroup value) throws IOException {
        // Unknown bytes first, then tags 11 down to 1, which keeps the reverse writer's output in
        // ascending order.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.note);
        ComboChoice.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.combo_choices);
        Money.ADAPTER.encodeWithTag(writer, 9, value.base_price_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.catalog_variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.catalog_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.catalog_item_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.catalog_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.catalog_object_id);
        Type.ADAPTER.encodeWithTag(writer, 3, value.type);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.line_item_uids);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      }

      @Override
      public LineItemGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // Tags 3 and 5, the type enum and the INT64 catalog version, are varints. A
          // length-delimited record under either is kept as unknown bytes.
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 3:
              case 5:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-2 record appends one uid, and duplicates are kept.
            case 2: builder.line_item_uids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              try {
                // An unknown type number, 0 included, is kept as unknown varint field 3, and type
                // stays null.
                builder.type(Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.catalog_item_id(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.catalog_name(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.catalog_variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.base_price_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.base_price_money)); break;
            // Each tag-10 record appends one choice.
            case 10: builder.combo_choices.add(ComboChoice.ADAPTER.decode(reader)); break;
            case 11: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LineItemGroup redact(LineItemGroup value) {
        Builder builder = value.newBuilder();
        // Redacts the base price and each combo choice; the ids, names and note are kept.
        if (builder.base_price_money != null) builder.base_price_money = Money.ADAPTER.redact(builder.base_price_money);
        Internal.redactElements(builder.combo_choices, ComboChoice.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class DiningOption extends Message<DiningOption, DiningOption.Builder> {
    /**
     * Describes a dining option by id, name, catalog object with version, and an ordinal.
     */
    public static final ProtoAdapter<DiningOption> ADAPTER = new ProtoAdapter_DiningOption();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_VERSION = 0L;

    /**
     * Constants only; unset fields stay null.
     */
    public static final Integer DEFAULT_ORDINAL = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_version;

    /**
     * INT32 on the wire and nullable.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ordinal;

    public DiningOption(String id, String name, String catalog_object_id, Long catalog_version,
        Integer ordinal) {
      // Convenience form with no unknown bytes.
      this(id, name, catalog_object_id, catalog_version, ordinal, ByteString.EMPTY);
    }

    public DiningOption(String id, String name, String catalog_object_id, Long catalog_version,
        Integer ordinal, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.catalog_object_id = catalog_object_id;
      this.catalog_version = catalog_version;
      this.ordinal = ordinal;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.name = name;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_version = catalog_version;
      builder.ordinal = ordinal;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DiningOption)) return false;
      DiningOption o = (DiningOption) other;
      // Compares the unknown bytes and all five fields.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(name, o.name)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_version, o.catalog_version)
          && Internal.equals(ordinal, o.ordinal);
    }

    @Override
    public int hashCode() {
      // Cached after first use, with 0 meaning not yet computed.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
        result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
      if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
      if (ordinal != null) builder.append(", ordinal=").append(ordinal);
      // With only name "Dine in" set the result is "DiningOption{name=Dine in}".
      return builder.replace(0, 2, "DiningOption{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DiningOption, Builder> {
      public String id;

      public String name;

      public String catalog_object_id;

      public Long catalog_version;

      public Integer ordinal;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_version(Long catalog_version) {
        this.catalog_version = catalog_version;
        return this;
      }

      public Builder ordinal(Integer ordinal) {
        this.ordinal = ordinal;
        return this;
      }

      @Override
      public DiningOption build() {
        return new DiningOption(id, name, catalog_object_id, catalog_version, ordinal, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DiningOption extends ProtoAdapter<DiningOption> {
      public ProtoAdapter_DiningOption() {
        // Registered under the Order.DiningOption type URL.
        super(FieldEncoding.LENGTH_DELIMITED, DiningOption.class, "type.googleapis.com/squareup.connect.v2.orders.Order.DiningOption", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(DiningOption value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
        result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
        result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id);
        result += ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_version);
        result += ProtoAdapter.INT32.encodedSizeWithTag(5, value.ordinal);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, DiningOption value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, DiningOption value) throws IOException {
        // Unknown bytes first, then tags 5 down to 1, so the output matches the forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      }

      @Override
      public DiningOption decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // Tags 4 and 5 are varints, the version and the ordinal. A length-delimited record under
          // either is kept as unknown bytes.
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 4:
              case 5:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            // A repeated tag overwrites, so the last version read wins.
            case 4: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public DiningOption redact(DiningOption value) {
        // All fields are kept; only the unknown bytes are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PricingBlocklists extends Message<PricingBlocklists, PricingBlocklists.Builder> {
    /**
     * Holds two lists of ids, discount ids and tax ids, used for the order-level
     * pricing_blocklists field.
     */
    public static final ProtoAdapter<PricingBlocklists> ADAPTER = new ProtoAdapter_PricingBlocklists();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated strings; each id is its own tag-1 record.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> blocked_discount_ids;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> blocked_tax_ids;

    public PricingBlocklists(List<String> blocked_discount_ids, List<String> blocked_tax_ids) {
      // Convenience form with no unknown bytes.
      this(blocked_discount_ids, blocked_tax_ids, ByteString.EMPTY);
    }

    public PricingBlocklists(List<String> blocked_discount_ids, List<String> blocked_tax_ids,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Both lists become unmodifiable copies, so the caller's lists can change later without
      // effect.
      this.blocked_discount_ids = Internal.immutableCopyOf("blocked_discount_ids", blocked_discount_ids);
      this.blocked_tax_ids = Internal.immutableCopyOf("blocked_tax_ids", blocked_tax_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Mutable copies for editing, leaving this message unchanged.
      builder.blocked_discount_ids = Internal.copyOf(blocked_discount_ids);
      builder.blocked_tax_ids = Internal.copyOf(blocked_tax_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PricingBlocklists)) return false;
      PricingBlocklists o = (PricingBlocklists) other;
      // Compares the unknown bytes and both lists in order.
      return unknownFields().equals(o.unknownFields())
          && blocked_discount_ids.equals(o.blocked_discount_ids)
          && blocked_tax_ids.equals(o.blocked_tax_ids);
    }

    @Override
    public int hashCode() {
      // Cached after first use, with 0 meaning not yet computed.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + blocked_discount_ids.hashCode();
        result = result * 37 + blocked_tax_ids.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Lists are shown only when non-empty. With tax id "t1" only, the result is
      // "PricingBlocklists{blocked_tax_ids=[t1]}".
      if (!blocked_discount_ids.isEmpty()) builder.append(", blocked_discount_ids=").append(Internal.sanitize(blocked_discount_ids));
      if (!blocked_tax_ids.isEmpty()) builder.append(", blocked_tax_ids=").append(Internal.sanitize(blocked_tax_ids));
      return builder.replace(0, 2, "PricingBlocklists{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PricingBlocklists, Builder> {
      public List<String> blocked_discount_ids;

      public List<String> blocked_tax_ids;

      /**
       * Both lists start empty and mutable for decode() to append to.
       */
      public Builder() {
        blocked_discount_ids = Internal.newMutableList();
        blocked_tax_ids = Internal.newMutableList();
      }

      /**
       * Rejects a null element; the list is stored without copying until build().
       */
      public Builder blocked_discount_ids(List<String> blocked_discount_ids) {
        Internal.checkElementsNotNull(blocked_discount_ids);
        this.blocked_discount_ids = blocked_discount_ids;
        return this;
      }

      public Builder blocked_tax_ids(List<String> blocked_tax_ids) {
        Internal.checkElementsNotNull(blocked_tax_ids);
        this.blocked_tax_ids = blocked_tax_ids;
        return this;
      }

      @Override
      public PricingBlocklists build() {
        return new PricingBlocklists(blocked_discount_ids, blocked_tax_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PricingBlocklists extends ProtoAdapter<PricingBlocklists> {
      public ProtoAdapter_PricingBlocklists() {
        super(FieldEncoding.LENGTH_DELIMITED, PricingBlocklists.class, "type.googleapis.com/squareup.connect.v2.orders.Order.PricingBlocklists", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(PricingBlocklists value) {
        int result = 0;
        // Each id is sized as its own tagged record, not packed, and empty lists add 0.
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.blocked_discount_ids);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.blocked_tax_ids);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, PricingBlocklists value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blocked_discount_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.blocked_tax_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, PricingBlocklists value) throws IOException {
        writer.writeBytes(value.unknownFields());
        // Tag 2 is called before tag 1, so the reverse writer's output has the discount ids first,
        // as the forward encode does.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.blocked_tax_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blocked_discount_ids);
      }

      @Override
      public PricingBlocklists decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each record appends one id, so ids from split records accumulate and duplicates are
            // kept.
            case 1: builder.blocked_discount_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.blocked_tax_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PricingBlocklists redact(PricingBlocklists value) {
        Builder builder = value.newBuilder();
        // Both id lists are kept; only the unknown bytes are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class OrderApiReferenceIds extends Message<OrderApiReferenceIds, OrderApiReferenceIds.Builder> {
    /**
     * Holds one optional client_id string under tag 1.
     */
    public static final ProtoAdapter<OrderApiReferenceIds> ADAPTER = new ProtoAdapter_OrderApiReferenceIds();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENT_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_id;

    public OrderApiReferenceIds(String client_id) {
      // Convenience form with no unknown bytes.
      this(client_id, ByteString.EMPTY);
    }

    public OrderApiReferenceIds(String client_id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.client_id = client_id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.client_id = client_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof OrderApiReferenceIds)) return false;
      OrderApiReferenceIds o = (OrderApiReferenceIds) other;
      // Unknown bytes and client_id must both match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(client_id, o.client_id);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // With client_id "c1" the result is "OrderApiReferenceIds{client_id=c1}".
      if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
      return builder.replace(0, 2, "OrderApiReferenceIds{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<OrderApiReferenceIds, Builder> {
      public String client_id;

      public Builder() {
      }

      public Builder client_id(String client_id) {
        this.client_id = client_id;
        return this;
      }

      @Override
      public OrderApiReferenceIds build() {
        return new OrderApiReferenceIds(client_id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_OrderApiReferenceIds extends ProtoAdapter<OrderApiReferenceIds> {
      public ProtoAdapter_OrderApiReferenceIds() {
        super(FieldEncoding.LENGTH_DELIMITED, OrderApiReferenceIds.class, "type.googleapis.com/squareup.connect.v2.orders.Order.OrderApiReferenceIds", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(OrderApiReferenceIds value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, OrderApiReferenceIds value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, OrderApiReferenceIds value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      }

      @Override
      public OrderApiReferenceIds decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 overwrites, so the last id wins.
            case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public OrderApiReferenceIds redact(OrderApiReferenceIds value) {
        Builder builder = value.newBuilder();
        // The client id is kept; only the unknown bytes are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The codec for Order itself. It delegates each field to the adapter of that field's type and
   * keeps one map adapter for metadata.
   */
  private static final class ProtoAdapter_Order extends ProtoAdapter<Order> {
    /**
     * Null until metadataAdapter() first runs, after which the created map adapter is reused.
     */
    private ProtoAdapter<Map<String, String>> metadata;

    public ProtoAdapter_Order() {
      // Registered under the Order type URL in order.proto, with no identity instance.
      super(FieldEncoding.LENGTH_DELIMITED, Order.class, "type.googleapis.com/squareup.connect.v2.orders.Order", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
    }

    @Override
    public int encodedSize(Order value) {
      // Sums the tagged size of every field, where null singles and empty collections add 0, and
      // then adds the kept unknown bytes.
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      result += State.ADAPTER.encodedSizeWithTag(2, value.state);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location_id);
      result += LineItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.line_items);
      result += Fulfillment.ADAPTER.asRepeated().encodedSizeWithTag(6, value.fulfillments);
      result += Tax.ADAPTER.asRepeated().encodedSizeWithTag(7, value.taxes);
      result += Discount.ADAPTER.asRepeated().encodedSizeWithTag(8, value.discounts);
      result += ServiceCharge.ADAPTER.asRepeated().encodedSizeWithTag(9, value.service_charges);
      // The map is sized as one tag-10 record per entry through the cached map adapter.
      result += metadataAdapter().encodedSizeWithTag(10, value.metadata);
      result += ProtoAdapter.STRING.encodedSizeWithTag(11, value.workflow);
      result += ProtoAdapter.STRING.encodedSizeWithTag(12, value.reference_id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(13, value.name);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.tenders_finalized);
      result += ProtoAdapter.STRING.encodedSizeWithTag(15, value.short_reference_id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(16, value.customer_id);
      result += Reward.ADAPTER.asRepeated().encodedSizeWithTag(17, value.rewards);
      result += CreditRedemption.ADAPTER.asRepeated().encodedSizeWithTag(18, value.credit_redemptions);
      result += OrderCustomer.ADAPTER.encodedSizeWithTag(19, value.ext_order_customer);
      result += Source.ADAPTER.encodedSizeWithTag(20, value.source);
      result += PricingOptions.ADAPTER.encodedSizeWithTag(21, value.pricing_options);
      result += Comp.ADAPTER.asRepeated().encodedSizeWithTag(22, value.comps);
      result += Void.ADAPTER.asRepeated().encodedSizeWithTag(23, value.voids);
      result += ProtoAdapter.STRING.encodedSizeWithTag(24, value.note);
      result += Money.ADAPTER.encodedSizeWithTag(25, value.total_money);
      result += OrderClientDetails.ADAPTER.encodedSizeWithTag(26, value.ext_order_client_details);
      result += ProtoAdapter.STRING.encodedSizeWithTag(27, value.paid_at);
      result += ProtoAdapter.STRING.encodedSizeWithTag(28, value.created_at);
      result += ProtoAdapter.STRING.encodedSizeWithTag(29, value.updated_at);
      result += ProtoAdapter.STRING.encodedSizeWithTag(30, value.closed_at);
      // Tag 90 is sized next to tag 30, following declaration order; for a sum the order makes no
      // difference.
      result += ProtoAdapter.STRING.encodedSizeWithTag(90, value.deposits_fully_paid_at);
      result += Tender.ADAPTER.asRepeated().encodedSizeWithTag(31, value.tenders);
      result += Deposit.ADAPTER.asRepeated().encodedSizeWithTag(91, value.deposits);
      result += ProtoAdapter.INT32.encodedSizeWithTag(32, value.version);
      result += Money.ADAPTER.encodedSizeWithTag(33, value.total_tip_money);
      result += MoneyAmounts.ADAPTER.encodedSizeWithTag(34, value.net_amounts);
      result += Money.ADAPTER.encodedSizeWithTag(35, value.total_tax_money);
      result += Money.ADAPTER.encodedSizeWithTag(36, value.total_discount_money);
      result += Money.ADAPTER.encodedSizeWithTag(37, value.total_service_charge_money);
      result += PaymentGroup.ADAPTER.asRepeated().encodedSizeWithTag(38, value.payment_groups);
      result += OrderApiReferenceIds.ADAPTER.encodedSizeWithTag(39, value.api_reference_ids);
      result += OrderExtensions.ADAPTER.encodedSizeWithTag(40, value.order_extensions);
      result += LineItemGroup.ADAPTER.asRepeated().encodedSizeWithTag(41, value.line_item_groups);
      result += DiningOption.ADAPTER.encodedSizeWithTag(42, value.dining_option);
      result += ProtoAdapter.STRING.encodedSizeWithTag(43, value.ticket_name);
      result += PricingBlocklists.ADAPTER.encodedSizeWithTag(44, value.pricing_blocklists);
      // The unknown bytes are counted last, at their raw length.
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Order value) throws IOException {
      // Writes the fields in declaration order, with tags 90 and 91 among the 30s, and then the
      // unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_id);
      LineItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.line_items);
      Fulfillment.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.fulfillments);
      Tax.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.taxes);
      Discount.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.discounts);
      ServiceCharge.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.service_charges);
      // Each metadata entry is written as its own tag-10 record.
      metadataAdapter().encodeWithTag(writer, 10, value.metadata);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.workflow);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.tenders_finalized);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.short_reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.customer_id);
      Reward.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.rewards);
      CreditRedemption.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.credit_redemptions);
      OrderCustomer.ADAPTER.encodeWithTag(writer, 19, value.ext_order_customer);
      Source.ADAPTER.encodeWithTag(writer, 20, value.source);
      PricingOptions.ADAPTER.encodeWithTag(writer, 21, value.pricing_options);
      Comp.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.comps);
      Void.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.voids);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.note);
      Money.ADAPTER.encodeWithTag(writer, 25, value.total_money);
      OrderClientDetails.ADAPTER.encodeWithTag(writer, 26, value.ext_order_client_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.paid_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.closed_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 90, value.deposits_fully_paid_at);
      Tender.ADAPTER.asRepeated().encodeWithTag(writer, 31, value.tenders);
      Deposit.ADAPTER.asRepeated().encodeWithTag(writer, 91, value.deposits);
      ProtoAdapter.INT32.encodeWithTag(writer, 32, value.version);
      Money.ADAPTER.encodeWithTag(writer, 33, value.total_tip_money);
      MoneyAmounts.ADAPTER.encodeWithTag(writer, 34, value.net_amounts);
      Money.ADAPTER.encodeWithTag(writer, 35, value.total_tax_money);
      Money.ADAPTER.encodeWithTag(writer, 36, value.total_discount_money);
      Money.ADAPTER.encodeWithTag(writer, 37, value.total_service_charge_money);
      PaymentGroup.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.payment_groups);
      OrderApiReferenceIds.ADAPTER.encodeWithTag(writer, 39, value.api_reference_ids);
      OrderExtensions.ADAPTER.encodeWithTag(writer, 40, value.order_extensions);
      LineItemGroup.ADAPTER.asRepeated().encodeWithTag(writer, 41, value.line_item_groups);
      DiningOption.ADAPTER.encodeWithTag(writer, 42, value.dining_option);
      ProtoAdapter.STRING.encodeWithTag(writer, 43, value.ticket_name);
      PricingBlocklists.ADAPTER.encodeWithTag(writer, 44, value.pricing_blocklists);
      // The unknown bytes go last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Order value) throws IOException {
      // The reverse writer prepends, so the bytes come out in the reverse of the call order below,
      // with the unknown bytes at the end.
      writer.writeBytes(value.unknownFields());
      PricingBlocklists.ADAPTER.encodeWithTag(writer, 44, value.pricing_blocklists);
      ProtoAdapter.STRING.encodeWithTag(writer, 43, value.ticket_name);
      DiningOption.ADAPTER.encodeWithTag(writer, 42, value.dining_option);
      LineItemGroup.ADAPTER.asRepeated().encodeWithTag(writer, 41, value.line_item_groups);
      OrderExtensions.ADAPTER.encodeWithTag(writer, 40, value.order_extensions);
      OrderApiReferenceIds.ADAPTER.encodeWithTag(writer, 39, value.api_reference_ids);
      PaymentGroup.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.payment_groups);
      Money.ADAPTER.encodeWithTag(writer, 37, value.total_service_charge_money);
      Money.ADAPTER.encodeWithTag(writer, 36, value.total_discount_money);
      Money.ADAPTER.encodeWithTag(writer, 35, value.total_tax_money);
      MoneyAmounts.ADAPTER.encodeWithTag(writer, 34, value.net_amounts);
      Money.ADAPTER.encodeWithTag(writer, 33, value.total_tip_money);
      ProtoAdapter.INT32.encodeWithTag(writer, 32, value.version);
      Tender.ADAPTER.asRepeated().encodeWithTag(writer, 31, value.tenders);
      Deposit.ADAPTER.asRepeated().encodeWithTag(writer, 91, value.deposits);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.closed_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 90, value.deposits_fully_paid_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.paid_at);
      OrderClientDetails.ADAPTER.encodeWithTag(writer, 26, value.ext_order_client_details);
      Money.ADAPTER.encodeWithTag(writer, 25, value.total_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.note);
      Void.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.voids);
      Comp.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.comps);
      PricingOptions.ADAPTER.encodeWithTag(writer, 21, value.pricing_options);
      Source.ADAPTER.encodeWithTag(writer, 20, value.source);
      OrderCustomer.ADAPTER.encodeWithTag(writer, 19, value.ext_order_customer);
      CreditRedemption.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.credit_redemptions);
      Reward.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.rewards);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.customer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.short_reference_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.tenders_finalized);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.workflow);
      metadataAdapter().encodeWithTag(writer, 10, value.metadata);
      ServiceCharge.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.service_charges);
      Discount.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.discounts);
      Tax.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.taxes);
      Fulfillment.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.fulfillments);
      LineItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.line_items);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public Order decode(ProtoReader reader) throws IOException {
      // Starts from a builder whose collections are empty and mutable, so repeated tags can be
      // appended.
      Builder builder = new Builder();
      // The token bounds this order's body, so nested messages read inside the loop stop at their
      // own ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tags 2, 14 and 32 are varints: the state enum, tenders_finalized and version. A
        // length-delimited record under any of them is kept as unknown bytes.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 2:
            case 14:
            case 32:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An unknown state number, say 7, is kept as unknown varint field 2 with value 7,
              // and state stays null.
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated message tags append one element per record, keeping the wire order.
          case 5: builder.line_items.add(LineItem.ADAPTER.decode(reader)); break;
          case 6: builder.fulfillments.add(Fulfillment.ADAPTER.decode(reader)); break;
          case 7: builder.taxes.add(Tax.ADAPTER.decode(reader)); break;
          case 8: builder.discounts.add(Discount.ADAPTER.decode(reader)); break;
          case 9: builder.service_charges.add(ServiceCharge.ADAPTER.decode(reader)); break;
          // Each tag-10 record decodes to a one-entry map that is merged in. Entries ("a","1")
          // followed by ("a","2") leave "a" mapped to "2".
          case 10: builder.metadata.putAll(metadataAdapter().decode(reader)); break;
          case 11: builder.workflow(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.tenders_finalized(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.short_reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.rewards.add(Reward.ADAPTER.decode(reader)); break;
          case 18: builder.credit_redemptions.add(CreditRedemption.ADAPTER.decode(reader)); break;
          // Singular message fields are merged when their tag repeats, so two tag-19 records
          // combine into one customer.
          case 19: builder.ext_order_customer(Internal.decodeMessageOrMerge(OrderCustomer.ADAPTER, reader, builder.ext_order_customer)); break;
          case 20: builder.source(Internal.decodeMessageOrMerge(Source.ADAPTER, reader, builder.source)); break;
          case 21: builder.pricing_options(Internal.decodeMessageOrMerge(PricingOptions.ADAPTER, reader, builder.pricing_options)); break;
          case 22: builder.comps.add(Comp.ADAPTER.decode(reader)); break;
          case 23: builder.voids.add(Void.ADAPTER.decode(reader)); break;
          case 24: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.total_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_money)); break;
          case 26: builder.ext_order_client_details(Internal.decodeMessageOrMerge(OrderClientDetails.ADAPTER, reader, builder.ext_order_client_details)); break;
          case 27: builder.paid_at(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.closed_at(ProtoAdapter.STRING.decode(reader)); break;
          // Tags 90 and 91 are matched by number, wherever they appear in the stream.
          case 90: builder.deposits_fully_paid_at(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.tenders.add(Tender.ADAPTER.decode(reader)); break;
          case 91: builder.deposits.add(Deposit.ADAPTER.decode(reader)); break;
          // A repeated tag 32 overwrites, so the last version read wins.
          case 32: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 33: builder.total_tip_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_tip_money)); break;
          case 34: builder.net_amounts(Internal.decodeMessageOrMerge(MoneyAmounts.ADAPTER, reader, builder.net_amounts)); break;
          case 35: builder.total_tax_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_tax_money)); break;
          case 36: builder.total_discount_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_discount_money)); break;
          case 37: builder.total_service_charge_money(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.total_service_charge_money)); break;
          case 38: builder.payment_groups.add(PaymentGroup.ADAPTER.decode(reader)); break;
          case 39: builder.api_reference_ids(Internal.decodeMessageOrMerge(OrderApiReferenceIds.ADAPTER, reader, builder.api_reference_ids)); break;
          case 40: builder.order_extensions(Internal.decodeMessageOrMerge(OrderExtensions.ADAPTER, reader, builder.order_extensions)); break;
          case 41: builder.line_item_groups.add(LineItemGroup.ADAPTER.decode(reader)); break;
          case 42: builder.dining_option(Internal.decodeMessageOrMerge(DiningOption.ADAPTER, reader, builder.dining_option)); break;
          case 43: builder.ticket_name(ProtoAdapter.STRING.decode(reader)); break;
          case 44: builder.pricing_blocklists(Internal.decodeMessageOrMerge(PricingBlocklists.ADAPTER, reader, builder.pricing_blocklists)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the bytes of every tag read as unknown and attaches them to the builder before
      // build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Order redact(Order value) {
      // Works on a builder copy, so the order passed in is not changed.
      Builder builder = value.newBuilder();
      // Each list element is replaced by its redacted copy. Field-less elements such as taxes
      // become empty but keep their count.
      Internal.redactElements(builder.line_items, LineItem.ADAPTER);
      Internal.redactElements(builder.fulfillments, Fulfillment.ADAPTER);
      Internal.redactElements(builder.taxes, Tax.ADAPTER);
      Internal.redactElements(builder.discounts, Discount.ADAPTER);
      Internal.redactElements(builder.service_charges, ServiceCharge.ADAPTER);
      Internal.redactElements(builder.rewards, Reward.ADAPTER);
      Internal.redactElements(builder.credit_redemptions, CreditRedemption.ADAPTER);
      // Each singular message that is present is redacted through its own adapter; null ones are
      // skipped.
      if (builder.ext_order_customer != null) builder.ext_order_customer = OrderCustomer.ADAPTER.redact(builder.ext_order_customer);
      if (builder.source != null) builder.source = Source.ADAPTER.redact(builder.source);
      if (builder.pricing_options != null) builder.pricing_options = PricingOptions.ADAPTER.redact(builder.pricing_options);
      Internal.redactElements(builder.comps, Comp.ADAPTER);
      Internal.redactElements(builder.voids, Void.ADAPTER);
      if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
      if (builder.ext_order_client_details != null) builder.ext_order_client_details = OrderClientDetails.ADAPTER.redact(builder.ext_order_client_details);
      // Tenders are redacted element by element, which redacts their amounts and card details.
      Internal.redactElements(builder.tenders, Tender.ADAPTER);
      Internal.redactElements(builder.deposits, Deposit.ADAPTER);
      if (builder.total_tip_money != null) builder.total_tip_money = Money.ADAPTER.redact(builder.total_tip_money);
      if (builder.net_amounts != null) builder.net_amounts = MoneyAmounts.ADAPTER.redact(builder.net_amounts);
      if (builder.total_tax_money != null) builder.total_tax_money = Money.ADAPTER.redact(builder.total_tax_money);
      if (builder.total_discount_money != null) builder.total_discount_money = Money.ADAPTER.redact(builder.total_discount_money);
      if (builder.total_service_charge_money != null) builder.total_service_charge_money = Money.ADAPTER.redact(builder.total_service_charge_money);
      Internal.redactElements(builder.payment_groups, PaymentGroup.ADAPTER);
      if (builder.api_reference_ids != null) builder.api_reference_ids = OrderApiReferenceIds.ADAPTER.redact(builder.api_reference_ids);
      if (builder.order_extensions != null) builder.order_extensions = OrderExtensions.ADAPTER.redact(builder.order_extensions);
      Internal.redactElements(builder.line_item_groups, LineItemGroup.ADAPTER);
      if (builder.dining_option != null) builder.dining_option = DiningOption.ADAPTER.redact(builder.dining_option);
      if (builder.pricing_blocklists != null) builder.pricing_blocklists = PricingBlocklists.ADAPTER.redact(builder.pricing_blocklists);
      // Strings, numbers, enums and the metadata map are kept; only this order's unknown bytes are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }

    /**
     * Creates the string-to-string map adapter on first use and caches it in the metadata field
     * for later calls.
     */
    private ProtoAdapter<Map<String, String>> metadataAdapter() {
      ProtoAdapter<Map<String, String>> result = metadata;
      if (result == null) {
        // Map entries use STRING for both key and value, matching the tag-10 field declaration.
        result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        metadata = result;
      }
      return result;
    }
  }
}
