package com.torrenor.gratus.core.calendar.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and updates content provider rows as entities: each field marked with
 * {@link FieldMapping} is filled from, or written to, its column. Rows are updated by their "_id".
 */
public abstract class AbstractProvider {

    private static final String ID = "_id";

    private final ContentResolver contentResolver;

    protected AbstractProvider(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * The first row matching the selection, or null when none does or the query fails.
     */
    protected <T extends Entity> T getEntity(Uri uri, String selection, String[] selectionArgs, String sortOrder, Class<T> cls) {
        List<T> list = query(uri, selection, selectionArgs, sortOrder, cls);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Every row of the uri.
     */
    protected <T extends Entity> Data<T> getAllEntities(Uri uri, Class<T> cls) {
        return new Data<>(query(uri, null, null, null, cls));
    }

    /**
     * The rows matching the selection.
     */
    protected <T extends Entity> Data<T> getEntities(Uri uri, String selection, String[] selectionArgs, String sortOrder, Class<T> cls) {
        return new Data<>(query(uri, selection, selectionArgs, sortOrder, cls));
    }

    /**
     * Writes the entity's columns to its row; returns the number of rows updated (0 when the
     * entity has no "_id" column).
     */
    protected <T extends Entity> int updateEntity(Uri uri, T entity) {
        ContentValues values = new ContentValues();
        String id = null;
        try {
            for (Field field : mappedFields(entity.getClass())) {
                FieldMapping mapping = field.getAnnotation(FieldMapping.class);
                Object value = field.get(entity);
                if (ID.equals(mapping.columnName())) {
                    id = String.valueOf(value);
                } else if (value == null) {
                    values.putNull(mapping.columnName());
                } else if (mapping.physicalType() == FieldMapping.PhysicalType.String) {
                    values.put(mapping.columnName(), value.toString());
                } else {
                    values.put(mapping.columnName(), ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            return 0;
        }
        if (id == null) {
            return 0;
        }
        return contentResolver.update(uri, values, ID + " = ?", new String[]{id});
    }

    private <T extends Entity> List<T> query(Uri uri, String selection, String[] selectionArgs, String sortOrder, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, sortOrder)) {
            if (cursor == null) {
                return list;
            }
            List<Field> fields = mappedFields(cls);
            while (cursor.moveToNext()) {
                T entity = cls.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getAnnotation(FieldMapping.class).columnName());
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(entity, cursor.getString(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(index));
                    } else if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(entity, cursor.getInt(index) != 0);
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A provider that refuses the query (no permission, no such table) reads as no rows.
        }
        return list;
    }

    private static List<Field> mappedFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(FieldMapping.class)) {
                fields.add(field);
            }
        }
        return fields;
    }
}
