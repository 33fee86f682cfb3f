package com.fenlera.content.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import appiron.SqlArguments;

import com.fenlera.dto.AdClickResult;
import com.fenlera.dto.UserCheckItem;

public class SettingsProvider extends ContentProvider {

	private SQLiteOpenHelper databaseHelper;
	public static final String AUTHORITY = "com.fenlera.settingsprovider";

	/**
	 * 경로명을 정의한다.
	 * BIND_TARGETS_PATH : bind target 경로
	 * BIND_SOURCES_PATH : bind source 경로
	 */
	public static final String BIND_TARGETS_PATH = AUTHORITY + ".bindtargets";
	
    public static final String BIND_SOURCES_PATH = AUTHORITY + ".bindsources";

	public static final String NOTIFY_PARAM = "notify";


	@Override
	public boolean onCreate() {
		databaseHelper = SettingsDatabase.getInstance(this.getContext());
		return true;
	}

	/**
	 * 인자로 들어온 URI의 타입을 반환한다.
	 * where 조건이 비어 있는지에 따라 서로 다른 접두어를 테이블명 앞에 붙여서 반환한다.
	 */
    @Override
    public String getType(Uri uri) {
		SqlArguments uriInfo = new SqlArguments(this, uri, null, null);
		return TextUtils.isEmpty(uriInfo.where) ?
				AdClickResult.decodeString("") + uriInfo.table : 
					UserCheckItem.decodeString("") + uriInfo.table;
    }

	/**
	 * 인자로 들어온 URI의 table을 쿼리한다.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SqlArguments uriInfo = new SqlArguments(this, uri, selection, selectionArgs);

		// uriInfo 중 table이름을 설정한다.
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(uriInfo.table);

		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		Cursor c;
		
		// 쿼리조건을 설정해서 쿼리하고 결과 Cursor를 리턴한다.
		// 쿼리 중 오류 발생시 로그 없이 null을 리턴한다.
        try {
    		c = qb.query(db, projection, uriInfo.where, uriInfo.args, null, null, sortOrder);
    		c.setNotificationUri(getContext().getContentResolver(), uri);
		} catch (Exception e) {
			c = null;
		}
		return c;
	}

	/**
	 * 인자로 들어온 URI에 values를 삽입한다.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SqlArguments uriInfo = new SqlArguments(this, uri);
		
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // 먼저 values의 key 값을 인자로 해당 테이블에 delete를 수행한다.
        db.delete(uriInfo.table, AdClickResult.decodeString(""), new String[] { (String) values.get(SettingsProviderConstants.KEY_COLUMN) });

        // insert values 결과를 long 형태인 newRowId로 반환한다.
		long newRowId = db.insert(uriInfo.table, null, values);

		Uri newRowUri;
		
		// newRowId가 0 이하이면 null
		if (newRowId <= 0) {
			newRowUri = null;
		} else {
			// newRowId를 인자 uri에 붙여서 새로운 ITEM을 가리키는 URI를 리턴하고 uri 변경 발생을 알린다.
			newRowUri = ContentUris.withAppendedId(uri, newRowId); 
			notifyChangeIfNeeded(newRowUri);
		}
		
		return newRowUri;
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		// uri를 분석해서 테이블 정보를 얻는다.
		SqlArguments uriInfo = new SqlArguments(this, uri);
		
		// 쓰기 가능한 DB를 얻는다.
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		
		// 트랜잭션 상태로 들어간다.
		db.beginTransaction();
		try {
			for(ContentValues value : values){
				// 롤백을 위하여 결과값이 0보다 작으면 0을 리턴한다.
				if( db.insert(uriInfo.table, null, value) < 0) return 0;
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		
		// 삽입한 뒤 변화를 알린다.
		notifyChangeIfNeeded(uri);
		
		// 모두 넣었으며, 배열의 전체 개수를 반환한다.
		return values.length;
	}

	/**
	 * 인자로 들어온 Uri와 일치하는 ROW를 삭제한다.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SqlArguments uriInfo = new SqlArguments(this, uri, selection, selectionArgs);

		int count = databaseHelper.getWritableDatabase().delete(uriInfo.table, uriInfo.where, uriInfo.args);

		// 삭제가 하나 이상 이라도 발생했을 때만 notify
        if (count > 0) {
        	notifyChangeIfNeeded(uri);
        }
        
		return count;
	}

	/**
	 * values 파라메터를 uriInfo 조건을 가지고 databaseHelper에 db 업데이트한다.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

		SqlArguments uriInfo = new SqlArguments(this, uri, selection, selectionArgs);

		int count = databaseHelper.getWritableDatabase().update(uriInfo.table, values, uriInfo.where, uriInfo.args);

		// 업데이트가 하나 이상 발생했을 때만 notify
        if (count > 0) {
        	notifyChangeIfNeeded(uri);
        }
        
		return count;
	}

	/**
	 * uri에서 NOTIFY_PARAM 값을 꺼내서 null 이거나 지정된 값과 같으면 uri를 getContentResolver에 변경사항을 알린다.
	 * @param uri 변경된 uri
	 */
	private void notifyChangeIfNeeded(Uri uri) {
        String notifyParam = uri.getQueryParameter(NOTIFY_PARAM);
        if (notifyParam == null || UserCheckItem.decodeString("").equals(notifyParam)) {
        	getContext().getContentResolver().notifyChange(uri, null);
        }
	}
}
