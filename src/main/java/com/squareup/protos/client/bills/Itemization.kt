@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

public class Itemization(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Itemization, Itemization.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Itemization) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Itemization{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): Itemization = Itemization(unknownFields)

  public class Builder : Message.Builder<Itemization, Builder>() {
    override fun build(): Itemization = Itemization(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Itemization> = object : ProtoAdapter<Itemization>(
      FieldEncoding.LENGTH_DELIMITED,
      Itemization::class,
      "type.googleapis.com/squareup.client.bills.Itemization",
      PROTO_2,
      null,
      "squareup/client/bills/cart.proto"
    ) {
      override fun encodedSize(`value`: Itemization): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: Itemization) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Itemization) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Itemization {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return Itemization(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Itemization): Itemization = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Itemization> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Itemization = Builder().apply(body).build()
  }

  public class EmployeeAttribution(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Itemization${'$'}EmployeeAttribution${'$'}Employee#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    public val employee: Employee? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EmployeeAttribution, EmployeeAttribution.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.employee = employee
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EmployeeAttribution) return false
      if (unknownFields != other.unknownFields) return false
      if (employee != other.employee) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (employee?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (employee != null) result += """employee=$employee"""
      return result.joinToString(prefix = "EmployeeAttribution{", separator = ", ", postfix = "}")
    }

    public fun copy(employee: Employee? = this.employee, unknownFields: ByteString = this.unknownFields): EmployeeAttribution = EmployeeAttribution(employee, unknownFields)

    public class Builder : Message.Builder<EmployeeAttribution, Builder>() {
      @JvmField
      public var employee: Employee? = null

      public fun employee(employee: Employee?): Builder {
        this.employee = employee
        return this
      }

      override fun build(): EmployeeAttribution = EmployeeAttribution(
        employee = employee,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EmployeeAttribution> =
          object : ProtoAdapter<EmployeeAttribution>(
        FieldEncoding.LENGTH_DELIMITED,
        EmployeeAttribution::class,
        "type.googleapis.com/squareup.client.bills.Itemization.EmployeeAttribution",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: EmployeeAttribution): Int {
          var size = value.unknownFields.size
          size += Employee.ADAPTER.encodedSizeWithTag(1, value.employee)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: EmployeeAttribution) {
          Employee.ADAPTER.encodeWithTag(writer, 1, value.employee)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EmployeeAttribution) {
          writer.writeBytes(value.unknownFields)
          Employee.ADAPTER.encodeWithTag(writer, 1, value.employee)
        }

        override fun decode(reader: ProtoReader): EmployeeAttribution {
          var employee: Employee? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> employee = decodeMessageOrMerge(Employee.ADAPTER, reader, employee)
              else -> reader.readUnknownField(tag)
            }
          }
          return EmployeeAttribution(
            employee = employee,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: EmployeeAttribution): EmployeeAttribution = value.copy(
          employee = value.employee?.let(Employee.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<EmployeeAttribution> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): EmployeeAttribution = Builder().apply(body).build()
    }

    public class Employee(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val employee_token: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Employee, Employee.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.employee_token = employee_token
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Employee) return false
        if (unknownFields != other.unknownFields) return false
        if (employee_token != other.employee_token) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (employee_token?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (employee_token != null) result += """employee_token=${sanitize(employee_token)}"""
        return result.joinToString(prefix = "Employee{", separator = ", ", postfix = "}")
      }

      public fun copy(employee_token: String? = this.employee_token, unknownFields: ByteString = this.unknownFields): Employee = Employee(employee_token, unknownFields)

      public class Builder : Message.Builder<Employee, Builder>() {
        @JvmField
        public var employee_token: String? = null

        public fun employee_token(employee_token: String?): Builder {
          this.employee_token = employee_token
          return this
        }

        override fun build(): Employee = Employee(
          employee_token = employee_token,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Employee> = object : ProtoAdapter<Employee>(
          FieldEncoding.LENGTH_DELIMITED,
          Employee::class,
          "type.googleapis.com/squareup.client.bills.Itemization.EmployeeAttribution.Employee",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          override fun encodedSize(`value`: Employee): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Employee) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Employee) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token)
          }

          override fun decode(reader: ProtoReader): Employee {
            var employee_token: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> employee_token = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Employee(
              employee_token = employee_token,
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: Employee): Employee = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Employee> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Employee = Builder().apply(body).build()
      }
    }
  }
}
