package com.squareup.cashmanagement

/** Permissions that an employee was granted for one cash management action, beyond their own. */
interface CashManagementExtraPermissionsHolder

/** No permissions beyond the employee's own. */
class NoExtraCashManagementPermissionsHolder : CashManagementExtraPermissionsHolder
