package com.torrenor.gratus.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torrenor.gratus.model.GetContentsForHomeResponse;
import com.torrenor.gratus.model.HomeContent;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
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
public final class HomeContentDao_Impl implements HomeContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeContent> __insertionAdapterOfHomeContent;

  private final Converters __converters = new Converters();

  public HomeContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeContent = new EntityInsertionAdapter<HomeContent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `home_contents` (`app_page_section_id`,`app_page_section_version`,`getContentsForHomeResponse`,`app_version_name`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeContent entity) {
        statement.bindLong(1, entity.getAppPageSectionId());
        if (entity.getAppPageSectionVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppPageSectionVersion());
        }
        final String _tmp = __converters.fromGetContentsForHomeResponse(entity.getGetContentsForHomeResponse());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getAppVersionName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppVersionName());
        }
      }
    };
  }

  @Override
  public void insert(final HomeContent homeContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeContent.insert(homeContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<HomeContent>> getHomeContentsByAppPageSectionIdAndAppPageSectionVersion(
      final int appPageSectionId, final String appPageSectionVersion, final String appVersionName) {
    final String _sql = "SELECT * FROM home_contents WHERE app_page_section_id = ? AND app_page_section_version = ? AND app_version_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appPageSectionId);
    _argIndex = 2;
    if (appPageSectionVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appPageSectionVersion);
    }
    _argIndex = 3;
    if (appVersionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appVersionName);
    }
    return RxRoom.createSingle(new Callable<List<HomeContent>>() {
      @Override
      @Nullable
      public List<HomeContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppPageSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_page_section_id");
          final int _cursorIndexOfAppPageSectionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_page_section_version");
          final int _cursorIndexOfGetContentsForHomeResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "getContentsForHomeResponse");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_name");
          final List<HomeContent> _result = new ArrayList<HomeContent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeContent _item;
            final int _tmpAppPageSectionId;
            _tmpAppPageSectionId = _cursor.getInt(_cursorIndexOfAppPageSectionId);
            final String _tmpAppPageSectionVersion;
            if (_cursor.isNull(_cursorIndexOfAppPageSectionVersion)) {
              _tmpAppPageSectionVersion = null;
            } else {
              _tmpAppPageSectionVersion = _cursor.getString(_cursorIndexOfAppPageSectionVersion);
            }
            final GetContentsForHomeResponse _tmpGetContentsForHomeResponse;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGetContentsForHomeResponse)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGetContentsForHomeResponse);
            }
            _tmpGetContentsForHomeResponse = __converters.toGetContentsForHomeResponse(_tmp);
            final String _tmpAppVersionName;
            if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
              _tmpAppVersionName = null;
            } else {
              _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
            }
            _item = new HomeContent(_tmpAppPageSectionId,_tmpAppPageSectionVersion,_tmpGetContentsForHomeResponse,_tmpAppVersionName);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
