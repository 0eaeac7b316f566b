/*
 * Immutable proto2 message that groups up to five optional nested extension messages under tags 1,
 * 3, 4, 5 and 6, and keeps any bytes it does not recognise as unknown fields. Instances come from
 * the constructors, from Builder.build, or from ADAPTER.decode, which feeds each parsed field into
 * a Builder before building. newBuilder copies the values back into a fresh Builder, so changing a
 * value means copying, setting and rebuilding. ADAPTER also measures, writes and redacts messages,
 * always handing each nested value to that type's own ADAPTER.
 */
package com.squareup.protos.omg.order_extensions;

import com.squareup.protos.omg.order_extensions.appts.ApptsOrderExtension;
import com.squareup.protos.omg.order_extensions.card.balance.RewardMappingOrderExtension;
import com.squareup.protos.omg.order_extensions.fulfillment.CommitmentOwnerExtension;
import com.squareup.protos.omg.order_extensions.pos.PosOrderExtension;
import com.squareup.protos.omg.order_extensions.rst.RstOrderExtension;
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

/**
 * Order Extensions that are specified as an simple struct with all possible
 * known extensions as fields.
 */
public final class OrderExtensions extends Message<OrderExtensions, OrderExtensions.Builder> {
  /**
   * Fixed serialization version that Java serialization checks against the value stored in a
   * serialized stream.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Single shared adapter; both constructors pass it to the base class, so the generic encode and
   * decode paths on Message go through it.
   */
  public static final ProtoAdapter<OrderExtensions> ADAPTER = new ProtoAdapter_OrderExtensions();

  /**
   * Field tag 1; null means the field is absent and is skipped when encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.omg.order_extensions.rst.RstOrderExtension#ADAPTER"
  )
  public final RstOrderExtension rst_order_extension;

  /**
   * Field tag 3; no field here uses tag 2, so a tag 2 value on the wire ends up in the unknown
   * fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.omg.order_extensions.pos.PosOrderExtension#ADAPTER"
  )
  public final PosOrderExtension pos_order_extension;

  /**
   * Field tag 4; may be null.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.omg.order_extensions.card.balance.RewardMappingOrderExtension#ADAPTER"
  )
  public final RewardMappingOrderExtension reward_mapping_order_extension;

  /**
   * Field tag 5; may be null.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.omg.order_extensions.appts.ApptsOrderExtension#ADAPTER"
  )
  public final ApptsOrderExtension appts_order_extension;

  /**
   * Field tag 6; may be null.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.omg.order_extensions.fulfillment.CommitmentOwnerExtension#ADAPTER"
  )
  public final CommitmentOwnerExtension commitment_owner_extension;

  /**
   * Convenience form for messages built in code, with no unknown fields.
   */
  public OrderExtensions(RstOrderExtension rst_order_extension, PosOrderExtension pos_order_extension, RewardMappingOrderExtension reward_mapping_order_extension, ApptsOrderExtension appts_order_extension, CommitmentOwnerExtension commitment_owner_extension) {
    this(rst_order_extension, pos_order_extension, reward_mapping_order_extension, appts_order_extension, commitment_owner_extension, ByteString.EMPTY);
  }

  /**
   * Stores each reference as given, nulls included; nothing is validated here.
   */
  public OrderExtensions(RstOrderExtension rst_order_extension, PosOrderExtension pos_order_extension, RewardMappingOrderExtension reward_mapping_order_extension, ApptsOrderExtension appts_order_extension, CommitmentOwnerExtension commitment_owner_extension, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rst_order_extension = rst_order_extension;
    this.pos_order_extension = pos_order_extension;
    this.reward_mapping_order_extension = reward_mapping_order_extension;
    this.appts_order_extension = appts_order_extension;
    this.commitment_owner_extension = commitment_owner_extension;
  }

  @Override
  public Builder newBuilder() {
    // Copies field references and unknown fields, so build() on the untouched builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.rst_order_extension = rst_order_extension;
    builder.pos_order_extension = pos_order_extension;
    builder.reward_mapping_order_extension = reward_mapping_order_extension;
    builder.appts_order_extension = appts_order_extension;
    builder.commitment_owner_extension = commitment_owner_extension;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Same-reference check skips the field comparisons.
    if (other == this) return true;
    if (!(other instanceof OrderExtensions)) return false;
    OrderExtensions o = (OrderExtensions) other;
    // Unknown fields count toward equality, so two messages with the same typed fields but
    // different unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rst_order_extension, o.rst_order_extension)
        && Internal.equals(pos_order_extension, o.pos_order_extension)
        && Internal.equals(reward_mapping_order_extension, o.reward_mapping_order_extension)
        && Internal.equals(appts_order_extension, o.appts_order_extension)
        && Internal.equals(commitment_owner_extension, o.commitment_owner_extension);
  }

