/*
 * Builds a request for invoice metrics, holding a contact_token under tag 1 and a repeated list of
 * MetricQuery entries under tag 2. Each MetricQuery wraps one MetricType. ADAPTER encodes the
 * token, then every query in list order, then unknown bytes. It decodes by appending one query per
 * tag-2 occurrence. MetricQuery's adapter keeps an unrecognized MetricType number as an unknown
 * varint field under the same tag, so re-encoding does not lose it. Both types copy into Builders
 * through newBuilder and are rebuilt with build.
 */
package com.squareup.protos.client.invoice

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.util.Objects

/**
 * Asks for metrics of invoices. Only the fields that the code reads or sets; the rest is kept
 * in its unknown fields, so that it encodes back unchanged.
 */
class GetMetricsRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField val contact_token: String? = null,
  @field:WireField(
    tag = 2, adapter = "com.squareup.protos.client.invoice.GetMetricsRequest${'$'}MetricQuery#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField val metric_query: List<MetricQuery> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetMetricsRequest, GetMetricsRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the same list reference to the builder along with the token and unknown bytes.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.contact_token = contact_token
    it.metric_query = metric_query
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is GetMetricsRequest &&
    unknownFields == other.unknownFields && contact_token == other.contact_token &&
    metric_query == other.metric_query

  override fun hashCode(): Int = Objects.hash(unknownFields, contact_token, metric_query)

  /**
   * contact_token is not included; only the queries are printed.
   */
  override fun toString(): String = "GetMetricsRequest{metric_query=$metric_query}"

  class Builder : Message.Builder<GetMetricsRequest, Builder>() {
    @JvmField var contact_token: String? = null
    @JvmField var metric_query: List<MetricQuery> = emptyList()

    fun contact_token(contact_token: String?): Builder = apply { this.contact_token = contact_token }

    fun metric_query(metric_query: List<MetricQuery>): Builder = apply { this.metric_query = metric_query }

    override fun build(): GetMetricsRequest = GetMetricsRequest(contact_token, metric_query, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetMetricsRequest> = object : ProtoAdapter<GetMetricsRequest>(
      FieldEncoding.LENGTH_DELIMITED, GetMetricsRequest::class,
      "type.googleapis.com/squareup.client.invoice.GetMetricsRequest",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      // A null token and an empty list each add 0, so a bare request sizes to its unknown bytes
      // alone.
      override fun encodedSize(value: GetMetricsRequest): Int = value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token) +
        MetricQuery.ADAPTER.asRepeated().encodedSizeWithTag(2, value.metric_query)

      override fun encode(writer: ProtoWriter, value: GetMetricsRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token)
        // asRepeated writes one tag-2 field per query, so three queries produce three separate
        // tagged entries in list order.
        MetricQuery.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.metric_query)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetMetricsRequest {
        var contactToken: String? = null
        val queries = mutableListOf<MetricQuery>()
        // Each tag-2 occurrence appends one query, so their order on the wire is their order in
        // the list. A repeated tag 1 keeps the last token.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> contactToken = ProtoAdapter.STRING.decode(reader)
            2 -> queries += MetricQuery.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetMetricsRequest(contactToken, queries, unknownFields)
      }

      // Keeps contact_token as is, redacts each query through MetricQuery's adapter, and drops the
      // request's unknown bytes.
      override fun redact(value: GetMetricsRequest): GetMetricsRequest =
        GetMetricsRequest(value.contact_token, value.metric_query.map(MetricQuery.ADAPTER::redact))
    }

    /**
     * Rebuilds a request from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<GetMetricsRequest> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * One metric asked for. Only the fields that the code reads or sets; the rest is kept in its
   * unknown fields, so that it encodes back unchanged.
   */
  class MetricQuery(
    @field:WireField(tag = 1, adapter = "com.squareup.protos.client.invoice.MetricType#ADAPTER")
    @JvmField val metric_type: MetricType? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<MetricQuery, MetricQuery.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the metric type and unknown bytes so an untouched builder builds an equal query.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.metric_type = metric_type
      it.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean = other is MetricQuery &&
      unknownFields == other.unknownFields && metric_type == other.metric_type

    override fun hashCode(): Int = Objects.hash(unknownFields, metric_type)

    override fun toString(): String = "MetricQuery{metric_type=$metric_type}"

    class Builder : Message.Builder<MetricQuery, Builder>() {
      @JvmField var metric_type: MetricType? = null

      fun metric_type(metric_type: MetricType?): Builder = apply { this.metric_type = metric_type }

      override fun build(): MetricQuery = MetricQuery(metric_type, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MetricQuery> = object : ProtoAdapter<MetricQuery>(
        FieldEncoding.LENGTH_DELIMITED, MetricQuery::class,
        "type.googleapis.com/squareup.client.invoice.GetMetricsRequest.MetricQuery",
        Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
      ) {
        // A null metric_type adds 0 bytes, matching encode, which writes nothing for it.
        override fun encodedSize(value: MetricQuery): Int = value.unknownFields.size +
          MetricType.ADAPTER.encodedSizeWithTag(1, value.metric_type)

        override fun encode(writer: ProtoWriter, value: MetricQuery) {
          MetricType.ADAPTER.encodeWithTag(writer, 1, value.metric_type)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): MetricQuery {
          val builder = Builder()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // MetricType's adapter throws EnumConstantNotFoundException for a number it has no
              // constant for. Catching it stops the decode from failing.
              1 -> try {
                builder.metric_type(MetricType.ADAPTER.decode(reader))
              } catch (e: EnumConstantNotFoundException) {
                // Stores the unrecognized number as a varint under tag 1. For example, a value of
                // 7 with no matching constant is written back as tag 1 varint 7 on the next
                // encode, while metric_type stays null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Unknown bytes from forEachTag are added after any unrecognized metric type stored
          // above, so the unrecognized type comes first when re-encoded.
          return builder.addUnknownFields(unknownFields).build()
        }

        // Keeps the metric type and drops all unknown bytes, including an unrecognized type number
        // saved during decode.
        override fun redact(value: MetricQuery): MetricQuery = MetricQuery(value.metric_type)
      }

      /**
       * Rebuilds a query from a Parcel by decoding with ADAPTER.
       */
      @JvmField val CREATOR: Parcelable.Creator<MetricQuery> = AndroidMessage.newCreator(ADAPTER)
    }
  }
}
