package com.squareup.taxes.shadow

import com.squareup.shared.tax.engine.rules.TaxObjects

/**
 * The tax objects of a pricing run, kept to compare the tax engines' results in shadow mode.
 */
data class TaxObjectsWrapper(val taxObjects: TaxObjects)
