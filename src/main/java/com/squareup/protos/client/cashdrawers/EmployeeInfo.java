/*
 * Holds three optional strings (a token and two name parts) as an immutable Wire protobuf message
 * and carries them over the wire and through Android parcels. Values are made through the Builder
 * or the constructors, and newBuilder copies an instance back into a Builder so it can be changed
 * and rebuilt. The nested adapter is the single codec: it sizes, writes and reads fields 1 to 3
 * and keeps any other tag as raw unknown bytes, and CREATOR reuses it for parcels.
 */
package com.squareup.protos.client.cashdrawers;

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
 * The employee who made a shift event: token and name.
 */
public final class EmployeeInfo extends AndroidMessage<EmployeeInfo, EmployeeInfo.Builder> {
  public static final ProtoAdapter<EmployeeInfo> ADAPTER = new ProtoAdapter_EmployeeInfo();

  /**
   * Parcels go through ADAPTER, so a parcelled message uses the same protobuf bytes as one sent
   * over the network.
   */
  public static final Parcelable.Creator<EmployeeInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The tag numbers, not the Java names, identify each field in encoded bytes. Changing a tag
   * makes old data decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_name;

  public EmployeeInfo(String employee_token, String first_name, String last_name) {
    this(employee_token, first_name, last_name, ByteString.EMPTY);
  }

  public EmployeeInfo(String employee_token, String first_name, String last_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee_token = employee_token;
    this.first_name = first_name;
    this.last_name = last_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_token = employee_token;
    builder.first_name = first_name;
    builder.last_name = last_name;
    // Carrying the unknown fields over lets a decoded message be edited and re-encoded without
    // losing tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EmployeeInfo)) return false;
    EmployeeInfo o = (EmployeeInfo) other;
    // Unknown bytes take part in equality, so two messages with the same three strings but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employee_token, o.employee_token)
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A result
    // that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee_token != null) builder.append(", employee_token=").append(Internal.sanitize(employee_token));
    if (first_name != null) builder.append(", first_name=").append(Internal.sanitize(first_name));
    if (last_name != null) builder.append(", last_name=").append(Internal.sanitize(last_name));
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // class name and brace. For example, with only first_name set to Ann, ", first_name=Ann"
    // becomes EmployeeInfo{first_name=Ann}. With no fields the buffer is empty, replace clamps its
    // end to length 0, and the result is EmployeeInfo{}.
    return builder.replace(0, 2, "EmployeeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EmployeeInfo, Builder> {
    public String employee_token;

    public String first_name;

    public String last_name;

    public Builder() {
    }

    public Builder employee_token(String employee_token) {
      this.employee_token = employee_token;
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

    @Override
    public EmployeeInfo build() {
      return new EmployeeInfo(employee_token, first_name, last_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EmployeeInfo extends ProtoAdapter<EmployeeInfo> {
    public ProtoAdapter_EmployeeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, EmployeeInfo.class, "type.googleapis.com/squareup.client.cashdrawers.EmployeeInfo", Syntax.PROTO_2, null, "squareup/client/cashdrawers/cashdrawers.proto");
    }

    @Override
    public int encodedSize(EmployeeInfo value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.first_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.last_name);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, EmployeeInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmployeeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, so the last occurrence of a field wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unread tags are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields below, which needs the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmployeeInfo redact(EmployeeInfo value) {
      // No field is redacted here; only the unknown bytes are cleared, so all three strings stay
      // in the result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
