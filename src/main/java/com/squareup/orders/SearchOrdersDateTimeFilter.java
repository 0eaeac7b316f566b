/*
 * Groups four optional TimeRange filters, on created_at, updated_at, closed_at and paid_at under
 * tags 1 to 4, in an immutable Wire protobuf message. Any of them may be null, and each null field
 * is skipped by toString(), counted as 0 in hashCode() and left alone by redact(). Builder
 * collects the ranges and build() passes them with the builder's unknown fields to the full
 * constructor; newBuilder() copies them back. The nested adapter encodes the fields in tag order
 * then the unknown bytes, decodes tags into a Builder, and redacts by rebuilding through
 * newBuilder().
 */
package com.squareup.orders;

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

import okio.ByteString;

public final class SearchOrdersDateTimeFilter extends Message<SearchOrdersDateTimeFilter, SearchOrdersDateTimeFilter.Builder> {
  public static final ProtoAdapter<SearchOrdersDateTimeFilter> ADAPTER = new ProtoAdapter_SearchOrdersDateTimeFilter();

  private static final long serialVersionUID = 0L;

  /**
   * TimeRange filter to select orders based on their created_at attribute. Optional.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public final TimeRange created_at;

  /**
   * TimeRange filter to select orders based on their updated_at attribute. Optional.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public final TimeRange updated_at;

  /**
   * TimeRange filter to select orders based on their closed_at attribute. Optional.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public final TimeRange closed_at;

  /**
   * TimeRange filter to select orders based on their paid_at attribute. Optional.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public final TimeRange paid_at;

  public SearchOrdersDateTimeFilter(TimeRange created_at, TimeRange updated_at,
      TimeRange closed_at, TimeRange paid_at) {
    this(created_at, updated_at, closed_at, paid_at, ByteString.EMPTY);
  }

  public SearchOrdersDateTimeFilter(TimeRange created_at, TimeRange updated_at,
      TimeRange closed_at, TimeRange paid_at, ByteString unknownFields) {
    // The TimeRange references are stored as given, so the message shares them with the caller.
    super(ADAPTER, unknownFields);
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.closed_at = closed_at;
    this.paid_at = paid_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the same TimeRange references; setting a builder field replaces its
    // reference and leaves this message untouched.
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.closed_at = closed_at;
    builder.paid_at = paid_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrdersDateTimeFilter)) return false;
    SearchOrdersDateTimeFilter o = (SearchOrdersDateTimeFilter) other;
    // Internal.equals is used for each range because any of them can be null; unknown fields are
    // compared too, so two filters with equal ranges but different unknown fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(closed_at, o.closed_at)
        && Internal.equals(paid_at, o.paid_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Zero marks the cached hash as not yet computed. With all four ranges null and
      // unknown-field hash u, the result is u * 37^4 = u * 1874161, wrapping on overflow as Java
      // int arithmetic does.
      result = unknownFields().hashCode();
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
      result = result * 37 + (paid_at != null ? paid_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (closed_at != null) builder.append(", closed_at=").append(closed_at);
    if (paid_at != null) builder.append(", paid_at=").append(paid_at);
    // Only non-null ranges are printed; an all-null filter prints "SearchOrdersDateTimeFilter{}"
    // because replace(0, 2, ...) on an empty buffer just inserts the prefix.
    return builder.replace(0, 2, "SearchOrdersDateTimeFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchOrdersDateTimeFilter, Builder> {
    public TimeRange created_at;

    public TimeRange updated_at;

    public TimeRange closed_at;

    public TimeRange paid_at;

    /**
     * Nothing to set up: the four ranges start null and there are no lists.
     */
    public Builder() {
    }

    /**
     * TimeRange filter to select orders based on their created_at attribute. Optional.
     */
    public Builder created_at(TimeRange created_at) {
      // Passing null clears the created_at filter; the setter does no checks.
      this.created_at = created_at;
      return this;
    }

