/*
 * Lists the fulfillment kinds with their wire numbers. It also supplies the enum adapter that maps
 * those numbers to constants when a Fulfillment is encoded or decoded.
 */
package com.squareup.orders.fulfillment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum FulfillmentType implements WireEnum {
  FULFILLMENT_TYPE_DO_NOT_USE(0),

  CUSTOM(1),

  PICKUP(2),

  MANAGED_DELIVERY(3),

  SHIPMENT(4),

  DIGITAL(5),

  DELIVERY(6),

  SIMPLE(7);

  public static final ProtoAdapter<FulfillmentType> ADAPTER = new ProtoAdapter_FulfillmentType();

  private final int value;

  FulfillmentType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static FulfillmentType fromValue(int value) {
    // Returns null for numbers outside 0 to 7, which the adapter reports as
    // EnumConstantNotFoundException. Fulfillment's decode keeps such a number as an unknown field.
    switch (value) {
      case 0: return FULFILLMENT_TYPE_DO_NOT_USE;
      case 1: return CUSTOM;
      case 2: return PICKUP;
      case 3: return MANAGED_DELIVERY;
      case 4: return SHIPMENT;
      case 5: return DIGITAL;
      case 6: return DELIVERY;
      case 7: return SIMPLE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_FulfillmentType extends EnumAdapter<FulfillmentType> {
    ProtoAdapter_FulfillmentType() {
      super(FulfillmentType.class, Syntax.PROTO_2, FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE);
    }

    @Override
    protected FulfillmentType fromValue(int value) {
      return FulfillmentType.fromValue(value);
    }
  }
}
