/*
 * Defines an immutable proto2 message for the Wire library with twenty fields: ids, a state, three
 * ISO8601Date moments, device info, seven Money amounts, employee ids, a description and a list of
 * events. Callers fill a Builder and call build(), or start from an existing message with
 * newBuilder(). ProtoAdapter_CashDrawerShift turns messages into bytes and back: encodedSize and
 * encode walk tags 1 to 20 in order and then add the unknown bytes, while decode fills a fresh
 * Builder tag by tag. The State enum and its adapter translate the tag 3 number, and decode keeps
 * a number State does not know among the unknown fields rather than failing.
 */
package com.squareup.protos.client.cashdrawers;

import android.os.Parcelable;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * A cash drawer shift: the cash it started with, what came in and went out, what is expected and what was counted at its close, and who and which device opened, ended and closed it.
 */
public final class CashDrawerShift extends AndroidMessage<CashDrawerShift, CashDrawerShift.Builder> {
  /**
   * Passed to super by the constructor and used by CREATOR, so the message and its Parcel form
   * share one adapter.
   */
  public static final ProtoAdapter<CashDrawerShift> ADAPTER = new ProtoAdapter_CashDrawerShift();

  public static final Parcelable.Creator<CashDrawerShift> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_cash_drawer_shift_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * Null when tag 3 was absent or held a number State does not know; in the second case that
   * number sits in unknownFields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShift$State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date opened_at;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date ended_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date closed_at;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.cashdrawers.DeviceInfo#ADAPTER"
  )
  public final DeviceInfo opening_device_info;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money starting_cash_money;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_payment_money;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_refunds_money;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_paid_in_money;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_paid_out_money;

  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money expected_cash_money;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money closed_cash_money;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String opening_employee_id;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ending_employee_id;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String closing_employee_id;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so it must not
   * be null.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> employee_id;

  /**
   * Each element is a whole CashDrawerShiftEvent, written as its own tag 20 entry.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CashDrawerShiftEvent> events;

  /**
   * Convenience form for callers with no unknown bytes; it passes ByteString.EMPTY on.
   */
  public CashDrawerShift(String client_cash_drawer_shift_id, String merchant_id, State state, ISO8601Date opened_at, ISO8601Date ended_at, ISO8601Date closed_at, DeviceInfo opening_device_info, Money starting_cash_money, Money cash_payment_money, Money cash_refunds_money, Money cash_paid_in_money, Money cash_paid_out_money, Money expected_cash_money, Money closed_cash_money, String description, String opening_employee_id, String ending_employee_id, String closing_employee_id, List<String> employee_id, List<CashDrawerShiftEvent> events) {
    this(client_cash_drawer_shift_id, merchant_id, state, opened_at, ended_at, closed_at, opening_device_info, starting_cash_money, cash_payment_money, cash_refunds_money, cash_paid_in_money, cash_paid_out_money, expected_cash_money, closed_cash_money, description, opening_employee_id, ending_employee_id, closing_employee_id, employee_id, events, ByteString.EMPTY);
  }

  /**
   * Stores singular fields as given, nulls included. Only the two lists pass through
   * Internal.immutableCopyOf, which receives each field's name.
   */
  public CashDrawerShift(String client_cash_drawer_shift_id, String merchant_id, State state, ISO8601Date opened_at, ISO8601Date ended_at, ISO8601Date closed_at, DeviceInfo opening_device_info, Money starting_cash_money, Money cash_payment_money, Money cash_refunds_money, Money cash_paid_in_money, Money cash_paid_out_money, Money expected_cash_money, Money closed_cash_money, String description, String opening_employee_id, String ending_employee_id, String closing_employee_id, List<String> employee_id, List<CashDrawerShiftEvent> events, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    this.merchant_id = merchant_id;
    this.state = state;
    this.opened_at = opened_at;
    this.ended_at = ended_at;
    this.closed_at = closed_at;
    this.opening_device_info = opening_device_info;
    this.starting_cash_money = starting_cash_money;
    this.cash_payment_money = cash_payment_money;
    this.cash_refunds_money = cash_refunds_money;
    this.cash_paid_in_money = cash_paid_in_money;
    this.cash_paid_out_money = cash_paid_out_money;
    this.expected_cash_money = expected_cash_money;
    this.closed_cash_money = closed_cash_money;
    this.description = description;
    this.opening_employee_id = opening_employee_id;
    this.ending_employee_id = ending_employee_id;
    this.closing_employee_id = closing_employee_id;
    this.employee_id = Internal.immutableCopyOf("employee_id", employee_id);
    this.events = Internal.immutableCopyOf("events", events);
  }

  /**
   * Copies every field into a new Builder. The lists go through Internal.copyOf rather than
   * handing the builder the message's own lists.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    builder.merchant_id = merchant_id;
    builder.state = state;
    builder.opened_at = opened_at;
    builder.ended_at = ended_at;
    builder.closed_at = closed_at;
    builder.opening_device_info = opening_device_info;
    builder.starting_cash_money = starting_cash_money;
    builder.cash_payment_money = cash_payment_money;
    builder.cash_refunds_money = cash_refunds_money;
    builder.cash_paid_in_money = cash_paid_in_money;
    builder.cash_paid_out_money = cash_paid_out_money;
    builder.expected_cash_money = expected_cash_money;
    builder.closed_cash_money = closed_cash_money;
    builder.description = description;
    builder.opening_employee_id = opening_employee_id;
    builder.ending_employee_id = ending_employee_id;
    builder.closing_employee_id = closing_employee_id;
    builder.employee_id = Internal.copyOf(employee_id);
    builder.events = Internal.copyOf(events);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes first, then each singular field with the null-tolerant
   * Internal.equals, then both lists with List.equals. List.equals depends on order, so [a, b] and
   * [b, a] differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashDrawerShift)) return false;
    CashDrawerShift o = (CashDrawerShift) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_cash_drawer_shift_id, o.client_cash_drawer_shift_id)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(state, o.state)
        && Internal.equals(opened_at, o.opened_at)
        && Internal.equals(ended_at, o.ended_at)
        && Internal.equals(closed_at, o.closed_at)
        && Internal.equals(opening_device_info, o.opening_device_info)
        && Internal.equals(starting_cash_money, o.starting_cash_money)
        && Internal.equals(cash_payment_money, o.cash_payment_money)
        && Internal.equals(cash_refunds_money, o.cash_refunds_money)
        && Internal.equals(cash_paid_in_money, o.cash_paid_in_money)
        && Internal.equals(cash_paid_out_money, o.cash_paid_out_money)
        && Internal.equals(expected_cash_money, o.expected_cash_money)
        && Internal.equals(closed_cash_money, o.closed_cash_money)
        && Internal.equals(description, o.description)
        && Internal.equals(opening_employee_id, o.opening_employee_id)
        && Internal.equals(ending_employee_id, o.ending_employee_id)
        && Internal.equals(closing_employee_id, o.closing_employee_id)
        && employee_id.equals(o.employee_id)
        && events.equals(o.events);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, with 0 meaning not yet
   * computed. Each field folds in as result * 37 + its hash, with null counting as 0, and int
   * overflow wraps. With result 2 and a null merchant_id, the next value is 74.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_cash_drawer_shift_id != null ? client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (opened_at != null ? opened_at.hashCode() : 0);
      result = result * 37 + (ended_at != null ? ended_at.hashCode() : 0);
      result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
      result = result * 37 + (opening_device_info != null ? opening_device_info.hashCode() : 0);
      result = result * 37 + (starting_cash_money != null ? starting_cash_money.hashCode() : 0);
      result = result * 37 + (cash_payment_money != null ? cash_payment_money.hashCode() : 0);
      result = result * 37 + (cash_refunds_money != null ? cash_refunds_money.hashCode() : 0);
      result = result * 37 + (cash_paid_in_money != null ? cash_paid_in_money.hashCode() : 0);
      result = result * 37 + (cash_paid_out_money != null ? cash_paid_out_money.hashCode() : 0);
      result = result * 37 + (expected_cash_money != null ? expected_cash_money.hashCode() : 0);
      result = result * 37 + (closed_cash_money != null ? closed_cash_money.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (opening_employee_id != null ? opening_employee_id.hashCode() : 0);
      result = result * 37 + (ending_employee_id != null ? ending_employee_id.hashCode() : 0);
      result = result * 37 + (closing_employee_id != null ? closing_employee_id.hashCode() : 0);
      result = result * 37 + employee_id.hashCode();
      result = result * 37 + events.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field appends ", name=value", so the text starts with a spare ", " that the final
   * replace swaps for "CashDrawerShift{". With only merchant_id "m1" set, ", merchant_id=m1"
   * becomes "CashDrawerShift{merchant_id=m1}". With nothing set, replace clamps its end to the
   * empty length and yields "CashDrawerShift{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_cash_drawer_shift_id != null) builder.append(", client_cash_drawer_shift_id=").append(Internal.sanitize(client_cash_drawer_shift_id));
    if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
    if (state != null) builder.append(", state=").append(state);
    if (opened_at != null) builder.append(", opened_at=").append(opened_at);
    if (ended_at != null) builder.append(", ended_at=").append(ended_at);
    if (closed_at != null) builder.append(", closed_at=").append(closed_at);
    if (opening_device_info != null) builder.append(", opening_device_info=").append(opening_device_info);
    if (starting_cash_money != null) builder.append(", starting_cash_money=").append(starting_cash_money);
    if (cash_payment_money != null) builder.append(", cash_payment_money=").append(cash_payment_money);
    if (cash_refunds_money != null) builder.append(", cash_refunds_money=").append(cash_refunds_money);
    if (cash_paid_in_money != null) builder.append(", cash_paid_in_money=").append(cash_paid_in_money);
    if (cash_paid_out_money != null) builder.append(", cash_paid_out_money=").append(cash_paid_out_money);
    if (expected_cash_money != null) builder.append(", expected_cash_money=").append(expected_cash_money);
    if (closed_cash_money != null) builder.append(", closed_cash_money=").append(closed_cash_money);
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    if (opening_employee_id != null) builder.append(", opening_employee_id=").append(Internal.sanitize(opening_employee_id));
    if (ending_employee_id != null) builder.append(", ending_employee_id=").append(Internal.sanitize(ending_employee_id));
    if (closing_employee_id != null) builder.append(", closing_employee_id=").append(Internal.sanitize(closing_employee_id));
    // Empty lists are left out, just as null fields are.
    if (!employee_id.isEmpty()) builder.append(", employee_id=").append(Internal.sanitize(employee_id));
    if (!events.isEmpty()) builder.append(", events=").append(events);
    // Swaps the first two characters for the opening text and closes the brace.
    return builder.replace(0, 2, "CashDrawerShift{").append('}').toString();
  }

  /**
   * The fields are public and can be set directly, as decode and redact do, or through the
   * chaining setters. The singular setters only store the value.
   */
  public static final class Builder extends Message.Builder<CashDrawerShift, Builder> {
    public String client_cash_drawer_shift_id;

    public String merchant_id;

    public State state;

    public ISO8601Date opened_at;

    public ISO8601Date ended_at;

    public ISO8601Date closed_at;

    public DeviceInfo opening_device_info;

    public Money starting_cash_money;

    public Money cash_payment_money;

    public Money cash_refunds_money;

    public Money cash_paid_in_money;

    public Money cash_paid_out_money;

    public Money expected_cash_money;

    public Money closed_cash_money;

    public String description;

    public String opening_employee_id;

    public String ending_employee_id;

    public String closing_employee_id;

    public List<String> employee_id;

    public List<CashDrawerShiftEvent> events;

    /**
     * Starts both lists empty and mutable so decode can add to them one element at a time.
     */
    public Builder() {
      employee_id = Internal.newMutableList();
      events = Internal.newMutableList();
    }

    public Builder client_cash_drawer_shift_id(String client_cash_drawer_shift_id) {
      this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder opened_at(ISO8601Date opened_at) {
      this.opened_at = opened_at;
      return this;
    }

    public Builder ended_at(ISO8601Date ended_at) {
      this.ended_at = ended_at;
      return this;
    }

    public Builder closed_at(ISO8601Date closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    public Builder opening_device_info(DeviceInfo opening_device_info) {
      this.opening_device_info = opening_device_info;
      return this;
    }

    public Builder starting_cash_money(Money starting_cash_money) {
      this.starting_cash_money = starting_cash_money;
      return this;
    }

    public Builder cash_payment_money(Money cash_payment_money) {
      this.cash_payment_money = cash_payment_money;
      return this;
    }

    public Builder cash_refunds_money(Money cash_refunds_money) {
      this.cash_refunds_money = cash_refunds_money;
      return this;
    }

    public Builder cash_paid_in_money(Money cash_paid_in_money) {
      this.cash_paid_in_money = cash_paid_in_money;
      return this;
    }

    public Builder cash_paid_out_money(Money cash_paid_out_money) {
      this.cash_paid_out_money = cash_paid_out_money;
      return this;
    }

    public Builder expected_cash_money(Money expected_cash_money) {
      this.expected_cash_money = expected_cash_money;
      return this;
    }

    public Builder closed_cash_money(Money closed_cash_money) {
      this.closed_cash_money = closed_cash_money;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder opening_employee_id(String opening_employee_id) {
      this.opening_employee_id = opening_employee_id;
      return this;
    }

    public Builder ending_employee_id(String ending_employee_id) {
      this.ending_employee_id = ending_employee_id;
      return this;
    }

    public Builder closing_employee_id(String closing_employee_id) {
      this.closing_employee_id = closing_employee_id;
      return this;
    }

    /**
     * Checks the elements with Internal.checkElementsNotNull, then keeps the caller's list itself,
     * so later changes to that list reach this builder.
     */
    public Builder employee_id(List<String> employee_id) {
      Internal.checkElementsNotNull(employee_id);
      this.employee_id = employee_id;
      return this;
    }

    /**
     * Same as the employee_id setter: it checks the elements, then stores the caller's list
     * itself.
     */
    public Builder events(List<CashDrawerShiftEvent> events) {
      Internal.checkElementsNotNull(events);
      this.events = events;
      return this;
    }

    /**
     * Hands every field and the collected unknown bytes to the full constructor, which applies
     * Internal.immutableCopyOf to both lists.
     */
    @Override
    public CashDrawerShift build() {
      return new CashDrawerShift(client_cash_drawer_shift_id, merchant_id, state, opened_at, ended_at, closed_at, opening_device_info, starting_cash_money, cash_payment_money, cash_refunds_money, cash_paid_in_money, cash_paid_out_money, expected_cash_money, closed_cash_money, description, opening_employee_id, ending_employee_id, closing_employee_id, employee_id, events, super.buildUnknownFields());
    }
  }

  /**
   * Where a shift is: open, ended (counted out, not closed), or closed with its counted cash.
   */
  public enum State implements WireEnum {
    /**
     * Number 0; ProtoAdapter_State also receives this constant as its identity value.
     */
    UNKNOWN_STATE(0),

    OPEN(1),

    ENDED(2),

    CLOSED(3);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Returns null for a number that has no constant here.
     */
    public static State fromValue(int value) {
      // Any number outside 0 to 3, such as 4 or -1, falls to default.
      switch (value) {
        case 0: return UNKNOWN_STATE;
        case 1: return OPEN;
        case 2: return ENDED;
        case 3: return CLOSED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Decodes through State.fromValue. A null result makes EnumAdapter throw
     * EnumConstantNotFoundException, which decode catches for tag 3.
     */
    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class, Syntax.PROTO_2, UNKNOWN_STATE);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  /**
   * Reads and writes CashDrawerShift in protobuf binary form. The tag numbers here must stay in
   * step with the WireField tags on the fields above.
   */
  private static final class ProtoAdapter_CashDrawerShift extends ProtoAdapter<CashDrawerShift> {
    public ProtoAdapter_CashDrawerShift() {
      // Registers the type URL, proto2 syntax, no identity value and the schema path.
      super(FieldEncoding.LENGTH_DELIMITED, CashDrawerShift.class, "type.googleapis.com/squareup.client.cashdrawers.CashDrawerShift", Syntax.PROTO_2, null, "squareup/client/cashdrawers/cashdrawers.proto");
    }

    /**
     * Must agree with encode: a null singular field adds 0, each list element adds its own tag and
     * payload, and the unknown bytes add their length.
     */
    @Override
    public int encodedSize(CashDrawerShift value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_cash_drawer_shift_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id);
      size += State.ADAPTER.encodedSizeWithTag(3, value.state);
      size += ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.opened_at);
      size += ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.ended_at);
      size += ISO8601Date.ADAPTER.encodedSizeWithTag(6, value.closed_at);
      size += DeviceInfo.ADAPTER.encodedSizeWithTag(7, value.opening_device_info);
      size += Money.ADAPTER.encodedSizeWithTag(8, value.starting_cash_money);
      size += Money.ADAPTER.encodedSizeWithTag(9, value.cash_payment_money);
      size += Money.ADAPTER.encodedSizeWithTag(10, value.cash_refunds_money);
      size += Money.ADAPTER.encodedSizeWithTag(11, value.cash_paid_in_money);
      size += Money.ADAPTER.encodedSizeWithTag(12, value.cash_paid_out_money);
      size += Money.ADAPTER.encodedSizeWithTag(13, value.expected_cash_money);
      size += Money.ADAPTER.encodedSizeWithTag(14, value.closed_cash_money);
      size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.description);
      size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.opening_employee_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.ending_employee_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.closing_employee_id);
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.employee_id);
      size += CashDrawerShiftEvent.ADAPTER.asRepeated().encodedSizeWithTag(20, value.events);
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Writes tags 1 to 20 in ascending order, then the unknown bytes. A state number kept by
     * decode's catch is therefore written after every known field.
     */
    @Override
    public void encode(ProtoWriter writer, CashDrawerShift value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_cash_drawer_shift_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      State.ADAPTER.encodeWithTag(writer, 3, value.state);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.opened_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.ended_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 6, value.closed_at);
      DeviceInfo.ADAPTER.encodeWithTag(writer, 7, value.opening_device_info);
      Money.ADAPTER.encodeWithTag(writer, 8, value.starting_cash_money);
      Money.ADAPTER.encodeWithTag(writer, 9, value.cash_payment_money);
      Money.ADAPTER.encodeWithTag(writer, 10, value.cash_refunds_money);
      Money.ADAPTER.encodeWithTag(writer, 11, value.cash_paid_in_money);
      Money.ADAPTER.encodeWithTag(writer, 12, value.cash_paid_out_money);
      Money.ADAPTER.encodeWithTag(writer, 13, value.expected_cash_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.closed_cash_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.opening_employee_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.ending_employee_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.closing_employee_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.employee_id);
      CashDrawerShiftEvent.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.events);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage returns a token that must be passed to endMessageAndGetUnknownFields after the
     * loop. nextTag returns -1 once the message ends.
     */
    @Override
    public CashDrawerShift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown state number, say 7, makes State.ADAPTER throw. The catch stores 7 as a
          // varint under tag 3, so state stays null and re-encoding keeps the 7.
          case 3: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A singular field seen twice keeps its last value. Unlike Tender's decoding of tag 4,
          // nested messages such as opened_at are replaced, not merged.
          case 4: builder.opened_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 5: builder.ended_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.closed_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 7: builder.opening_device_info(DeviceInfo.ADAPTER.decode(reader)); break;
          case 8: builder.starting_cash_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.cash_payment_money(Money.ADAPTER.decode(reader)); break;
          case 10: builder.cash_refunds_money(Money.ADAPTER.decode(reader)); break;
          case 11: builder.cash_paid_in_money(Money.ADAPTER.decode(reader)); break;
          case 12: builder.cash_paid_out_money(Money.ADAPTER.decode(reader)); break;
          case 13: builder.expected_cash_money(Money.ADAPTER.decode(reader)); break;
          case 14: builder.closed_cash_money(Money.ADAPTER.decode(reader)); break;
          case 15: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.opening_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.ending_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.closing_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 19 or 20 appends one element, keeping input order.
          case 19: builder.employee_id.add(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.events.add(CashDrawerShiftEvent.ADAPTER.decode(reader)); break;
          // Any other tag is read and recorded by the reader, which returns it from
          // endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the reader's unknown bytes to any value the tag 3 catch has already stored.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redacts nested messages through their own adapters and drops the unknown bytes. The ids,
     * description, state and employee_id strings are kept as they are.
     */
    @Override
    public CashDrawerShift redact(CashDrawerShift value) {
      Builder builder = value.newBuilder();
      if (builder.opened_at != null) builder.opened_at = ISO8601Date.ADAPTER.redact(builder.opened_at);
      if (builder.ended_at != null) builder.ended_at = ISO8601Date.ADAPTER.redact(builder.ended_at);
      if (builder.closed_at != null) builder.closed_at = ISO8601Date.ADAPTER.redact(builder.closed_at);
      if (builder.opening_device_info != null) builder.opening_device_info = DeviceInfo.ADAPTER.redact(builder.opening_device_info);
      if (builder.starting_cash_money != null) builder.starting_cash_money = Money.ADAPTER.redact(builder.starting_cash_money);
      if (builder.cash_payment_money != null) builder.cash_payment_money = Money.ADAPTER.redact(builder.cash_payment_money);
      if (builder.cash_refunds_money != null) builder.cash_refunds_money = Money.ADAPTER.redact(builder.cash_refunds_money);
      if (builder.cash_paid_in_money != null) builder.cash_paid_in_money = Money.ADAPTER.redact(builder.cash_paid_in_money);
      if (builder.cash_paid_out_money != null) builder.cash_paid_out_money = Money.ADAPTER.redact(builder.cash_paid_out_money);
      if (builder.expected_cash_money != null) builder.expected_cash_money = Money.ADAPTER.redact(builder.expected_cash_money);
      if (builder.closed_cash_money != null) builder.closed_cash_money = Money.ADAPTER.redact(builder.closed_cash_money);
      // Redacts each event in the builder's events list through CashDrawerShiftEvent.ADAPTER.
      Internal.redactElements(builder.events, CashDrawerShiftEvent.ADAPTER);
      // This also removes any unknown state number that decode stored under tag 3.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
