/*
 * Wire proto2 enum of the platform-made add-ons. getValue gives the number that is written,
 * fromValue maps a number back, and ADAPTER joins the two for encoding, with no identity value.
 */
package com.squareup.protos.addons.data;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The add-ons that are made by the platform itself.
 */
public enum FirstPartyAddon implements WireEnum {
  TEAM_MANAGEMENT(1),

  SHIFTS(2);

  public static final ProtoAdapter<FirstPartyAddon> ADAPTER = new ProtoAdapter_FirstPartyAddon();

  private final int value;

  FirstPartyAddon(int value) {
    this.value = value;
  }

  /**
   * Only 1 and 2 map to constants; any other number gives null.
   */
  public static FirstPartyAddon fromValue(int value) {
    switch (value) {
      case 1: return TEAM_MANAGEMENT;
      case 2: return SHIFTS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_FirstPartyAddon extends EnumAdapter<FirstPartyAddon> {
    ProtoAdapter_FirstPartyAddon() {
      super(FirstPartyAddon.class, Syntax.PROTO_2, null);
    }

    @Override
    protected FirstPartyAddon fromValue(int value) {
      return FirstPartyAddon.fromValue(value);
    }
  }
}
