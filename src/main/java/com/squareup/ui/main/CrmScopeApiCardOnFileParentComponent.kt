package com.squareup.ui.main

import com.squareup.ui.crm.flow.CrmScope

/** The component that a card-on-file flow started from the Reader SDK API is made in. */
interface CrmScopeApiCardOnFileParentComponent {
  fun apiCrmScope(module: CrmScope.ApiCardOnFileBootstrapModule): CrmScope.ApiCardOnFileBootstrapComponent
}
