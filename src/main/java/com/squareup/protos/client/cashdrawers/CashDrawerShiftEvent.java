/*
 * Holds one cash drawer shift event as an immutable proto2 message, with its codec for the wire
 * format and for Android parcels. Callers fill a Builder, whose build() passes every field plus
 * the collected unknown bytes to the full constructor, and newBuilder() copies an event back into
 * a Builder for edits. ProtoAdapter_CashDrawerShiftEvent writes fields in tag order 1 to 9 and
 * then appends the unknown bytes. Its decode accepts tags in any order and keeps unrecognised
 * tags, and event_type numbers that Type does not know, as unknown fields so they survive a
 * re-encode.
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

import okio.ByteString;

/**
 * One event of a cash drawer shift: a cash payment, refund, paid in or out, or a no sale, with its money and who made it.
 */
public final class CashDrawerShiftEvent extends AndroidMessage<CashDrawerShiftEvent, CashDrawerShiftEvent.Builder> {
  /**
   * ADAPTER is declared before CREATOR so that it is already set when newCreator reads it during
   * static initialisation; swapping the two lines would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<CashDrawerShiftEvent> ADAPTER = new ProtoAdapter_CashDrawerShiftEvent();

  /**
   * Parcelling goes through ADAPTER, so a parcel holds the proto encoding, unknown fields
   * included.
   */
  public static final Parcelable.Creator<CashDrawerShiftEvent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Each tag number here must match the cases in encode, decode and encodedSize below. Every field
   * is optional and stays null when its tag is absent from the input.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_event_id;

  /**
   * Null both when tag 2 is missing and when its number has no Type constant; in the second case
   * the raw number is kept among the unknown fields, as decode shows.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent$Type#ADAPTER"
  )
  public final Type event_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money event_money;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date occurred_at;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.cashdrawers.EmployeeInfo#ADAPTER"
  )
  public final EmployeeInfo employee;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_payment_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_refund_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * For events built in code: no unknown fields, so ByteString.EMPTY is passed on.
   */
  public CashDrawerShiftEvent(String client_event_id, Type event_type, Money event_money, ISO8601Date occurred_at, String employee_id, EmployeeInfo employee, String client_payment_id, String client_refund_id, String description) {
    this(client_event_id, event_type, event_money, occurred_at, employee_id, employee, client_payment_id, client_refund_id, description, ByteString.EMPTY);
  }

