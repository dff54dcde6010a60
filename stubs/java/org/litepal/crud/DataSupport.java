// Stand-in for LitePal 1.x (not served by any registry): base class of the app's database
// entities. Each entity class is a table of the same name in the app's SQLite database, with an
// "id" primary key and one column per field (found by reflection: strings, numbers, booleans,
// dates, byte arrays; other fields are not stored). Values and conditions go in as SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataSupport {

    /** Id of this object's row; 0 while it is not stored. */
    private transient long baseObjId;

    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Set<Class<?>> CHECKED_TABLES = new HashSet<>();
    private static int checkedGeneration = -1;

    // ---- instance calls ----

    /** Inserts this object, or writes it over its row when it is stored already. */
    public synchronized boolean save() {
        SQLiteDatabase db = database(getClass());
        ContentValues values = toValues(this);
        if (baseObjId > 0 && update(baseObjId) > 0) {
            return true;
        }
        long id = db.insert(table(getClass()), null, values);
        if (id == -1) {
            return false;
        }
        assignId(this, id);
        return true;
    }

    /** Writes every column of this object to the row with the given id; returns the rows changed. */
    public synchronized int update(long id) {
        SQLiteDatabase db = database(getClass());
        // Every stored column is written, nulls and zeros included, unlike LitePal's update(id),
        // which writes only fields whose values differ from their defaults and needs setToDefault
        // to store a default.
        return db.update(table(getClass()), toValues(this), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes this object's row; returns the rows deleted. */
    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        // Only this object's own row is removed, unlike LitePal's delete(), which also deletes or
        // unlinks rows associated with the object.
        int rows = delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    protected long getBaseObjId() {
        return baseObjId;
    }

    // ---- static calls ----

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, "id ASC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, "id DESC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** All rows of the class, or those with the given ids, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null, "id ASC", null);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = where.append(')').toString();
        return query(modelClass, conditions, "id ASC", null);
    }

    public static <T> FindMultiExecutor findAllAsync(Class<T> modelClass, long... ids) {
        return new FindMultiExecutor(modelClass, ids);
    }

    public static synchronized int count(Class<?> modelClass) {
        Cursor cursor = database(modelClass).rawQuery("SELECT COUNT(*) FROM " + table(modelClass), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes the rows that match the conditions (first the where clause with ? placeholders, then
     * its values), or every row when none are given; returns the rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return database(modelClass).delete(table(modelClass), where, whereArgs(conditions));
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (T item : collection) {
                if (!item.save()) {
                    // A failed save throws IllegalStateException here and the transaction rolls
                    // back, whereas LitePal wraps any failure of saveAll in its
                    // DataSupportException.
                    throw new IllegalStateException("could not save " + item.getClass().getSimpleName());
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Starts a query: the where clause with ? placeholders, then its values. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    // ---- mapping ----

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        Cursor cursor = database(modelClass).query(table(modelClass), null, where, whereArgs(conditions),
                null, null, orderBy, limit);
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                rows.add(fromCursor(modelClass, cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The database, with the class's table created and given any column it lacks. */
    private static SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        if (checkedGeneration != Connector.getGeneration()) {
            CHECKED_TABLES.clear();
            checkedGeneration = Connector.getGeneration();
        }
        if (CHECKED_TABLES.add(modelClass)) {
            String table = table(modelClass);
            // Any entity class gets its table on first use and columns are only ever added, unlike
            // LitePal, which creates tables for the classes mapped in litepal.xml and, on a
            // version bump, also drops tables and columns that no longer match.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                while (info.moveToNext()) {
                    existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase());
                }
            } finally {
                info.close();
            }
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + sqlType(field.getType()));
                }
            }
        }
        return db;
    }

    /** The stored fields of the class and its superclasses below DataSupport, the id field aside. */
    private static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = COLUMNS.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            Set<String> names = new HashSet<>();
            for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.getName().equalsIgnoreCase("id") || sqlType(field.getType()) == null
                            || !names.add(field.getName().toLowerCase())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            COLUMNS.put(modelClass, fields);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        // Fields of other entity types or of collection types map to no SQL type and are never
        // stored, unlike LitePal, which keeps such fields as associations through foreign key
        // columns or join tables.
        return null;
    }

    private static ContentValues toValues(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                String name = field.getName();
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Character) {
                    values.put(name, value.toString());
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(name, ((Date) value).getTime());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else if (value instanceof byte[]) {
                    values.put(name, (byte[]) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                // a NULL in a number or Boolean column reads as 0 / false, as the callers compare them unboxed
                if (cursor.isNull(index) && !Number.class.isAssignableFrom(type) && type != Boolean.class) {
                    if (!type.isPrimitive()) {
                        field.set(entity, null);
                    }
                    continue;
                }
                Object value;
                if (type == String.class) {
                    value = cursor.getString(index);
                } else if (type == char.class || type == Character.class) {
                    String s = cursor.getString(index);
                    value = s.isEmpty() ? '\0' : s.charAt(0);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = cursor.getLong(index) != 0;
                } else if (type == int.class || type == Integer.class) {
                    value = cursor.getInt(index);
                } else if (type == long.class || type == Long.class) {
                    value = cursor.getLong(index);
                } else if (type == short.class || type == Short.class) {
                    value = cursor.getShort(index);
                } else if (type == byte.class || type == Byte.class) {
                    value = (byte) cursor.getInt(index);
                } else if (type == float.class || type == Float.class) {
                    value = cursor.getFloat(index);
                } else if (type == double.class || type == Double.class) {
                    value = cursor.getDouble(index);
                } else if (type == Date.class) {
                    value = new Date(cursor.getLong(index));
                } else {
                    value = cursor.getBlob(index);
                }
                field.set(entity, value);
            }
            assignId(entity, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
    }

    /** Records the row id on the object and in its own numeric "id" field, when it has one. */
    private static void assignId(Object entity, long id) {
        if (entity instanceof DataSupport) {
            ((DataSupport) entity).baseObjId = id;
        }
        for (Class<?> c = entity.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.getName().equalsIgnoreCase("id") || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class<?> type = field.getType();
                try {
                    field.setAccessible(true);
                    if (type == long.class || type == Long.class) {
                        field.set(entity, id);
                    } else if (type == int.class || type == Integer.class) {
                        field.set(entity, (int) id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
