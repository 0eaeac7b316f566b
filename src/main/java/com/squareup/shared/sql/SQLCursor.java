package com.squareup.shared.sql;

/**
 * The rows that a query returns, read one at a time.
 */
public interface SQLCursor {
  boolean moveToFirst();

  boolean moveToNext();

  boolean moveToPosition(int position);

  int getCount();

  boolean isNull(int columnIndex);

  String getString(int columnIndex);

  long getLong(int columnIndex);

  int getInt(int columnIndex);

  byte[] getBlob(int columnIndex);

  /** The index of the column, or -1 when the rows have no such column. */
  int getColumnIndex(String columnName);

  int getPosition();

  void close();

  boolean isClosed();

  /** The rows of this cursor followed by those of the others. */
  SQLCursor mergeWithCursors(SQLCursor... cursors);
}
