/*
 * Maps the ten wire integers 0 through 9 to named event kinds and back, so a proto2 field of this
 * type can be read and written through ADAPTER; each constant carries its number in value and
 * fromValue does the reverse lookup.
 */
package com.squareup.protos.client.rolodex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class EventType(
  public override val `value`: Int
) : WireEnum {
  SKIPPED(0),
  MARKETING_EMAIL(1),
  PAYMENT(2),
  FEEDBACK_CONVERSATION(3),
  LOYALTY_ADJUSTMENT(4),
  LOYALTY_REWARD(5),
  STATUS_TIER_POINTS_ACCRUAL(6),
  STATUS_TIER_UPGRADE(7),
  STATUS_TIER_DOWNGRADE(8),
  LOYALTY_EMAIL_IMPORT(9),
  ;

  public companion object {
    /**
     * Returns the enum constant with a Protocol Buffer value equal to `value` or null if none match.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): EventType? = when (value) {
      0 -> SKIPPED
      1 -> MARKETING_EMAIL
      2 -> PAYMENT
      3 -> FEEDBACK_CONVERSATION
      4 -> LOYALTY_ADJUSTMENT
      5 -> LOYALTY_REWARD
      6 -> STATUS_TIER_POINTS_ACCRUAL
      7 -> STATUS_TIER_UPGRADE
      8 -> STATUS_TIER_DOWNGRADE
      9 -> LOYALTY_EMAIL_IMPORT
      else -> null
    }

    /**
     * The adapter delegates lookup to fromValue, so an integer outside 0..9 finds no constant;
     * SKIPPED, the zero-valued constant, is handed to EnumAdapter as its default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
      EventType::class,
      Syntax.PROTO_2,
      SKIPPED
    ) {
      public override fun fromValue(`value`: Int): EventType? = EventType.fromValue(value)
    }
  }
}
