/*
 * Picks where tax definitions come from when TaxObjects are built: the catalog, or a list of taxes
 * carried in the value itself. Both variants are Parcelable and go to and from JSON through a
 * sealed-class Gson adapter. Only DynamicTaxes converts itself, wrapping each Tax in a TaxFacade
 * and passing the set to a TaxObjects builder.
 */
package com.squareup.taxes.fulfillments

import android.os.Parcelable
import com.squareup.SealedClassJsonAdapter
import com.squareup.shared.cart.models.MonetaryAmount
import com.squareup.shared.cart.models.TaxDetail
import com.squareup.shared.catalogFacade.models.TaxFacade
import com.squareup.shared.tax.engine.rules.TaxObjects
import kotlinx.parcelize.Parcelize

/**
 * The source of taxes when generating TaxObjects.
 */
@com.google.gson.annotations.JsonAdapter(TaxSource.JsonAdapter::class)
sealed class TaxSource : Parcelable {

  @Parcelize object CatalogTaxes : TaxSource()

  @Parcelize data class DynamicTaxes(
    val taxes: List<Tax>
  ) : TaxSource() {
    fun toTaxObjects(): TaxObjects {
      val builder = TaxObjects.Builder()
      // Each facade is a new anonymous object with identity equality, so toSet drops no entry even
      // when two Tax values are equal.
      builder.setTaxes(
        taxes.map { tax ->
          // Each tax is exposed as an additive, subtotal-phase tax applying to custom amounts.
          object : TaxFacade {
            override fun getId(): String = tax.id

            // Every generated facade reports version 1, whatever Tax it wraps.
            override fun getVersion(): Long = 1L

            override fun getName(): String = tax.name

            override fun getCalculationPhase(): TaxDetail.TaxCalculationPhase =
              TaxDetail.TaxCalculationPhase.TAX_SUBTOTAL_PHASE

            override fun getInclusionType(): TaxDetail.TaxInclusionType =
              TaxDetail.TaxInclusionType.ADDITIVE

            override fun getPercentage(): String = tax.percentage.toString()

            override fun getAppliesToTaxCategories(): Set<String> =
              HashSet(tax.appliesToTaxCategories.map { it.toString() })

            // A null amount leaves the tax defined by its percentage alone.
            override fun getAmount(): MonetaryAmount? = null

            override fun getAppliesToCustomAmounts(): Boolean = true

            override fun getAppliesToProductSetId(): String? = null
          }
        }.toSet()
      )
      return builder.build()
    }
  }

  class JsonAdapter : SealedClassJsonAdapter<TaxSource>()
}
