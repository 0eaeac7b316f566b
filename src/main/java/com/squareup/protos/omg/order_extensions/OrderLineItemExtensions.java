/*
 * Holds up to five optional extension messages for one order line item, each under its own
 * protobuf tag from 1 to 5, and converts them to and from the proto2 wire format through the
 * nested adapter. Instances are immutable. The Builder is the mutable side, filled either field by
 * field or by decode, and newBuilder copies an instance back into a Builder for edits. A null
 * field means absent, and sizing, encoding, toString and redact all skip it. Tags the decoder does
 * not recognise are kept as raw unknown-field bytes, written back after the known fields and
 * counted in equals and hashCode.
 */
package com.squareup.protos.omg.order_extensions;

import com.squareup.checkoutfe.extensions.LineItemModelExtension;
import com.squareup.protos.omg.order_extensions.appts.ApptsLineItemExtension;
import com.squareup.protos.omg.order_extensions.fulfillment.ShouldCommitLineItemExtension;
import com.squareup.protos.omg.order_extensions.pos.PosLineItemExtension;
import com.squareup.protos.omg.order_extensions.rst.RstLineItemExtension;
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

public final class OrderLineItemExtensions extends Message<OrderLineItemExtensions, OrderLineItemExtensions.Builder> {
  /**
   * Handed to the superclass constructor; sizing, encoding, decoding and redaction of this type
   * all go through it.
   */
  public static final ProtoAdapter<OrderLineItemExtensions> ADAPTER = new ProtoAdapter_OrderLineItemExtensions();

  private static final long serialVersionUID = 0L;

  /**
   * The tag number here must match the one used in encodedSize, both encode methods and the decode
   * switch, or values will not round-trip.
   */
  @WireField(adapter = "com.squareup.checkoutfe.extensions.LineItemModelExtension#ADAPTER", tag = 1)
  public final LineItemModelExtension checkoutfe;

  @WireField(adapter = "com.squareup.protos.omg.order_extensions.rst.RstLineItemExtension#ADAPTER", tag = 2)
  public final RstLineItemExtension rst_line_item_extension;

  @WireField(adapter = "com.squareup.protos.omg.order_extensions.pos.PosLineItemExtension#ADAPTER", tag = 3)
  public final PosLineItemExtension pos_line_item_extension;

  @WireField(adapter = "com.squareup.protos.omg.order_extensions.appts.ApptsLineItemExtension#ADAPTER", tag = 4)
  public final ApptsLineItemExtension appts_line_item_extension;

  @WireField(adapter = "com.squareup.protos.omg.order_extensions.fulfillment.ShouldCommitLineItemExtension#ADAPTER", tag = 5)
  public final ShouldCommitLineItemExtension should_commit_line_item_extension;

  /**
   * For messages with no preserved unknown data: ByteString.EMPTY is passed as the unknown fields.
   */
  public OrderLineItemExtensions(LineItemModelExtension checkoutfe,
      RstLineItemExtension rst_line_item_extension, PosLineItemExtension pos_line_item_extension,
      ApptsLineItemExtension appts_line_item_extension,
      ShouldCommitLineItemExtension should_commit_line_item_extension) {
    this(checkoutfe, rst_line_item_extension, pos_line_item_extension, appts_line_item_extension, should_commit_line_item_extension, ByteString.EMPTY);
  }

  public OrderLineItemExtensions(LineItemModelExtension checkoutfe,
      RstLineItemExtension rst_line_item_extension, PosLineItemExtension pos_line_item_extension,
      ApptsLineItemExtension appts_line_item_extension,
      ShouldCommitLineItemExtension should_commit_line_item_extension, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkoutfe = checkoutfe;
    this.rst_line_item_extension = rst_line_item_extension;
    this.pos_line_item_extension = pos_line_item_extension;
    this.appts_line_item_extension = appts_line_item_extension;
    this.should_commit_line_item_extension = should_commit_line_item_extension;
  }

