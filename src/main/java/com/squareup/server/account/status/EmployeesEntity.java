/*
 * Models one employee record as immutable protobuf messages with hand-written Wire adapters:
 * string identifiers and names, a repeated list of permission strings, and an optional nested
 * passcode credential. Decoding fills a Builder tag by tag. Each tag-5 string is appended to the
 * builder's permissions list, and tag 6 is handed to PasscodeOnlyCredential's adapter. Encoding
 * writes the same tags back, forward or reversed. Redaction reaches only into the nested
 * credential and clears unknown tags at both levels.
 */
package com.squareup.server.account.status;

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
 * An employee as the account status gives it: who, with which permissions, and the salted hash of
 * the passcode.
 */
public final class EmployeesEntity extends Message<EmployeesEntity, EmployeesEntity.Builder> {
  public static final ProtoAdapter<EmployeesEntity> ADAPTER = new ProtoAdapter_EmployeesEntity();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed as constants only. Neither the constructor nor decode applies them,
   * so an absent string field stays null, not empty.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_ROLE_TOKEN = "";

  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String role_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_name;

  /**
   * Each permission is its own tag-5 record on the wire, so a list of three strings is written as
   * three separate length-delimited entries rather than one packed block.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> permissions;

  /**
   * Written as a length-delimited tag-6 submessage by PasscodeOnlyCredential.ADAPTER, and absent
   * entirely when null.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.server.account.status.EmployeesEntity$PasscodeOnlyCredential#ADAPTER"
  )
  public final PasscodeOnlyCredential passcode_only_credential;

  public EmployeesEntity(String token, String role_token, String first_name, String last_name, List<String> permissions, PasscodeOnlyCredential passcode_only_credential) {
    this(token, role_token, first_name, last_name, permissions, passcode_only_credential, ByteString.EMPTY);
  }

  public EmployeesEntity(String token, String role_token, String first_name, String last_name, List<String> permissions, PasscodeOnlyCredential passcode_only_credential, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.role_token = role_token;
    this.first_name = first_name;
    this.last_name = last_name;
    // equals, hashCode and toString call methods on permissions without a null check, so every
    // instance is expected to hold a list here, even if it is empty.
    this.permissions = Internal.immutableCopyOf("permissions", permissions);
    this.passcode_only_credential = passcode_only_credential;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.role_token = role_token;
    builder.first_name = first_name;
    builder.last_name = last_name;
    // Unlike the other fields, the list goes through Internal.copyOf rather than being assigned
    // directly, because builders append to their list during decode.
    builder.permissions = Internal.copyOf(permissions);
    builder.passcode_only_credential = passcode_only_credential;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EmployeesEntity)) return false;
    EmployeesEntity o = (EmployeesEntity) other;
    // permissions is compared as an ordered list, so order and duplicates matter: [a, b] and [b,
    // a] make unequal entities.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(role_token, o.role_token)
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && permissions.equals(o.permissions)
        && Internal.equals(passcode_only_credential, o.passcode_only_credential);
  }

  @Override
  public int hashCode() {
    // Uses the same caching as the other messages, where 0 means not computed. An empty
    // permissions list contributes its list hash rather than the 0 that a null field gives.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (role_token != null ? role_token.hashCode() : 0);
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + permissions.hashCode();
      result = result * 37 + (passcode_only_credential != null ? passcode_only_credential.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields pass through Internal.sanitize before being appended. The nested credential is
    // printed through its own toString, which sanitizes its own strings.
    if (token != null) builder.append(", token=").append(Internal.sanitize(token));
    if (role_token != null) builder.append(", role_token=").append(Internal.sanitize(role_token));
    if (first_name != null) builder.append(", first_name=").append(Internal.sanitize(first_name));
    if (last_name != null) builder.append(", last_name=").append(Internal.sanitize(last_name));
    // An empty list is left out just like a null field, so an entity with nothing set prints as
    // "EmployeesEntity{}".
    if (!permissions.isEmpty()) builder.append(", permissions=").append(Internal.sanitize(permissions));
    if (passcode_only_credential != null) builder.append(", passcode_only_credential=").append(passcode_only_credential);
    return builder.replace(0, 2, "EmployeesEntity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EmployeesEntity, Builder> {
    public String token;

    public String role_token;

    public String first_name;

    public String last_name;

    public List<String> permissions;

    public PasscodeOnlyCredential passcode_only_credential;

    public Builder() {
      // Starts empty and mutable so that decode can append each tag-5 value with permissions.add
      // instead of calling the setter.
      permissions = Internal.newMutableList();
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder role_token(String role_token) {
      this.role_token = role_token;
      return this;
    }

    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    /**
     * The elements are checked before the list is stored. The caller's list object itself is kept,
     * so changing it afterwards changes what build receives.
     */
    public Builder permissions(List<String> permissions) {
      Internal.checkElementsNotNull(permissions);
      this.permissions = permissions;
      return this;
    }

    public Builder passcode_only_credential(PasscodeOnlyCredential passcode_only_credential) {
      this.passcode_only_credential = passcode_only_credential;
      return this;
    }

