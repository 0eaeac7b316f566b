package com.squareup.taxes.kotlin.models

/**
 * The tax objects that a [com.squareup.taxes.taxengine.TaxObjectsLoader] loads.
 */
class TaxObjects
