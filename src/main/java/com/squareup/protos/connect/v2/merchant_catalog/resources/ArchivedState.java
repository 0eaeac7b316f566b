package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only the type is used here: a number with no constant is kept in the message's unknown fields.
 */
public enum ArchivedState implements WireEnum {
  ARCHIVED_STATE_NOT_ARCHIVED(0);

  public static final ProtoAdapter<ArchivedState> ADAPTER = new ProtoAdapter_ArchivedState();

  private final int value;

  ArchivedState(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number that has no constant here.
   */
  public static ArchivedState fromValue(int value) {
    switch (value) {
      case 0: return ARCHIVED_STATE_NOT_ARCHIVED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ArchivedState extends EnumAdapter<ArchivedState> {
    ProtoAdapter_ArchivedState() {
      super(ArchivedState.class, Syntax.PROTO_2, ARCHIVED_STATE_NOT_ARCHIVED);
    }

    @Override
    protected ArchivedState fromValue(int value) {
      return ArchivedState.fromValue(value);
    }
  }
}
