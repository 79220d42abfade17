/*
 * Maps City objects to and from the fourteen-column city table on a Room database. The constructor
 * builds three reusable entity statements (insert or replace, delete by _id, update by _id) and
 * one shared clear statement, all tied to the single database field. Every write method runs its
 * statement between beginTransaction, setTransactionSuccessful and endTransaction, so an exception
 * before setTransactionSuccessful rolls the whole call back. Reads bind their argument, open a
 * cursor, look up column indexes by name and copy each row into a City, with SQL NULL becoming
 * Java null. findByParentId returns a Flow that requeries when the city table changes, while
 * count2 and findByAreaId block and return at once.
 */
package app.city;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import entity.City;

/**
 * Every method except findByParentId and the two static helpers blocks the calling thread and
 * first asserts that it is not running inside a suspending transaction.
 */
public final class CityDaoImpl implements CityDao {
  /**
   * The single database behind this DAO: all adapters, the clear statement and every query are
   * built against it.
   */
  public final RoomDatabase database;

  /**
   * Shared by insert and insertList, so the INSERT OR REPLACE text is built once and reused across
   * calls.
   */
  public final EntityInsertionAdapter<City> insertAdapter;

  /**
   * Shared by delete and deleteList; it matches rows on _id alone.
   */
  public final EntityDeletionOrUpdateAdapter<City> deleteAdapter;

  /**
   * Used only by update.
   */
  public final EntityDeletionOrUpdateAdapter<City> updateAdapter;

  /**
   * Used only by deleteAll, which borrows its compiled statement with acquire and hands it back
   * with release.
   */
  public final SharedSQLiteStatement clearStatement;

