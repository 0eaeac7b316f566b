/*
 * Holds one result page of a catalog item search as an immutable Wire protobuf message: errors,
 * matched catalog objects, a pagination cursor and matched variation ids, plus any unknown fields
 * read from the wire. Instances come from the Builder or from the nested adapter, which decodes
 * tags into a Builder and then builds. newBuilder moves a message's state back into a Builder for
 * edits. The shared ADAPTER sizes, encodes (forward or reverse), decodes and redacts messages, and
 * the superclass constructor receives it for every instance.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.resources.Error;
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
 * Represents a list of catalog items which match the conditions in a search
 * query.
 */
public final class SearchCatalogItemsResponse extends Message<SearchCatalogItemsResponse, SearchCatalogItemsResponse.Builder> {
  /**
   * Created during class initialization, before any constructor passes it to the superclass.
   */
  public static final ProtoAdapter<SearchCatalogItemsResponse> ADAPTER = new SearchCatalogItemsResponseAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

  /**
   * Any errors that occurred during the request.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  /**
   * Repeated tag 2; each entry is one matched catalog object, in wire order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> items;

  /**
   * A cursor for use in pagination.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * Ids of returned item variations.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> matched_variation_ids;

  /**
   * Used when no unknown fields exist; delegates with an empty ByteString.
   */
  public SearchCatalogItemsResponse(List<Error> errors, List<CatalogObject> items, String cursor, List<String> matched_variation_ids) {
    this(errors, items, cursor, matched_variation_ids, ByteString.EMPTY);
  }

  public SearchCatalogItemsResponse(List<Error> errors, List<CatalogObject> items, String cursor, List<String> matched_variation_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The three lists pass through Internal.immutableCopyOf with their field names; cursor is
    // stored as given and may be null.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.items = Internal.immutableCopyOf("items", items);
    this.cursor = cursor;
    this.matched_variation_ids = Internal.immutableCopyOf("matched_variation_ids", matched_variation_ids);
  }

  @Override
  public Builder newBuilder() {
    // Unknown fields are added to the builder so that build() on it keeps them.
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(this.errors);
    builder.items = Internal.copyOf(this.items);
    builder.cursor = this.cursor;
    builder.matched_variation_ids = Internal.copyOf(this.matched_variation_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields are compared first; cursor goes through Internal.equals because it may be
    // null.
    if (other == this) return true;
    if (!(other instanceof SearchCatalogItemsResponse)) return false;
    SearchCatalogItemsResponse o = (SearchCatalogItemsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && this.errors.equals(o.errors)
        && this.items.equals(o.items)
        && Internal.equals(this.cursor, o.cursor)
        && this.matched_variation_ids.equals(o.matched_variation_ids);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed yet"; if the real hash is 0 it is recomputed on each
    // call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so the result is ((((u*37+e)*37+i)*37+c)*37+m)
      // over the part hashes.
      result = result * 37 + errors.hashCode();
      result = result * 37 + items.hashCode();
      // An absent (null) cursor adds 0.
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + matched_variation_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part starts with ", "; empty lists and a null cursor are skipped.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (cursor != null) builder.append(", cursor=").append(Internal.sanitize(cursor));
    if (!matched_variation_ids.isEmpty()) builder.append(", matched_variation_ids=").append(Internal.sanitize(matched_variation_ids));
    // The first two characters (the leading ", ") become the class prefix: with only cursor "abc"
    // set, ", cursor=abc" turns into "SearchCatalogItemsResponse{cursor=abc}"; with nothing set,
    // the empty buffer yields "SearchCatalogItemsResponse{}".
    return builder.replace(0, 2, "SearchCatalogItemsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchCatalogItemsResponse, Builder> {
    public List<Error> errors;

    public List<CatalogObject> items;

    public String cursor;

    public List<String> matched_variation_ids;

    /**
     * Lists start empty and mutable so decode can append to them directly.
     */
    public Builder() {
      errors = Internal.newMutableList();
      items = Internal.newMutableList();
      matched_variation_ids = Internal.newMutableList();
    }

    /**
     * Any errors that occurred during the request.
     */
    public Builder errors(List<Error> errors) {
      // Lists with null elements are rejected; the accepted list is stored as given, so later
      // changes to it show up in build().
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder items(List<CatalogObject> items) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    /**
     * A cursor for use in pagination.
     */
    public Builder cursor(String cursor) {
      // No check here; null means the cursor is absent and it is then left out of encoding and
      // toString.
      this.cursor = cursor;
      return this;
    }

    /**
     * Ids of returned item variations.
     */
    public Builder matched_variation_ids(List<String> matched_variation_ids) {
      Internal.checkElementsNotNull(matched_variation_ids);
      this.matched_variation_ids = matched_variation_ids;
      return this;
    }

    @Override
    public SearchCatalogItemsResponse build() {
      return new SearchCatalogItemsResponse(errors, items, cursor, matched_variation_ids, super.buildUnknownFields());
    }
  }

  private static final class SearchCatalogItemsResponseAdapter extends ProtoAdapter<SearchCatalogItemsResponse> {
    public SearchCatalogItemsResponseAdapter() {
      // Length-delimited proto2 message; the type URL and source path identify it to Wire.
      super(FieldEncoding.LENGTH_DELIMITED, SearchCatalogItemsResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.SearchCatalogItemsResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-items.proto");
    }

    @Override
    public int encodedSize(SearchCatalogItemsResponse value) {
      // Must match encode byte for byte; unknown fields count at their raw length.
      return Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cursor)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.matched_variation_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCatalogItemsResponse value) throws IOException {
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.matched_variation_ids);
      // Unknown fields go after the known ones, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchCatalogItemsResponse value) throws IOException {
      // The reverse writer builds output back to front, so writing unknown fields first and tags
      // from 4 down to 1 yields the same layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.matched_variation_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public SearchCatalogItemsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields to close this message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated fields append one element per occurrence of their tag.
          case 1: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          case 2: builder.items.add(CatalogObject.ADAPTER.decode(reader)); break;
          // If tag 3 appears more than once, the last value wins.
          case 3: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.matched_variation_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by the reader and added back to the builder after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCatalogItemsResponse redact(SearchCatalogItemsResponse value) {
      Builder builder = value.newBuilder();
      // Only errors and items are redacted element by element; cursor and matched_variation_ids
      // stay as they were, while unknown fields are dropped.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      Internal.redactElements(builder.items, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