  /**
   * Copies field references, not nested contents, plus the unknown bytes, so calling build() on an
   * untouched builder yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checkoutfe = checkoutfe;
    builder.rst_line_item_extension = rst_line_item_extension;
    builder.pos_line_item_extension = pos_line_item_extension;
    builder.appts_line_item_extension = appts_line_item_extension;
    builder.should_commit_line_item_extension = should_commit_line_item_extension;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderLineItemExtensions)) return false;
    OrderLineItemExtensions o = (OrderLineItemExtensions) other;
    // Unknown-field bytes are compared too, so identical known fields with different preserved
    // unknown data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkoutfe, o.checkoutfe)
        && Internal.equals(rst_line_item_extension, o.rst_line_item_extension)
        && Internal.equals(pos_line_item_extension, o.pos_line_item_extension)
        && Internal.equals(appts_line_item_extension, o.appts_line_item_extension)
        && Internal.equals(should_commit_line_item_extension, o.should_commit_line_item_extension);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. With unknown-field hash h and only
    // checkoutfe set, hashing to 5, the result is (h*37+5)*37^4 in wrapping int arithmetic,
    // because each later null field adds 0 before the next multiply.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkoutfe != null ? checkoutfe.hashCode() : 0);
      result = result * 37 + (rst_line_item_extension != null ? rst_line_item_extension.hashCode() : 0);
      result = result * 37 + (pos_line_item_extension != null ? pos_line_item_extension.hashCode() : 0);
      result = result * 37 + (appts_line_item_extension != null ? appts_line_item_extension.hashCode() : 0);
      result = result * 37 + (should_commit_line_item_extension != null ? should_commit_line_item_extension.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns that first
    // ", " into the type name and brace. With only pos_line_item_extension set to X this gives
    // "OrderLineItemExtensions{pos_line_item_extension=X}". With nothing set, replace clamps to
    // the empty length and gives "OrderLineItemExtensions{}". Unknown fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (checkoutfe != null) builder.append(", checkoutfe=").append(checkoutfe);
    if (rst_line_item_extension != null) builder.append(", rst_line_item_extension=").append(rst_line_item_extension);
    if (pos_line_item_extension != null) builder.append(", pos_line_item_extension=").append(pos_line_item_extension);
    if (appts_line_item_extension != null) builder.append(", appts_line_item_extension=").append(appts_line_item_extension);
    if (should_commit_line_item_extension != null) builder.append(", should_commit_line_item_extension=").append(should_commit_line_item_extension);
    return builder.replace(0, 2, "OrderLineItemExtensions{").append('}').toString();
  }

  /**
   * Fields are public, so redact assigns them directly; the chaining setters do the same and
   * accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<OrderLineItemExtensions, Builder> {
    public LineItemModelExtension checkoutfe;

    public RstLineItemExtension rst_line_item_extension;

    public PosLineItemExtension pos_line_item_extension;

    public ApptsLineItemExtension appts_line_item_extension;

    public ShouldCommitLineItemExtension should_commit_line_item_extension;

    public Builder() {
    }

    public Builder checkoutfe(LineItemModelExtension checkoutfe) {
      this.checkoutfe = checkoutfe;
      return this;
    }

    public Builder rst_line_item_extension(RstLineItemExtension rst_line_item_extension) {
      this.rst_line_item_extension = rst_line_item_extension;
      return this;
    }

    public Builder pos_line_item_extension(PosLineItemExtension pos_line_item_extension) {
      this.pos_line_item_extension = pos_line_item_extension;
      return this;
    }

    public Builder appts_line_item_extension(ApptsLineItemExtension appts_line_item_extension) {
      this.appts_line_item_extension = appts_line_item_extension;
      return this;
    }

    public Builder should_commit_line_item_extension(ShouldCommitLineItemExtension should_commit_line_item_extension) {
      this.should_commit_line_item_extension = should_commit_line_item_extension;
      return this;
    }

    /**
     * Each call makes a new immutable instance from the current field values and the unknown bytes
     * gathered through addUnknownFields.
     */
    @Override
    public OrderLineItemExtensions build() {
      return new OrderLineItemExtensions(checkoutfe, rst_line_item_extension, pos_line_item_extension, appts_line_item_extension, should_commit_line_item_extension, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderLineItemExtensions extends ProtoAdapter<OrderLineItemExtensions> {
    public ProtoAdapter_OrderLineItemExtensions() {
      // Declares a length-delimited proto2 message with its type URL and the .proto path it is
      // declared in.
      super(FieldEncoding.LENGTH_DELIMITED, OrderLineItemExtensions.class, "type.googleapis.com/squareup.omg.OrderLineItemExtensions", Syntax.PROTO_2, null, "squareup/omg/order_extensions.proto");
    }

    @Override
    public int encodedSize(OrderLineItemExtensions value) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. This
      // sum must equal the byte count that encode writes.
      return LineItemModelExtension.ADAPTER.encodedSizeWithTag(1, value.checkoutfe)
          + RstLineItemExtension.ADAPTER.encodedSizeWithTag(2, value.rst_line_item_extension)
          + PosLineItemExtension.ADAPTER.encodedSizeWithTag(3, value.pos_line_item_extension)
          + ApptsLineItemExtension.ADAPTER.encodedSizeWithTag(4, value.appts_line_item_extension)
          + ShouldCommitLineItemExtension.ADAPTER.encodedSizeWithTag(5, value.should_commit_line_item_extension)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderLineItemExtensions value) throws IOException {
      // Writes the fields in ascending tag order, passing over any that are null, and appends the
      // preserved unknown bytes last.
      LineItemModelExtension.ADAPTER.encodeWithTag(writer, 1, value.checkoutfe);
      RstLineItemExtension.ADAPTER.encodeWithTag(writer, 2, value.rst_line_item_extension);
      PosLineItemExtension.ADAPTER.encodeWithTag(writer, 3, value.pos_line_item_extension);
      ApptsLineItemExtension.ADAPTER.encodeWithTag(writer, 4, value.appts_line_item_extension);
      ShouldCommitLineItemExtension.ADAPTER.encodeWithTag(writer, 5, value.should_commit_line_item_extension);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OrderLineItemExtensions value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so the steps run in mirror
      // order: unknown bytes first, then tags 5 down to 1. The final bytes match the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      ShouldCommitLineItemExtension.ADAPTER.encodeWithTag(writer, 5, value.should_commit_line_item_extension);
      ApptsLineItemExtension.ADAPTER.encodeWithTag(writer, 4, value.appts_line_item_extension);
      PosLineItemExtension.ADAPTER.encodeWithTag(writer, 3, value.pos_line_item_extension);
      RstLineItemExtension.ADAPTER.encodeWithTag(writer, 2, value.rst_line_item_extension);
      LineItemModelExtension.ADAPTER.encodeWithTag(writer, 1, value.checkoutfe);
    }

    @Override
    public OrderLineItemExtensions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop, and nextTag returns -1 once this message's bytes are used up. If a tag repeats, the
      // setter overwrites and the later value wins. Tags outside 1 to 5 are buffered as unknown
      // fields rather than dropped.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.checkoutfe(LineItemModelExtension.ADAPTER.decode(reader)); break;
          case 2: builder.rst_line_item_extension(RstLineItemExtension.ADAPTER.decode(reader)); break;
          case 3: builder.pos_line_item_extension(PosLineItemExtension.ADAPTER.decode(reader)); break;
          case 4: builder.appts_line_item_extension(ApptsLineItemExtension.ADAPTER.decode(reader)); break;
          case 5: builder.should_commit_line_item_extension(ShouldCommitLineItemExtension.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderLineItemExtensions redact(OrderLineItemExtensions value) {
      // Works on a copy made by newBuilder, so the input message is not altered. Each present
      // nested extension goes through its own adapter's redact, and all unknown fields are
      // discarded, so the result never carries them.
      Builder builder = value.newBuilder();
      if (builder.checkoutfe != null) builder.checkoutfe = LineItemModelExtension.ADAPTER.redact(builder.checkoutfe);
      if (builder.rst_line_item_extension != null) builder.rst_line_item_extension = RstLineItemExtension.ADAPTER.redact(builder.rst_line_item_extension);
      if (builder.pos_line_item_extension != null) builder.pos_line_item_extension = PosLineItemExtension.ADAPTER.redact(builder.pos_line_item_extension);
      if (builder.appts_line_item_extension != null) builder.appts_line_item_extension = ApptsLineItemExtension.ADAPTER.redact(builder.appts_line_item_extension);
      if (builder.should_commit_line_item_extension != null) builder.should_commit_line_item_extension = ShouldCommitLineItemExtension.ADAPTER.redact(builder.should_commit_line_item_extension);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
