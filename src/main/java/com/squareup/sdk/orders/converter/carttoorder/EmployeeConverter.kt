package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.checkoutfe.extensions.BillModelMirrors
import com.squareup.protos.client.bills.Itemization

/** The bill model's mirror of an itemization's employee: the same employee token. */
object EmployeeConverter {
  fun create(employee: Itemization.EmployeeAttribution.Employee?): BillModelMirrors.Employee? =
    employee?.let { BillModelMirrors.Employee.Builder().employee_token(it.employee_token).build() }
}
