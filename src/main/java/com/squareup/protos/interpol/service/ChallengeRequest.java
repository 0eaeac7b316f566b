/*
 * Defines an immutable protobuf message with three optional fields (platform, device_id,
 * request_headers), any unknown fields it carries, and the Wire adapter that sizes, encodes,
 * decodes and redacts it. Instances come from the constructors or from Builder.build, and
 * newBuilder copies an instance back into a Builder for edits. The adapter decodes by filling a
 * Builder tag by tag and building once input ends. It encodes tags 1, 2 and 3 followed by the kept
 * unknown bytes, so a decode and re-encode keeps fields this class has no member for.
 */
package com.squareup.protos.interpol.service;

import com.squareup.protos.common.Headers;
import com.squareup.protos.interpol.Platform;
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

public final class ChallengeRequest extends Message<ChallengeRequest, ChallengeRequest.Builder> {
  public static final ProtoAdapter<ChallengeRequest> ADAPTER = new ProtoAdapter_ChallengeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build leave unset fields null; they never fill in these default values.
   */
  public static final Platform DEFAULT_PLATFORM = Platform.UNKNOWN;

  public static final String DEFAULT_DEVICE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.interpol.Platform#ADAPTER"
  )
  public final Platform platform;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Headers#ADAPTER"
  )
  public final Headers request_headers;

  /**
   * Sets no unknown fields; a null argument means that field is absent, so encode skips it and
   * toString leaves it out.
   */
  public ChallengeRequest(Platform platform, String device_id, Headers request_headers) {
    this(platform, device_id, request_headers, ByteString.EMPTY);
  }

  public ChallengeRequest(Platform platform, String device_id, Headers request_headers,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.platform = platform;
    this.device_id = device_id;
    this.request_headers = request_headers;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.platform = platform;
    builder.device_id = device_id;
    builder.request_headers = request_headers;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChallengeRequest)) return false;
    ChallengeRequest o = (ChallengeRequest) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(platform, o.platform)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(request_headers, o.request_headers);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (request_headers != null ? request_headers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (platform != null) builder.append(", platform=").append(platform);
    if (device_id != null) builder.append(", device_id=").append(Internal.sanitize(device_id));
    if (request_headers != null) builder.append(", request_headers=").append(request_headers);
    // Each present field adds a leading ", " and replace swaps the first one for the class prefix,
    // e.g. only device_id set gives "ChallengeRequest{device_id=...}", while with nothing set the
    // empty buffer becomes "ChallengeRequest{}".
    return builder.replace(0, 2, "ChallengeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChallengeRequest, Builder> {
    public Platform platform;

    public String device_id;

    public Headers request_headers;

    public Builder() {
    }

    public Builder platform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder request_headers(Headers request_headers) {
      this.request_headers = request_headers;
      return this;
    }

    @Override
    public ChallengeRequest build() {
      // Builder fields never set go through as null; buildUnknownFields supplies the bytes
      // gathered by addUnknownField and addUnknownFields.
      return new ChallengeRequest(platform, device_id, request_headers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChallengeRequest extends ProtoAdapter<ChallengeRequest> {
    public ProtoAdapter_ChallengeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ChallengeRequest.class, "type.googleapis.com/squareup.interpol.service.ChallengeRequest", Syntax.PROTO_2, null, "squareup/interpol/service.proto");
    }

    @Override
    public int encodedSize(ChallengeRequest value) {
      // Must equal the number of bytes encode writes; null fields add nothing, and unknown fields
      // add their raw length.
      return Platform.ADAPTER.encodedSizeWithTag(1, value.platform)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id)
          + Headers.ADAPTER.encodedSizeWithTag(3, value.request_headers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChallengeRequest value) throws IOException {
      Platform.ADAPTER.encodeWithTag(writer, 1, value.platform);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
      Headers.ADAPTER.encodeWithTag(writer, 3, value.request_headers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ChallengeRequest value) throws IOException {
      // The reverse writer fills its output from the end, so writing unknown bytes first and then
      // tags 3, 2, 1 gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      Headers.ADAPTER.encodeWithTag(writer, 3, value.request_headers);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
      Platform.ADAPTER.encodeWithTag(writer, 1, value.platform);
    }

    @Override
    public ChallengeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value through
      // the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A platform number with no matching Platform constant does not fail the decode; it is
            // kept as an unknown varint field under tag 1, so re-encoding still writes it.
            try {
              builder.platform(Platform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.request_headers(Headers.ADAPTER.decode(reader)); break;
          default: {
            // The reader records skipped tags itself and returns them from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChallengeRequest redact(ChallengeRequest value) {
      Builder builder = value.newBuilder();
      // platform and device_id are kept as they are, the nested headers are redacted by their own
      // adapter, and all unknown fields are dropped.
      if (builder.request_headers != null) builder.request_headers = Headers.ADAPTER.redact(builder.request_headers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
