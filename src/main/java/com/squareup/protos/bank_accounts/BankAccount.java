/*
 * Wire proto2 message with no declared fields. Decoding sends every tag into the unknown-field
 * buffer, encoding writes that buffer back, and equality, hashing and the builder all work from it
 * alone. CREATOR parcels it through ADAPTER, so a parcel carries the same bytes.
 */
package com.squareup.protos.bank_accounts;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Only its type is used here: the message is carried whole, and what it holds is kept in its
 * unknown fields, so it encodes back unchanged.
 */
public final class BankAccount extends AndroidMessage<BankAccount, BankAccount.Builder> {
  public static final ProtoAdapter<BankAccount> ADAPTER = new ProtoAdapter_BankAccount();

  public static final Parcelable.Creator<BankAccount> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public BankAccount() {
    this(ByteString.EMPTY);
  }

  public BankAccount(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BankAccount)) return false;
    BankAccount o = (BankAccount) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field once it is computed; 0 also means not computed, so
    // a hash that is truly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace turns it into the prefix, and the result is
    // always BankAccount{} whatever bytes the message holds.
    return builder.replace(0, 2, "BankAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BankAccount, Builder> {
    public Builder() {
    }

    @Override
    public BankAccount build() {
      return new BankAccount(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BankAccount extends ProtoAdapter<BankAccount> {
    public ProtoAdapter_BankAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, BankAccount.class, "type.googleapis.com/squareup.bank_accounts.BankAccount", Syntax.PROTO_2, null, "squareup/bank_accounts/bankaccount.proto");
    }

    @Override
    public int encodedSize(BankAccount value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, BankAccount value) throws IOException {
      // The kept bytes already carry their own tags and lengths, so they are copied out verbatim.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BankAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; no tag is known, so each one read is recorded
      // as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BankAccount redact(BankAccount value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted BankAccount always equals new
      // BankAccount().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
