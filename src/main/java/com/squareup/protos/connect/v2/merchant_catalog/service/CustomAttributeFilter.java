/*
 * Holds one immutable custom-attribute filter for a catalog search and converts it to and from
 * protobuf wire bytes. Callers fill a Builder, whose build passes its fields and collected unknown
 * bytes to the full constructor. newBuilder goes the other way, so an existing message can be
 * copied and edited. The nested adapter, published as ADAPTER and handed to the superclass, sizes,
 * encodes in tag order 1 to 6, decodes into a fresh Builder, and redacts. Unknown fields met while
 * decoding are kept and written back after the known ones, so unrecognized data survives a decode
 * and re-encode round trip.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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
 * A type of query filter to use with a Search Catalog request. Used to filter for
 * values when search catalog is called on a custom attribute.
 */
public final class CustomAttributeFilter extends Message<CustomAttributeFilter, CustomAttributeFilter.Builder> {
  public static final ProtoAdapter<CustomAttributeFilter> ADAPTER = new ProtoAdapter_CustomAttributeFilter();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or the Builder; a field that is
   * never set stays null and is then left out of both the encoding and toString.
   */
  public static final String DEFAULT_CUSTOM_ATTRIBUTE_DEFINITION_ID = "";

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_STRING_FILTER = "";

  public static final Boolean DEFAULT_BOOL_FILTER = false;

  /**
   * The id of the custom attribute definition to filter for.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_attribute_definition_id;

  /**
   * The key of the custom attribute to filter for.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  /**
   * A field with which to do string filters.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String string_filter;

  /**
   * A field to indicate various numbers to filter with.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.Range#ADAPTER"
  )
  public final Range number_filter;

  /**
   * A list of selection uids to use as a filter.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> selection_uids_filter;

  /**
   * A bool to filter with.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bool_filter;

  /**
   * Convenience constructor for messages that carry no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public CustomAttributeFilter(String custom_attribute_definition_id, String key, String string_filter,
      Range number_filter, List<String> selection_uids_filter, Boolean bool_filter) {
    this(custom_attribute_definition_id, key, string_filter, number_filter, selection_uids_filter, bool_filter, ByteString.EMPTY);
  }

  public CustomAttributeFilter(String custom_attribute_definition_id, String key, String string_filter,
      Range number_filter, List<String> selection_uids_filter, Boolean bool_filter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.custom_attribute_definition_id = custom_attribute_definition_id;
    this.key = key;
    this.string_filter = string_filter;
    this.number_filter = number_filter;
    this.selection_uids_filter = Internal.immutableCopyOf("selection_uids_filter", selection_uids_filter);
    this.bool_filter = bool_filter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.custom_attribute_definition_id = custom_attribute_definition_id;
    builder.key = key;
    builder.string_filter = string_filter;
    builder.number_filter = number_filter;
    builder.selection_uids_filter = Internal.copyOf(selection_uids_filter);
    builder.bool_filter = bool_filter;
    // Unknown bytes are carried into the Builder so that a message rebuilt from it still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Checks identity first, then type; after that, equality needs identical unknown bytes and a
    // match on every one of the six fields, with the list compared element by element in order.
    if (other == this) return true;
    if (!(other instanceof CustomAttributeFilter)) return false;
    CustomAttributeFilter o = (CustomAttributeFilter) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(custom_attribute_definition_id, o.custom_attribute_definition_id)
        && Internal.equals(key, o.key)
        && Internal.equals(string_filter, o.string_filter)
        && Internal.equals(number_filter, o.number_filter)
        && selection_uids_filter.equals(o.selection_uids_filter)
        && Internal.equals(bool_filter, o.bool_filter);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose computed hash is itself 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-bytes hash and folds in each field in tag order: a null field
      // turns result r into r * 37, and a set one turns it into r * 37 plus that field's hash.
      result = unknownFields().hashCode();
      result = result * 37 + (custom_attribute_definition_id != null ? custom_attribute_definition_id.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (string_filter != null ? string_filter.hashCode() : 0);
      result = result * 37 + (number_filter != null ? number_filter.hashCode() : 0);
      result = result * 37 + selection_uids_filter.hashCode();
      result = result * 37 + (bool_filter != null ? bool_filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (custom_attribute_definition_id != null) builder.append(", custom_attribute_definition_id=").append(Internal.sanitize(custom_attribute_definition_id));
    if (key != null) builder.append(", key=").append(Internal.sanitize(key));
    if (string_filter != null) builder.append(", string_filter=").append(Internal.sanitize(string_filter));
    if (number_filter != null) builder.append(", number_filter=").append(number_filter);
    // The list is shown only when it is non-empty, whereas every other field is shown only when it
    // is non-null.
    if (!selection_uids_filter.isEmpty()) builder.append(", selection_uids_filter=").append(Internal.sanitize(selection_uids_filter));
    if (bool_filter != null) builder.append(", bool_filter=").append(bool_filter);
    // Each present field was appended with a leading ", ", and this swaps the first two characters
    // for the class name and brace. For example, only bool_filter = true gives ",
    // bool_filter=true" and then "CustomAttributeFilter{bool_filter=true}". With nothing set the
    // builder is empty, replace clamps to its length, and the result is "CustomAttributeFilter{}".
    return builder.replace(0, 2, "CustomAttributeFilter{").append('}').toString();
  }

  /**
   * Mutable collector of field values: its fields are public so newBuilder and redact can assign
   * them directly, and each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<CustomAttributeFilter, Builder> {
    public String custom_attribute_definition_id;

    public String key;

    public String string_filter;

    public Range number_filter;

    public List<String> selection_uids_filter;

    public Boolean bool_filter;

    /**
     * Starts with an empty mutable list so the decoder can add to selection_uids_filter one
     * element at a time without first checking for null.
     */
    public Builder() {
      selection_uids_filter = Internal.newMutableList();
    }

