/*
 * Models one lifecycle record as a protobuf message with five optional fields: an id string, an
 * EventType, a creation-time string, creator details, and a nested OwnershipTransferDetails
 * holding two employee records. Values go through the Builder, whose build passes them with any
 * unknown bytes to the constructor. The adapter writes tags 1 to 5 in ascending order and then the
 * unknown bytes; ReverseProtoWriter produces the same byte order. Decoding fills a Builder. An
 * unrecognized event number, or tag 2 arriving length-delimited, is kept as an unknown field so it
 * survives re-encoding. Redaction descends into the two nested messages and drops unknown bytes.
 */
package com.squareup.protos.omg.order_extensions.pos;

import android.os.Parcelable;
import com.squareup.checkoutfe.extensions.BillModelMirrors;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

public final class LifecycleEvent extends AndroidMessage<LifecycleEvent, LifecycleEvent.Builder> {
  /**
   * Declared before CREATOR because newCreator reads it during static initialization, which
   * follows textual order.
   */
  public static final ProtoAdapter<LifecycleEvent> ADAPTER = new ProtoAdapter_LifecycleEvent();

  public static final Parcelable.Creator<LifecycleEvent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by build. An unset field stays
   * null and is left out of the encoding.
   */
  public static final String DEFAULT_UID = "";

  public static final EventType DEFAULT_EVENT_TYPE = EventType.DO_NOT_USE;

  public static final String DEFAULT_CREATED_AT = "";

  /**
   * The tag numbers on these fields must agree with the ones used in encodedSize, both encode
   * methods and the decode switch.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.omg.order_extensions.pos.LifecycleEvent$EventType#ADAPTER"
  )
  public final EventType event_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 4,
      adapter = "com.squareup.checkoutfe.extensions.BillModelMirrors$CreatorDetails#ADAPTER"
  )
  public final BillModelMirrors.CreatorDetails creator_details;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.omg.order_extensions.pos.LifecycleEvent$OwnershipTransferDetails#ADAPTER"
  )
  public final OwnershipTransferDetails ownership_transfer_details;

  /**
   * Any argument may be null, and a null field is skipped by encodeWithTag and contributes 0 to
   * encodedSizeWithTag.
   */
  public LifecycleEvent(String uid, EventType event_type, String created_at,
      BillModelMirrors.CreatorDetails creator_details,
      OwnershipTransferDetails ownership_transfer_details) {
    this(uid, event_type, created_at, creator_details, ownership_transfer_details, ByteString.EMPTY);
  }

  public LifecycleEvent(String uid, EventType event_type, String created_at,
      BillModelMirrors.CreatorDetails creator_details,
      OwnershipTransferDetails ownership_transfer_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.event_type = event_type;
    this.created_at = created_at;
    this.creator_details = creator_details;
    this.ownership_transfer_details = ownership_transfer_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.event_type = event_type;
    builder.created_at = created_at;
    builder.creator_details = creator_details;
    builder.ownership_transfer_details = ownership_transfer_details;
    // Copying the unknown bytes lets a message edited through its builder still carry fields this
    // class cannot read, such as an unrecognized event type number.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LifecycleEvent)) return false;
    LifecycleEvent o = (LifecycleEvent) other;
    // Unknown bytes take part in equality, so two events with the same five fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(event_type, o.event_type)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(ownership_transfer_details, o.ownership_transfer_details);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached, with 0 meaning not yet computed. Starting from the
    // unknown-bytes hash, each field folds in as result * 37 + fieldHash, a null field adds 0, and
    // int overflow simply wraps.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (ownership_transfer_details != null ? ownership_transfer_details.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the final replace swaps those first two characters for the
    // prefix. For example, with only uid "a" set, the output is "LifecycleEvent{uid=a}". With no
    // fields set, the output is "LifecycleEvent{}".
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (event_type != null) builder.append(", event_type=").append(event_type);
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (ownership_transfer_details != null) builder.append(", ownership_transfer_details=").append(ownership_transfer_details);
    return builder.replace(0, 2, "LifecycleEvent{").append('}').toString();
  }

