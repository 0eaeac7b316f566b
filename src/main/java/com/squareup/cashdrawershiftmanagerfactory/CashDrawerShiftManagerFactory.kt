package com.squareup.cashdrawershiftmanagerfactory

import javax.inject.Inject

/**
 * Makes the cash drawer shift manager of a signed-in account. No member is called: the logged-in
 * runner only takes it.
 */
class CashDrawerShiftManagerFactory @Inject constructor()