    /**
     * The id of the custom attribute definition to filter for.
     */
    public Builder custom_attribute_definition_id(String custom_attribute_definition_id) {
      this.custom_attribute_definition_id = custom_attribute_definition_id;
      return this;
    }

    /**
     * The key of the custom attribute to filter for.
     */
    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * A field with which to do string filters.
     */
    public Builder string_filter(String string_filter) {
      this.string_filter = string_filter;
      return this;
    }

    /**
     * A field to indicate various numbers to filter with.
     */
    public Builder number_filter(Range number_filter) {
      this.number_filter = number_filter;
      return this;
    }

    /**
     * A list of selection uids to use as a filter.
     */
    public Builder selection_uids_filter(List<String> selection_uids_filter) {
      // Elements are checked by Internal.checkElementsNotNull before the whole list replaces the
      // current one; the setter swaps the list in rather than appending to it.
      Internal.checkElementsNotNull(selection_uids_filter);
      this.selection_uids_filter = selection_uids_filter;
      return this;
    }

    /**
     * A bool to filter with.
     */
    public Builder bool_filter(Boolean bool_filter) {
      this.bool_filter = bool_filter;
      return this;
    }

    @Override
    public CustomAttributeFilter build() {
      // Hands the collected fields, plus any unknown bytes gathered by the base Builder, to the
      // full constructor.
      return new CustomAttributeFilter(custom_attribute_definition_id, key, string_filter, number_filter, selection_uids_filter, bool_filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomAttributeFilter extends ProtoAdapter<CustomAttributeFilter> {
    public ProtoAdapter_CustomAttributeFilter() {
      // Registers the message as length-delimited, with its type URL, proto2 syntax and the .proto
      // path it names.
      super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeFilter.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.CustomAttributeFilter", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-items.proto");
    }

    @Override
    public int encodedSize(CustomAttributeFilter value) {
      // Must agree byte for byte with encode. It sums each field's tagged size, where a null field
      // counts 0 and the repeated list counts one tagged entry per element, and then adds the raw
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.custom_attribute_definition_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.string_filter)
          + Range.ADAPTER.encodedSizeWithTag(4, value.number_filter)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.selection_uids_filter)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.bool_filter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomAttributeFilter value) throws IOException {
      // Writes the known fields in ascending tag order, skipping nulls, then appends the preserved
      // unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.custom_attribute_definition_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_filter);
      Range.ADAPTER.encodeWithTag(writer, 4, value.number_filter);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.selection_uids_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.bool_filter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CustomAttributeFilter value) throws IOException {
      // ReverseProtoWriter builds its output from the end backwards, so these steps run in the
      // exact reverse of the forward encode. This yields the same byte order: tag 1 comes first in
      // the output and the unknown bytes come last.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.bool_filter);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.selection_uids_filter);
      Range.ADAPTER.encodeWithTag(writer, 4, value.number_filter);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_filter);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.custom_attribute_definition_id);
    }

    @Override
    public CustomAttributeFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. A repeated single-value
      // tag overwrites the earlier value, while each tag 5 appends one more element, so two tag-5
      // entries "a" then "b" give [a, b].
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.custom_attribute_definition_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.string_filter(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.number_filter(Range.ADAPTER.decode(reader)); break;
          case 5: builder.selection_uids_filter.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.bool_filter(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed and recorded by the reader rather than dropped, so
            // they come back from endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed here to close this message and collect its
      // unknown bytes before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomAttributeFilter redact(CustomAttributeFilter value) {
      Builder builder = value.newBuilder();
      // Only the nested Range is redacted, through its own adapter; the string, list and bool
      // values are kept as they are, and clearing the unknown bytes keeps all of them out of the
      // redacted copy.
      if (builder.number_filter != null) builder.number_filter = Range.ADAPTER.redact(builder.number_filter);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
