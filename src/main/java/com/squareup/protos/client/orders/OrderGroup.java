/*
 * Maps each order group constant to a fixed protobuf number and back, so the wire format carries
 * only the integer. getValue gives the number for encoding. fromValue turns a decoded number into
 * the constant, and the nested adapter plugs that lookup into Wire's enum handling, with UNKNOWN
 * as its default constant.
 */
package com.squareup.protos.client.orders;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum OrderGroup implements WireEnum {
  UNKNOWN(0),

  ACTIVE(1),

  NEEDS_ACTION(2),

  IN_PROGRESS(3),

  COMPLETED(4),

  READY(5),

  NEW(6),

  UPCOMING(7),

  ARRIVED(8),

  VOIDED(9),

  FULFILLED(10),

  FULFILLMENT_CANCELED(11),

  ORDER_CANCELED(12);

  public static final ProtoAdapter<OrderGroup> ADAPTER = new ProtoAdapter_OrderGroup();

  private final int value;

  OrderGroup(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static OrderGroup fromValue(int value) {
    // Any number outside 0 to 12, such as 13 or -1, falls to the default branch and yields null,
    // so callers must handle a null result.
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ACTIVE;
      case 2: return NEEDS_ACTION;
      case 3: return IN_PROGRESS;
      case 4: return COMPLETED;
      case 5: return READY;
      case 6: return NEW;
      case 7: return UPCOMING;
      case 8: return ARRIVED;
      case 9: return VOIDED;
      case 10: return FULFILLED;
      case 11: return FULFILLMENT_CANCELED;
      case 12: return ORDER_CANCELED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_OrderGroup extends EnumAdapter<OrderGroup> {
    ProtoAdapter_OrderGroup() {
      super(OrderGroup.class, Syntax.PROTO_2, OrderGroup.UNKNOWN);
    }

    @Override
    protected OrderGroup fromValue(int value) {
      return OrderGroup.fromValue(value);
    }
  }
}
