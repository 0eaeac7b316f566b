package com.squareup.shared.cart.models;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * When the itemizations of a cart were added, in order, and the time zone they are read in.
 */
public final class TimeDetails {
  private final TreeSet<Date> addedAt = new TreeSet<>();
  private final TimeZone timeZone;

  public TimeDetails(List<ItemizationDetails> itemizations, TimeZone timeZone) {
    for (ItemizationDetails itemization : itemizations) {
      addedAt.add(itemization.getAddedAt());
    }
    this.timeZone = timeZone;
  }

  public Date getEarliestAdded() {
    return addedAt.isEmpty() ? null : addedAt.first();
  }

  public Date getLatestAdded() {
    return addedAt.isEmpty() ? null : addedAt.last();
  }

  public Iterator<Date> getAddedAtIterator() {
    return addedAt.iterator();
  }

  public TimeZone getTimeZone() {
    return timeZone;
  }
}
