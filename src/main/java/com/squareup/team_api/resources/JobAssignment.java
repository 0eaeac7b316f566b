/*
 * A protobuf message for one job assignment, read and written through ADAPTER. Instances are
 * immutable: newBuilder copies the fields and unknown fields into a Builder, and build makes a new
 * message from it. Every field may be null, which means absent on the wire, and the DEFAULT_
 * constants only name the proto defaults. ADAPTER sizes, encodes, decodes and redacts the message,
 * handing tag 2 to the nested PayType enum's adapter and tags 3 and 4 to Money's.
 */
package com.squareup.team_api.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A job of a team member, with how it is paid.
 */
public final class JobAssignment extends Message<JobAssignment, JobAssignment.Builder> {
  public static final ProtoAdapter<JobAssignment> ADAPTER = new ProtoAdapter_JobAssignment();

  private static final long serialVersionUID = 0L;

  /**
   * job_title stays null when tag 1 is missing. Nothing here swaps in this default, so callers
   * that want it must apply it themselves.
   */
  public static final String DEFAULT_JOB_TITLE = "";

  public static final PayType DEFAULT_PAY_TYPE = PayType.STATUS_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String job_title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.team_api.resources.JobAssignment$PayType#ADAPTER"
  )
  public final PayType pay_type;

  /**
   * Hourly and annual rates are separate optional fields, and nothing here ties which one is set
   * to pay_type.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money hourly_rate;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money annual_rate;

  public JobAssignment(String job_title, PayType pay_type, Money hourly_rate, Money annual_rate) {
    this(job_title, pay_type, hourly_rate, annual_rate, ByteString.EMPTY);
  }

  public JobAssignment(String job_title, PayType pay_type, Money hourly_rate, Money annual_rate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.job_title = job_title;
    this.pay_type = pay_type;
    this.hourly_rate = hourly_rate;
    this.annual_rate = annual_rate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.job_title = job_title;
    builder.pay_type = pay_type;
    builder.hourly_rate = hourly_rate;
    builder.annual_rate = annual_rate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JobAssignment)) return false;
    JobAssignment o = (JobAssignment) other;
    // Unknown fields take part in equality, so two messages alike in every known field but
    // differing in unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(job_title, o.job_title)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(hourly_rate, o.hourly_rate)
        && Internal.equals(annual_rate, o.annual_rate);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that itself comes out 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, with null counting as 0.
      result = result * 37 + (job_title != null ? job_title.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (hourly_rate != null ? hourly_rate.hashCode() : 0);
      result = result * 37 + (annual_rate != null ? annual_rate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only present fields are appended, each after ", ", and job_title passes through
    // Internal.sanitize first.
    if (job_title != null) builder.append(", job_title=").append(Internal.sanitize(job_title));
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (hourly_rate != null) builder.append(", hourly_rate=").append(hourly_rate);
    if (annual_rate != null) builder.append(", annual_rate=").append(annual_rate);
    // replace swaps the leading ", " for the name, so a message with only pay_type HOURLY gives
    // JobAssignment{pay_type=HOURLY}. With all fields null, replace clamps its end to the empty
    // length and the result is JobAssignment{}.
    return builder.replace(0, 2, "JobAssignment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JobAssignment, Builder> {
    public String job_title;

    public PayType pay_type;

    public Money hourly_rate;

    public Money annual_rate;

    public Builder() {
    }

    public Builder job_title(String job_title) {
      this.job_title = job_title;
      return this;
    }

    public Builder pay_type(PayType pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    public Builder hourly_rate(Money hourly_rate) {
      this.hourly_rate = hourly_rate;
      return this;
    }

    public Builder annual_rate(Money annual_rate) {
      this.annual_rate = annual_rate;
      return this;
    }

    @Override
    public JobAssignment build() {
      return new JobAssignment(job_title, pay_type, hourly_rate, annual_rate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JobAssignment extends ProtoAdapter<JobAssignment> {
    public ProtoAdapter_JobAssignment() {
      super(FieldEncoding.LENGTH_DELIMITED, JobAssignment.class, "type.googleapis.com/squareup.team_api.JobAssignment", Syntax.PROTO_2, null, "squareup/team_api/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(JobAssignment value) {
      // encodedSizeWithTag counts 0 for a null field, so the size is the sum of the present tags
      // plus the raw unknown bytes, matching what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_title)
          + PayType.ADAPTER.encodedSizeWithTag(2, value.pay_type)
          + Money.ADAPTER.encodedSizeWithTag(3, value.hourly_rate)
          + Money.ADAPTER.encodedSizeWithTag(4, value.annual_rate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JobAssignment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_title);
      PayType.ADAPTER.encodeWithTag(writer, 2, value.pay_type);
      Money.ADAPTER.encodeWithTag(writer, 3, value.hourly_rate);
      Money.ADAPTER.encodeWithTag(writer, 4, value.annual_rate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, JobAssignment value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse tag order with
      // unknown bytes first. The finished bytes match the forward encode, which writes unknown
      // fields last.
      writer.writeBytes(value.unknownFields());
      Money.ADAPTER.encodeWithTag(writer, 4, value.annual_rate);
      Money.ADAPTER.encodeWithTag(writer, 3, value.hourly_rate);
      PayType.ADAPTER.encodeWithTag(writer, 2, value.pay_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_title);
    }

    @Override
    public JobAssignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.job_title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.pay_type(PayType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A pay_type number with no constant, say 7, is kept as an unknown varint field
              // under tag 2 with value 7, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.hourly_rate(Money.ADAPTER.decode(reader)); break;
          case 4: builder.annual_rate(Money.ADAPTER.decode(reader)); break;
          default: {
            // The reader reads and keeps unknown tags, and endMessageAndGetUnknownFields then
            // returns them for the token from beginMessage.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public JobAssignment redact(JobAssignment value) {
      Builder builder = value.newBuilder();
      // Both Money amounts go through Money's redaction, job_title and pay_type stay as they are,
      // and unknown fields are dropped.
      if (builder.hourly_rate != null) builder.hourly_rate = Money.ADAPTER.redact(builder.hourly_rate);
      if (builder.annual_rate != null) builder.annual_rate = Money.ADAPTER.redact(builder.annual_rate);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum PayType implements WireEnum {
    STATUS_DO_NOT_USE(0),

    NONE(1),

    HOURLY(2),

    SALARY(3);

    public static final ProtoAdapter<PayType> ADAPTER = new ProtoAdapter_PayType();

    private final int value;

    PayType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PayType fromValue(int value) {
      switch (value) {
        case 0: return STATUS_DO_NOT_USE;
        case 1: return NONE;
        case 2: return HOURLY;
        case 3: return SALARY;
        // Any other number gives null, which EnumAdapter turns into the exception that decode
        // catches.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PayType extends EnumAdapter<PayType> {
      ProtoAdapter_PayType() {
        // STATUS_DO_NOT_USE, the constant that DEFAULT_PAY_TYPE names, is passed as the identity
        // value.
        super(PayType.class, Syntax.PROTO_2, PayType.STATUS_DO_NOT_USE);
      }

      @Override
      protected PayType fromValue(int value) {
        return PayType.fromValue(value);
      }
    }
  }
}
