/*
 * Builds a mirror employee attribution for an itemization's attribution. It reuses the entry whose
 * uid equals the employee token, or an empty one if none matches, then sets the uid and the
 * converted employee.
 */
package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.checkoutfe.extensions.BillModelMirrors
import com.squareup.protos.client.bills.Itemization

fun Itemization.EmployeeAttribution.convertToMirrorsEmployeeAttribution(
    attributions: List<BillModelMirrors.EmployeeAttribution>
): BillModelMirrors.EmployeeAttribution {
    val lineItemEmployeeToken = employee?.employee_token
    // With a null token, an entry whose uid is null would match.
    val matchingMirrorEmployee = attributions
            .find { it.uid == lineItemEmployeeToken }
            ?: BillModelMirrors.EmployeeAttribution.Builder().build()

    return matchingMirrorEmployee
            .newBuilder()
            .uid(lineItemEmployeeToken)
            .employee(EmployeeConverter.create(employee))
            .build()
}
