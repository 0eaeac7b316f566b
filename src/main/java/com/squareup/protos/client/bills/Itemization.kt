@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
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

  public class FeatureDetails(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FeatureDetails, FeatureDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FeatureDetails) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "FeatureDetails{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): FeatureDetails = FeatureDetails(unknownFields)

    public class Builder : Message.Builder<FeatureDetails, Builder>() {
      override fun build(): FeatureDetails = FeatureDetails(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FeatureDetails> = object : ProtoAdapter<FeatureDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        FeatureDetails::class,
        "type.googleapis.com/squareup.client.bills.Itemization.FeatureDetails",
        PROTO_2,
        null,
        "squareup/client/bills/cart.proto"
      ) {
        override fun encodedSize(`value`: FeatureDetails): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: FeatureDetails) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FeatureDetails) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): FeatureDetails {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return FeatureDetails(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: FeatureDetails): FeatureDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FeatureDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): FeatureDetails = Builder().apply(body).build()
    }

    public class Seating(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Seating, Seating.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Seating) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "Seating{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): Seating = Seating(unknownFields)

      public class Builder : Message.Builder<Seating, Builder>() {
        override fun build(): Seating = Seating(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Seating> = object : ProtoAdapter<Seating>(
          FieldEncoding.LENGTH_DELIMITED,
          Seating::class,
          "type.googleapis.com/squareup.client.bills.Itemization.FeatureDetails.Seating",
          PROTO_2,
          null,
          "squareup/client/bills/cart.proto"
        ) {
          override fun encodedSize(`value`: Seating): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: Seating) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Seating) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): Seating {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return Seating(
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: Seating): Seating = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Seating> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Seating = Builder().apply(body).build()
      }

      /**
       * Whom an itemization is for: some seats of the table, or the whole table.
       */
      public class Destination(
        seat_id_pair: List<IdPair> = emptyList(),
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Itemization${'$'}FeatureDetails${'$'}Seating${'$'}Destination${'$'}Type#ADAPTER",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1,
        )
        @JvmField
        public val type: Type,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 2,
        )
        @JvmField
        public val created_at: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Destination, Destination.Builder>(ADAPTER, unknownFields) {
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.IdPair#ADAPTER",
          label = WireField.Label.REPEATED,
          schemaIndex = 0,
        )
        @JvmField
        public val seat_id_pair: List<IdPair> = immutableCopyOf("seat_id_pair", seat_id_pair)

        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.seat_id_pair = seat_id_pair
          builder.type = type
          builder.created_at = created_at
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Destination) return false
          if (unknownFields != other.unknownFields) return false
          if (seat_id_pair != other.seat_id_pair) return false
          if (type != other.type) return false
          if (created_at != other.created_at) return false
          return true
        }

        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seat_id_pair.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (created_at?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          if (seat_id_pair.isNotEmpty()) result += """seat_id_pair=$seat_id_pair"""
          result += """type=$type"""
          if (created_at != null) result += """created_at=${sanitize(created_at)}"""
          return result.joinToString(prefix = "Destination{", separator = ", ", postfix = "}")
        }

        public fun copy(
          seat_id_pair: List<IdPair> = this.seat_id_pair,
          type: Type = this.type,
          created_at: String? = this.created_at,
          unknownFields: ByteString = this.unknownFields,
        ): Destination = Destination(seat_id_pair, type, created_at, unknownFields)

        public class Builder : Message.Builder<Destination, Builder>() {
          @JvmField
          public var seat_id_pair: List<IdPair> = emptyList()

          @JvmField
          public var type: Type? = null

          @JvmField
          public var created_at: String? = null

          public fun seat_id_pair(seat_id_pair: List<IdPair>): Builder {
            checkElementsNotNull(seat_id_pair)
            this.seat_id_pair = seat_id_pair
            return this
          }

          public fun type(type: Type): Builder {
            this.type = type
            return this
          }

          public fun created_at(created_at: String?): Builder {
            this.created_at = created_at
            return this
          }

          override fun build(): Destination = Destination(
            seat_id_pair = seat_id_pair,
            type = type ?: throw missingRequiredFields(type, "type"),
            created_at = created_at,
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Destination> = object : ProtoAdapter<Destination>(
            FieldEncoding.LENGTH_DELIMITED,
            Destination::class,
            "type.googleapis.com/squareup.client.bills.Itemization.FeatureDetails.Seating.Destination",
            PROTO_2,
            null,
            "squareup/client/bills/cart.proto"
          ) {
            override fun encodedSize(`value`: Destination): Int {
              var size = value.unknownFields.size
              size += IdPair.ADAPTER.asRepeated().encodedSizeWithTag(1, value.seat_id_pair)
              size += Type.ADAPTER.encodedSizeWithTag(2, value.type)
              size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.created_at)
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: Destination) {
              IdPair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seat_id_pair)
              Type.ADAPTER.encodeWithTag(writer, 2, value.type)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at)
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: Destination) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at)
              Type.ADAPTER.encodeWithTag(writer, 2, value.type)
              IdPair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seat_id_pair)
            }

            override fun decode(reader: ProtoReader): Destination {
              val seat_id_pair = mutableListOf<IdPair>()
              var type: Type? = null
              var created_at: String? = null
              val unknownFields = reader.forEachTag { tag ->
                if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
                  when (tag) {
                    2 -> {
                      reader.readUnknownField(tag)
                      return@forEachTag Unit
                    }
                  }
                }
                when (tag) {
                  1 -> seat_id_pair.add(IdPair.ADAPTER.decode(reader))
                  2 -> try {
                    type = Type.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  3 -> created_at = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Destination(
                seat_id_pair = seat_id_pair,
                type = type ?: throw missingRequiredFields(type, "type"),
                created_at = created_at,
                unknownFields = unknownFields
              )
            }

            override fun redact(`value`: Destination): Destination = value.copy(
              seat_id_pair = value.seat_id_pair.redactElements(IdPair.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
          }

          @JvmField
          public val CREATOR: Parcelable.Creator<Destination> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          @JvmSynthetic
          public inline fun build(body: Builder.() -> Unit): Destination = Builder().apply(body).build()
        }

        public enum class Type(
          override val `value`: Int,
        ) : WireEnum {
          UNKNOWN(0),
          SEAT(1),
          TABLE_SHARE(2),
          ;

          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
              Type::class,
              PROTO_2,
              Type.UNKNOWN
            ) {
              override fun fromValue(`value`: Int): Type? = Type.fromValue(`value`)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): Type? = when (`value`) {
              0 -> UNKNOWN
              1 -> SEAT
              2 -> TABLE_SHARE
              else -> null
            }
          }
        }
      }
    }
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
