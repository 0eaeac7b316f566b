/*
 * A protobuf enum of contact methods. Each constant carries its wire number, fromValue maps
 * numbers back to constants, and ADAPTER reads and writes the constants as numbers through
 * fromValue.
 */
package com.squareup.team_api.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * A way to reach a team member.
 */
public enum ContactMethodType implements WireEnum {
  CONTACT_METHOD_TYPE_DO_NOT_USE(0),

  EMAIL(1),

  PHONE(2);

  public static final ProtoAdapter<ContactMethodType> ADAPTER = new ProtoAdapter_ContactMethodType();

  private final int value;

  ContactMethodType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ContactMethodType fromValue(int value) {
    // Numbers outside 0 to 2 give null, and the adapter's decode turns that null into an
    // EnumConstantNotFoundException that a message decoder can catch.
    switch (value) {
      case 0: return CONTACT_METHOD_TYPE_DO_NOT_USE;
      case 1: return EMAIL;
      case 2: return PHONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ContactMethodType extends EnumAdapter<ContactMethodType> {
    ProtoAdapter_ContactMethodType() {
      // CONTACT_METHOD_TYPE_DO_NOT_USE, number 0, is passed as the adapter's identity value.
      super(ContactMethodType.class, Syntax.PROTO_2, ContactMethodType.CONTACT_METHOD_TYPE_DO_NOT_USE);
    }

    @Override
    protected ContactMethodType fromValue(int value) {
      return ContactMethodType.fromValue(value);
    }
  }
}