  /**
   * Builds the four statement holders once, so later calls reuse them instead of rebuilding SQL
   * each time.
   */
  public CityDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique key is replaced instead of raising an
        // error. The fourteen placeholders are filled by bind below in exactly this column order,
        // so adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `city` (`_id`,`id`,`parentId`,`provinceId`,`provinceName`,`provinceAliasName`,`cityId`,`cityName`,`cityAliasName`,`areaId`,`areaName`,`regionId`,`regionName`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // Each getter is null-checked so a missing value binds SQL NULL instead of failing when
        // the boxed value is unwrapped; rowId and status go in as integers, the other twelve
        // fields as text.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getProvinceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvinceId());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvinceName());
        }
        if (value.getProvinceAliasName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvinceAliasName());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityName());
        }
        if (value.getCityAliasName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCityAliasName());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAreaId());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAreaName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRegionName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // Only the row id is bound, so the other fields of the City are ignored. A City whose
        // rowId is null binds NULL, and `_id = NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `city` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. _id is both the
        // first SET value and the WHERE key, so the row is found and rewritten under the same id.
        return "UPDATE OR ABORT `city` SET `_id` = ?,`id` = ?,`parentId` = ?,`provinceId` = ?,`provinceName` = ?,`provinceAliasName` = ?,`cityId` = ?,`cityName` = ?,`cityAliasName` = ?,`areaId` = ?,`areaName` = ?,`regionId` = ?,`regionName` = ?,`status` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getProvinceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvinceId());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvinceName());
        }
        if (value.getProvinceAliasName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvinceAliasName());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityName());
        }
        if (value.getCityAliasName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCityAliasName());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAreaId());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAreaName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRegionName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
        // Index 15 is the WHERE placeholder and takes the same rowId as index 1; a null rowId
        // matches no row, so the update then changes nothing.
        if (value.getRowId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRowId());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of city with no condition.
        final String _query = "DELETE FROM city";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<City>> findByParentId(final String parentId) {
    final String _sql = "SELECT * FROM city where parentId = ?";
    // Borrowed from Room's shared query pool with room for one argument. It is not released after
    // each run, because the flow reruns it on every change; finalize below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, and `parentId = NULL` never matches in SQL, so the flow then
    // emits empty lists.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // false means reruns are not wrapped in a transaction. The table list {"city"} is what the
    // flow watches: any write to city triggers a fresh query and a new emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"city"}, new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        // maybeCopy false and a null cancellation signal: the cursor is read as returned and
        // cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(CityDaoImpl.getDatabase(CityDaoImpl.this), _statement, false, null);
        try {
          // Indexes are looked up by name on each run and throw if a column is absent, so a
          // renamed column fails loudly instead of being read from the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // _id and id are different columns: _id becomes the integer rowId, while id is a text
          // field.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final int _cursorIndexOfProvinceAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceAliasName");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityAliasName");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Presized to the row count; no match yields an empty list, never null.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final City _item;
            final Integer _tmpRowId;
            // isNull is tested before every read so a NULL cell reaches the City as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpProvinceAliasName;
            if (_cursor.isNull(_cursorIndexOfProvinceAliasName)) {
              _tmpProvinceAliasName = null;
            } else {
              _tmpProvinceAliasName = _cursor.getString(_cursorIndexOfProvinceAliasName);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCityAliasName;
            if (_cursor.isNull(_cursorIndexOfCityAliasName)) {
              _tmpCityAliasName = null;
            } else {
              _tmpCityAliasName = _cursor.getString(_cursorIndexOfCityAliasName);
            }
            final String _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            // Argument order must match the City constructor: rowId, id, parentId, the three
            // province fields, the three city fields, area id and name, region id and name, then
            // status.
            _item = new City(_tmpRowId,_tmpId,_tmpParentId,_tmpProvinceId,_tmpProvinceName,_tmpProvinceAliasName,_tmpCityId,_tmpCityName,_tmpCityAliasName,_tmpAreaId,_tmpAreaName,_tmpRegionId,_tmpRegionName,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a row fails to map; the statement
          // stays acquired for the next rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room once the garbage collector finalizes this callable.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteList(final List<? extends City> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All deletions share one transaction: if any of them throws, none are kept.
      deleteAdapter.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int count2() {
    // count(_id) counts only rows whose _id is not NULL.
    final String _sql = "SELECT count(_id) FROM city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY always returns exactly one row, so the 0 branch only covers
      // an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after its single use, unlike the flow query, which keeps its statement
      // between runs.
      _statement.release();
    }
  }

  @Override
  public void insertList(final List<? extends City> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rows are written in list order inside one transaction; if two items share a unique key,
      // the later one replaces the earlier. An empty list commits an empty transaction.
      insertAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public City findByAreaId(final String areaId) {
    // limit 1 without ORDER BY: when several rows share the areaId, the query does not fix which
    // one comes back.
    final String _sql = "SELECT * FROM city where areaId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null areaId binds NULL, which never equals anything in SQL, so the method then returns
    // null.
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
      final int _cursorIndexOfProvinceAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceAliasName");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCityAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityAliasName");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final City _result;
      // moveToFirst is false when nothing matched, and the method then returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final Integer _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpProvinceId;
        if (_cursor.isNull(_cursorIndexOfProvinceId)) {
          _tmpProvinceId = null;
        } else {
          _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
        }
        final String _tmpProvinceName;
        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
          _tmpProvinceName = null;
        } else {
          _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        }
        final String _tmpProvinceAliasName;
        if (_cursor.isNull(_cursorIndexOfProvinceAliasName)) {
          _tmpProvinceAliasName = null;
        } else {
          _tmpProvinceAliasName = _cursor.getString(_cursorIndexOfProvinceAliasName);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        final String _tmpCityAliasName;
        if (_cursor.isNull(_cursorIndexOfCityAliasName)) {
          _tmpCityAliasName = null;
        } else {
          _tmpCityAliasName = _cursor.getString(_cursorIndexOfCityAliasName);
        }
        final String _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        }
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result = new City(_tmpRowId,_tmpId,_tmpParentId,_tmpProvinceId,_tmpProvinceName,_tmpProvinceAliasName,_tmpCityId,_tmpCityName,_tmpCityAliasName,_tmpAreaId,_tmpAreaName,_tmpRegionId,_tmpRegionName,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are freed here, on success or failure.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      // The affected-row count is discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public void delete(final City entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Binds only rowId; a City with no matching row removes nothing.
      deleteAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final City entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same OR REPLACE rule as insertList, for a single row.
      insertAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final City entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rewrites the row whose _id equals the entity's rowId; with no match nothing changes.
      updateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Accessor used by the flow query callable
  public static RoomDatabase getDatabase(CityDaoImpl dao) {
    return dao.database;
  }

  /**
   * Empty: every City column binds as plain text or integer, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
