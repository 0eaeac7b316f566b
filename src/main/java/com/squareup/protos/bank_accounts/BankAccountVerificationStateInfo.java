/*
 * Describes a verification state as a protocol buffer message with three optional fields: an enum
 * state (tag 1), a repeated list of reason strings (tag 2) and a DateTime finish time (tag 3). The
 * Builder gathers values into a mutable list and build() freezes them into an immutable message;
 * the nested adapter computes sizes, encodes forwards or in reverse, decodes and redacts. Bytes
 * with unrecognised tags or enum numbers are kept as unknown fields so they are written back out
 * unchanged.
 */
package com.squareup.protos.bank_accounts;

import com.squareup.protos.common.time.DateTime;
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

public final class BankAccountVerificationStateInfo extends Message<BankAccountVerificationStateInfo, BankAccountVerificationStateInfo.Builder> {

  /**
   * This default is not applied by the constructors or build(); an unset state stays null.
   */
  public static final BankAccountVerificationState DEFAULT_VERIFICATION_STATE = BankAccountVerificationState.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.bank_accounts.BankAccountVerificationState#ADAPTER"
  )
  public final BankAccountVerificationState verification_state;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> unverified_reason;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime verification_finished_at;

  public BankAccountVerificationStateInfo(BankAccountVerificationState verification_state,
      List<String> unverified_reason, DateTime verification_finished_at) {
   this(verification_state, unverified_reason, verification_finished_at, ByteString.EMPTY);
  }

  public BankAccountVerificationStateInfo(BankAccountVerificationState verification_state,
      List<String> unverified_reason, DateTime verification_finished_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.verification_state = verification_state;
    // Wire's immutableCopyOf stores an unmodifiable copy, so later edits to the builder's list do
    // not change this message.
    this.unverified_reason = Internal.immutableCopyOf("unverified_reason", unverified_reason);
    this.verification_finished_at = verification_finished_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.verification_state = verification_state;
    // Internal.copyOf gives the builder its own mutable list, so adding reasons to it leaves this
    // message untouched.
    builder.unverified_reason = Internal.copyOf(unverified_reason);
    builder.verification_finished_at = verification_finished_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BankAccountVerificationStateInfo)) return false;
    BankAccountVerificationStateInfo o = (BankAccountVerificationStateInfo) other;
    // The reasons list is compared with List.equals, so order and duplicates matter: ["a","b"]
    // differs from ["b","a"].
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(verification_state, o.verification_state)
        && unverified_reason.equals(o.unverified_reason)
        && Internal.equals(verification_finished_at, o.verification_finished_at);
  }

  @Override
  public int hashCode() {
    // Cached lazily, with 0 marking the hash as not yet computed; each field folds in as result*37
    // plus its hash, using 0 for a null single field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (verification_state != null ? verification_state.hashCode() : 0);
      result = result * 37 + unverified_reason.hashCode();
      result = result * 37 + (verification_finished_at != null ? verification_finished_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (verification_state != null) builder.append(", verification_state=").append(verification_state);
    // An empty reasons list is left out of the text, the same as a null single field; the first
    // entry's leading comma is then replaced by the type name.
    if (!unverified_reason.isEmpty()) builder.append(", unverified_reason=").append(Internal.sanitize(unverified_reason));
    if (verification_finished_at != null) builder.append(", verification_finished_at=").append(verification_finished_at);
    return builder.replace(0, 2, "BankAccountVerificationStateInfo{").append('}').toString();
  }

  public static final ProtoAdapter<BankAccountVerificationStateInfo> ADAPTER = new ProtoAdapter_BankAccountVerificationStateInfo();

  private static final long serialVersionUID = 0L;

  public static final class Builder extends Message.Builder<BankAccountVerificationStateInfo, Builder> {
    public BankAccountVerificationState verification_state;

    public List<String> unverified_reason;

    public DateTime verification_finished_at;

    public Builder() {
      // Starts with an empty mutable list so decode can append reasons one by one without a null
      // check.
      unverified_reason = Internal.newMutableList();
    }

    public Builder verification_state(BankAccountVerificationState verification_state) {
      this.verification_state = verification_state;
      return this;
    }

    /**
     * See Also: {@link BankAccountVerificationStateInfo#BankAccountVerificationStateInfo}
     */
    public Builder unverified_reason(List<String> unverified_reason) {
      // Rejects a list holding a null element; the list itself is stored, not copied, so the
      // caller's later changes still reach build().
      Internal.checkElementsNotNull(unverified_reason);
      this.unverified_reason = unverified_reason;
      return this;
    }

    public Builder verification_finished_at(DateTime verification_finished_at) {
      this.verification_finished_at = verification_finished_at;
      return this;
    }

    @Override
    public BankAccountVerificationStateInfo build() {
      return new BankAccountVerificationStateInfo(verification_state, unverified_reason, verification_finished_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BankAccountVerificationStateInfo extends ProtoAdapter<BankAccountVerificationStateInfo> {
    public ProtoAdapter_BankAccountVerificationStateInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BankAccountVerificationStateInfo.class, "type.googleapis.com/squareup.bank_accounts.BankAccountVerificationStateInfo", Syntax.PROTO_2, null, "squareup/bank-accounts/bank_accounts.proto");
    }

    @Override
    public int encodedSize(BankAccountVerificationStateInfo value) {
      // The repeated adapter sizes each reason as its own tag-2 entry; an empty list adds nothing.
      return BankAccountVerificationState.ADAPTER.encodedSizeWithTag(1, value.verification_state)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.unverified_reason)
          + DateTime.ADAPTER.encodedSizeWithTag(3, value.verification_finished_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BankAccountVerificationStateInfo value) throws IOException {
      BankAccountVerificationState.ADAPTER.encodeWithTag(writer, 1, value.verification_state);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.unverified_reason);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.verification_finished_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BankAccountVerificationStateInfo value) throws IOException {
      // Written in reverse of the forward encode because the reverse writer fills from the end:
      // unknown bytes first, then tags 3, 2, 1.
      writer.writeBytes(value.unknownFields());
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.verification_finished_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.unverified_reason);
      BankAccountVerificationState.ADAPTER.encodeWithTag(writer, 1, value.verification_state);
    }

    @Override
    public BankAccountVerificationStateInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no matching constant is kept as an unknown varint field under
            // tag 1, so it is re-encoded rather than lost, and the state stays unset.
            try {
              builder.verification_state(BankAccountVerificationState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-2 entry appends one reason, so a message with two such entries decodes to a
          // two-element list in wire order.
          case 2: builder.unverified_reason.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.verification_finished_at(DateTime.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Gathers every skipped field read since beginMessage and attaches it to the builder before
      // build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BankAccountVerificationStateInfo redact(BankAccountVerificationStateInfo value) {
      Builder builder = value.newBuilder();
      // Only the nested time is redacted through its own adapter; the state and reasons pass
      // through unchanged, and unknown bytes are dropped.
      if (builder.verification_finished_at != null) builder.verification_finished_at = DateTime.ADAPTER.redact(builder.verification_finished_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
