package com.squareup.invoicing.edit.workflows.order

import shadow.mortar.Scoped

/**
 * A [WorkingOrderEditor] that is also [Scoped].
 */
interface LegacyScopedWorkingOrderEditor : Scoped, WorkingOrderEditor
