/*
 * Plan is an immutable proto2 message with eleven optional singular fields, a repeated Feature
 * list and any unrecognised wire bytes kept as unknownFields. newBuilder copies an instance into
 * the mutable Builder, and Builder.build turns it back into a Plan through the same constructor.
 * The companion ADAPTER holds the binary format: encodedSize, the two encode methods and decode
 * must all use the same tag-to-field mapping (1 to 11). redact strips nested messages and unknown
 * bytes, and CREATOR lets Android parcel a Plan through that same ADAPTER.
 */
package com.squareup.protos.sub2.data

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Plan(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.sub2.data.ProductOwner#ADAPTER"
  )
  val product_owner: ProductOwner? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val product_token: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.protos.sub2.data.Plan${'$'}AvailabilityStatus#ADAPTER"
  )
  val availability_status: AvailabilityStatus? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.sub2.data.Pricing#ADAPTER"
  )
  val pricing: Pricing? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.protos.sub2.data.Duration#ADAPTER"
  )
  val renewal_cycle: Duration? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.protos.sub2.data.Duration#ADAPTER"
  )
  val free_trial_duration: Duration? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val tax_class: String? = null,
  feature: List<Feature> = emptyList(),
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.protos.sub2.data.Duration#ADAPTER"
  )
  val no_obligation_free_trial_expired_duration: Duration? = null,
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Plan, Plan.Builder>(ADAPTER, unknownFields) {
  // feature is initialised from the parameter through immutableCopyOf, which throws if an element
  // is null. Every construction path (builder, copy, decode) passes through here, so the stored
  // list is never the caller's list object.
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.protos.sub2.data.Feature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  val feature: List<Feature> = immutableCopyOf("feature", feature)

  // Copies every field, including unknownFields, so calling build() on an unchanged builder yields
  // a Plan equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_owner = product_owner
    builder.product_token = product_token
    builder.name = name
    builder.availability_status = availability_status
    builder.pricing = pricing
    builder.renewal_cycle = renewal_cycle
    builder.free_trial_duration = free_trial_duration
    builder.tax_class = tax_class
    builder.feature = feature
    builder.no_obligation_free_trial_expired_duration = no_obligation_free_trial_expired_duration
    builder.token = token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields are compared first. Two Plans with identical known fields but different
  // unrecognised bytes are therefore not equal, which matches hashCode below.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Plan) return false
    if (unknownFields != other.unknownFields) return false
    if (product_owner != other.product_owner) return false
    if (product_token != other.product_token) return false
    if (name != other.name) return false
    if (availability_status != other.availability_status) return false
    if (pricing != other.pricing) return false
    if (renewal_cycle != other.renewal_cycle) return false
    if (free_trial_duration != other.free_trial_duration) return false
    if (tax_class != other.tax_class) return false
    if (feature != other.feature) return false
    if (no_obligation_free_trial_expired_duration !=
        other.no_obligation_free_trial_expired_duration) return false
    if (token != other.token) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
  // result that happens to be 0 is recomputed on every call. Each step is result*37 plus the field
  // hash, and a null field adds 0. With unknownFields hash h, only token set (hash t) and an empty
  // feature list (List hash 1), the result is h*37^11 + 37^2 + t, wrapping on Int overflow.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_owner?.hashCode() ?: 0)
      result = result * 37 + (product_token?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (availability_status?.hashCode() ?: 0)
      result = result * 37 + (pricing?.hashCode() ?: 0)
      result = result * 37 + (renewal_cycle?.hashCode() ?: 0)
      result = result * 37 + (free_trial_duration?.hashCode() ?: 0)
      result = result * 37 + (tax_class?.hashCode() ?: 0)
      result = result * 37 + feature.hashCode()
      result = result * 37 + (no_obligation_free_trial_expired_duration?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null fields and an empty feature list are left out, and unknownFields are never printed.
  // Strings pass through sanitize, so a Plan with only name="Gold" prints as Plan{name=Gold}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_owner != null) result += """product_owner=$product_owner"""
    if (product_token != null) result += """product_token=${sanitize(product_token)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (availability_status != null) result += """availability_status=$availability_status"""
    if (pricing != null) result += """pricing=$pricing"""
    if (renewal_cycle != null) result += """renewal_cycle=$renewal_cycle"""
    if (free_trial_duration != null) result += """free_trial_duration=$free_trial_duration"""
    if (tax_class != null) result += """tax_class=${sanitize(tax_class)}"""
    if (feature.isNotEmpty()) result += """feature=$feature"""
    if (no_obligation_free_trial_expired_duration != null)
        result += """no_obligation_free_trial_expired_duration=$no_obligation_free_trial_expired_duration"""
    if (token != null) result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "Plan{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep the current values. The result is built by the constructor, so feature
  // is copied again. redact relies on this method to replace only some fields.
  fun copy(
    product_owner: ProductOwner? = this.product_owner,
    product_token: String? = this.product_token,
    name: String? = this.name,
    availability_status: AvailabilityStatus? = this.availability_status,
    pricing: Pricing? = this.pricing,
    renewal_cycle: Duration? = this.renewal_cycle,
    free_trial_duration: Duration? = this.free_trial_duration,
    tax_class: String? = this.tax_class,
    feature: List<Feature> = this.feature,
    no_obligation_free_trial_expired_duration: Duration? =
        this.no_obligation_free_trial_expired_duration,
    token: String? = this.token,
    unknownFields: ByteString = this.unknownFields
  ): Plan = Plan(product_owner, product_token, name, availability_status, pricing, renewal_cycle,
      free_trial_duration, tax_class, feature, no_obligation_free_trial_expired_duration, token,
      unknownFields)

  // value is the number written on the wire for each constant.
  enum class AvailabilityStatus(
    override val value: Int
  ) : WireEnum {
    // 0 is also the adapter's identity value passed below.
    DO_NOT_USE(0),

    AVAILABLE(1),

    DEPRECATED(2),

    DELETED(3);

    companion object {
      /**
       * EnumAdapter reads and writes the number as a varint. It resolves numbers through fromValue
       * and throws EnumConstantNotFoundException when that returns null.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<AvailabilityStatus> = object : EnumAdapter<AvailabilityStatus>(
          AvailabilityStatus::class,
          Syntax.PROTO_2,
          DO_NOT_USE
      ) {
        // Delegates to the companion lookup so the adapter and Java callers share one mapping.
        override fun fromValue(value: Int): AvailabilityStatus? = AvailabilityStatus.fromValue(value)
      }

      /**
       * Any number outside 0..3, for example 7, gives null instead of throwing.
       */
      @JvmStatic
      fun fromValue(value: Int): AvailabilityStatus? = when (value) {
        0 -> DO_NOT_USE
        1 -> AVAILABLE
        2 -> DEPRECATED
        3 -> DELETED
        else -> null
      }
    }
  }

  // Mutable counterpart of Plan. The fields are @JvmField, so Java code can assign them directly,
  // bypassing the null-element check in feature().
  class Builder : Message.Builder<Plan, Builder>() {
    @JvmField
    var product_owner: ProductOwner? = null

    @JvmField
    var product_token: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var availability_status: AvailabilityStatus? = null

    @JvmField
    var pricing: Pricing? = null

    @JvmField
    var renewal_cycle: Duration? = null

    @JvmField
    var free_trial_duration: Duration? = null

    @JvmField
    var tax_class: String? = null

    /**
     * Starts empty. build() hands this list to the constructor, which copies it, so later changes
     * to the list do not reach the built Plan.
     */
    @JvmField
    var feature: List<Feature> = emptyList()

    @JvmField
    var no_obligation_free_trial_expired_duration: Duration? = null

    @JvmField
    var token: String? = null

    fun product_owner(product_owner: ProductOwner?): Builder {
      this.product_owner = product_owner
      return this
    }

    fun product_token(product_token: String?): Builder {
      this.product_token = product_token
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun availability_status(availability_status: AvailabilityStatus?): Builder {
      this.availability_status = availability_status
      return this
    }

    fun pricing(pricing: Pricing?): Builder {
      this.pricing = pricing
      return this
    }

    fun renewal_cycle(renewal_cycle: Duration?): Builder {
      this.renewal_cycle = renewal_cycle
      return this
    }

    fun free_trial_duration(free_trial_duration: Duration?): Builder {
      this.free_trial_duration = free_trial_duration
      return this
    }

    fun tax_class(tax_class: String?): Builder {
      this.tax_class = tax_class
      return this
    }

    /**
     * checkElementsNotNull rejects a list containing null before it is stored. Kotlin callers
     * cannot pass one, but Java callers can.
     */
    fun feature(feature: List<Feature>): Builder {
      checkElementsNotNull(feature)
      this.feature = feature
      return this
    }

    fun no_obligation_free_trial_expired_duration(
      no_obligation_free_trial_expired_duration: Duration?
    ): Builder {
      this.no_obligation_free_trial_expired_duration = no_obligation_free_trial_expired_duration
      return this
    }

    fun token(token: String?): Builder {
      this.token = token
      return this
    }

    /**
     * buildUnknownFields returns the bytes added with addUnknownFields (for example by
     * newBuilder), so they survive a newBuilder/build round trip.
     */
    override fun build(): Plan = Plan(
      product_owner,
      product_token,
      name,
      availability_status,
      pricing,
      renewal_cycle,
      free_trial_duration,
      tax_class,
      feature,
      no_obligation_free_trial_expired_duration,
      token,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when a Plan is nested inside another message. The type
     * URL and the proto path identify the schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Plan> = object : ProtoAdapter<Plan>(
        FieldEncoding.LENGTH_DELIMITED,
        Plan::class,
        "type.googleapis.com/squareup.sub2.data.Plan",
        Syntax.PROTO_2,
        null,
        "squareup/sub2/data.proto"
    ) {
      // Adds the raw unknown bytes to the tagged size of each field, where a null field or empty
      // list adds nothing. This must stay in step with encode, or the length prefixes written for
      // nested Plans will be wrong.
      override fun encodedSize(value: Plan): Int {
        var size = value.unknownFields.size
        size += ProductOwner.ADAPTER.encodedSizeWithTag(1, value.product_owner)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += AvailabilityStatus.ADAPTER.encodedSizeWithTag(4, value.availability_status)
        size += Pricing.ADAPTER.encodedSizeWithTag(5, value.pricing)
        size += Duration.ADAPTER.encodedSizeWithTag(6, value.renewal_cycle)
        size += Duration.ADAPTER.encodedSizeWithTag(7, value.free_trial_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.tax_class)
        size += Feature.ADAPTER.asRepeated().encodedSizeWithTag(9, value.feature)
        size += Duration.ADAPTER.encodedSizeWithTag(10, value.no_obligation_free_trial_expired_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.token)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last,
      // unchanged.
      override fun encode(writer: ProtoWriter, value: Plan) {
        ProductOwner.ADAPTER.encodeWithTag(writer, 1, value.product_owner)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        AvailabilityStatus.ADAPTER.encodeWithTag(writer, 4, value.availability_status)
        Pricing.ADAPTER.encodeWithTag(writer, 5, value.pricing)
        Duration.ADAPTER.encodeWithTag(writer, 6, value.renewal_cycle)
        Duration.ADAPTER.encodeWithTag(writer, 7, value.free_trial_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tax_class)
        Feature.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.feature)
        Duration.ADAPTER.encodeWithTag(writer, 10, value.no_obligation_free_trial_expired_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so every step runs in exactly
      // the opposite order of the forward encode. The resulting bytes are the same: tags 1 through
      // 11, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: Plan) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.token)
        Duration.ADAPTER.encodeWithTag(writer, 10, value.no_obligation_free_trial_expired_duration)
        Feature.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.feature)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tax_class)
        Duration.ADAPTER.encodeWithTag(writer, 7, value.free_trial_duration)
        Duration.ADAPTER.encodeWithTag(writer, 6, value.renewal_cycle)
        Pricing.ADAPTER.encodeWithTag(writer, 5, value.pricing)
        AvailabilityStatus.ADAPTER.encodeWithTag(writer, 4, value.availability_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_token)
        ProductOwner.ADAPTER.encodeWithTag(writer, 1, value.product_owner)
      }

      // Each local starts absent. forEachTag reads tags until the message ends and returns the
      // bytes collected as unknown. For a singular field repeated on the wire, the last occurrence
      // wins. For feature, entries are appended.
      override fun decode(reader: ProtoReader): Plan {
        var product_owner: ProductOwner? = null
        var product_token: String? = null
        var name: String? = null
        var availability_status: AvailabilityStatus? = null
        var pricing: Pricing? = null
        var renewal_cycle: Duration? = null
        var free_trial_duration: Duration? = null
        var tax_class: String? = null
        val feature = mutableListOf<Feature>()
        var no_obligation_free_trial_expired_duration: Duration? = null
        var token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_owner = ProductOwner.ADAPTER.decode(reader)
            2 -> product_token = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            // An availability_status number not in fromValue, such as 5, leaves the field as it
            // was. The number is kept as an unknown varint under tag 4, so re-encoding does not
            // lose it.
            4 -> try {
              availability_status = AvailabilityStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> pricing = Pricing.ADAPTER.decode(reader)
            6 -> renewal_cycle = Duration.ADAPTER.decode(reader)
            7 -> free_trial_duration = Duration.ADAPTER.decode(reader)
            8 -> tax_class = ProtoAdapter.STRING.decode(reader)
            // Decoded Feature entries go straight into the shared mutable list. An
            // EnumConstantNotFoundException is turned into an unknown varint under tag 9 rather
            // than failing the whole message.
            9 -> try {
              Feature.ADAPTER.tryDecode(reader, feature)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> no_obligation_free_trial_expired_duration =
                Duration.ADAPTER.decode(reader)
            11 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Goes through the public constructor, so the decoded mutable list is copied into the
        // immutable feature property.
        return Plan(
          product_owner = product_owner,
          product_token = product_token,
          name = name,
          availability_status = availability_status,
          pricing = pricing,
          renewal_cycle = renewal_cycle,
          free_trial_duration = free_trial_duration,
          tax_class = tax_class,
          feature = feature,
          no_obligation_free_trial_expired_duration = no_obligation_free_trial_expired_duration,
          token = token,
          unknownFields = unknownFields
        )
      }

      // Nested messages are passed to their own adapters' redact, and unknownFields are dropped.
      // The string fields, availability_status and the feature list are copied unchanged.
      override fun redact(value: Plan): Plan = value.copy(
        product_owner = value.product_owner?.let(ProductOwner.ADAPTER::redact),
        pricing = value.pricing?.let(Pricing.ADAPTER::redact),
        renewal_cycle = value.renewal_cycle?.let(Duration.ADAPTER::redact),
        free_trial_duration = value.free_trial_duration?.let(Duration.ADAPTER::redact),
        no_obligation_free_trial_expired_duration =
            value.no_obligation_free_trial_expired_duration?.let(Duration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels a Plan by writing its ADAPTER encoding and rebuilds it by decoding, so parcel
     * support follows any change to the wire format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Plan> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