    @Override
    public EmployeesEntity build() {
      return new EmployeesEntity(token, role_token, first_name, last_name, permissions, passcode_only_credential, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EmployeesEntity extends ProtoAdapter<EmployeesEntity> {
    public ProtoAdapter_EmployeesEntity() {
      super(FieldEncoding.LENGTH_DELIMITED, EmployeesEntity.class, "type.googleapis.com/squareup.server.account.status.EmployeesEntity", Syntax.PROTO_2, null, "squareup/server/account/status.proto");
    }

    @Override
    public int encodedSize(EmployeesEntity value) {
      // A null field adds 0. The repeated term adds one tagged entry per string, so an empty list
      // adds 0 as well.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.role_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.last_name)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.permissions)
          + PasscodeOnlyCredential.ADAPTER.encodedSizeWithTag(6, value.passcode_only_credential)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmployeesEntity value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.role_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last_name);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.permissions);
      PasscodeOnlyCredential.ADAPTER.encodeWithTag(writer, 6, value.passcode_only_credential);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, EmployeesEntity value) throws IOException {
      // Descending tag order makes the reversed buffer read tags 1 through 6 followed by unknown
      // fields, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      PasscodeOnlyCredential.ADAPTER.encodeWithTag(writer, 6, value.passcode_only_credential);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.permissions);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.role_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
    }

    @Override
    public EmployeesEntity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's message marker and has nothing to do with the employee's
      // token field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.role_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 record adds one element, so repeated strings are kept as duplicates in
          // arrival order.
          case 5: builder.permissions.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.passcode_only_credential(PasscodeOnlyCredential.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmployeesEntity redact(EmployeesEntity value) {
      // Only the credential is passed to a redactor. token, role_token, the names and permissions
      // reach the result unchanged, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.passcode_only_credential != null) builder.passcode_only_credential = PasscodeOnlyCredential.ADAPTER.redact(builder.passcode_only_credential);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A nested message holding an iteration count, a salt string and a hashed passcode string, each
   * optional. It has its own builder and adapter and travels as tag 6 inside EmployeesEntity.
   */
  public static final class PasscodeOnlyCredential extends Message<PasscodeOnlyCredential, PasscodeOnlyCredential.Builder> {
    public static final ProtoAdapter<PasscodeOnlyCredential> ADAPTER = new ProtoAdapter_PasscodeOnlyCredential();

    private static final long serialVersionUID = 0L;

    /**
     * As with the outer defaults, none of these is applied on construction or decode, so an absent
     * iterations value stays null, not 0.
     */
    public static final Integer DEFAULT_ITERATIONS = 0;

    public static final String DEFAULT_SALT = "";

    public static final String DEFAULT_HASHED_PASSCODE = "";

    /**
     * Encoded as a protobuf int32 varint, where a negative count takes ten bytes on the wire and a
     * small positive one takes one or two.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer iterations;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String salt;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hashed_passcode;

    public PasscodeOnlyCredential(Integer iterations, String salt, String hashed_passcode) {
      this(iterations, salt, hashed_passcode, ByteString.EMPTY);
    }

    public PasscodeOnlyCredential(Integer iterations, String salt, String hashed_passcode, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.iterations = iterations;
      this.salt = salt;
      this.hashed_passcode = hashed_passcode;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.iterations = iterations;
      builder.salt = salt;
      builder.hashed_passcode = hashed_passcode;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PasscodeOnlyCredential)) return false;
      PasscodeOnlyCredential o = (PasscodeOnlyCredential) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(iterations, o.iterations)
          && Internal.equals(salt, o.salt)
          && Internal.equals(hashed_passcode, o.hashed_passcode);
    }

    @Override
    public int hashCode() {
      // Same caching scheme: for hashes u, i, s and h the result is ((u*37 + i)*37 + s)*37 + h,
      // with null fields counting as 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (iterations != null ? iterations.hashCode() : 0);
        result = result * 37 + (salt != null ? salt.hashCode() : 0);
        result = result * 37 + (hashed_passcode != null ? hashed_passcode.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // iterations is printed as it is, while salt and hashed_passcode pass through sanitize, so
      // the string output contains all three values when set.
      if (iterations != null) builder.append(", iterations=").append(iterations);
      if (salt != null) builder.append(", salt=").append(Internal.sanitize(salt));
      if (hashed_passcode != null) builder.append(", hashed_passcode=").append(Internal.sanitize(hashed_passcode));
      return builder.replace(0, 2, "PasscodeOnlyCredential{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PasscodeOnlyCredential, Builder> {
      public Integer iterations;

      public String salt;

      public String hashed_passcode;

      public Builder() {
      }

      public Builder iterations(Integer iterations) {
        this.iterations = iterations;
        return this;
      }

      public Builder salt(String salt) {
        this.salt = salt;
        return this;
      }

      public Builder hashed_passcode(String hashed_passcode) {
        this.hashed_passcode = hashed_passcode;
        return this;
      }

      @Override
      public PasscodeOnlyCredential build() {
        return new PasscodeOnlyCredential(iterations, salt, hashed_passcode, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PasscodeOnlyCredential extends ProtoAdapter<PasscodeOnlyCredential> {
      public ProtoAdapter_PasscodeOnlyCredential() {
        super(FieldEncoding.LENGTH_DELIMITED, PasscodeOnlyCredential.class, "type.googleapis.com/squareup.server.account.status.EmployeesEntity.PasscodeOnlyCredential", Syntax.PROTO_2, null, "squareup/server/account/status.proto");
      }

      @Override
      public int encodedSize(PasscodeOnlyCredential value) {
        // The size depends on the value. For example, iterations of 1000 needs a two-byte varint
        // plus the one-byte key for tag 1, which is 3 bytes before the strings.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.iterations)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.salt)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.hashed_passcode)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PasscodeOnlyCredential value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.iterations);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.salt);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hashed_passcode);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, PasscodeOnlyCredential value) throws IOException {
        // Descending tag order again, so the bytes match the forward encode once the reverse
        // buffer is read front to back.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hashed_passcode);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.salt);
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.iterations);
      }

      @Override
      public PasscodeOnlyCredential decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A later tag 1 replaces an earlier one, and values are read as signed 32-bit
            // integers.
            case 1: builder.iterations(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.salt(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.hashed_passcode(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PasscodeOnlyCredential redact(PasscodeOnlyCredential value) {
        // Only unknown fields are removed; iterations, salt and hashed_passcode pass through
        // unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
