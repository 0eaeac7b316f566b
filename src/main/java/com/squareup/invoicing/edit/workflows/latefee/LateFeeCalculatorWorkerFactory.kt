/*
 * Builds workflow Workers that emit LateFeeCalculation results from a late fee configuration,
 * optionally alongside the late fee instance already in place.
 */
package com.squareup.invoicing.edit.workflows.latefee

import com.squareup.protos.client.invoice.LateFeeConfiguration
import com.squareup.protos.client.invoice.LateFeeInstance
import com.squareup.workflow1.Worker

interface LateFeeCalculatorWorkerFactory {

    fun createWorker(
        lateFeeConfiguration: LateFeeConfiguration,
        currentLateFee: LateFeeInstance? = null
    ): Worker<LateFeeCalculation>

}
