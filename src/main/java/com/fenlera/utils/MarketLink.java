/*
 * Builds Intents that open a store page, chosen by the install-store index that Config returns,
 * and maps that index to a display name. Both intent builders switch on the same index and return
 * null for an index without a case. For some indexes they call isTstoreOneStore or
 * isOllehOneStore, which scan installed packages for a name and a minimum versionCode, to choose
 * between two destinations. No state is shared beyond the log tag.
 */
package com.fenlera.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.CardInfo;
import com.fenlera.view.DragDropManager;

import java.util.List;

public class MarketLink {
	private static final String tag = MarketLink.class.getSimpleName();
    // 달력서비스 스토어 이동
    public static Intent calsvrStoreIntent(Context context) {
    	// Stays null for index 3 and any value outside the cases, so callers must handle a null
    	// intent.
    	Intent intent = null;
    	int storeIndex = Config.getInstance(context).getUpdateInstallStore();
    	
		switch (storeIndex) {
		case 0: // Google Play
		case 4: // Samsung
			// The URI is a decoded prefix joined to the calendar package name from resources,
			// shared by indexes 0 and 4.
			String mcalendarPackage =
					CardInfo.decodeString("") 
					+ context.getString(R.string.calendar_package);
			String action = DragDropManager.decodeString("");
			intent = new Intent(action, Uri.parse(mcalendarPackage));
			break;
		case 1: // T store
			// Index 1 picks one of two URIs depending on whether the installed package passes the
			// version check in isTstoreOneStore.
			String tstoreUrl = isTstoreOneStore(context) 
				? CardInfo.decodeString("") : DragDropManager.decodeString("");
				
			action = CardInfo.decodeString("");
			intent = new Intent(action, Uri.parse(tstoreUrl));
			break; 
		case 2: // olleh
			// For index 2, a passing isOllehOneStore gives an action-plus-URI intent. Otherwise
			// the intent has only an action, a MIME type and three string extras, with no URI.
			if(isOllehOneStore(context)) {
				action = DragDropManager.decodeString(""); 

				Uri onestore = Uri.parse(CardInfo.decodeString(""));
				intent = new Intent(action, onestore);
				
				LogHelper.d(tag, tag + DragDropManager.decodeString("") + intent);
				
			} else {
				action = CardInfo.decodeString("");
				intent = new Intent(action);
				
				intent.setType(DragDropManager.decodeString(""));
				intent.putExtra(CardInfo.decodeString(""), DragDropManager.decodeString(""));
				intent.putExtra(CardInfo.decodeString(""), DragDropManager.decodeString(""));
				intent.putExtra(CardInfo.decodeString(""), DragDropManager.decodeString(""));
			}
			break; 
		default: 
			break;
		}
		
		return intent;
    }
    

    /**
     * 설정된 설치 스토어에 맞는 페이 앱 스토어 이동 인텐트를 생성한다.
     *
     * @return 지원하지 않는 스토어면 null
     * @see #storeName(Context)
	 */
    public static Intent thePayStoreIntent(Context context) {
    	Intent intent = null;
    	int storeIndex = Config.getInstance(context).getUpdateInstallStore();
    	
		// Unlike calsvrStoreIntent, index 3 is handled here and shares the package-URI path with
		// indexes 0, 2 and 4.
		switch (storeIndex) {
		case 0: // Google Play
		case 2: // olleh
		case 4: // Samsung
		case 3: // oz store
			String thepayPackage = 
					DragDropManager.decodeString("") + context.getString(R.string.tsmartpay_package);
			intent = new Intent(CardInfo.decodeString(""), Uri.parse(thepayPackage));
			break;
		case 1: // T store
			// Same choice as the index-1 case in calsvrStoreIntent: the isTstoreOneStore result
			// selects between two decoded URIs.
			String tstoreUrl = isTstoreOneStore(context) 
				? DragDropManager.decodeString("")
				: CardInfo.decodeString("");
				
			intent = new Intent(DragDropManager.decodeString(""), Uri.parse(tstoreUrl));
			break; 
		default: 
			break;
		}
		
		return intent;
	}
    
    /**
     * @see Config#getUpdateInstallStore()
     */
    public static String storeName(Context context) {
    	int storeIndex = Config.getInstance(context).getUpdateInstallStore();
    	// The array order must match the store indexes, 0 through 4, one resource each.
    	String [] storeNames = {
    			context.getString(R.string.store_gplay),
    			context.getString(R.string.store_tstore),
    			context.getString(R.string.store_olleh),
    			context.getString(R.string.store_ozstore),
    			context.getString(R.string.store_samsung)
    	};
    	// An index outside 0 to 4 throws ArrayIndexOutOfBoundsException, since it is used
    	// directly.
    	return storeNames[storeIndex];
    }
    
    private static final String blankValue1 = "";
	private static final String blankValue2 = "";
	private static final String blankValue3 = "";
    /**
     * Scans all installed packages (flags 0). The first match on blankValue1 decides the result:
     * versionCode 4101 or more returns true, and a lower one ends the scan with false. A match on
     * blankValue3 returns true only at 4001 or more, and otherwise the scan continues. With both
     * installed, the result can therefore depend on list order.
     */
    public static boolean isOllehOneStore(Context context) {
    	List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
    	
		for(PackageInfo packageInfo : packages) {
			int ver = packageInfo.versionCode;
			if(packageInfo.packageName.equals(blankValue1)) {
				// blankValue2 is placed between the package name and the version in the log line.
				LogHelper.d(tag, tag + CardInfo.decodeString("") + packageInfo.packageName + blankValue2 + ver);
				if(ver >= 4101) {
					return true;
				}
				break;
			}
			else if(packageInfo.packageName.equals(blankValue3)) {
				LogHelper.d(tag, tag + DragDropManager.decodeString("") + packageInfo.packageName + blankValue2 + ver);
				
				if(ver >= 4001) {
					return true;
				}
			}
		}
    	
    	return false;
    }
    
    /**
     * Same scan with one name and a threshold of 140: versionCode 139 stops the scan with false,
     * and 140 returns true.
     */
    public static boolean isTstoreOneStore(Context context) {
    	List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
    	
		for(PackageInfo packageInfo : packages) {
			int ver = packageInfo.versionCode;
			if(packageInfo.packageName.equals(blankValue1)) {
				LogHelper.d(tag, tag + CardInfo.decodeString("") + packageInfo.packageName + blankValue2 + ver);
				if(ver >= 140) { 
					return true;
				}
				break;
			}
		}
    	return false;
    }
}
