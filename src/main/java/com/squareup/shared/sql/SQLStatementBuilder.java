/*
 * Compiles a statement from an SQLDatabase, binds its arguments to the placeholders left to right,
 * and runs it once.
 */
package com.squareup.shared.sql;

import android.database.sqlite.SQLiteStatement;

/**
 * Binds a statement's arguments in order, then runs it.
 */
public final class SQLStatementBuilder {
  private final SQLiteStatement statement;
  /**
   * SQLite numbers placeholders from 1; each bind moves on to the next one.
   */
  private int index = 1;

  private SQLStatementBuilder(SQLiteStatement statement) {
    this.statement = statement;
  }

  public static SQLStatementBuilder forStatement(SQLDatabase database, String sql) {
    return new SQLStatementBuilder(database.compileStatement(sql));
  }

  public SQLStatementBuilder bindString(String value) {
    // A null string binds SQL NULL.
    if (value == null) {
      statement.bindNull(index++);
    } else {
      statement.bindString(index++, value);
    }
    return this;
  }

  public SQLStatementBuilder bindInt(int value) {
    statement.bindLong(index++, value);
    return this;
  }

  public void execute() {
    try {
      statement.execute();
    } finally {
      statement.close();
    }
  }
}
