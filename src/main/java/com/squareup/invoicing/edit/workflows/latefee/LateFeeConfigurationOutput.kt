/*
 * A configuration step reports one of three results: EditConfiguration carrying a
 * LateFeeConfiguration, or the data-free RemoveConfiguration and CancelConfiguration objects.
 */
package com.squareup.invoicing.edit.workflows.latefee

import com.squareup.protos.client.invoice.LateFeeConfiguration

sealed interface LateFeeConfigurationOutput {
    data class EditConfiguration(val lateFeeConfiguration: LateFeeConfiguration):
        LateFeeConfigurationOutput
    object RemoveConfiguration: LateFeeConfigurationOutput
    object CancelConfiguration: LateFeeConfigurationOutput
}
