// Stand-in for LitePal 1.x (not served by any registry): opens the app's LitePal database.
package org.litepal.tablemanager;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class Connector {

    /** File name of the database in the app's database directory. */
    public static final String DATABASE_NAME = "litepal.db";

    private static SQLiteDatabase database;
    private static Context openedFor;

    /**
     * The database of the running application, opened (and created) on first use. A new
     * application instance (a new process, or a new test) gets its own connection.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = currentApplication();
        if (database == null || !database.isOpen() || openedFor != context) {
            if (context == null) {
                throw new IllegalStateException("no running application to open " + DATABASE_NAME + " for");
            }
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            openedFor = context;
            generation++;
        }
        return database;
    }

    private static int generation;

    /** Changes each time a new connection is opened, so callers know to check their tables again. */
    public static synchronized int getGeneration() {
        return generation;
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
