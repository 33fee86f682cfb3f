/*
 * Keeps one shared SQLiteOpenHelper for the settings store, created lazily by a synchronized
 * getInstance and opened at SettingsProviderConstants.DATABASE_VERSION. onCreate logs and runs a
 * single statement. onUpgrade walks the old version forward; if the walk does not end at version
 * 1, it runs one more statement and then onCreate.
 */
package com.fenlera.content.provider;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.soldarix.log.LogHelper;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;
import com.fenlera.view.BackPressCloseHandler;

/**
 * 
 * 설정 DB 를 관리하기 위한 SQLiteOpenHelper
 * 현재 DB 버전은 1이므로 onCreate만 실행되고, Table upgrade logic은 사용되지 않는다.
 * 
 */
public class SettingsDatabase extends SQLiteOpenHelper {
	private static final String TAG = SettingsDatabase.class.getSimpleName();
	
	private static SettingsDatabase instance;

    /**
     * Synchronized so two threads cannot each build an instance; the Context from the first call
     * is the one kept, and later ones are ignored.
     */
    public static synchronized SettingsDatabase getInstance(Context context) {
    	if(instance == null){
    		instance = new SettingsDatabase(context);
    	}
        return instance;
    }
	
	private SettingsDatabase(Context context) {
		super(context, "", null, SettingsProviderConstants.DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		LogHelper.d(TAG, TAG + BackPressCloseHandler.decodeString(""));
		db.execSQL("");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogHelper.d(TAG, TAG + BackPressCloseHandler.decodeString(""));
		int upgradeVersion = oldVersion;
		
		if (upgradeVersion < 1) {
			db.beginTransaction();
			try{
				db.setTransactionSuccessful();
				upgradeVersion = 1;
			} catch(SQLException e){
				LogHelper.e(TAG + MyAroundProductMyItem.decodeString("") + e.getMessage(), e);
			} finally {
				db.endTransaction();
			}
		}
		// Example: oldVersion 0 enters the first block and ends at 1, so nothing more runs; any
		// other end value, such as 2, runs the statement below and rebuilds through onCreate.
		if(upgradeVersion != 1){
			LogHelper.d(TAG + BackPressCloseHandler.decodeString(""));
			db.execSQL(MyAroundProductMyItem.decodeString(""));
			onCreate(db);
			
		}
	}
}
