/*
 * Carries optional search criteria as three repeated string lists, notes under tag 1, channel IDs
 * under tag 2 and location IDs under tag 3, in an immutable Wire protobuf message. Builder holds
 * mutable lists that build() hands to the constructor for immutable copies, and newBuilder()
 * copies them back out. The nested adapter sizes, encodes and decodes the three lists in tag order
 * with unknown fields kept as raw bytes. Redaction only drops those unknown bytes and leaves every
 * string as it is.
 */
package com.squareup.orders;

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

public final class SearchOrdersDataFilter extends Message<SearchOrdersDataFilter, SearchOrdersDataFilter.Builder> {
  public static final ProtoAdapter<SearchOrdersDataFilter> ADAPTER = new ProtoAdapter_SearchOrdersDataFilter();

  private static final long serialVersionUID = 0L;

  /**
   * Note attached to an Order which should be returned. Optional.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> notes;

  /**
   * ID of the channel from which the objects should be returned. Optional.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> channel_ids;

  /**
   * ID of the location from which the objects should be returned. Optional.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> location_ids;

  public SearchOrdersDataFilter(List<String> notes, List<String> channel_ids,
      List<String> location_ids) {
    this(notes, channel_ids, location_ids, ByteString.EMPTY);
  }

  public SearchOrdersDataFilter(List<String> notes, List<String> channel_ids,
      List<String> location_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is stored through immutableCopyOf; the field name passed first labels any error it
    // raises.
    this.notes = Internal.immutableCopyOf("notes", notes);
    this.channel_ids = Internal.immutableCopyOf("channel_ids", channel_ids);
    this.location_ids = Internal.immutableCopyOf("location_ids", location_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies each list so a builder can be edited, for example by adding a location ID, without
    // touching this message.
    builder.notes = Internal.copyOf(notes);
    builder.channel_ids = Internal.copyOf(channel_ids);
    builder.location_ids = Internal.copyOf(location_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrdersDataFilter)) return false;
    SearchOrdersDataFilter o = (SearchOrdersDataFilter) other;
    // Lists compare by List.equals, so order and duplicates count: notes ["a", "b"] differs from
    // ["b", "a"] and from ["a", "b", "b"].
    return unknownFields().equals(o.unknownFields())
        && notes.equals(o.notes)
        && channel_ids.equals(o.channel_ids)
        && location_ids.equals(o.location_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is cached in the inherited hashCode field, with zero meaning not computed; each
      // step multiplies by 37 before adding the next list's hash, which makes the result depend on
      // field order.
      result = unknownFields().hashCode();
      result = result * 37 + notes.hashCode();
      result = result * 37 + channel_ids.hashCode();
      result = result * 37 + location_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!notes.isEmpty()) builder.append(", notes=").append(Internal.sanitize(notes));
    if (!channel_ids.isEmpty()) builder.append(", channel_ids=").append(Internal.sanitize(channel_ids));
    if (!location_ids.isEmpty()) builder.append(", location_ids=").append(Internal.sanitize(location_ids));
    // Empty lists are left out of the text; with all three empty, replace(0, 2, ...) on the empty
    // buffer gives "SearchOrdersDataFilter{}".
    return builder.replace(0, 2, "SearchOrdersDataFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchOrdersDataFilter, Builder> {
    public List<String> notes;

    public List<String> channel_ids;

    public List<String> location_ids;

    public Builder() {
      // All three lists start mutable and empty, since decode() appends to them one string at a
      // time.
      notes = Internal.newMutableList();
      channel_ids = Internal.newMutableList();
      location_ids = Internal.newMutableList();
    }

    /**
     * Note attached to an Order which should be returned. Optional.
     */
    public Builder notes(List<String> notes) {
      Internal.checkElementsNotNull(notes);
      // The setter checks for null elements but keeps the caller's list itself; build() makes the
      // immutable copy, so edits after build() don't reach the built message.
      this.notes = notes;
      return this;
    }

    /**
     * ID of the channel from which the objects should be returned. Optional.
     */
    public Builder channel_ids(List<String> channel_ids) {
      Internal.checkElementsNotNull(channel_ids);
      this.channel_ids = channel_ids;
      return this;
    }

    /**
     * ID of the location from which the objects should be returned. Optional.
     */
    public Builder location_ids(List<String> location_ids) {
      Internal.checkElementsNotNull(location_ids);
      this.location_ids = location_ids;
      return this;
    }

    @Override
    public SearchOrdersDataFilter build() {
      return new SearchOrdersDataFilter(notes, channel_ids, location_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrdersDataFilter extends ProtoAdapter<SearchOrdersDataFilter> {
    public ProtoAdapter_SearchOrdersDataFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersDataFilter.class, "type.googleapis.com/squareup.omg.SearchOrdersDataFilter", Syntax.PROTO_2, null, "squareup/omg/search_orders.proto");
    }

    @Override
    public int encodedSize(SearchOrdersDataFilter value) {
      // Sum of the three lists' tagged sizes plus the raw unknown bytes; it must stay in step with
      // encode(), which writes the same fields.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.notes)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.channel_ids)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.location_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersDataFilter value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.notes);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.channel_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.location_ids);
      // Unknown fields are written after the known ones, so bytes kept from decode() survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchOrdersDataFilter value) throws IOException {
      // ReverseProtoWriter builds output from the end, so the calls run backwards: unknown bytes,
      // tag 3, tag 2, tag 1, producing the forward encode()'s byte order.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.location_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.channel_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.notes);
    }

    @Override
    public SearchOrdersDataFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each occurrence of a tag appends one string, so tags 1, 3, 1 give notes two entries and
      // location_ids one; unknown tags are read into the unknown-field buffer that
      // endMessageAndGetUnknownFields(token) returns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.notes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.channel_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersDataFilter redact(SearchOrdersDataFilter value) {
      // Only unknown fields are cleared; notes, channel_ids and location_ids come through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
