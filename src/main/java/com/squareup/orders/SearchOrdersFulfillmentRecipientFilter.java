/*
 * A Wire proto2 message with no declared fields. Everything it holds lives in its unknown fields,
 * which decoding collects, encoding writes back unchanged, and equality and hashing compare. The
 * adapter, builder and message therefore pass whatever bytes they received through untouched, and
 * redaction empties them.
 */
package com.squareup.orders;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/**
 * Only its type is used here: the message is carried whole.
 */
public final class SearchOrdersFulfillmentRecipientFilter extends Message<SearchOrdersFulfillmentRecipientFilter, SearchOrdersFulfillmentRecipientFilter.Builder> {
  /**
   * Created during class initialization, before any constructor passes it to super.
   */
  public static final ProtoAdapter<SearchOrdersFulfillmentRecipientFilter> ADAPTER = new ProtoAdapter_SearchOrdersFulfillmentRecipientFilter();

  private static final long serialVersionUID = 0L;

  public SearchOrdersFulfillmentRecipientFilter() {
    // An empty message with no unknown bytes.
    this(ByteString.EMPTY);
  }

  public SearchOrdersFulfillmentRecipientFilter(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries the unknown bytes into the builder, so build returns an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrdersFulfillmentRecipientFilter)) return false;
    SearchOrdersFulfillmentRecipientFilter o = (SearchOrdersFulfillmentRecipientFilter) other;
    // Two instances are equal exactly when their unknown bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no fields, the text is always just the type name in braces.
    return builder.replace(0, 2, "SearchOrdersFulfillmentRecipientFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchOrdersFulfillmentRecipientFilter, Builder> {
    public Builder() {
    }

    @Override
    public SearchOrdersFulfillmentRecipientFilter build() {
      // The built message holds only the unknown bytes added to this builder.
      return new SearchOrdersFulfillmentRecipientFilter(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrdersFulfillmentRecipientFilter extends ProtoAdapter<SearchOrdersFulfillmentRecipientFilter> {
    public ProtoAdapter_SearchOrdersFulfillmentRecipientFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersFulfillmentRecipientFilter.class, "type.googleapis.com/squareup.connect.v2.orders.SearchOrdersFulfillmentRecipientFilter", Syntax.PROTO_2, null, "squareup/connect/v2/orders/search_recipient.proto");
    }

    @Override
    public int encodedSize(SearchOrdersFulfillmentRecipientFilter value) {
      int result = 0;
      // The size is just the length of the kept unknown bytes, which encode writes as they are.
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersFulfillmentRecipientFilter value) throws
        IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchOrdersFulfillmentRecipientFilter value)
        throws IOException {
      // The reverse writer takes the same raw bytes, so both encodings give identical output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchOrdersFulfillmentRecipientFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Each tag is unknown here, so its field is read and kept rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      // The collected bytes go onto the message, so re-encoding it reproduces what was read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersFulfillmentRecipientFilter redact(
        SearchOrdersFulfillmentRecipientFilter value) {
      Builder builder = value.newBuilder();
      // With every unknown field cleared, redacting any value gives an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
