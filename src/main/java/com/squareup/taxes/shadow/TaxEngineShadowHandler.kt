/*
 * Defines a Scoped handler interface that adds no members of its own.
 */
package com.squareup.taxes.shadow

import shadow.mortar.Scoped

interface TaxEngineShadowHandler : Scoped {
}