  /**
   * The builder fields are public and mutable, and build checks nothing: every value, null
   * included, is handed directly to the constructor.
   */
  public static final class Builder extends Message.Builder<LifecycleEvent, Builder> {
    public String uid;

    public EventType event_type;

    public String created_at;

    public BillModelMirrors.CreatorDetails creator_details;

    public OwnershipTransferDetails ownership_transfer_details;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder event_type(EventType event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder creator_details(BillModelMirrors.CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    public Builder ownership_transfer_details(OwnershipTransferDetails ownership_transfer_details) {
      this.ownership_transfer_details = ownership_transfer_details;
      return this;
    }

    @Override
    public LifecycleEvent build() {
      // buildUnknownFields returns the bytes added through addUnknownField and addUnknownFields,
      // including those that decode stores for unrecognized enum numbers.
      return new LifecycleEvent(uid, event_type, created_at, creator_details, ownership_transfer_details, super.buildUnknownFields());
    }
  }

  /**
   * The numbers 0, 1 and 2 are the values written on the wire. Every constant must also be listed
   * in fromValue, or it could never be decoded.
   */
  public enum EventType implements WireEnum {
    DO_NOT_USE(0),

    CREATED(1),

    OWNERSHIP_TRANSFERRED(2);

    public static final ProtoAdapter<EventType> ADAPTER = new ProtoAdapter_EventType();

    private final int value;

    EventType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static EventType fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return CREATED;
        case 2: return OWNERSHIP_TRANSFERRED;
        // A null here causes EventType.ADAPTER.decode to throw EnumConstantNotFoundException,
        // which LifecycleEvent's decode catches.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_EventType extends EnumAdapter<EventType> {
      ProtoAdapter_EventType() {
        super(EventType.class, Syntax.PROTO_2, EventType.DO_NOT_USE);
      }

      @Override
      protected EventType fromValue(int value) {
        return EventType.fromValue(value);
      }
    }
  }

  /**
   * Nested message pairing the employee a transfer comes from (tag 1) with the one it goes to (tag
   * 2). It uses the same builder, equality, hashing and adapter scheme as the outer message, and
   * either field may be null.
   */
  public static final class OwnershipTransferDetails extends AndroidMessage<OwnershipTransferDetails, OwnershipTransferDetails.Builder> {
    public static final ProtoAdapter<OwnershipTransferDetails> ADAPTER = new ProtoAdapter_OwnershipTransferDetails();

    public static final Parcelable.Creator<OwnershipTransferDetails> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.checkoutfe.extensions.BillModelMirrors$Employee#ADAPTER"
    )
    public final BillModelMirrors.Employee transfer_from_employee;

    @WireField(
        tag = 2,
        adapter = "com.squareup.checkoutfe.extensions.BillModelMirrors$Employee#ADAPTER"
    )
    public final BillModelMirrors.Employee transfer_to_employee;

    public OwnershipTransferDetails(BillModelMirrors.Employee transfer_from_employee,
        BillModelMirrors.Employee transfer_to_employee) {
      this(transfer_from_employee, transfer_to_employee, ByteString.EMPTY);
    }

