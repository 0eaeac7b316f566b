package com.squareup.shared.catalog;

/**
 * Which of the catalog's migrations have run on this device. They decide where an item records
 * its category.
 */
public final class CogsMigrationFlags {
  private final boolean reportingCategoryMigrated;

  public CogsMigrationFlags(boolean reportingCategoryMigrated) {
    this.reportingCategoryMigrated = reportingCategoryMigrated;
  }

  /** After this migration an item's category is its reporting category, not its menu category. */
  public boolean isReportingCategoryMigrated() {
    return reportingCategoryMigrated;
  }
}
