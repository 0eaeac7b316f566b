/*
 * Defines an immutable Wire protobuf message that filters order searches by fulfillment, together
 * with its mutable Builder and a private binary adapter. Instances come from the constructors,
 * from Builder.build(), or from the adapter's decode, which fills a fresh Builder tag by tag and
 * then builds. Encoding writes tags 1 to 9 and then the retained unknown bytes; the reverse writer
 * emits the same calls in the opposite order. newBuilder copies the state out for editing. redact
 * goes through newBuilder, redacts the nested messages and drops unknown fields. hashCode caches
 * its result in the inherited hashCode field.
 */
package com.squareup.orders;

import com.squareup.orders.fulfillment.Fulfillment;
import com.squareup.orders.fulfillment.FulfillmentType;
import com.squareup.protos.connect.v2.common.TimeRange;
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

/**
 * Represents a filter for search results based on the Fulfillment of each Order.
 */
public final class SearchOrdersFulfillmentFilter extends Message<SearchOrdersFulfillmentFilter, SearchOrdersFulfillmentFilter.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, and the field annotations name the
   * other adapters that encode and decode each tag.
   */
  public static final ProtoAdapter<SearchOrdersFulfillmentFilter> ADAPTER = new ProtoAdapter_SearchOrdersFulfillmentFilter();

  /**
   * Fixes the serialization version for the Serializable contract inherited from Message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * List of fulfillment types.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.orders.fulfillment.FulfillmentType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FulfillmentType> fulfillment_types;

  /**
   * List of fulfillment states.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.fulfillment.Fulfillment$State#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Fulfillment.State> fulfillment_states;

  /**
   * Fulfillment timestamp information.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public final TimeRange created_at;

  /**
   * List of Location IDs for fulfillment locations.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> location_ids;

  /**
   * Optional time range carried at tag 5. Null means the field is absent, and equals, hashCode,
   * toString and redact all check for null before using it.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public final TimeRange due_at;

  /**
   * List of fulfillment notes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> notes;

  /**
   * Fulfillment recipient information.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.SearchOrdersFulfillmentRecipientFilter#ADAPTER"
  )
  public final SearchOrdersFulfillmentRecipientFilter recipient;

  /**
   * Fulfillment placed timestamp information.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public final TimeRange placed_at;

  /**
   * List of shipment tracking numbers.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tracking_numbers;

  /**
   * Convenience form that records no unknown fields, by passing ByteString.EMPTY to the full
   * constructor.
   */
  public SearchOrdersFulfillmentFilter(List<FulfillmentType> fulfillment_types, List<Fulfillment.State> fulfillment_states, TimeRange created_at, List<String> location_ids, TimeRange due_at, List<String> notes, SearchOrdersFulfillmentRecipientFilter recipient, TimeRange placed_at, List<String> tracking_numbers) {
    this(fulfillment_types, fulfillment_states, created_at, location_ids, due_at, notes, recipient, placed_at, tracking_numbers, ByteString.EMPTY);
  }

  /**
   * Every list is stored through Internal.immutableCopyOf, so later changes to the caller's list
   * or a Builder's list cannot reach this instance. The field name is passed so that any failure
   * can say which list caused it. Singular fields are stored as given and may be null.
   */
  public SearchOrdersFulfillmentFilter(List<FulfillmentType> fulfillment_types, List<Fulfillment.State> fulfillment_states, TimeRange created_at, List<String> location_ids, TimeRange due_at, List<String> notes, SearchOrdersFulfillmentRecipientFilter recipient, TimeRange placed_at, List<String> tracking_numbers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fulfillment_types = Internal.immutableCopyOf("fulfillment_types", fulfillment_types);
    this.fulfillment_states = Internal.immutableCopyOf("fulfillment_states", fulfillment_states);
    this.created_at = created_at;
    this.location_ids = Internal.immutableCopyOf("location_ids", location_ids);
    this.due_at = due_at;
    this.notes = Internal.immutableCopyOf("notes", notes);
    this.recipient = recipient;
    this.placed_at = placed_at;
    this.tracking_numbers = Internal.immutableCopyOf("tracking_numbers", tracking_numbers);
  }

  /**
   * Lists are copied into new mutable lists so that edits on the builder leave this message
   * untouched. Nested messages are shared by reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fulfillment_types = Internal.copyOf(this.fulfillment_types);
    builder.fulfillment_states = Internal.copyOf(this.fulfillment_states);
    builder.created_at = created_at;
    builder.location_ids = Internal.copyOf(this.location_ids);
    builder.due_at = due_at;
    builder.notes = Internal.copyOf(this.notes);
    builder.recipient = recipient;
    builder.placed_at = placed_at;
    builder.tracking_numbers = Internal.copyOf(this.tracking_numbers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal. Lists use plain equals because the
    // constructor always stores a list, while nullable singular fields go through Internal.equals.
    if (other == this) return true;
    if (!(other instanceof SearchOrdersFulfillmentFilter)) return false;
    SearchOrdersFulfillmentFilter o = (SearchOrdersFulfillmentFilter) other;
    return unknownFields().equals(o.unknownFields())
        && this.fulfillment_types.equals(o.fulfillment_types)
        && this.fulfillment_states.equals(o.fulfillment_states)
        && Internal.equals(this.created_at, o.created_at)
        && this.location_ids.equals(o.location_ids)
        && Internal.equals(this.due_at, o.due_at)
        && this.notes.equals(o.notes)
        && Internal.equals(this.recipient, o.recipient)
        && Internal.equals(this.placed_at, o.placed_at)
        && this.tracking_numbers.equals(o.tracking_numbers);
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet. A message whose real hash is zero therefore
    // recomputes it on every call, which still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field extends a base-37 polynomial. For example, an unknown-fields hash of h and a
      // types-list hash of t give h*37+t before the next field is folded in.
      result = result * 37 + fulfillment_types.hashCode();
      result = result * 37 + fulfillment_states.hashCode();
      // A null singular field contributes 0, which keeps the hash consistent with Internal.equals
      // treating two nulls as equal.
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + location_ids.hashCode();
      result = result * 37 + (due_at != null ? due_at.hashCode() : 0);
      result = result * 37 + notes.hashCode();
      result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
      result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
      result = result * 37 + tracking_numbers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", and the leading ", " is later replaced by the
    // class name and an opening brace.
    StringBuilder builder = new StringBuilder();
    if (!fulfillment_types.isEmpty()) builder.append(", fulfillment_types=").append(fulfillment_types);
    if (!fulfillment_states.isEmpty()) builder.append(", fulfillment_states=").append(fulfillment_states);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // String lists are passed through Internal.sanitize before they are appended, while enum lists
    // and nested messages use their own toString.
    if (!location_ids.isEmpty()) builder.append(", location_ids=").append(Internal.sanitize(location_ids));
    if (due_at != null) builder.append(", due_at=").append(due_at);
    if (!notes.isEmpty()) builder.append(", notes=").append(Internal.sanitize(notes));
    if (recipient != null) builder.append(", recipient=").append(recipient);
    if (placed_at != null) builder.append(", placed_at=").append(placed_at);
    if (!tracking_numbers.isEmpty()) builder.append(", tracking_numbers=").append(Internal.sanitize(tracking_numbers));
    // replace(0, 2, ...) swaps out the first separator. With only created_at set, the result is
    // "SearchOrdersFulfillmentFilter{created_at=...}". With nothing set the buffer is empty, the
    // replace inserts just the prefix, and the output is "SearchOrdersFulfillmentFilter{}".
    return builder.replace(0, 2, "SearchOrdersFulfillmentFilter{").append('}').toString();
  }

  /**
   * Mutable accumulator for a message. Its fields are public, so they can also be assigned
   * directly without going through the setters and their element checks.
   */
  public static final class Builder extends Message.Builder<SearchOrdersFulfillmentFilter, Builder> {
    public List<FulfillmentType> fulfillment_types;

    public List<Fulfillment.State> fulfillment_states;

    public TimeRange created_at;

    public List<String> location_ids;

    public TimeRange due_at;

    public List<String> notes;

    public SearchOrdersFulfillmentRecipientFilter recipient;

    public TimeRange placed_at;

    public List<String> tracking_numbers;

    /**
     * Starting with empty mutable lists lets decode call add() on the repeated fields without null
     * checks.
     */
    public Builder() {
      fulfillment_types = Internal.newMutableList();
      fulfillment_states = Internal.newMutableList();
      location_ids = Internal.newMutableList();
      notes = Internal.newMutableList();
      tracking_numbers = Internal.newMutableList();
    }

    /**
     * The setter checks the elements and then keeps the caller's list itself rather than a copy.
     * Changes the caller makes to that list before build() therefore appear in the built message.
     */
    public Builder fulfillment_types(List<FulfillmentType> fulfillment_types) {
      Internal.checkElementsNotNull(fulfillment_types);
      this.fulfillment_types = fulfillment_types;
      return this;
    }

    public Builder fulfillment_states(List<Fulfillment.State> fulfillment_states) {
      Internal.checkElementsNotNull(fulfillment_states);
      this.fulfillment_states = fulfillment_states;
      return this;
    }

    /**
     * Singular setters accept null, which clears the field, so it is omitted from output and
     * treated as absent.
     */
    public Builder created_at(TimeRange created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder location_ids(List<String> location_ids) {
      Internal.checkElementsNotNull(location_ids);
      this.location_ids = location_ids;
      return this;
    }

    public Builder due_at(TimeRange due_at) {
      this.due_at = due_at;
      return this;
    }

    public Builder notes(List<String> notes) {
      Internal.checkElementsNotNull(notes);
      this.notes = notes;
      return this;
    }

    public Builder recipient(SearchOrdersFulfillmentRecipientFilter recipient) {
      this.recipient = recipient;
      return this;
    }

    public Builder placed_at(TimeRange placed_at) {
      this.placed_at = placed_at;
      return this;
    }

    public Builder tracking_numbers(List<String> tracking_numbers) {
      Internal.checkElementsNotNull(tracking_numbers);
      this.tracking_numbers = tracking_numbers;
      return this;
    }

    @Override
    public SearchOrdersFulfillmentFilter build() {
      // build() hands over whatever unknown fields the builder has accumulated. Because the
      // constructor copies every list, the builder can keep being edited or reused afterwards
      // without affecting the built message.
      return new SearchOrdersFulfillmentFilter(fulfillment_types, fulfillment_states, created_at, location_ids, due_at, notes, recipient, placed_at, tracking_numbers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrdersFulfillmentFilter extends ProtoAdapter<SearchOrdersFulfillmentFilter> {
    public ProtoAdapter_SearchOrdersFulfillmentFilter() {
      // Messages are written length-delimited when embedded. The type URL and the proto2 syntax
      // tag identify the schema, and the last argument names the .proto file that declares it.
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersFulfillmentFilter.class, "type.googleapis.com/squareup.omg.SearchOrdersFulfillmentFilter", Syntax.PROTO_2, null, "squareup/omg/search_orders.proto");
    }

    @Override
    public int encodedSize(SearchOrdersFulfillmentFilter value) {
      // Must agree field for field with encode, because the writer relies on this size. The
      // retained unknown bytes are added at their raw length.
      return FulfillmentType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fulfillment_types)
          + Fulfillment.State.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fulfillment_states)
          + TimeRange.ADAPTER.encodedSizeWithTag(3, value.created_at)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.location_ids)
          + TimeRange.ADAPTER.encodedSizeWithTag(5, value.due_at)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.notes)
          + SearchOrdersFulfillmentRecipientFilter.ADAPTER.encodedSizeWithTag(7, value.recipient)
          + TimeRange.ADAPTER.encodedSizeWithTag(8, value.placed_at)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.tracking_numbers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersFulfillmentFilter value) throws IOException {
      // Known fields are written in ascending tag order, and the unknown bytes kept from decoding
      // are appended last.
      FulfillmentType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fulfillment_types);
      Fulfillment.State.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fulfillment_states);
      TimeRange.ADAPTER.encodeWithTag(writer, 3, value.created_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.location_ids);
      TimeRange.ADAPTER.encodeWithTag(writer, 5, value.due_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.notes);
      SearchOrdersFulfillmentRecipientFilter.ADAPTER.encodeWithTag(writer, 7, value.recipient);
      TimeRange.ADAPTER.encodeWithTag(writer, 8, value.placed_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.tracking_numbers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchOrdersFulfillmentFilter value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end backward. Issuing the calls in the
      // opposite order therefore produces the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.tracking_numbers);
      TimeRange.ADAPTER.encodeWithTag(writer, 8, value.placed_at);
      SearchOrdersFulfillmentRecipientFilter.ADAPTER.encodeWithTag(writer, 7, value.recipient);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.notes);
      TimeRange.ADAPTER.encodeWithTag(writer, 5, value.due_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.location_ids);
      TimeRange.ADAPTER.encodeWithTag(writer, 3, value.created_at);
      Fulfillment.State.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fulfillment_states);
      FulfillmentType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fulfillment_types);
    }

    @Override
    public SearchOrdersFulfillmentFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's boundary and must be handed back to
      // endMessageAndGetUnknownFields once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which stops the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Each occurrence of a repeated field is appended, so values keep their wire order,
              // including duplicates.
              builder.fulfillment_types.add(FulfillmentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code does not recognize is kept as a varint unknown field
              // under the same tag. It then survives re-encoding instead of being lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.fulfillment_states.add(Fulfillment.State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // For singular fields, a later occurrence of the same tag overwrites an earlier one, so
          // the last value on the wire wins.
          case 3: builder.created_at(TimeRange.ADAPTER.decode(reader)); break;
          case 4: builder.location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.due_at(TimeRange.ADAPTER.decode(reader)); break;
          case 6: builder.notes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.recipient(SearchOrdersFulfillmentRecipientFilter.ADAPTER.decode(reader)); break;
          case 8: builder.placed_at(TimeRange.ADAPTER.decode(reader)); break;
          case 9: builder.tracking_numbers.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 9 are read and retained by the reader, and they are collected when
            // the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes are attached before build() so that the constructed message carries them for
      // equals and for re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersFulfillmentFilter redact(SearchOrdersFulfillmentFilter value) {
      // Starts from a copy, so the input message is unchanged. Nested messages are redacted by
      // their own adapters, while the string lists and enum lists are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = TimeRange.ADAPTER.redact(builder.created_at);
      if (builder.due_at != null) builder.due_at = TimeRange.ADAPTER.redact(builder.due_at);
      if (builder.recipient != null) builder.recipient = SearchOrdersFulfillmentRecipientFilter.ADAPTER.redact(builder.recipient);
      if (builder.placed_at != null) builder.placed_at = TimeRange.ADAPTER.redact(builder.placed_at);
      // Unknown fields are dropped because no adapter knows their schema, so they cannot be
      // redacted selectively.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