  @Override
  public int hashCode() {
    // Result is cached in the inherited hashCode field, with 0 meaning "not computed yet". If the
    // mix itself comes out as 0, it is recomputed on every call, which gives the same answer
    // because the message never changes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. With only pos_order_extension set, the result is (((u*37+0)*37+p)*37+0)*37+0)*37+0,
      // where u is the unknown-fields hash.
      result = result * 37 + (rst_order_extension != null ? rst_order_extension.hashCode() : 0);
      result = result * 37 + (pos_order_extension != null ? pos_order_extension.hashCode() : 0);
      result = result * 37 + (reward_mapping_order_extension != null ? reward_mapping_order_extension.hashCode() : 0);
      result = result * 37 + (appts_order_extension != null ? appts_order_extension.hashCode() : 0);
      result = result * 37 + (commitment_owner_extension != null ? commitment_owner_extension.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ". Unknown fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (rst_order_extension != null) builder.append(", rst_order_extension=").append(rst_order_extension);
    if (pos_order_extension != null) builder.append(", pos_order_extension=").append(pos_order_extension);
    if (reward_mapping_order_extension != null) builder.append(", reward_mapping_order_extension=").append(reward_mapping_order_extension);
    if (appts_order_extension != null) builder.append(", appts_order_extension=").append(appts_order_extension);
    if (commitment_owner_extension != null) builder.append(", commitment_owner_extension=").append(commitment_owner_extension);
    // Swaps the first ", " for the class prefix. With only pos_order_extension set this gives
    // "OrderExtensions{pos_order_extension=…}". With nothing set the buffer is empty, the replace
    // only inserts, and the result is "OrderExtensions{}".
    return builder.replace(0, 2, "OrderExtensions{").append('}').toString();
  }

  /**
   * Mutable staging object. Its fields are public and can be set directly or through the chaining
   * setters, and nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<OrderExtensions, Builder> {
    public RstOrderExtension rst_order_extension;

    public PosOrderExtension pos_order_extension;

    public RewardMappingOrderExtension reward_mapping_order_extension;

    public ApptsOrderExtension appts_order_extension;

    public CommitmentOwnerExtension commitment_owner_extension;

    public Builder() {
    }

    /**
     * Returns this so calls can be chained; passing null clears the field.
     */
    public Builder rst_order_extension(RstOrderExtension rst_order_extension) {
      this.rst_order_extension = rst_order_extension;
      return this;
    }

    public Builder pos_order_extension(PosOrderExtension pos_order_extension) {
      this.pos_order_extension = pos_order_extension;
      return this;
    }

    public Builder reward_mapping_order_extension(RewardMappingOrderExtension reward_mapping_order_extension) {
      this.reward_mapping_order_extension = reward_mapping_order_extension;
      return this;
    }

    public Builder appts_order_extension(ApptsOrderExtension appts_order_extension) {
      this.appts_order_extension = appts_order_extension;
      return this;
    }

    public Builder commitment_owner_extension(CommitmentOwnerExtension commitment_owner_extension) {
      this.commitment_owner_extension = commitment_owner_extension;
      return this;
    }

    @Override
    public OrderExtensions build() {
      // buildUnknownFields returns the bytes collected through addUnknownFields, either copied
      // from a message by newBuilder or gathered while decoding.
      return new OrderExtensions(rst_order_extension, pos_order_extension, reward_mapping_order_extension, appts_order_extension, commitment_owner_extension, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderExtensions extends ProtoAdapter<OrderExtensions> {
    public ProtoAdapter_OrderExtensions() {
      // Length-delimited encoding, because the message is embedded as a byte-length-prefixed value
      // inside other messages. The type URL, proto2 syntax and source path describe this message
      // to Wire.
      super(FieldEncoding.LENGTH_DELIMITED, OrderExtensions.class, "type.googleapis.com/squareup.omg.OrderExtensions", Syntax.PROTO_2, null, "squareup/omg/order_extensions.proto");
    }

    @Override
    public int encodedSize(OrderExtensions value) {
      // Must agree byte for byte with encode. A null field adds nothing, and the unknown bytes are
      // counted at their raw length because encode writes them unchanged.
      return RstOrderExtension.ADAPTER.encodedSizeWithTag(1, value.rst_order_extension)
          + PosOrderExtension.ADAPTER.encodedSizeWithTag(3, value.pos_order_extension)
          + RewardMappingOrderExtension.ADAPTER.encodedSizeWithTag(4, value.reward_mapping_order_extension)
          + ApptsOrderExtension.ADAPTER.encodedSizeWithTag(5, value.appts_order_extension)
          + CommitmentOwnerExtension.ADAPTER.encodedSizeWithTag(6, value.commitment_owner_extension)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderExtensions value) throws IOException {
      // Writes fields in ascending tag order, then appends the unknown bytes as they were read.
      RstOrderExtension.ADAPTER.encodeWithTag(writer, 1, value.rst_order_extension);
      PosOrderExtension.ADAPTER.encodeWithTag(writer, 3, value.pos_order_extension);
      RewardMappingOrderExtension.ADAPTER.encodeWithTag(writer, 4, value.reward_mapping_order_extension);
      ApptsOrderExtension.ADAPTER.encodeWithTag(writer, 5, value.appts_order_extension);
      CommitmentOwnerExtension.ADAPTER.encodeWithTag(writer, 6, value.commitment_owner_extension);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OrderExtensions value) throws IOException {
      // The reverse writer fills its buffer from the end backwards, so the steps run in exact
      // reverse order to produce the same byte sequence as the forward encode.
      writer.writeBytes(value.unknownFields());
      CommitmentOwnerExtension.ADAPTER.encodeWithTag(writer, 6, value.commitment_owner_extension);
      ApptsOrderExtension.ADAPTER.encodeWithTag(writer, 5, value.appts_order_extension);
      RewardMappingOrderExtension.ADAPTER.encodeWithTag(writer, 4, value.reward_mapping_order_extension);
      PosOrderExtension.ADAPTER.encodeWithTag(writer, 3, value.pos_order_extension);
      RstOrderExtension.ADAPTER.encodeWithTag(writer, 1, value.rst_order_extension);
    }

    @Override
    public OrderExtensions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts; it must be passed to
      // endMessageAndGetUnknownFields so the reader knows where the nested message ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites the field, so the last
          // occurrence wins.
          case 1: builder.rst_order_extension(RstOrderExtension.ADAPTER.decode(reader)); break;
          case 3: builder.pos_order_extension(PosOrderExtension.ADAPTER.decode(reader)); break;
          case 4: builder.reward_mapping_order_extension(RewardMappingOrderExtension.ADAPTER.decode(reader)); break;
          case 5: builder.appts_order_extension(ApptsOrderExtension.ADAPTER.decode(reader)); break;
          case 6: builder.commitment_owner_extension(CommitmentOwnerExtension.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag's value is read so parsing can continue, and the reader keeps its
            // bytes for the unknown-field set returned below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields must be added before build, because build reads them from the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderExtensions redact(OrderExtensions value) {
      // Works on a copy made through newBuilder, so the original message is left unchanged.
      Builder builder = value.newBuilder();
      // Each nested value is replaced by its own adapter's redacted copy; null fields stay null.
      if (builder.rst_order_extension != null) builder.rst_order_extension = RstOrderExtension.ADAPTER.redact(builder.rst_order_extension);
      if (builder.pos_order_extension != null) builder.pos_order_extension = PosOrderExtension.ADAPTER.redact(builder.pos_order_extension);
      if (builder.reward_mapping_order_extension != null) builder.reward_mapping_order_extension = RewardMappingOrderExtension.ADAPTER.redact(builder.reward_mapping_order_extension);
      if (builder.appts_order_extension != null) builder.appts_order_extension = ApptsOrderExtension.ADAPTER.redact(builder.appts_order_extension);
      if (builder.commitment_owner_extension != null) builder.commitment_owner_extension = CommitmentOwnerExtension.ADAPTER.redact(builder.commitment_owner_extension);
      // Unknown fields are dropped rather than redacted, so the returned message carries only the
      // five typed fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
