/*
 * An immutable Wire message holding an optional OpenTicket under tag 1, a list of LifecycleEvent
 * entries under tag 2 and an optional string under tag 3. A mutable Builder serves both callers
 * and decode. The message keeps its list as an immutable copy, while newBuilder hands out a
 * mutable copy, so edits on one side never reach the other. Encoding writes the fields in tag
 * order and then the raw unknown bytes; decoding accepts the tags in any order. Redaction runs the
 * nested adapters over the ticket and every event and drops the unknown fields.
 */
package com.squareup.protos.omg.order_extensions.pos;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

public final class PosOrderExtension extends AndroidMessage<PosOrderExtension, PosOrderExtension.Builder> {
  public static final ProtoAdapter<PosOrderExtension> ADAPTER = new ProtoAdapter_PosOrderExtension();

  public static final Parcelable.Creator<PosOrderExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRE_AUTH_PAYMENT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.omg.order_extensions.pos.OpenTicket#ADAPTER"
  )
  public final OpenTicket open_ticket;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.omg.order_extensions.pos.LifecycleEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LifecycleEvent> lifecycle_events;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pre_auth_payment_id;

  public PosOrderExtension(OpenTicket open_ticket, List<LifecycleEvent> lifecycle_events,
      String pre_auth_payment_id) {
    this(open_ticket, lifecycle_events, pre_auth_payment_id, ByteString.EMPTY);
  }

  public PosOrderExtension(OpenTicket open_ticket, List<LifecycleEvent> lifecycle_events,
      String pre_auth_payment_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.open_ticket = open_ticket;
    // Stored as an unmodifiable copy, so later edits to the builder's or the caller's list don't
    // change this message. The name labels any error the copy raises.
    this.lifecycle_events = Internal.immutableCopyOf("lifecycle_events", lifecycle_events);
    this.pre_auth_payment_id = pre_auth_payment_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.open_ticket = open_ticket;
    // A mutable copy, so adding events through the builder leaves this message's list unchanged.
    builder.lifecycle_events = Internal.copyOf(lifecycle_events);
    builder.pre_auth_payment_id = pre_auth_payment_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PosOrderExtension)) return false;
    PosOrderExtension o = (PosOrderExtension) other;
    // Lists compare element by element in order, so the same events in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(open_ticket, o.open_ticket)
        && lifecycle_events.equals(o.lifecycle_events)
        && Internal.equals(pre_auth_payment_id, o.pre_auth_payment_id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (open_ticket != null ? open_ticket.hashCode() : 0);
      result = result * 37 + lifecycle_events.hashCode();
      result = result * 37 + (pre_auth_payment_id != null ? pre_auth_payment_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (open_ticket != null) builder.append(", open_ticket=").append(open_ticket);
    if (!lifecycle_events.isEmpty()) builder.append(", lifecycle_events=").append(lifecycle_events);
    // Only the string goes through Internal.sanitize before printing; the ticket and the events
    // print through their own toString.
    if (pre_auth_payment_id != null) builder.append(", pre_auth_payment_id=").append(Internal.sanitize(pre_auth_payment_id));
    return builder.replace(0, 2, "PosOrderExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PosOrderExtension, Builder> {
    public OpenTicket open_ticket;

    public List<LifecycleEvent> lifecycle_events;

    public String pre_auth_payment_id;

    public Builder() {
      // Starts as an empty mutable list so that decode can add events to it directly, without
      // calling the setter.
      lifecycle_events = Internal.newMutableList();
    }

    public Builder open_ticket(OpenTicket open_ticket) {
      this.open_ticket = open_ticket;
      return this;
    }

    public Builder lifecycle_events(List<LifecycleEvent> lifecycle_events) {
      // Null elements are rejected here, but the caller's list object itself is stored without
      // copying. Edits made to it before build() therefore still count; build() is where the copy
      // is taken.
      Internal.checkElementsNotNull(lifecycle_events);
      this.lifecycle_events = lifecycle_events;
      return this;
    }

    public Builder pre_auth_payment_id(String pre_auth_payment_id) {
      this.pre_auth_payment_id = pre_auth_payment_id;
      return this;
    }

    @Override
    public PosOrderExtension build() {
      return new PosOrderExtension(open_ticket, lifecycle_events, pre_auth_payment_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PosOrderExtension extends ProtoAdapter<PosOrderExtension> {
    public ProtoAdapter_PosOrderExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, PosOrderExtension.class, "type.googleapis.com/squareup.omg.order_extensions.pos.PosOrderExtension", Syntax.PROTO_2, null, "squareup/omg/order_extensions/pos/pos.proto");
    }

    @Override
    public int encodedSize(PosOrderExtension value) {
      int result = 0;
      result += OpenTicket.ADAPTER.encodedSizeWithTag(1, value.open_ticket);
      // The repeated adapter sizes each event as its own tag-2 record (key, then length, then
      // body), so an empty list adds 0.
      result += LifecycleEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.lifecycle_events);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.pre_auth_payment_id);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, PosOrderExtension value) throws IOException {
      OpenTicket.ADAPTER.encodeWithTag(writer, 1, value.open_ticket);
      LifecycleEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.lifecycle_events);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pre_auth_payment_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PosOrderExtension value) throws IOException {
      // With the reverse writer, the fields go in descending order and the unknown bytes go first.
      // The finished output therefore matches the forward encode: tags 1, 2, 3, then the unknown
      // bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pre_auth_payment_id);
      LifecycleEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.lifecycle_events);
      OpenTicket.ADAPTER.encodeWithTag(writer, 1, value.open_ticket);
    }

    @Override
    public PosOrderExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record is merged into the ticket already decoded rather than replacing
          // it, as proto2 does for a singular message field.
          case 1: builder.open_ticket(Internal.decodeMessageOrMerge(OpenTicket.ADAPTER, reader, builder.open_ticket)); break;
          // Each tag-2 record decodes one event and appends it, so the events keep their wire
          // order.
          case 2: builder.lifecycle_events.add(LifecycleEvent.ADAPTER.decode(reader)); break;
          // If tag 3 appears more than once, the last string read wins.
          case 3: builder.pre_auth_payment_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PosOrderExtension redact(PosOrderExtension value) {
      Builder builder = value.newBuilder();
      // The ticket is replaced by its redacted form from its own adapter; a null ticket stays
      // null.
      if (builder.open_ticket != null) builder.open_ticket = OpenTicket.ADAPTER.redact(builder.open_ticket);
      // Each event is redacted in place in the builder's list, which is a copy, so the original
      // message is untouched.
      Internal.redactElements(builder.lifecycle_events, LifecycleEvent.ADAPTER);
      // pre_auth_payment_id is not changed by redaction and keeps its value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
