package com.squareup.taxes.shadow

import com.squareup.shared.tax.engine.TaxEngineResult

/**
 * The tax engine's result of a pricing run, kept to compare the tax engines in shadow mode.
 */
data class TaxEngineResultWrapper(val taxEngineResult: TaxEngineResult)
