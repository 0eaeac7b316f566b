package com.squareup.crm.customers.editor

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the customer editor's renderings, for the workflow runners that may open the editor. */
interface EditCustomerViewBuilder : PosViewBuilder