    public OwnershipTransferDetails(BillModelMirrors.Employee transfer_from_employee,
        BillModelMirrors.Employee transfer_to_employee, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.transfer_from_employee = transfer_from_employee;
      this.transfer_to_employee = transfer_to_employee;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.transfer_from_employee = transfer_from_employee;
      builder.transfer_to_employee = transfer_to_employee;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof OwnershipTransferDetails)) return false;
      OwnershipTransferDetails o = (OwnershipTransferDetails) other;
      // Unknown bytes are compared first, then each employee with the null-aware Internal.equals.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(transfer_from_employee, o.transfer_from_employee)
          && Internal.equals(transfer_to_employee, o.transfer_to_employee);
    }

    @Override
    public int hashCode() {
      // Cached like the outer hash: the unknown-bytes hash, then each employee folded in as result
      // * 37 + hash, with 0 for null.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (transfer_from_employee != null ? transfer_from_employee.hashCode() : 0);
        result = result * 37 + (transfer_to_employee != null ? transfer_to_employee.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (transfer_from_employee != null) builder.append(", transfer_from_employee=").append(transfer_from_employee);
      if (transfer_to_employee != null) builder.append(", transfer_to_employee=").append(transfer_to_employee);
      return builder.replace(0, 2, "OwnershipTransferDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<OwnershipTransferDetails, Builder> {
      public BillModelMirrors.Employee transfer_from_employee;

      public BillModelMirrors.Employee transfer_to_employee;

      public Builder() {
      }

      public Builder transfer_from_employee(BillModelMirrors.Employee transfer_from_employee) {
        this.transfer_from_employee = transfer_from_employee;
        return this;
      }

      public Builder transfer_to_employee(BillModelMirrors.Employee transfer_to_employee) {
        this.transfer_to_employee = transfer_to_employee;
        return this;
      }

      @Override
      public OwnershipTransferDetails build() {
        return new OwnershipTransferDetails(transfer_from_employee, transfer_to_employee, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_OwnershipTransferDetails extends ProtoAdapter<OwnershipTransferDetails> {
      public ProtoAdapter_OwnershipTransferDetails() {
        // The type URL marks this message as nested inside LifecycleEvent, and it shares the outer
        // message's proto source path.
        super(FieldEncoding.LENGTH_DELIMITED, OwnershipTransferDetails.class, "type.googleapis.com/squareup.omg.order_extensions.pos.LifecycleEvent.OwnershipTransferDetails", Syntax.PROTO_2, null, "squareup/omg/order_extensions/pos/pos.proto");
      }

      @Override
      public int encodedSize(OwnershipTransferDetails value) {
        int result = 0;
        // A null employee adds 0 bytes, matching encode, which writes nothing for it.
        result += BillModelMirrors.Employee.ADAPTER.encodedSizeWithTag(1, value.transfer_from_employee);
        result += BillModelMirrors.Employee.ADAPTER.encodedSizeWithTag(2, value.transfer_to_employee);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, OwnershipTransferDetails value) throws IOException {
        BillModelMirrors.Employee.ADAPTER.encodeWithTag(writer, 1, value.transfer_from_employee);
        BillModelMirrors.Employee.ADAPTER.encodeWithTag(writer, 2, value.transfer_to_employee);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * ReverseProtoWriter fills its buffer from the end. Writing unknown bytes, then tag 2, then
       * tag 1 therefore produces tag 1, tag 2, unknown bytes, the same order as the forward
       * encode.
       */
      @Override
      public void encode(ReverseProtoWriter writer, OwnershipTransferDetails value) throws
          IOException {
        writer.writeBytes(value.unknownFields());
        BillModelMirrors.Employee.ADAPTER.encodeWithTag(writer, 2, value.transfer_to_employee);
        BillModelMirrors.Employee.ADAPTER.encodeWithTag(writer, 1, value.transfer_from_employee);
      }

      @Override
      public OwnershipTransferDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The employee already in the builder is passed along, so if tag 1 appears twice the
            // second occurrence is merged into the first rather than replacing it.
            case 1: builder.transfer_from_employee(Internal.decodeMessageOrMerge(BillModelMirrors.Employee.ADAPTER, reader, builder.transfer_from_employee)); break;
            case 2: builder.transfer_to_employee(Internal.decodeMessageOrMerge(BillModelMirrors.Employee.ADAPTER, reader, builder.transfer_to_employee)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public OwnershipTransferDetails redact(OwnershipTransferDetails value) {
        Builder builder = value.newBuilder();
        // Each non-null employee is replaced by its own adapter's redacted copy, and a null one is
        // left as null.
        if (builder.transfer_from_employee != null) builder.transfer_from_employee = BillModelMirrors.Employee.ADAPTER.redact(builder.transfer_from_employee);
        if (builder.transfer_to_employee != null) builder.transfer_to_employee = BillModelMirrors.Employee.ADAPTER.redact(builder.transfer_to_employee);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_LifecycleEvent extends ProtoAdapter<LifecycleEvent> {
    public ProtoAdapter_LifecycleEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, LifecycleEvent.class, "type.googleapis.com/squareup.omg.order_extensions.pos.LifecycleEvent", Syntax.PROTO_2, null, "squareup/omg/order_extensions/pos/pos.proto");
    }

    @Override
    public int encodedSize(LifecycleEvent value) {
      int result = 0;
      // The sum must equal what encode writes, because an enclosing message uses it as the length
      // prefix. Null fields count as 0.
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
      result += EventType.ADAPTER.encodedSizeWithTag(2, value.event_type);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.created_at);
      result += BillModelMirrors.CreatorDetails.ADAPTER.encodedSizeWithTag(4, value.creator_details);
      result += OwnershipTransferDetails.ADAPTER.encodedSizeWithTag(5, value.ownership_transfer_details);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, LifecycleEvent value) throws IOException {
      // Fields go out in ascending tag order, followed by the unknown bytes kept from decoding.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      BillModelMirrors.CreatorDetails.ADAPTER.encodeWithTag(writer, 4, value.creator_details);
      OwnershipTransferDetails.ADAPTER.encodeWithTag(writer, 5, value.ownership_transfer_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, LifecycleEvent value) throws IOException {
      // Written in reverse: unknown bytes first, then tags 5 down to 1. Because the writer
      // prepends, the final bytes match the forward encode.
      writer.writeBytes(value.unknownFields());
      OwnershipTransferDetails.ADAPTER.encodeWithTag(writer, 5, value.ownership_transfer_details);
      BillModelMirrors.CreatorDetails.ADAPTER.encodeWithTag(writer, 4, value.creator_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    }

    @Override
    public LifecycleEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tag 2 is expected as a varint enum. If it arrives length-delimited, it is kept raw as an
        // unknown field, and continue skips the main switch so the enum adapter never reads it.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 2:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // The adapter reads a varint and maps it through fromValue. For a number it does not
              // know, such as 7, it throws. The catch then records tag 2 as varint 7 among the
              // unknown fields, so re-encoding writes it back, and event_type keeps its earlier
              // value, which is null if tag 2 had not been seen.
              builder.event_type(EventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          // The creator details already held are passed along, so a repeated tag 4 is merged into
          // them. Tag 5 below works the same way for the transfer details.
          case 4: builder.creator_details(Internal.decodeMessageOrMerge(BillModelMirrors.CreatorDetails.ADAPTER, reader, builder.creator_details)); break;
          case 5: builder.ownership_transfer_details(Internal.decodeMessageOrMerge(OwnershipTransferDetails.ADAPTER, reader, builder.ownership_transfer_details)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects every field skipped by readUnknownField, together with the bytes added in the
      // catch above, before building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LifecycleEvent redact(LifecycleEvent value) {
      Builder builder = value.newBuilder();
      // uid, event_type and created_at are copied through unchanged. Only the two nested messages
      // pass through their adapters' redact. The unknown bytes, including any unrecognized event
      // number, are then dropped.
      if (builder.creator_details != null) builder.creator_details = BillModelMirrors.CreatorDetails.ADAPTER.redact(builder.creator_details);
      if (builder.ownership_transfer_details != null) builder.ownership_transfer_details = OwnershipTransferDetails.ADAPTER.redact(builder.ownership_transfer_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
