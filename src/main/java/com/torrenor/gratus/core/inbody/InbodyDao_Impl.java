package com.torrenor.gratus.core.inbody;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torrenor.gratus.core.inbody.model.InbodyBcaJsonDto;
import com.torrenor.gratus.core.inbody.model.InbodyBcaTestJsonDto;
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateJsonDto;
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateTestJsonDto;
import com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto;
import com.torrenor.gratus.core.inbody.model.InbodyStepJsonDto;
import io.reactivex.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class InbodyDao_Impl implements InbodyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InbodyBcaJsonDto> __insertionAdapterOfInbodyBcaJsonDto;

  private final EntityInsertionAdapter<InbodyBcaTestJsonDto> __insertionAdapterOfInbodyBcaTestJsonDto;

  private final EntityInsertionAdapter<InbodyHeartRateJsonDto> __insertionAdapterOfInbodyHeartRateJsonDto;

  private final EntityInsertionAdapter<InbodyHeartRateTestJsonDto> __insertionAdapterOfInbodyHeartRateTestJsonDto;

  private final EntityInsertionAdapter<InbodyStepJsonDto> __insertionAdapterOfInbodyStepJsonDto;

  private final EntityInsertionAdapter<InbodySleepJsonDto> __insertionAdapterOfInbodySleepJsonDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBca;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHeartRate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStep;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSleep;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBcaTest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHeartRateTest;

  public InbodyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInbodyBcaJsonDto = new EntityInsertionAdapter<InbodyBcaJsonDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bca` (`date`,`time`,`pbf`,`smm`,`bfm`,`weight`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InbodyBcaJsonDto entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        statement.bindDouble(3, entity.getPbf());
        statement.bindDouble(4, entity.getSmm());
        statement.bindDouble(5, entity.getBfm());
        statement.bindDouble(6, entity.getWeight());
      }
    };
    this.__insertionAdapterOfInbodyBcaTestJsonDto = new EntityInsertionAdapter<InbodyBcaTestJsonDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bca_test` (`date`,`time`,`pbf`,`smm`,`bfm`,`weight`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InbodyBcaTestJsonDto entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        statement.bindDouble(3, entity.getPbf());
        statement.bindDouble(4, entity.getSmm());
        statement.bindDouble(5, entity.getBfm());
        statement.bindDouble(6, entity.getWeight());
      }
    };
    this.__insertionAdapterOfInbodyHeartRateJsonDto = new EntityInsertionAdapter<InbodyHeartRateJsonDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `heart_rate` (`date`,`time`,`hr`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InbodyHeartRateJsonDto entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        statement.bindLong(3, entity.getHr());
      }
    };
    this.__insertionAdapterOfInbodyHeartRateTestJsonDto = new EntityInsertionAdapter<InbodyHeartRateTestJsonDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `heart_rate_test` (`date`,`time`,`hr`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InbodyHeartRateTestJsonDto entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        statement.bindLong(3, entity.getHr());
      }
    };
    this.__insertionAdapterOfInbodyStepJsonDto = new EntityInsertionAdapter<InbodyStepJsonDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `step` (`date`,`time`,`walk`,`walk_time`,`walk_calories`,`walk_distance`,`run`,`run_time`,`run_calories`,`run_distance`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InbodyStepJsonDto entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        statement.bindLong(3, entity.getWalk());
        statement.bindLong(4, entity.getWalkTime());
        statement.bindLong(5, entity.getWalkCalories());
        statement.bindLong(6, entity.getWalkDistance());
        statement.bindLong(7, entity.getRun());
        statement.bindLong(8, entity.getRunTime());
        statement.bindLong(9, entity.getRunCalories());
        statement.bindLong(10, entity.getRunDistance());
      }
    };
    this.__insertionAdapterOfInbodySleepJsonDto = new EntityInsertionAdapter<InbodySleepJsonDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sleep` (`date`,`time`,`sleep`,`percent`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InbodySleepJsonDto entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        if (entity.getSleep() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSleep());
        }
        if (entity.getPercent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPercent());
        }
      }
    };
    this.__preparedStmtOfDeleteBca = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bca";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHeartRate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM heart_rate";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStep = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM step";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSleep = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sleep";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBcaTest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bca_test";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHeartRateTest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM heart_rate_test";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InbodyBcaJsonDto inbodyBcaJsonDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInbodyBcaJsonDto.insert(inbodyBcaJsonDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final InbodyBcaTestJsonDto inbodyBcaTestJsonDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInbodyBcaTestJsonDto.insert(inbodyBcaTestJsonDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final InbodyHeartRateJsonDto inbodyHeartRateJsonDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInbodyHeartRateJsonDto.insert(inbodyHeartRateJsonDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final InbodyHeartRateTestJsonDto inbodyHeartRateTestJsonDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInbodyHeartRateTestJsonDto.insert(inbodyHeartRateTestJsonDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final InbodyStepJsonDto inbodyStepJsonDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInbodyStepJsonDto.insert(inbodyStepJsonDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final InbodySleepJsonDto inbodySleepJsonDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInbodySleepJsonDto.insert(inbodySleepJsonDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBca() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBca.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBca.release(_stmt);
    }
  }

  @Override
  public void deleteHeartRate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeartRate.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHeartRate.release(_stmt);
    }
  }

  @Override
  public void deleteStep() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStep.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStep.release(_stmt);
    }
  }

  @Override
  public void deleteSleep() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSleep.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSleep.release(_stmt);
    }
  }

  @Override
  public void deleteBcaTest() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBcaTest.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBcaTest.release(_stmt);
    }
  }

  @Override
  public void deleteHeartRateTest() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeartRateTest.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHeartRateTest.release(_stmt);
    }
  }

  @Override
  public Flowable<List<InbodyBcaJsonDto>> loadBca(final String date) {
    final String _sql = "SELECT * FROM bca WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"bca"}, new Callable<List<InbodyBcaJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyBcaJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPbf = CursorUtil.getColumnIndexOrThrow(_cursor, "pbf");
          final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
          final int _cursorIndexOfBfm = CursorUtil.getColumnIndexOrThrow(_cursor, "bfm");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<InbodyBcaJsonDto> _result = new ArrayList<InbodyBcaJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyBcaJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyBcaJsonDto(_tmpDate,_tmpTime);
            final double _tmpPbf;
            _tmpPbf = _cursor.getDouble(_cursorIndexOfPbf);
            _item.setPbf(_tmpPbf);
            final double _tmpSmm;
            _tmpSmm = _cursor.getDouble(_cursorIndexOfSmm);
            _item.setSmm(_tmpSmm);
            final double _tmpBfm;
            _tmpBfm = _cursor.getDouble(_cursorIndexOfBfm);
            _item.setBfm(_tmpBfm);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodyBcaTestJsonDto>> loadBcaTest(final String date) {
    final String _sql = "SELECT * FROM bca_test WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"bca_test"}, new Callable<List<InbodyBcaTestJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyBcaTestJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPbf = CursorUtil.getColumnIndexOrThrow(_cursor, "pbf");
          final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
          final int _cursorIndexOfBfm = CursorUtil.getColumnIndexOrThrow(_cursor, "bfm");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<InbodyBcaTestJsonDto> _result = new ArrayList<InbodyBcaTestJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyBcaTestJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyBcaTestJsonDto(_tmpDate,_tmpTime);
            final double _tmpPbf;
            _tmpPbf = _cursor.getDouble(_cursorIndexOfPbf);
            _item.setPbf(_tmpPbf);
            final double _tmpSmm;
            _tmpSmm = _cursor.getDouble(_cursorIndexOfSmm);
            _item.setSmm(_tmpSmm);
            final double _tmpBfm;
            _tmpBfm = _cursor.getDouble(_cursorIndexOfBfm);
            _item.setBfm(_tmpBfm);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodyHeartRateJsonDto>> loadHeartRate(final String date) {
    final String _sql = "SELECT * FROM heart_rate WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"heart_rate"}, new Callable<List<InbodyHeartRateJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyHeartRateJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final List<InbodyHeartRateJsonDto> _result = new ArrayList<InbodyHeartRateJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyHeartRateJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyHeartRateJsonDto(_tmpDate,_tmpTime);
            final int _tmpHr;
            _tmpHr = _cursor.getInt(_cursorIndexOfHr);
            _item.setHr(_tmpHr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodyHeartRateTestJsonDto>> loadHeartRateTest(final String date) {
    final String _sql = "SELECT * FROM heart_rate_test WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"heart_rate_test"}, new Callable<List<InbodyHeartRateTestJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyHeartRateTestJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final List<InbodyHeartRateTestJsonDto> _result = new ArrayList<InbodyHeartRateTestJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyHeartRateTestJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyHeartRateTestJsonDto(_tmpDate,_tmpTime);
            final int _tmpHr;
            _tmpHr = _cursor.getInt(_cursorIndexOfHr);
            _item.setHr(_tmpHr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodyStepJsonDto>> loadStep(final String date) {
    final String _sql = "SELECT * FROM step WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"step"}, new Callable<List<InbodyStepJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyStepJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "walk");
          final int _cursorIndexOfWalkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_time");
          final int _cursorIndexOfWalkCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_calories");
          final int _cursorIndexOfWalkDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_distance");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_time");
          final int _cursorIndexOfRunCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "run_calories");
          final int _cursorIndexOfRunDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
          final List<InbodyStepJsonDto> _result = new ArrayList<InbodyStepJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyStepJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyStepJsonDto(_tmpDate,_tmpTime);
            final int _tmpWalk;
            _tmpWalk = _cursor.getInt(_cursorIndexOfWalk);
            _item.setWalk(_tmpWalk);
            final int _tmpWalkTime;
            _tmpWalkTime = _cursor.getInt(_cursorIndexOfWalkTime);
            _item.setWalkTime(_tmpWalkTime);
            final int _tmpWalkCalories;
            _tmpWalkCalories = _cursor.getInt(_cursorIndexOfWalkCalories);
            _item.setWalkCalories(_tmpWalkCalories);
            final int _tmpWalkDistance;
            _tmpWalkDistance = _cursor.getInt(_cursorIndexOfWalkDistance);
            _item.setWalkDistance(_tmpWalkDistance);
            final int _tmpRun;
            _tmpRun = _cursor.getInt(_cursorIndexOfRun);
            _item.setRun(_tmpRun);
            final int _tmpRunTime;
            _tmpRunTime = _cursor.getInt(_cursorIndexOfRunTime);
            _item.setRunTime(_tmpRunTime);
            final int _tmpRunCalories;
            _tmpRunCalories = _cursor.getInt(_cursorIndexOfRunCalories);
            _item.setRunCalories(_tmpRunCalories);
            final int _tmpRunDistance;
            _tmpRunDistance = _cursor.getInt(_cursorIndexOfRunDistance);
            _item.setRunDistance(_tmpRunDistance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodySleepJsonDto>> loadSleep(final String date) {
    final String _sql = "SELECT * FROM sleep WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"sleep"}, new Callable<List<InbodySleepJsonDto>>() {
      @Override
      @NonNull
      public List<InbodySleepJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final List<InbodySleepJsonDto> _result = new ArrayList<InbodySleepJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodySleepJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodySleepJsonDto(_tmpDate,_tmpTime);
            final String _tmpSleep;
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _tmpSleep = null;
            } else {
              _tmpSleep = _cursor.getString(_cursorIndexOfSleep);
            }
            _item.setSleep(_tmpSleep);
            final Integer _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            }
            _item.setPercent(_tmpPercent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodyBcaJsonDto>> loadAllBca() {
    final String _sql = "SELECT * FROM bca";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"bca"}, new Callable<List<InbodyBcaJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyBcaJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPbf = CursorUtil.getColumnIndexOrThrow(_cursor, "pbf");
          final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
          final int _cursorIndexOfBfm = CursorUtil.getColumnIndexOrThrow(_cursor, "bfm");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<InbodyBcaJsonDto> _result = new ArrayList<InbodyBcaJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyBcaJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyBcaJsonDto(_tmpDate,_tmpTime);
            final double _tmpPbf;
            _tmpPbf = _cursor.getDouble(_cursorIndexOfPbf);
            _item.setPbf(_tmpPbf);
            final double _tmpSmm;
            _tmpSmm = _cursor.getDouble(_cursorIndexOfSmm);
            _item.setSmm(_tmpSmm);
            final double _tmpBfm;
            _tmpBfm = _cursor.getDouble(_cursorIndexOfBfm);
            _item.setBfm(_tmpBfm);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodyHeartRateJsonDto>> loadAllHeartRate() {
    final String _sql = "SELECT * FROM heart_rate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"heart_rate"}, new Callable<List<InbodyHeartRateJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyHeartRateJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final List<InbodyHeartRateJsonDto> _result = new ArrayList<InbodyHeartRateJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyHeartRateJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyHeartRateJsonDto(_tmpDate,_tmpTime);
            final int _tmpHr;
            _tmpHr = _cursor.getInt(_cursorIndexOfHr);
            _item.setHr(_tmpHr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodyStepJsonDto>> loadAllStep() {
    final String _sql = "SELECT * FROM step";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"step"}, new Callable<List<InbodyStepJsonDto>>() {
      @Override
      @NonNull
      public List<InbodyStepJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "walk");
          final int _cursorIndexOfWalkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_time");
          final int _cursorIndexOfWalkCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_calories");
          final int _cursorIndexOfWalkDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_distance");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_time");
          final int _cursorIndexOfRunCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "run_calories");
          final int _cursorIndexOfRunDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
          final List<InbodyStepJsonDto> _result = new ArrayList<InbodyStepJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodyStepJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodyStepJsonDto(_tmpDate,_tmpTime);
            final int _tmpWalk;
            _tmpWalk = _cursor.getInt(_cursorIndexOfWalk);
            _item.setWalk(_tmpWalk);
            final int _tmpWalkTime;
            _tmpWalkTime = _cursor.getInt(_cursorIndexOfWalkTime);
            _item.setWalkTime(_tmpWalkTime);
            final int _tmpWalkCalories;
            _tmpWalkCalories = _cursor.getInt(_cursorIndexOfWalkCalories);
            _item.setWalkCalories(_tmpWalkCalories);
            final int _tmpWalkDistance;
            _tmpWalkDistance = _cursor.getInt(_cursorIndexOfWalkDistance);
            _item.setWalkDistance(_tmpWalkDistance);
            final int _tmpRun;
            _tmpRun = _cursor.getInt(_cursorIndexOfRun);
            _item.setRun(_tmpRun);
            final int _tmpRunTime;
            _tmpRunTime = _cursor.getInt(_cursorIndexOfRunTime);
            _item.setRunTime(_tmpRunTime);
            final int _tmpRunCalories;
            _tmpRunCalories = _cursor.getInt(_cursorIndexOfRunCalories);
            _item.setRunCalories(_tmpRunCalories);
            final int _tmpRunDistance;
            _tmpRunDistance = _cursor.getInt(_cursorIndexOfRunDistance);
            _item.setRunDistance(_tmpRunDistance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InbodySleepJsonDto>> loadAllSleep() {
    final String _sql = "SELECT * FROM sleep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"sleep"}, new Callable<List<InbodySleepJsonDto>>() {
      @Override
      @NonNull
      public List<InbodySleepJsonDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final List<InbodySleepJsonDto> _result = new ArrayList<InbodySleepJsonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InbodySleepJsonDto _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new InbodySleepJsonDto(_tmpDate,_tmpTime);
            final String _tmpSleep;
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _tmpSleep = null;
            } else {
              _tmpSleep = _cursor.getString(_cursorIndexOfSleep);
            }
            _item.setSleep(_tmpSleep);
            final Integer _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            }
            _item.setPercent(_tmpPercent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
