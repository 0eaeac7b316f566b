/*
 * Wraps an Android SQLiteDatabase so that shared code runs SQL and reads results through
 * SQLCursor. rawQuery wraps each Android Cursor in a RowCursor, which passes every call straight
 * to that cursor. compileStatement is package-private and serves SQLStatementBuilder.
 */
package com.squareup.shared.sql;

import android.database.Cursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * The catalog's SQLite database.
 */
public final class SQLDatabase {
  private final SQLiteDatabase database;

  public SQLDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  public void execSQL(String sql) {
    database.execSQL(sql);
  }

  public SQLCursor rawQuery(String sql, String... args) {
    // The args bind to the query's ? placeholders in order; the caller owns the returned cursor
    // and must close it.
    return new RowCursor(database.rawQuery(sql, args));
  }

  SQLiteStatement compileStatement(String sql) {
    // Package-private, so statements are compiled only within this package.
    return database.compileStatement(sql);
  }

  private static final class RowCursor implements SQLCursor {
    private final Cursor cursor;

    RowCursor(Cursor cursor) {
      this.cursor = cursor;
    }

    @Override public boolean moveToFirst() {
      return cursor.moveToFirst();
    }

    @Override public boolean moveToNext() {
      return cursor.moveToNext();
    }

    @Override public boolean moveToPosition(int position) {
      return cursor.moveToPosition(position);
    }

    @Override public int getCount() {
      return cursor.getCount();
    }

    @Override public boolean isNull(int columnIndex) {
      return cursor.isNull(columnIndex);
    }

    @Override public String getString(int columnIndex) {
      return cursor.getString(columnIndex);
    }

    @Override public long getLong(int columnIndex) {
      return cursor.getLong(columnIndex);
    }

    @Override public int getInt(int columnIndex) {
      return cursor.getInt(columnIndex);
    }

    @Override public byte[] getBlob(int columnIndex) {
      return cursor.getBlob(columnIndex);
    }

    @Override public int getColumnIndex(String columnName) {
      return cursor.getColumnIndex(columnName);
    }

    @Override public int getPosition() {
      return cursor.getPosition();
    }

    @Override public void close() {
      cursor.close();
    }

    @Override public boolean isClosed() {
      return cursor.isClosed();
    }

    /**
     * Joins this cursor and the others into one MergeCursor, this one's rows first. Every argument
     * must be a RowCursor; any other SQLCursor fails the cast with a ClassCastException. Closing
     * the merged cursor closes each cursor it holds.
     */
    @Override public SQLCursor mergeWithCursors(SQLCursor... cursors) {
      Cursor[] all = new Cursor[cursors.length + 1];
      all[0] = cursor;
      for (int i = 0; i < cursors.length; i++) {
        all[i + 1] = ((RowCursor) cursors[i]).cursor;
      }
      return new RowCursor(new MergeCursor(all));
    }
  }
}
