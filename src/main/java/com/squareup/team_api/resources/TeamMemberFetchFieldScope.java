/*
 * Declares the FetchField numbers 0 through 8 as a proto enum, with an adapter that turns wire
 * integers back into constants; the outer class only namespaces the enum and cannot be
 * instantiated.
 */
package com.squareup.team_api.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TeamMemberFetchFieldScope {
  /**
   * Throwing here stops even reflective construction from producing an instance.
   */
  private TeamMemberFetchFieldScope() {
    throw new AssertionError();
  }

  public enum FetchField implements WireEnum {
    DO_NOT_USE(0),

    AUTHORIZED_LOCATION_IDS(1),

    ACCESS_BLOCKERS(2),

    INITIALS(3),

    HAS_PASSCODE(4),

    JOB_TEMPLATE_IDS(5),

    JOB_IDS(6),

    ASSOCIATED_PRODUCTS(7),

    PERSON_ID(8);

    public static final ProtoAdapter<FetchField> ADAPTER = new ProtoAdapter_FetchField();

    private final int value;

    FetchField(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static FetchField fromValue(int value) {
      // Each number from 0 to 8 maps to exactly one constant, and anything else, such as 9 or -1,
      // yields null, which the adapter reports as an unknown constant.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return AUTHORIZED_LOCATION_IDS;
        case 2: return ACCESS_BLOCKERS;
        case 3: return INITIALS;
        case 4: return HAS_PASSCODE;
        case 5: return JOB_TEMPLATE_IDS;
        case 6: return JOB_IDS;
        case 7: return ASSOCIATED_PRODUCTS;
        case 8: return PERSON_ID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_FetchField extends EnumAdapter<FetchField> {
      ProtoAdapter_FetchField() {
        // DO_NOT_USE, number 0, is passed as the enum's default constant.
        super(FetchField.class, Syntax.PROTO_2, FetchField.DO_NOT_USE);
      }

      @Override
      protected FetchField fromValue(int value) {
        return FetchField.fromValue(value);
      }
    }
  }
}
