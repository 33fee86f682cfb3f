/*
 * Keeps a list of FlexAdCpi records, each with frcId, ads, package name and registration time, as
 * one Gson JSON string under a single preferences key. Every public operation starts from
 * getCpiList, which drops records whose registration time is more than one hour from now in either
 * direction, then changes the list and writes all of it back through saveCpiList, so expired
 * records also vanish from storage at the next save. A shared instance is available from
 * getInstance, though the public constructor also allows separate objects.
 */
package com.fenlera.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldarix.log.LogHelper;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FlexAdCpiPreferences extends TmoneyPreferences {

	private final String tag = FlexAdCpiPreferences.class.getSimpleName();
	private final String defaultName = "";
	
	private final String cpiKey = "";
	public final int baseIndex = 0;
	public final int stepValue = 1;

	private static FlexAdCpiPreferences instance;

	public static synchronized FlexAdCpiPreferences getInstance(Context context) {

		if (instance == null) {
			synchronized (FlexAdCpiPreferences.class) {
				instance = new FlexAdCpiPreferences(context);
			}
		}
		return instance;
	}

	public FlexAdCpiPreferences(Context context) {
		super(context);

		preferences = this.context.getSharedPreferences(defaultName, Context.MODE_PRIVATE);
	}

	/**
	 * At most one record per package and ads pair is kept: matching records are dropped, then the
	 * new one is appended with the current time. For example, with records for package p with ads
	 * a1 and a2, addCpi(x, "a1", "p") replaces the a1 record and keeps a2.
	 */
	public boolean addCpi(String frcId, String ads, String packageName) {

		boolean result = false;

		List<FlexAdCpi> cpis = getCpiList();

		if (cpis != null) {
			// Walks backward so remove(index) only shifts elements already visited.
			for (int index = cpis.size()-1; index >= 0; index--) {
				if (packageName.equals(cpis.get(index).getPackageName())) {
					if (ads.equals(cpis.get(index).getAds())) {
						cpis.remove(index);
					}
				}
			}
		}

		FlexAdCpi cpi = new FlexAdCpi();
		cpi.setFrcId(frcId);
		cpi.setAds(ads);
		cpi.setPackageName(packageName);
		cpi.setRegiDate(System.currentTimeMillis());

		cpis.add(cpi);

		result = saveCpiList(cpis);

		return result;
	}

	/**
	 * Returns {frcId, ads} of the last matching record in list order, because later matches
	 * overwrite earlier ones; both entries stay null when nothing matches.
	 */
	public String[] getCpi(String packageName) {
		String[] cpi = new String[2];
		List<FlexAdCpi> cpis = getCpiList();

		if (cpis != null) {
			for (int index = baseIndex; index < cpis.size(); index++) {
				if (packageName.equals(cpis.get(index).getPackageName())) {
					cpi[0] = cpis.get(index).getFrcId();
					cpi[1] = cpis.get(index).getAds();
				}
			}
		}
		return cpi;
	}

	/**
	 * Saves even when nothing matched, which also persists the pruning of expired records done by
	 * getCpiList.
	 */
	public boolean removeCpi(String ads, String packageName) {

		boolean result = false;

		List<FlexAdCpi> cpis = getCpiList();

		if (cpis != null) {
			for (int index = cpis.size()-1; index >= 0; index--) {
				if (packageName.equals(cpis.get(index).getPackageName())) {
					if (ads.equals(cpis.get(index).getAds())) {
						cpis.remove(index);
					}
				}
			}
		}

		result = saveCpiList(cpis);

		return result;
	}

	public List<FlexAdCpi> getCpiList() {
		List<FlexAdCpi> cpis = new ArrayList<FlexAdCpi>();

		List<FlexAdCpi> buf = loadCpiList();
		long currentTime = System.currentTimeMillis();

		if (buf != null) {
			for (int index = buf.size()-1; index >= 0; index--) {
				
				long currentIndexTimeMillis = buf.get(index).getRegiDate();
				
				LogHelper.d(tag, PostpaidBillResultDTO.decodeString("") + Math.abs(currentIndexTimeMillis - currentTime));
				// The strict comparison keeps a record exactly 3,600,000 ms old and drops one at
				// 3,600,001 ms; abs also drops records dated more than an hour ahead of the clock.
				if (3600000 < Math.abs(currentIndexTimeMillis - currentTime)) { // 대기시간 1시간
					buf.remove(index);
				}
			}
			cpis = buf;
		}
		return cpis;
	}

	/**
	 * If Gson throws, the trace is printed and json keeps its initial value, which is then stored
	 * in place of the list.
	 */
	private boolean saveCpiList(List<FlexAdCpi> cpis) {
		String json = "";
		try {
			Gson gson = new Gson();
			Type type = new TypeToken<List<FlexAdCpi>>() {}.getType();
			json = gson.toJson(cpis, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		SharedPreferences.Editor e = preferences.edit();
		e.putString(cpiKey, json);

		boolean result = e.commit();
		LogHelper.d(tag, PostpaidBillResultDTO.decodeString("") + json + GiftRecentPerson.decryptString("")+ result);
		return result;
	}

	/**
	 * Never returns null: Gson yields null for absent input, the log call on it then throws inside
	 * the try, and the check below substitutes an empty mutable list.
	 */
	private List<FlexAdCpi> loadCpiList() {
		LogHelper.d(tag, PostpaidBillResultDTO.decodeString("") + getString(cpiKey));
		
		List<FlexAdCpi> cpis = new ArrayList<FlexAdCpi>();
		
		try {
			Gson gson = new Gson();
			Type type = new TypeToken<List<FlexAdCpi>>() {}.getType();
			cpis = gson.fromJson(getString(cpiKey), type);
			LogHelper.d(tag, GiftRecentPerson.decryptString("")+ cpis.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cpis == null) {
			cpis = new ArrayList<FlexAdCpi>();
		}
		return cpis;
	}
}