  public CashDrawerShiftEvent(String client_event_id, Type event_type, Money event_money, ISO8601Date occurred_at, String employee_id, EmployeeInfo employee, String client_payment_id, String client_refund_id, String description, ByteString unknownFields) {
    // The superclass keeps unknownFields, which equals, hashCode, encodedSize and encode all
    // include.
    super(ADAPTER, unknownFields);
    this.client_event_id = client_event_id;
    this.event_type = event_type;
    this.event_money = event_money;
    this.occurred_at = occurred_at;
    this.employee_id = employee_id;
    this.employee = employee;
    this.client_payment_id = client_payment_id;
    this.client_refund_id = client_refund_id;
    this.description = description;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * unchanged gives an event equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_event_id = client_event_id;
    builder.event_type = event_type;
    builder.event_money = event_money;
    builder.occurred_at = occurred_at;
    builder.employee_id = employee_id;
    builder.employee = employee;
    builder.client_payment_id = client_payment_id;
    builder.client_refund_id = client_refund_id;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashDrawerShiftEvent)) return false;
    CashDrawerShiftEvent o = (CashDrawerShiftEvent) other;
    // Unknown bytes take part in equality: two events with the same known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_event_id, o.client_event_id)
        && Internal.equals(event_type, o.event_type)
        && Internal.equals(event_money, o.event_money)
        && Internal.equals(occurred_at, o.occurred_at)
        && Internal.equals(employee_id, o.employee_id)
        && Internal.equals(employee, o.employee)
        && Internal.equals(client_payment_id, o.client_payment_id)
        && Internal.equals(client_refund_id, o.client_refund_id)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". An event
    // whose hash really works out to 0 is therefore recomputed on every call, always with the same
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0; starting
      // from r, a client_event_id of "a" (hash 97) gives r*37+97.
      result = result * 37 + (client_event_id != null ? client_event_id.hashCode() : 0);
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (event_money != null ? event_money.hashCode() : 0);
      result = result * 37 + (occurred_at != null ? occurred_at.hashCode() : 0);
      result = result * 37 + (employee_id != null ? employee_id.hashCode() : 0);
      result = result * 37 + (employee != null ? employee.hashCode() : 0);
      result = result * 37 + (client_payment_id != null ? client_payment_id.hashCode() : 0);
      result = result * 37 + (client_refund_id != null ? client_refund_id.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed, each prefixed with ", "; string fields pass through
    // Internal.sanitize first.
    StringBuilder builder = new StringBuilder();
    if (client_event_id != null) builder.append(", client_event_id=").append(Internal.sanitize(client_event_id));
    if (event_type != null) builder.append(", event_type=").append(event_type);
    if (event_money != null) builder.append(", event_money=").append(event_money);
    if (occurred_at != null) builder.append(", occurred_at=").append(occurred_at);
    if (employee_id != null) builder.append(", employee_id=").append(Internal.sanitize(employee_id));
    if (employee != null) builder.append(", employee=").append(employee);
    if (client_payment_id != null) builder.append(", client_payment_id=").append(Internal.sanitize(client_payment_id));
    if (client_refund_id != null) builder.append(", client_refund_id=").append(Internal.sanitize(client_refund_id));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    // Replaces the leading ", " with the class name and brace. With no field set the builder is
    // empty, and the result is "CashDrawerShiftEvent{}".
    return builder.replace(0, 2, "CashDrawerShiftEvent{").append('}').toString();
  }

  /**
   * Mutable and unchecked: fields are public, setters return this for chaining, and build()
   * accepts any mix of nulls because no field is required.
   */
  public static final class Builder extends Message.Builder<CashDrawerShiftEvent, Builder> {
    public String client_event_id;

    public Type event_type;

    public Money event_money;

    public ISO8601Date occurred_at;

    public String employee_id;

    public EmployeeInfo employee;

    public String client_payment_id;

    public String client_refund_id;

    public String description;

    public Builder() {
    }

    public Builder client_event_id(String client_event_id) {
      this.client_event_id = client_event_id;
      return this;
    }

    public Builder event_type(Type event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder event_money(Money event_money) {
      this.event_money = event_money;
      return this;
    }

    public Builder occurred_at(ISO8601Date occurred_at) {
      this.occurred_at = occurred_at;
      return this;
    }

    public Builder employee_id(String employee_id) {
      this.employee_id = employee_id;
      return this;
    }

    public Builder employee(EmployeeInfo employee) {
      this.employee = employee;
      return this;
    }

    public Builder client_payment_id(String client_payment_id) {
      this.client_payment_id = client_payment_id;
      return this;
    }

    public Builder client_refund_id(String client_refund_id) {
      this.client_refund_id = client_refund_id;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public CashDrawerShiftEvent build() {
      // buildUnknownFields turns whatever addUnknownField(s) gathered, for example from decode or
      // newBuilder, into the bytes kept by the new event.
      return new CashDrawerShiftEvent(client_event_id, event_type, event_money, occurred_at, employee_id, employee, client_payment_id, client_refund_id, description, super.buildUnknownFields());
    }
  }

  /**
   * What a shift event did to the drawer.
   */
  public enum Type implements WireEnum {
    /**
     * The wire number, not the ordinal, identifies a constant, so renumbering a constant would
     * misread events that are already stored.
     */
    UNKNOWN_EVENT_TYPE(0),

    CASH_TENDER_PAYMENT(1),

    CASH_TENDER_CANCELLED_PAYMENT(2),

    CASH_TENDER_REFUND(3),

    OTHER_TENDER_PAYMENT(4),

    OTHER_TENDER_CANCELLED_PAYMENT(5),

    OTHER_TENDER_REFUND(6),

    PAID_IN(7),

    PAID_OUT(8),

    NO_SALE(9);

    /**
     * Decodes and encodes event_type as a varint through fromValue and getValue.
     */
    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Returns null for a number that has no constant here.
     */
    public static Type fromValue(int value) {
      // Numbers outside 0 to 9, for example 12, return null; the EnumAdapter then raises
      // EnumConstantNotFoundException, which decode catches.
      switch (value) {
        case 0: return UNKNOWN_EVENT_TYPE;
        case 1: return CASH_TENDER_PAYMENT;
        case 2: return CASH_TENDER_CANCELLED_PAYMENT;
        case 3: return CASH_TENDER_REFUND;
        case 4: return OTHER_TENDER_PAYMENT;
        case 5: return OTHER_TENDER_CANCELLED_PAYMENT;
        case 6: return OTHER_TENDER_REFUND;
        case 7: return PAID_IN;
        case 8: return PAID_OUT;
        case 9: return NO_SALE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        // UNKNOWN_EVENT_TYPE is passed to the adapter as its identity value for this proto2 enum.
        super(Type.class, Syntax.PROTO_2, UNKNOWN_EVENT_TYPE);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_CashDrawerShiftEvent extends ProtoAdapter<CashDrawerShiftEvent> {
    public ProtoAdapter_CashDrawerShiftEvent() {
      // Registers the type URL, proto2 syntax and source .proto path used to identify this
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, CashDrawerShiftEvent.class, "type.googleapis.com/squareup.client.cashdrawers.CashDrawerShiftEvent", Syntax.PROTO_2, null, "squareup/client/cashdrawers/cashdrawers.proto");
    }

    @Override
    public int encodedSize(CashDrawerShiftEvent value) {
      // Must add up exactly the bytes that encode writes: each field with its tag, where a null
      // field adds 0, plus the raw unknown bytes.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_event_id);
      size += Type.ADAPTER.encodedSizeWithTag(2, value.event_type);
      size += Money.ADAPTER.encodedSizeWithTag(3, value.event_money);
      size += ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.occurred_at);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.employee_id);
      size += EmployeeInfo.ADAPTER.encodedSizeWithTag(6, value.employee);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.client_payment_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.client_refund_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.description);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CashDrawerShiftEvent value) throws IOException {
      // encodeWithTag writes nothing for a null field. Unknown bytes go last, after all known
      // fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_event_id);
      Type.ADAPTER.encodeWithTag(writer, 2, value.event_type);
      Money.ADAPTER.encodeWithTag(writer, 3, value.event_money);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.occurred_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.employee_id);
      EmployeeInfo.ADAPTER.encodeWithTag(writer, 6, value.employee);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.client_payment_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.client_refund_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashDrawerShiftEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the loop
      // ends; it marks where this message's bytes stop.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_event_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.event_type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no Type constant is stored as a varint unknown field under tag 2, so
              // it is written back on encode; for example 12 leaves event_type null but re-encodes
              // as 12.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.event_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.occurred_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 5: builder.employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.employee(EmployeeInfo.ADAPTER.decode(reader)); break;
          case 7: builder.client_payment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.client_refund_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader records the unrecognised tag itself, and those records come back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashDrawerShiftEvent redact(CashDrawerShiftEvent value) {
      // No field here is marked as redacted, so the strings and event_type pass through unchanged.
      // Only the nested messages go through their own adapters' redact, and the unknown bytes are
      // dropped.
      Builder builder = value.newBuilder();
      if (builder.event_money != null) builder.event_money = Money.ADAPTER.redact(builder.event_money);
      if (builder.occurred_at != null) builder.occurred_at = ISO8601Date.ADAPTER.redact(builder.occurred_at);
      if (builder.employee != null) builder.employee = EmployeeInfo.ADAPTER.redact(builder.employee);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
