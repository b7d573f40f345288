/*
 * Room data access object for the NineData table, which stores a time, a name, nine numbered path
 * columns and one more path column for each record. A shared DateConverter turns the Date time
 * into a long on every write and back on every read, and delete, update and get all match rows on
 * that long. Writes go through three statement adapters built once in the constructor, and each
 * write runs in its own transaction. The two reads take a pooled query, map each row column by
 * column into a NineData, and close the cursor and release the query in finally.
 */
package com.jalbedor.ninecut.datapro;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbedor.module.base.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NineDataDao_Impl implements NineDataDao {
  // Database that owns the connection; every adapter and query here runs against it.
  private final RoomDatabase __db;

  // One converter instance shared by the adapters and both queries, so writes and reads use the
  // same Date-to-long mapping.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<NineData> __insertionAdapterOfNineData;

  private final EntityDeletionOrUpdateAdapter<NineData> __deletionAdapterOfNineData;

  private final EntityDeletionOrUpdateAdapter<NineData> __updateAdapterOfNineData;

  public NineDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement lists twelve columns, and bind fills placeholders 1 to 12 in that same
    // order; adding or reordering a column means changing both together.
    this.__insertionAdapterOfNineData = new EntityInsertionAdapter<NineData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `NineData` (`time`,`name`,`path1`,`path2`,`path3`,`path4`,`path5`,`path6`,`path7`,`path8`,`path9`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NineData value) {
        // time is always bound as a long with no null branch, unlike the string columns below.
        stmt.bindLong(1, __dateConverter.converterDate(value.getTime()));
        // Each absent string is stored as SQL NULL, and the queries below read it back as null
        // through getString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath1());
        }
        if (value.getPath2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath2());
        }
        if (value.getPath3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath3());
        }
        if (value.getPath4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath4());
        }
        if (value.getPath5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath5());
        }
        if (value.getPath6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath6());
        }
        if (value.getPath7() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath7());
        }
        if (value.getPath8() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPath8());
        }
        if (value.getPath9() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPath9());
        }
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
      }
    };
    // Deletion matches on time alone, so every row whose stored time equals the entity's converted
    // time is removed, and the object's other fields are ignored.
    this.__deletionAdapterOfNineData = new EntityDeletionOrUpdateAdapter<NineData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NineData` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NineData value) {
        stmt.bindLong(1, __dateConverter.converterDate(value.getTime()));
      }
    };
    this.__updateAdapterOfNineData = new EntityDeletionOrUpdateAdapter<NineData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 13 belongs to the WHERE clause; every other column of the matched row is
        // overwritten from the entity.
        return "UPDATE OR ABORT `NineData` SET `time` = ?,`name` = ?,`path1` = ?,`path2` = ?,`path3` = ?,`path4` = ?,`path5` = ?,`path6` = ?,`path7` = ?,`path8` = ?,`path9` = ?,`path` = ? WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NineData value) {
        stmt.bindLong(1, __dateConverter.converterDate(value.getTime()));
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath1());
        }
        if (value.getPath2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath2());
        }
        if (value.getPath3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath3());
        }
        if (value.getPath4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath4());
        }
        if (value.getPath5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath5());
        }
        if (value.getPath6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath6());
        }
        if (value.getPath7() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath7());
        }
        if (value.getPath8() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPath8());
        }
        if (value.getPath9() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPath9());
        }
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
        // Same value as placeholder 1: for an entity whose time converts to T, the update runs SET
        // time = T, ... WHERE time = T, so change cannot move a record to a new time.
        stmt.bindLong(13, __dateConverter.converterDate(value.getTime()));
      }
    };
  }

  @Override
  public void insert(final NineData data) {
    // Checked before the transaction opens; insert, del and change all follow the same order:
    // begin, run, mark successful, end.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a constraint conflict makes insert throw, so setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      __insertionAdapterOfNineData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void del(final NineData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped; deleting a time that
      // has no row changes nothing.
      __deletionAdapterOfNineData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void change(final NineData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded, so updating a time that has no row
      // does nothing and raises no error.
      __updateAdapterOfNineData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NineData> all() {
    // SQLite matches table names without regard to case, so Ninedata reads the NineData table;
    // ORDER BY time DESC puts the largest stored time first.
    final String _sql = "SELECT `NineData`.`time` AS `time`, `NineData`.`name` AS `name`, `NineData`.`path1` AS `path1`, `NineData`.`path2` AS `path2`, `NineData`.`path3` AS `path3`, `NineData`.`path4` AS `path4`, `NineData`.`path5` AS `path5`, `NineData`.`path6` AS `path6`, `NineData`.`path7` AS `path7`, `NineData`.`path8` AS `path8`, `NineData`.`path9` AS `path9`, `NineData`.`path` AS `path` FROM Ninedata ORDER BY time DESC";
    // Pooled query object with zero bound arguments; it is released in finally so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path1");
      final int _cursorIndexOfPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "path2");
      final int _cursorIndexOfPath3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path3");
      final int _cursorIndexOfPath4 = CursorUtil.getColumnIndexOrThrow(_cursor, "path4");
      final int _cursorIndexOfPath5 = CursorUtil.getColumnIndexOrThrow(_cursor, "path5");
      final int _cursorIndexOfPath6 = CursorUtil.getColumnIndexOrThrow(_cursor, "path6");
      final int _cursorIndexOfPath7 = CursorUtil.getColumnIndexOrThrow(_cursor, "path7");
      final int _cursorIndexOfPath8 = CursorUtil.getColumnIndexOrThrow(_cursor, "path8");
      final int _cursorIndexOfPath9 = CursorUtil.getColumnIndexOrThrow(_cursor, "path9");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<NineData> _result = new ArrayList<NineData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NineData _item;
        final Date _tmpTime;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTime);
        // Reverses the write-side conversion, turning the stored long back into a Date.
        _tmpTime = __dateConverter.revertDate(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath1;
        _tmpPath1 = _cursor.getString(_cursorIndexOfPath1);
        final String _tmpPath2;
        _tmpPath2 = _cursor.getString(_cursorIndexOfPath2);
        final String _tmpPath3;
        _tmpPath3 = _cursor.getString(_cursorIndexOfPath3);
        final String _tmpPath4;
        _tmpPath4 = _cursor.getString(_cursorIndexOfPath4);
        final String _tmpPath5;
        _tmpPath5 = _cursor.getString(_cursorIndexOfPath5);
        final String _tmpPath6;
        _tmpPath6 = _cursor.getString(_cursorIndexOfPath6);
        final String _tmpPath7;
        _tmpPath7 = _cursor.getString(_cursorIndexOfPath7);
        final String _tmpPath8;
        _tmpPath8 = _cursor.getString(_cursorIndexOfPath8);
        final String _tmpPath9;
        _tmpPath9 = _cursor.getString(_cursorIndexOfPath9);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        // Argument order must match the NineData constructor: time, name, path1 to path9, then
        // path.
        _item = new NineData(_tmpTime,_tmpName,_tmpPath1,_tmpPath2,_tmpPath3,_tmpPath4,_tmpPath5,_tmpPath6,_tmpPath7,_tmpPath8,_tmpPath9,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NineData get(final Date time) {
    final String _sql = "SELECT `NineData`.`time` AS `time`, `NineData`.`name` AS `name`, `NineData`.`path1` AS `path1`, `NineData`.`path2` AS `path2`, `NineData`.`path3` AS `path3`, `NineData`.`path4` AS `path4`, `NineData`.`path5` AS `path5`, `NineData`.`path6` AS `path6`, `NineData`.`path7` AS `path7`, `NineData`.`path8` AS `path8`, `NineData`.`path9` AS `path9`, `NineData`.`path` AS `path` FROM Ninedata WHERE time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is converted the same way as on insert, so the Date matches only a row whose stored
    // long is equal.
    _statement.bindLong(_argIndex, __dateConverter.converterDate(time));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path1");
      final int _cursorIndexOfPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "path2");
      final int _cursorIndexOfPath3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path3");
      final int _cursorIndexOfPath4 = CursorUtil.getColumnIndexOrThrow(_cursor, "path4");
      final int _cursorIndexOfPath5 = CursorUtil.getColumnIndexOrThrow(_cursor, "path5");
      final int _cursorIndexOfPath6 = CursorUtil.getColumnIndexOrThrow(_cursor, "path6");
      final int _cursorIndexOfPath7 = CursorUtil.getColumnIndexOrThrow(_cursor, "path7");
      final int _cursorIndexOfPath8 = CursorUtil.getColumnIndexOrThrow(_cursor, "path8");
      final int _cursorIndexOfPath9 = CursorUtil.getColumnIndexOrThrow(_cursor, "path9");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final NineData _result;
      // Only the first matching row is mapped; any further rows with the same time are ignored.
      if (_cursor.moveToFirst()) {
        final Date _tmpTime;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTime);
        _tmpTime = __dateConverter.revertDate(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath1;
        _tmpPath1 = _cursor.getString(_cursorIndexOfPath1);
        final String _tmpPath2;
        _tmpPath2 = _cursor.getString(_cursorIndexOfPath2);
        final String _tmpPath3;
        _tmpPath3 = _cursor.getString(_cursorIndexOfPath3);
        final String _tmpPath4;
        _tmpPath4 = _cursor.getString(_cursorIndexOfPath4);
        final String _tmpPath5;
        _tmpPath5 = _cursor.getString(_cursorIndexOfPath5);
        final String _tmpPath6;
        _tmpPath6 = _cursor.getString(_cursorIndexOfPath6);
        final String _tmpPath7;
        _tmpPath7 = _cursor.getString(_cursorIndexOfPath7);
        final String _tmpPath8;
        _tmpPath8 = _cursor.getString(_cursorIndexOfPath8);
        final String _tmpPath9;
        _tmpPath9 = _cursor.getString(_cursorIndexOfPath9);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result = new NineData(_tmpTime,_tmpName,_tmpPath1,_tmpPath2,_tmpPath3,_tmpPath4,_tmpPath5,_tmpPath6,_tmpPath7,_tmpPath8,_tmpPath9,_tmpPath);
      } else {
        // No row for that time gives null, so callers must handle a missing record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
