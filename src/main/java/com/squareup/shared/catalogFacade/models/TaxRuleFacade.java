/*
 * Declares a tax rule known only by its string id.
 */
package com.squareup.shared.catalogFacade.models;

public interface TaxRuleFacade {
  String getId();
}
