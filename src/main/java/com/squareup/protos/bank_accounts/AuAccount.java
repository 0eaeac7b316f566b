/*
 * Holds one optional string field, bsb_number (tag 1), as an immutable protocol buffer message.
 * The Builder collects a value and build() creates the message, while the nested adapter sizes,
 * encodes, decodes and redacts it. Fields with unrecognised tags are kept as unknown bytes so they
 * survive a round trip, and equality and hashing cover both the field and those bytes.
 */
package com.squareup.protos.bank_accounts;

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

public final class AuAccount extends Message<AuAccount, AuAccount.Builder> {

  public static final String DEFAULT_BSB_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bsb_number;

  public AuAccount(String bsb_number) {
   // Starts with no unknown bytes, so a message built this way encodes only bsb_number.
   this(bsb_number, ByteString.EMPTY);
  }

  public AuAccount(String bsb_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bsb_number = bsb_number;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field and the unknown bytes, so build() on an unchanged builder gives an equal
    // message.
    Builder builder = new Builder();
    builder.bsb_number = bsb_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuAccount)) return false;
    AuAccount o = (AuAccount) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(bsb_number, o.bsb_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bsb_number != null ? bsb_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", name=" entry; replace then swaps the first two
    // characters for the type name, so a null bsb_number gives "AuAccount{}".
    if (bsb_number != null) builder.append(", bsb_number=").append(Internal.sanitize(bsb_number));
    return builder.replace(0, 2, "AuAccount{").append('}').toString();
  }

  public static final ProtoAdapter<AuAccount> ADAPTER = new ProtoAdapter_AuAccount();

  private static final long serialVersionUID = 0L;

  public static final class Builder extends Message.Builder<AuAccount, Builder> {
    public String bsb_number;

    public Builder() {
    }

    public Builder bsb_number(String bsb_number) {
      this.bsb_number = bsb_number;
      return this;
    }

    @Override
    public AuAccount build() {
      return new AuAccount(bsb_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuAccount extends ProtoAdapter<AuAccount> {
    public ProtoAdapter_AuAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, AuAccount.class, "type.googleapis.com/squareup.bank_accounts.AuAccount", Syntax.PROTO_2, null, "squareup/bank-accounts/bank_accounts.proto");
    }

    @Override
    public int encodedSize(AuAccount value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bsb_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bsb_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AuAccount value) throws IOException {
      // The reverse writer fills its buffer from the end, so unknown bytes go first here to come
      // out last, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bsb_number);
    }

    @Override
    public AuAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; any tag other than 1 is read into the
      // unknown-field buffer tied to token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bsb_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuAccount redact(AuAccount value) {
      // Keeps bsb_number as is and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
