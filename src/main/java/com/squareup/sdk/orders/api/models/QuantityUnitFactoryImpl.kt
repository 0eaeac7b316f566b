/*
 * Creates QuantityUnit values by copying optional measurement, precision and catalog data onto a
 * new proto builder, or by wrapping an existing proto, and returns them as QuantityUnitAdapter.
 * The class is bound as QuantityUnitFactory within LoggedInScope.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.dagger.LoggedInScope
import com.squareup.orders.model.Order.QuantityUnit as ProtoQuantityUnit
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A factory that creates instances of [QuantityUnit].
 */

@ContributesBinding(LoggedInScope::class)
internal class QuantityUnitFactoryImpl @Inject constructor() : QuantityUnitFactory {
   /**
    * Creates an implementation of the [QuantityUnit].
    */
   override fun createQuantityUnit(
      measurementUnit: MeasurementUnit?,
      precision: Int?,
      catalogObjectId: String?,
      catalogObjectVersion: Long?
   ) : QuantityUnit {
      // Null arguments pass through as null. catalogObjectVersion is stored in the field
      // catalog_version, and measurementUnit is turned into its proto first.
      val quantityUnit = ProtoQuantityUnit.Builder()
         .measurement_unit(measurementUnit?.toProto())
         .precision(precision)
         .catalog_object_id(catalogObjectId)
         .catalog_version(catalogObjectVersion)
         .build()

      return QuantityUnitAdapter(quantityUnit)
   }

   /**
    * Creates an implementation from the backing protobuf [ProtoQuantityUnit].
    */
   override fun createFromProto(proto: ProtoQuantityUnit): QuantityUnitAdapter {
      return QuantityUnitAdapter(proto)
   }
}
