/*
 * Lists the caps on the number of team members as a proto2 enum that has one constant, with wire
 * value 0. The adapter turns a wire number into a constant through fromValue, which returns null
 * for any number but 0.
 */
package com.squareup.team_members.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * A cap on the number of team members.
 */
public enum TeamMemberCap implements WireEnum {
  TEAM_MEMBER_CAP_DO_NOT_USE(0);

  public static final ProtoAdapter<TeamMemberCap> ADAPTER = new ProtoAdapter_TeamMemberCap();

  private final int value;

  TeamMemberCap(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TeamMemberCap fromValue(int value) {
    switch (value) {
      case 0: return TEAM_MEMBER_CAP_DO_NOT_USE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TeamMemberCap extends EnumAdapter<TeamMemberCap> {
    ProtoAdapter_TeamMemberCap() {
      // The third argument is the constant the adapter takes as the enum's default.
      super(TeamMemberCap.class, Syntax.PROTO_2, TeamMemberCap.TEAM_MEMBER_CAP_DO_NOT_USE);
    }

    @Override
    protected TeamMemberCap fromValue(int value) {
      return TeamMemberCap.fromValue(value);
    }
  }
}
