/*
 * Stores inbox messages in one table of the mp.sqlite database, one row per message, tagged with
 * the uid and vin read from MPConstanceUtil at insert time. insert turns byte fields into UTF-8
 * text and epoch seconds into a minute-precision time string. getMessageList reads one user's rows
 * back newest first as InboxMessage objects, and delete, deleteAll and update remove rows or mark
 * them read by message id. Each method opens the database and closes it before returning, except
 * query, which returns its cursor with the database still open.
 */
package com.obnonex.roewe.sqlite;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.vo.InboxMessage;
import com.welreria.telematics.adapter.entity.mp.ContentId;
import com.welreria.telematics.adapter.entity.mp.Message;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageSqilte extends SQLiteOpenHelper {

	public static final String TABLE_NAME = "message";
	public static final String FIELD_UID = "uid";
	public static final String FIELD_VIN = "vin";
	public static final String FIELD_ID = "id";
	public static final String FIELD_EVENT_ID = "event_id";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_SENDER = "sender";
	public static final String FIELD_TIME = "time";
	public static final String FIELD_IS_READ = "is_read";
	public static final String FIELD_TITILE = "titile";
	/**
	 * Raising this value makes onUpgrade run, which drops the table and all stored messages.
	 */
	public static final int DATABASE_VERSION = 1;
	/**
	 * As text, this pattern sorts in time order, which the "time desc" ordering in getMessageList
	 * relies on.
	 */
	@SuppressLint("SimpleDateFormat")
	public SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	public MessageSqilte(Context context) {
		super(context, "mp.sqlite", null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// Every column is text, and SQLite does not enforce the varchar lengths.
		String sql = "Create table IF NOT EXISTS " + TABLE_NAME + "(" + MessageSqilte.FIELD_ID
				+ " varchar(20)," + MessageSqilte.FIELD_CONTENT + " varchar(20),"
				+ MessageSqilte.FIELD_EVENT_ID + " varchar(20)," + MessageSqilte.FIELD_TIME
				+ " varchar(20)," + MessageSqilte.FIELD_TYPE + " varchar(20),"
				+ MessageSqilte.FIELD_SENDER + " varchar(20)," + MessageSqilte.FIELD_TITILE
				+ " varchar(20)," + MessageSqilte.FIELD_IS_READ + " varchar(2),"
				+ MessageSqilte.FIELD_UID + " varchar(50)," + MessageSqilte.FIELD_VIN
				+ " varchar(60) );";
		sqLiteDatabase.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		sqLiteDatabase.execSQL(" DROP TABLE IF EXISTS " + TABLE_NAME);
	}

	/**
	 * All messages go in one transaction; a null list commits an empty transaction.
	 */
	public void insert(List<Message> messageList) {
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();  //开始事务
		if (messageList != null) {
			try {
				ContentValues cv = null;
				for (Message message : messageList) {
					cv = new ContentValues();
					cv.put("id", String.valueOf(message.getMessageId()));
					if (message.getContentIdList() != null) {
						// Each content id overwrites the previous one, so only the last id is
						// stored; with no list the column stays null.
						for (ContentId figureListBean : message.getContentIdList()) {
							cv.put("event_id", String.valueOf(figureListBean.getContentId()));
						}
					}
					cv.put("type", message.getMessageType());
					if (message.getContent() != null) {
						// If the encoding fails, the loop stops, but rows already inserted are
						// still committed below.
						cv.put("content", new String(message.getContent(), "utf-8"));
					} else {
						// Missing byte fields get placeholder text rather than null.
						cv.put("content", "content");
					}
					if (message.getSender() != null) {
						cv.put("sender", new String(message.getSender(), "utf-8"));
					} else {
						cv.put("sender", "sender");
					}

					if (message.getTitle() != null) {
						cv.put("titile", new String(message.getTitle(), "utf-8"));
					} else {
						cv.put("titile", "title");
					}

					// Seconds are scaled to milliseconds for Date: 1,700,000,000 s becomes
					// 1,700,000,000,000 ms before formatting in the device's default time zone.
					cv.put("time", df.format(new Date(message.getMessageTime().getSeconds().longValue() * 1000L)));
					// New rows start unread; update sets this to "1".
					cv.put("is_read", "0");
					cv.put("uid", MPConstanceUtil.uid);
					cv.put("vin", MPConstanceUtil.vin);
					db.insert(TABLE_NAME, null, cv);
				}

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		db.setTransactionSuccessful(); //设置事务成功
		db.endTransaction(); //结束事务
		close(db);
	}

	public List<InboxMessage> getMessageList(String uid) {
		SQLiteDatabase db = getReadableDatabase();
		// Only rows for the given uid, newest first by the formatted time string.
		Cursor cr = db.query(TABLE_NAME, null, "uid=? ", new String[]{uid}, null, null, "time desc");
		List<InboxMessage> list = new ArrayList<InboxMessage>();
		InboxMessage obj = null;
		// An empty result yields an empty list, not null.
		if (cr != null && cr.getCount() > 0) {
			cr.moveToFirst();
			while (!cr.isAfterLast()) {
				obj = new InboxMessage();
				obj.setId(cr.getString(cr.getColumnIndex(FIELD_ID)));
				obj.setEventId(cr.getString(cr.getColumnIndex(FIELD_EVENT_ID)));
				obj.setContent(cr.getString(cr.getColumnIndex(FIELD_CONTENT)));
				obj.setSender(cr.getString(cr.getColumnIndex(FIELD_SENDER)));
				obj.setTime(cr.getString(cr.getColumnIndex(FIELD_TIME)));
				obj.setType(cr.getString(cr.getColumnIndex(FIELD_TYPE)));
				obj.setTitile(cr.getString(cr.getColumnIndex(FIELD_TITILE)));
				obj.setIsRead(cr.getString(cr.getColumnIndex(FIELD_IS_READ)));
				list.add(obj);
				cr.moveToNext();
			}
		}

		cr.close();
		close(db);
		return list;
	}

	/**
	 * The database and cursor are left open for the caller.
	 */
	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
						String groupBy, String having, String orderBy) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	/**
	 * Removes every row with this id, whatever its uid.
	 */
	public void delete(String messageId) {
		SQLiteDatabase db = getWritableDatabase();
		String sql = " delete from " + TABLE_NAME + " where " + FIELD_ID + "=?";
		db.execSQL(sql, new Object[]{messageId});
		close(db);
	}

	public void deleteAll() {
		SQLiteDatabase db = getWritableDatabase();
		String sql = " delete from " + TABLE_NAME;
		db.execSQL(sql);
		close(db);
	}

	/**
	 * Marks read every row with this id, whatever its uid.
	 */
	public void update(String messageId) {
		SQLiteDatabase db = getWritableDatabase();
		String sql = " update " + TABLE_NAME + " set " + FIELD_IS_READ + "='1' where " + FIELD_ID
				+ "=?";
		db.execSQL(sql, new Object[]{messageId});
		close(db);
	}

	/**
	 * SQLiteOpenHelper reopens the database on the next getWritableDatabase or getReadableDatabase
	 * call.
	 */
	public void close(SQLiteDatabase db) {
		db.close();
	}
}
