/*
 * Declares the Include numbers as a proto enum, with an adapter that maps wire integers back to
 * constants; the outer class only namespaces the enum and cannot be instantiated.
 */
package com.squareup.team_api.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TeamMemberIncludes {
  private TeamMemberIncludes() {
    throw new AssertionError();
  }

  public enum Include implements WireEnum {
    DO_NOT_USE(0),

    JOBS(1),

    /**
     * The numbers skip 2, so the values are 0, 1 and 3 rather than consecutive.
     */
    PERSONS(3);

    public static final ProtoAdapter<Include> ADAPTER = new ProtoAdapter_Include();

    private final int value;

    Include(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Include fromValue(int value) {
      // Only 0, 1 and 3 map to constants; 2 or any other number yields null, which the adapter
      // reports as an unknown constant.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return JOBS;
        case 3: return PERSONS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Include extends EnumAdapter<Include> {
      ProtoAdapter_Include() {
        super(Include.class, Syntax.PROTO_2, Include.DO_NOT_USE);
      }

      @Override
      protected Include fromValue(int value) {
        return Include.fromValue(value);
      }
    }
  }
}
