package com.squareup.sdk.orders.api.models

import com.squareup.orders.model.Order.QuantityUnit as ProtoQuantityUnit
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** The unit that a quantity is counted in, and its precision. */
interface QuantityUnit : OrdersSdkModel<ProtoQuantityUnit> {
  val precision: Int? get() = toProto().precision
}

class QuantityUnitAdapter(private val backingProto: ProtoQuantityUnit) : QuantityUnit {
  override fun toProto(): ProtoQuantityUnit = backingProto
}

interface QuantityUnitFactory : OrdersSdkFactory<QuantityUnit, ProtoQuantityUnit> {
  fun createQuantityUnit(
    measurementUnit: MeasurementUnit?,
    precision: Int?,
    catalogObjectId: String?,
    catalogObjectVersion: Long?
  ): QuantityUnit
}

/** A unit of measure of a [QuantityUnit]. */
interface MeasurementUnit : OrdersSdkModel<com.squareup.protos.connect.v2.common.MeasurementUnit>
