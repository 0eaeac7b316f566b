package com.squareup.surcharge.service

/**
 * The automatic card surcharge that the workflow calculated.
 */
data class CalculateAutoCardSurchargeOutput(val details: AutoCardSurchargeDetails)
