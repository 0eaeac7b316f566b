/*
 * Defines Wire protocol-buffer messages for bill data: an outer message with no fields of its own,
 * and nested Employee, EmployeeAttribution and CreatorDetails messages. Each message is immutable,
 * is made through its Builder, and is turned to and from bytes by its static ADAPTER. The encode,
 * decode and encodedSize methods of an adapter must agree on the same tags. EmployeeAttribution
 * and CreatorDetails embed an Employee and delegate its bytes to Employee.ADAPTER. Tags that a
 * decoder does not know are kept as unknown fields and written back on encode, and equality and
 * hashing include them.
 */
package com.squareup.checkoutfe.extensions;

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

public final class BillModelMirrors extends Message<BillModelMirrors, BillModelMirrors.Builder> {
  /**
   * The single codec for this message; each instance hands it to Message through the constructor,
   * so serialising an instance goes through it.
   */
  public static final ProtoAdapter<BillModelMirrors> ADAPTER = new ProtoAdapter_BillModelMirrors();

  private static final long serialVersionUID = 0L;

  /**
   * With no declared fields, an instance's only content is the unknown-field bytes it carries,
   * here none.
   */
  public BillModelMirrors() {
    this(ByteString.EMPTY);
  }

  public BillModelMirrors(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Copies the unknown fields into the builder so that a message rebuilt from it keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes are
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BillModelMirrors)) return false;
    BillModelMirrors o = (BillModelMirrors) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * Unlike the nested messages, this result is recomputed on each call rather than cached.
   */
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  /**
   * replace(0, 2, ...) swaps out the leading ", " that each field's text would begin with; with
   * nothing appended it just inserts the prefix, so the result is "BillModelMirrors{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "BillModelMirrors{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BillModelMirrors, Builder> {
    public Builder() {
    }

    /**
     * buildUnknownFields gathers the bytes added through addUnknownFields, so they survive into
     * the built message.
     */
    @Override
    public BillModelMirrors build() {
      return new BillModelMirrors(super.buildUnknownFields());
    }
  }

  public static final class Employee extends Message<Employee, Employee.Builder> {
    public static final ProtoAdapter<Employee> ADAPTER = new ProtoAdapter_Employee();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor does not substitute this value, so an Employee built without a token keeps a
     * null employee_token.
     */
    public static final String DEFAULT_EMPLOYEE_TOKEN = "";

    /**
     * Field tag 1, carried as a proto string.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String employee_token;

    public Employee(String employee_token) {
      this(employee_token, ByteString.EMPTY);
    }

    public Employee(String employee_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.employee_token = employee_token;
    }

    /**
     * Copies the token and the unknown fields, so build() on the untouched builder gives an equal
     * message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.employee_token = employee_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Internal.equals compares nullable values, so two messages with null tokens and the same
     * unknown bytes are equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Employee)) return false;
      Employee o = (Employee) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(employee_token, o.employee_token);
    }

    /**
     * Caches the result in super.hashCode, where 0 means not yet computed; the value is the
     * unknown-field hash times 37 plus the token's hash, or plus 0 when the token is null.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * A null token is left out, giving "Employee{}". A token t gives ", employee_token=t" after
     * Internal.sanitize, and the replace turns that into "Employee{employee_token=t}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (employee_token != null) builder.append(", employee_token=").append(Internal.sanitize(employee_token));
      return builder.replace(0, 2, "Employee{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Employee, Builder> {
      public String employee_token;

      public Builder() {
      }

      public Builder employee_token(String employee_token) {
        this.employee_token = employee_token;
        return this;
      }

      /**
       * Nothing is checked here: a null token builds as is.
       */
      @Override
      public Employee build() {
        return new Employee(employee_token, super.buildUnknownFields());
      }
    }

    /**
     * Registers the message as length-delimited proto2, with its type URL and the proto file it
     * comes from.
     */
    private static final class ProtoAdapter_Employee extends ProtoAdapter<Employee> {
      public ProtoAdapter_Employee() {
        super(FieldEncoding.LENGTH_DELIMITED, Employee.class, "type.googleapis.com/squareup.checkoutfe.BillModelMirrors.Employee", Syntax.PROTO_2, null, "squareup/checkoutfe/bill_model_mirrors.proto");
      }

      /**
       * Wire's encodedSizeWithTag counts nothing for a null value, so an Employee without a token
       * sizes as just its unknown bytes.
       */
      @Override
      public int encodedSize(Employee value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Employee value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
       * of the forward encode and give the same byte layout.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Employee value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
      }

      /**
       * Reads tags until nextTag returns -1 at the end of the message. A repeated tag 1 leaves the
       * last value read, and any other tag is read and kept as an unknown field.
       */
      @Override
      public Employee decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Employee has no field marked for redaction, so only the unknown fields are dropped and the
       * token stays.
       */
      @Override
      public Employee redact(Employee value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class EmployeeAttribution extends Message<EmployeeAttribution, EmployeeAttribution.Builder> {
    public static final ProtoAdapter<EmployeeAttribution> ADAPTER = new ProtoAdapter_EmployeeAttribution();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * Field tag 2, an embedded Employee whose bytes Employee.ADAPTER reads and writes.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.checkoutfe.extensions.BillModelMirrors$Employee#ADAPTER"
    )
    public final Employee employee;

    public EmployeeAttribution(String uid, Employee employee) {
      this(uid, employee, ByteString.EMPTY);
    }

    public EmployeeAttribution(String uid, Employee employee, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.employee = employee;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.employee = employee;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EmployeeAttribution)) return false;
      EmployeeAttribution o = (EmployeeAttribution) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(employee, o.employee);
    }

    /**
     * Folds each field into the cached hash in declaration order: the unknown-field hash, then ×37
     * plus the uid's hash, then ×37 plus the employee's hash.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (employee != null ? employee.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The employee is shown through its own toString, for example "EmployeeAttribution{uid=u,
     * employee=Employee{employee_token=t}}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
      if (employee != null) builder.append(", employee=").append(employee);
      return builder.replace(0, 2, "EmployeeAttribution{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<EmployeeAttribution, Builder> {
      public String uid;

      public Employee employee;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder employee(Employee employee) {
        this.employee = employee;
        return this;
      }

      @Override
      public EmployeeAttribution build() {
        return new EmployeeAttribution(uid, employee, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_EmployeeAttribution extends ProtoAdapter<EmployeeAttribution> {
      public ProtoAdapter_EmployeeAttribution() {
        super(FieldEncoding.LENGTH_DELIMITED, EmployeeAttribution.class, "type.googleapis.com/squareup.checkoutfe.BillModelMirrors.EmployeeAttribution", Syntax.PROTO_2, null, "squareup/checkoutfe/bill_model_mirrors.proto");
      }

      /**
       * Sums the tagged size of each present field and the unknown bytes; encode must write
       * exactly this many bytes.
       */
      @Override
      public int encodedSize(EmployeeAttribution value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
        result += Employee.ADAPTER.encodedSizeWithTag(2, value.employee);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, EmployeeAttribution value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        Employee.ADAPTER.encodeWithTag(writer, 2, value.employee);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Writes tag 2 before tag 1 because the reverse writer builds the message back to front.
       */
      @Override
      public void encode(ReverseProtoWriter writer, EmployeeAttribution value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Employee.ADAPTER.encodeWithTag(writer, 2, value.employee);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      }

      @Override
      public EmployeeAttribution decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            // decodeMessageOrMerge merges a repeated tag-2 message into the Employee already read,
            // rather than replacing it, as protobuf does for embedded messages.
            case 2: builder.employee(Internal.decodeMessageOrMerge(Employee.ADAPTER, reader, builder.employee)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the nested Employee through its own adapter before dropping this message's unknown
       * fields, so the redaction reaches down a level.
       */
      @Override
      public EmployeeAttribution redact(EmployeeAttribution value) {
        Builder builder = value.newBuilder();
        if (builder.employee != null) builder.employee = Employee.ADAPTER.redact(builder.employee);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class CreatorDetails extends Message<CreatorDetails, CreatorDetails.Builder> {
    public static final ProtoAdapter<CreatorDetails> ADAPTER = new ProtoAdapter_CreatorDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.checkoutfe.extensions.BillModelMirrors$Employee#ADAPTER"
    )
    public final Employee employee;

    public CreatorDetails(Employee employee) {
      this(employee, ByteString.EMPTY);
    }

    public CreatorDetails(Employee employee, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.employee = employee;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.employee = employee;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CreatorDetails)) return false;
      CreatorDetails o = (CreatorDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(employee, o.employee);
    }

    /**
     * Cached in super.hashCode as in Employee, from the unknown-field hash times 37 plus the
     * employee's hash.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (employee != null ? employee.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (employee != null) builder.append(", employee=").append(employee);
      return builder.replace(0, 2, "CreatorDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CreatorDetails, Builder> {
      public Employee employee;

      public Builder() {
      }

      public Builder employee(Employee employee) {
        this.employee = employee;
        return this;
      }

      @Override
      public CreatorDetails build() {
        return new CreatorDetails(employee, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CreatorDetails extends ProtoAdapter<CreatorDetails> {
      public ProtoAdapter_CreatorDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, CreatorDetails.class, "type.googleapis.com/squareup.checkoutfe.BillModelMirrors.CreatorDetails", Syntax.PROTO_2, null, "squareup/checkoutfe/bill_model_mirrors.proto");
      }

      @Override
      public int encodedSize(CreatorDetails value) {
        int result = 0;
        result += Employee.ADAPTER.encodedSizeWithTag(1, value.employee);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, CreatorDetails value) throws IOException {
        Employee.ADAPTER.encodeWithTag(writer, 1, value.employee);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Only one declared field, but the unknown bytes still go first in the reverse writer so
       * that they end up after tag 1.
       */
      @Override
      public void encode(ReverseProtoWriter writer, CreatorDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Employee.ADAPTER.encodeWithTag(writer, 1, value.employee);
      }

      @Override
      public CreatorDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // As in EmployeeAttribution, repeated employee messages are merged into one Employee
            // rather than the last one winning.
            case 1: builder.employee(Internal.decodeMessageOrMerge(Employee.ADAPTER, reader, builder.employee)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Keeps the employee but redacts it, which for Employee removes only its unknown fields.
       */
      @Override
      public CreatorDetails redact(CreatorDetails value) {
        Builder builder = value.newBuilder();
        if (builder.employee != null) builder.employee = Employee.ADAPTER.redact(builder.employee);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_BillModelMirrors extends ProtoAdapter<BillModelMirrors> {
    public ProtoAdapter_BillModelMirrors() {
      super(FieldEncoding.LENGTH_DELIMITED, BillModelMirrors.class, "type.googleapis.com/squareup.checkoutfe.BillModelMirrors", Syntax.PROTO_2, null, "squareup/checkoutfe/bill_model_mirrors.proto");
    }

    /**
     * With no declared fields, the encoded size is exactly the number of unknown-field bytes.
     */
    @Override
    public int encodedSize(BillModelMirrors value) {
      int result = 0;
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, BillModelMirrors value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BillModelMirrors value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The switch has only a default branch, so every tag read is kept as an unknown field and
     * written back unchanged on encode.
     */
    @Override
    public BillModelMirrors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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

    /**
     * Clearing the unknown fields leaves nothing, so a redacted instance equals new
     * BillModelMirrors().
     */
    @Override
    public BillModelMirrors redact(BillModelMirrors value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
