/*
 * Immutable proto2 message whose type oneof holds at most one of two nested messages, a
 * CapitalCustomer at tag 1 or a BuyerProfile at tag 2, plus unknown fields. The rule is kept in
 * two places: the Builder setters clear the other choice, and the constructor throws if both are
 * non-null. Encoding, decoding and redaction delegate each set field to the nested type's ADAPTER,
 * so the nested messages are written length-delimited inside this one.
 */
package com.squareup.protos.common.identitykeys;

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

public final class IdentityKeys extends Message<IdentityKeys, IdentityKeys.Builder> {
  public static final ProtoAdapter<IdentityKeys> ADAPTER = new ProtoAdapter_IdentityKeys();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.identitykeys.CapitalCustomer#ADAPTER",
      oneofName = "type"
  )
  public final CapitalCustomer capital_customer;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.identitykeys.BuyerProfile#ADAPTER",
      oneofName = "type"
  )
  public final BuyerProfile buyer_profile;

  public IdentityKeys(CapitalCustomer capital_customer, BuyerProfile buyer_profile) {
    this(capital_customer, buyer_profile, ByteString.EMPTY);
  }

  public IdentityKeys(CapitalCustomer capital_customer, BuyerProfile buyer_profile,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // This enforces the oneof. Passing both non-null, for example through the public constructor,
    // throws IllegalArgumentException. Passing neither is allowed and gives a message with no
    // choice set.
    if (Internal.countNonNull(capital_customer, buyer_profile) > 1) {
      throw new IllegalArgumentException(
          "at most one of capital_customer, buyer_profile may be non-null");
    }
    this.capital_customer = capital_customer;
    this.buyer_profile = buyer_profile;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.capital_customer = capital_customer;
    builder.buyer_profile = buyer_profile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdentityKeys)) return false;
    IdentityKeys o = (IdentityKeys) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(capital_customer, o.capital_customer)
        && Internal.equals(buyer_profile, o.buyer_profile);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (capital_customer != null ? capital_customer.hashCode() : 0);
      // Each field folds in as result times 37 plus its hash, with 0 for null; the nested hashes
      // are themselves cached in their own instances.
      result = result * 37 + (buyer_profile != null ? buyer_profile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested messages are appended through their own toString, so their text appears inside this
    // message's braces.
    if (capital_customer != null) builder.append(", capital_customer=").append(capital_customer);
    if (buyer_profile != null) builder.append(", buyer_profile=").append(buyer_profile);
    return builder.replace(0, 2, "IdentityKeys{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IdentityKeys, Builder> {
    public CapitalCustomer capital_customer;

    public BuyerProfile buyer_profile;

    public Builder() {
    }

    /**
     * Setting one choice nulls the other, so build never sees both set; passing null here clears
     * both.
     */
    public Builder capital_customer(CapitalCustomer capital_customer) {
      this.capital_customer = capital_customer;
      this.buyer_profile = null;
      return this;
    }

    /**
     * This mirrors capital_customer: the last setter called decides which choice the built message
     * holds.
     */
    public Builder buyer_profile(BuyerProfile buyer_profile) {
      this.buyer_profile = buyer_profile;
      this.capital_customer = null;
      return this;
    }

    @Override
    public IdentityKeys build() {
      return new IdentityKeys(capital_customer, buyer_profile, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IdentityKeys extends ProtoAdapter<IdentityKeys> {
    public ProtoAdapter_IdentityKeys() {
      super(FieldEncoding.LENGTH_DELIMITED, IdentityKeys.class, "type.googleapis.com/squareup.common.identitykeys.IdentityKeys", Syntax.PROTO_2, null, "squareup/common/identity_keys.proto");
    }

    @Override
    public int encodedSize(IdentityKeys value) {
      int size = 0;
      // Only one field can be non-null, and a null one adds no bytes. The size therefore counts
      // the chosen nested message with its tag and length prefix, plus the unknown bytes.
      size += CapitalCustomer.ADAPTER.encodedSizeWithTag(1, value.capital_customer);
      size += BuyerProfile.ADAPTER.encodedSizeWithTag(2, value.buyer_profile);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, IdentityKeys value) throws IOException {
      CapitalCustomer.ADAPTER.encodeWithTag(writer, 1, value.capital_customer);
      BuyerProfile.ADAPTER.encodeWithTag(writer, 2, value.buyer_profile);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, IdentityKeys value) throws IOException {
      // Fields are written in reverse of the forward encode because the reverse writer prepends,
      // which leaves tag 1 first and unknown fields last in the output.
      writer.writeBytes(value.unknownFields());
      BuyerProfile.ADAPTER.encodeWithTag(writer, 2, value.buyer_profile);
      CapitalCustomer.ADAPTER.encodeWithTag(writer, 1, value.capital_customer);
    }

    @Override
    public IdentityKeys decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoding goes through the Builder setters, so input that carries both tags does not
          // fail. Reading tag 1 and then tag 2 leaves only the buyer profile, the later one.
          case 1: builder.capital_customer(CapitalCustomer.ADAPTER.decode(reader)); break;
          case 2: builder.buyer_profile(BuyerProfile.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public IdentityKeys redact(IdentityKeys value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into whichever choice is set, using that type's own redact, then drops
      // this message's unknown fields.
      if (builder.capital_customer != null) builder.capital_customer = CapitalCustomer.ADAPTER.redact(builder.capital_customer);
      if (builder.buyer_profile != null) builder.buyer_profile = BuyerProfile.ADAPTER.redact(builder.buyer_profile);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
