package com.squareup.shared.catalog;

/**
 * A catalog object with the relation that ties it to another object, such as a modifier list with
 * an item's membership in it. {@code related} tells whether the two are tied; the relation may be
 * null when they are not.
 */
public final class Related<T, R> {
  public final T object;
  public final R relation;
  public final boolean related;

  public Related(T object, R relation, boolean related) {
    this.object = object;
    this.relation = relation;
    this.related = related;
  }
}
