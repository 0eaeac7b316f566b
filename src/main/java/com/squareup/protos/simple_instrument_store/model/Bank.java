/*
 * Holds an immutable proto2 message that pairs a string token with a nested BankAccount, and
 * converts it to and from wire bytes. Builder collects the two fields and hands them, with any
 * unknown-field bytes, to the three-argument constructor. The nested adapter writes the token as
 * tag 1 and the account as tag 2, and carries unrecognised tags through as unknown fields so they
 * survive a decode and re-encode.
 */
package com.squareup.protos.simple_instrument_store.model;

import com.squareup.protos.bank_accounts.BankAccount;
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

public final class Bank extends Message<Bank, Bank.Builder> {
  public static final ProtoAdapter<Bank> ADAPTER = new ProtoAdapter_Bank();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default; an unset token stays null.
   */
  public static final String DEFAULT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.bank_accounts.BankAccount#ADAPTER"
  )
  public final BankAccount bank_account;

  public Bank(String token, BankAccount bank_account) {
    this(token, bank_account, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are passed through so a decoded message keeps tags this class does not
   * model.
   */
  public Bank(String token, BankAccount bank_account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.bank_account = bank_account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.bank_account = bank_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Bank)) return false;
    Bank o = (Bank) other;
    // Unknown fields count toward equality, so identical tokens and accounts with different
    // unrecognised bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(bank_account, o.bank_account);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a true hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (bank_account != null ? bank_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(Internal.sanitize(token));
    if (bank_account != null) builder.append(", bank_account=").append(bank_account);
    // Each part starts with ", ", so replacing the first two characters gives the prefix; with no
    // fields set the result is "Bank{}".
    return builder.replace(0, 2, "Bank{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Bank, Builder> {
    public String token;

    public BankAccount bank_account;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder bank_account(BankAccount bank_account) {
      this.bank_account = bank_account;
      return this;
    }

    @Override
    public Bank build() {
      return new Bank(token, bank_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Bank extends ProtoAdapter<Bank> {
    public ProtoAdapter_Bank() {
      super(FieldEncoding.LENGTH_DELIMITED, Bank.class, "type.googleapis.com/squareup.simple_instrument_store.Bank", Syntax.PROTO_2, null, "squareup/simple_instrument_store/model.proto");
    }

    @Override
    public int encodedSize(Bank value) {
      // A null field adds 0, since the Wire adapters skip nulls, so only the set fields and
      // unknown bytes are counted.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + BankAccount.ADAPTER.encodedSizeWithTag(2, value.bank_account)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Bank value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      BankAccount.ADAPTER.encodeWithTag(writer, 2, value.bank_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Bank value) throws IOException {
      // The reverse writer builds output from the end, so unknown bytes first, then tag 2, then
      // tag 1 yields the same order as the forward encode.
      writer.writeBytes(value.unknownFields());
      BankAccount.ADAPTER.encodeWithTag(writer, 2, value.bank_account);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
    }

    @Override
    public Bank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value; every tag other than 1 and 2 is buffered as
      // unknown and attached after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bank_account(BankAccount.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Bank redact(Bank value) {
      // Redacts the nested account through its own adapter and drops unknown bytes; the token is
      // copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.bank_account != null) builder.bank_account = BankAccount.ADAPTER.redact(builder.bank_account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