    /**
     * TimeRange filter to select orders based on their updated_at attribute. Optional.
     */
    public Builder updated_at(TimeRange updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * TimeRange filter to select orders based on their closed_at attribute. Optional.
     */
    public Builder closed_at(TimeRange closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    /**
     * TimeRange filter to select orders based on their paid_at attribute. Optional.
     */
    public Builder paid_at(TimeRange paid_at) {
      this.paid_at = paid_at;
      return this;
    }

    @Override
    public SearchOrdersDateTimeFilter build() {
      // Unknown fields gathered through addUnknownFields, as decode() does, are carried into the
      // built message.
      return new SearchOrdersDateTimeFilter(created_at, updated_at, closed_at, paid_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrdersDateTimeFilter extends ProtoAdapter<SearchOrdersDateTimeFilter> {
    public ProtoAdapter_SearchOrdersDateTimeFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersDateTimeFilter.class, "type.googleapis.com/squareup.omg.SearchOrdersDateTimeFilter", Syntax.PROTO_2, null, "squareup/omg/search_orders.proto");
    }

    @Override
    public int encodedSize(SearchOrdersDateTimeFilter value) {
      // Sum of the four tagged sizes plus the unknown bytes; it has to match what encode() writes,
      // field for field.
      return TimeRange.ADAPTER.encodedSizeWithTag(1, value.created_at)
          + TimeRange.ADAPTER.encodedSizeWithTag(2, value.updated_at)
          + TimeRange.ADAPTER.encodedSizeWithTag(3, value.closed_at)
          + TimeRange.ADAPTER.encodedSizeWithTag(4, value.paid_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersDateTimeFilter value) throws IOException {
      TimeRange.ADAPTER.encodeWithTag(writer, 1, value.created_at);
      TimeRange.ADAPTER.encodeWithTag(writer, 2, value.updated_at);
      TimeRange.ADAPTER.encodeWithTag(writer, 3, value.closed_at);
      TimeRange.ADAPTER.encodeWithTag(writer, 4, value.paid_at);
      // Unknown bytes go last, after tags 1 to 4, so fields kept from decode() are written back
      // out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchOrdersDateTimeFilter value) throws IOException {
      // ReverseProtoWriter produces output from the end backwards, so unknown bytes come first and
      // tags run 4 down to 1, giving the same byte order as the forward encode().
      writer.writeBytes(value.unknownFields());
      TimeRange.ADAPTER.encodeWithTag(writer, 4, value.paid_at);
      TimeRange.ADAPTER.encodeWithTag(writer, 3, value.closed_at);
      TimeRange.ADAPTER.encodeWithTag(writer, 2, value.updated_at);
      TimeRange.ADAPTER.encodeWithTag(writer, 1, value.created_at);
    }

    @Override
    public SearchOrdersDateTimeFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1; a repeated tag overwrites, so if tag 2 arrives twice the
      // second TimeRange becomes updated_at, and unknown tags go to the buffer returned by
      // endMessageAndGetUnknownFields(token).
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.created_at(TimeRange.ADAPTER.decode(reader)); break;
          case 2: builder.updated_at(TimeRange.ADAPTER.decode(reader)); break;
          case 3: builder.closed_at(TimeRange.ADAPTER.decode(reader)); break;
          case 4: builder.paid_at(TimeRange.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersDateTimeFilter redact(SearchOrdersDateTimeFilter value) {
      // Works on a builder copy so the given value is not changed; each present range is redacted
      // through TimeRange.ADAPTER, then unknown fields are dropped so none of their bytes survive.
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = TimeRange.ADAPTER.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = TimeRange.ADAPTER.redact(builder.updated_at);
      if (builder.closed_at != null) builder.closed_at = TimeRange.ADAPTER.redact(builder.closed_at);
      if (builder.paid_at != null) builder.paid_at = TimeRange.ADAPTER.redact(builder.paid_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
