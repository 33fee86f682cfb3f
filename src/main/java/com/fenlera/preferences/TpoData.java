/*
 * Stores on/off flags and two strings for a time-based feature, and keeps a list of daily time
 * sections parsed from a stored string. The singleton loads every value from SharedPreferences in
 * its constructor. Each setter updates the cached field and also writes it to preferences. When
 * sections are parsed, each start time is moved earlier by a minute offset taken from the card
 * number held by TmoneyData, so the list reflects the card number at parse time. isTpoRunTime and
 * isFirst then compare the current clock against those sections.
 */
package com.fenlera.preferences;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.TPOSectionInfo;
import com.fenlera.utils.QRCodeEncoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

public class TpoData extends TmoneyPreferences {

	private final String LOG_TAG			= TpoData.class.getSimpleName();
	/**
	 * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
	 * object.
	 */
	private static volatile TpoData instance;

	private final String PREFKEY_TPO_SAVE		= "";
	private final String PREFKEY_TPO_USE		= "";
	private final String PREFKEY_TPO_FIRST_FLAG= "";
	private final String PREFKEY_TPO_PURSE		= "";
	private final String PREFKEY_TPO_TRANS		= "";

	private final String PREFKEY_TPO_RUN_TIME	= "";

	/**
	 * Length in minutes of the window after a section start that isFirst(int, int) accepts.
	 */
	private final int TPO_INTERVAL				= 3;

	/**
	 * Stays null until a non-empty section string has been parsed, so readers check for null
	 * before iterating.
	 */
	private List<TPOSectionInfo> sectionInfos	= null;

	private boolean tpoSave						= false;
	private boolean tpoUse						= false;
	private boolean tpoFirstFlag				= false;

	private String purse						= "";
	private String trans						= "";

	/************************************************************************************************
	 * 생성, 초기화
	 ***********************************************************************************************/

	public static synchronized void initializeInstance(Context context) {
		// Creates the singleton only once; later calls with another Context are ignored.
		if (instance == null) {
			instance = new TpoData(context);
		}
	}

	public static synchronized TpoData getInstance(Context context) {
		if (instance == null) {
			synchronized (TpoData.class) {
				if (instance == null) {
					instance = new TpoData(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Reads all persisted values into fields here, so the getters never touch preferences.
	 */
	private TpoData(Context context) {
		super(context);

		this.context = context;

        this.preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);

		this.tpoSave = this.preferences.getBoolean(PREFKEY_TPO_SAVE, false);
		this.tpoUse = this.preferences.getBoolean(PREFKEY_TPO_USE, false);
		this.tpoFirstFlag = this.preferences.getBoolean(PREFKEY_TPO_FIRST_FLAG, false);

		this.purse = this.preferences.getString(PREFKEY_TPO_PURSE, "");
		this.trans = this.preferences.getString(PREFKEY_TPO_TRANS, "");

		String runTime = this.preferences.getString(PREFKEY_TPO_RUN_TIME, "");
		// Rebuilds the section list at startup. This calls calcCardFactor, so TmoneyData must be
		// able to supply the card number by this point.
		parseSectionList(runTime);
	}

	/************************************************************************************************
	 * TPO 데이터 Getter & Setter
	 ***********************************************************************************************/

	public boolean isTpoSave() {
		return tpoSave;
	}

	/**
	 * Keeps the cached field and the stored value in step; the other setters follow the same
	 * pattern.
	 */
	public void setTpoSave(boolean tpoSave) {
		this.tpoSave = tpoSave;
		putBoolean(PREFKEY_TPO_SAVE, tpoSave);
	}

	public boolean isTpoUse() {
		return tpoUse;
	}

	public void setTpoUse(boolean tpoUse) {
		this.tpoUse = tpoUse;
		putBoolean(PREFKEY_TPO_USE, tpoUse);
	}

	public boolean isTpoFirstFlag() {
		return tpoFirstFlag;
	}

	public void setTpoFirstFlag(boolean tpoFirstFlag) {
		this.tpoFirstFlag = tpoFirstFlag;
		putBoolean(PREFKEY_TPO_FIRST_FLAG, tpoFirstFlag);
	}

	public String getPurse() {
		return purse;
	}

	public String getTrans() {
		return trans;
	}

	/**
	 * Caches both values and persists them under separate keys; each is read back on the next
	 * construction.
	 */
	public void setTpoData(String purse, String trans) {
		LogHelper.e(LOG_TAG, MyAroundProductRequestData.decodeString("")+purse+QRCodeEncoder.decodeString("")+trans);
		this.purse = purse;
		this.trans = trans;
		putString(PREFKEY_TPO_PURSE, this.purse);
		putString(PREFKEY_TPO_TRANS, this.trans);
	}

	/**
	 * 현재 시간이 TPO 가능한 런타임인지 체크
	 */
	public boolean isTpoRunTime() {
		// A section matches when the current hour lies between its start and end hours. On the
		// start hour the minute must be strictly after the start minute, and on the end hour
		// strictly before the end minute. For a section from 06:36 to 09:00, 06:40 matches, 06:36
		// does not, and 08:59 matches.
		boolean result = false;
		TPOSectionInfo info = null;

		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		LogHelper.e(LOG_TAG, MyAroundProductRequestData.decodeString("")+hour+QRCodeEncoder.decodeString("")+min);

		if (sectionInfos != null && sectionInfos.size() > 0) {
			for (int i = 0; i < sectionInfos.size(); i++) {
				info = sectionInfos.get(i);

				if(info.getStartHour() <= hour && hour <= info.getEndHour()) {
					if(info.getStartHour() == hour) {
						if(min > info.getStartMinute()) {
							result = true;
							break;
						}
					} else if(hour == info.getEndHour()) {
						if(min < info.getEndMinute()) {
							result = true;
							break;
						}
					} else {
						result = true;
						break;
					}
				}
			}
		}

		// info holds the matched section only when result is true, because the loop stops on the
		// first match.
		if(result == true) {
			LogHelper.e(LOG_TAG, MyAroundProductRequestData.decodeString("")+info.getStartHour()+QRCodeEncoder.decodeString("")+info.getStartMinute()
					+MyAroundProductRequestData.decodeString("")+info.getEndHour()+QRCodeEncoder.decodeString("")+info.getEndMinute());
		}

		return result;
	}

	/**
	 * Saves the raw string before parsing so the same sections are rebuilt on the next startup.
	 */
	public void setTpoRunTime(final String sectionList) {

		this.putString(PREFKEY_TPO_RUN_TIME, sectionList);

		this.parseSectionList(sectionList);
	}

	/**
	 * 섹션 목록 문자열을 파싱하여, 카드번호로 계산된 변동 수만큼 시작 시간을 앞당긴 섹션 정보 리스트를 만든다.
	 */
	private void parseSectionList(String sectionList) {
		LogHelper.e(LOG_TAG, QRCodeEncoder.decodeString("")+sectionList);

		// A null or empty string leaves the current list unchanged, including a null list.
		if(sectionList!=null && sectionList.length()>0) {

			// The offset is computed once and the same value is applied to every section in this
			// string.
			int factor = calcCardFactor();

			// The list is replaced rather than appended to, so sections from an earlier string are
			// dropped.
			sectionInfos = new ArrayList<TPOSectionInfo>();
			StringTokenizer section = new StringTokenizer(sectionList, MyAroundProductRequestData.decodeString(""));
			while (section.hasMoreTokens()) {
				String range = section.nextToken();

				this.addSection(range, factor);
			}
		}
	}

	/**
	 * For a 16-character card number, multiplies the last four digits that are greater than 1,
	 * then takes the result mod 59. For example, ending 1234 gives 2*3*4=24, and 24%59=24. Ending
	 * 9999 gives 6561%59=12. Because the product has no factor of 59, the result stays between 1
	 * and 58. Any other card number gives a random value from 1 to 60.
	 */
	private int calcCardFactor() {
		int result = 1;
		String cardNumber =TmoneyData.getInstance(context).getCardNumber();
		LogHelper.e(LOG_TAG, MyAroundProductRequestData.decodeString(""));

		if(cardNumber!=null && cardNumber.length()==16) {
			int i=cardNumber.length();

			// 카드번호 마지막 네 자리 중 1보다 큰 숫자를 곱한다.
			while(i>=13) {
				try {
					// A non-digit character makes parseInt throw; the exception is caught and that
					// position is skipped.
					int unit = Integer.parseInt(cardNumber.substring(i-1, i));
					LogHelper.d(LOG_TAG, QRCodeEncoder.decodeString("")+i+MyAroundProductRequestData.decodeString("")+unit);

					// Digits 0 and 1 are skipped so that a zero cannot wipe out the product.
					if(unit>1)
						result*=unit;

				} catch (Exception e) {
					e.printStackTrace();
				}

				i--;
			}

			try {
				result = result % 59;
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			try {
				result = randomInRange(1, 60);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * 간격을 감안한 섹션 정보를 리스트에 추가한다.
	 *
	 * @param section 섹션 정보
	 * @param interval 카드번호를 이용하여 계산된 변동 수
	 */
	private void addSection(String section, int interval) {

		// Each section token is split into three parts in order: an interval, then a start and an
		// end time, each written as four digits HHmm.
		TPOSectionInfo sectionInfo = new TPOSectionInfo();
		StringTokenizer token = new StringTokenizer(section, "");

		String tpoInterval 	= (String)token.nextElement();
		String tpoStart 	= (String)token.nextElement();
		String tpoEnd 		= (String)token.nextElement();
		LogHelper.e(LOG_TAG, QRCodeEncoder.decodeString("")+tpoInterval+MyAroundProductRequestData.decodeString("")+tpoStart
				+QRCodeEncoder.decodeString("")+tpoEnd);

		// When the start and end equal two fixed marker values, the section is only logged and is
		// not added.
		if(MyAroundProductRequestData.decodeString("").equals(tpoStart) && QRCodeEncoder.decodeString("").equals(tpoEnd)) {
			LogHelper.e(LOG_TAG, LOG_TAG+MyAroundProductRequestData.decodeString(""));
		} else {
			int startHour 	= Integer.parseInt(tpoStart.substring(0, 2));
			int startMinute = Integer.parseInt(tpoStart.substring(2, 4));

			// 시작 시간을 변동 수(분)만큼 앞당긴다.
			Calendar calendar = Calendar.getInstance();
			// Using Calendar lets the subtraction wrap across midnight. For example, start 0010
			// with offset 24 becomes 23:46.
			calendar.set(Calendar.HOUR_OF_DAY, startHour);
			calendar.set(Calendar.MINUTE, startMinute);
			calendar.add(Calendar.MINUTE, interval * -1);

			startHour = calendar.get(Calendar.HOUR_OF_DAY);
			startMinute = calendar.get(Calendar.MINUTE);

			try {
				// If any of these parses fails, the exception is caught and that section is left
				// out of the list.
				sectionInfo.setInterval(Integer.parseInt(tpoInterval));
				sectionInfo.setStartHour(startHour);
				sectionInfo.setStartMinute(startMinute);
				sectionInfo.setEndHour(Integer.parseInt(tpoEnd.substring(0, 2)));
				sectionInfo.setEndMinute(Integer.parseInt(tpoEnd.substring(2, 4)));

				sectionInfos.add(sectionInfo);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Math.random() is in [0,1), so for (1, 60) the value is floor(r*60)+1, which lies between 1
	 * and 60 inclusive.
	 */
	private int randomInRange(int min, int max) {
		return (int) (Math.random() * (max - min + 1)) + min;
	}

	/************************************************************************************************
	 * TPO 섹션 시작 시간 체크
	 ***********************************************************************************************/

	/**
	 * 섹션 중 시작 시간 조건에 현재 시간이 걸리는 것이 있는지 체크한다.
	 */
	public boolean isFirst() {
		// Returns true as soon as any section's shifted start time falls within the current
		// TPO_INTERVAL window.
		boolean result = false;

		if (sectionInfos != null) {
			for (int i = 0; i < sectionInfos.size(); i++) {
				TPOSectionInfo info = sectionInfos.get(i);

				if (isFirst(info.getStartHour(), info.getStartMinute()) == true) {
					result = true;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * 현재 시간이 섹션 시작 시간부터 TPO_INTERVAL 분 이내인지 체크한다.
	 */
	public boolean isFirst(int hour, int min) {
		boolean result = false;

		long currentTime = Calendar.getInstance().getTimeInMillis();
		LogHelper.e(LOG_TAG, QRCodeEncoder.decodeString("")+currentTime);

		// Only the hour and minute are set, so today's date and the current seconds and
		// milliseconds are kept. The start instant is therefore compared against today.
		Calendar up = Calendar.getInstance();
		up.set(Calendar.HOUR_OF_DAY, hour);
		up.set(Calendar.MINUTE, min);
		long upper = up.getTimeInMillis();
		LogHelper.e(LOG_TAG, MyAroundProductRequestData.decodeString("")+upper);

		// After this step, upper holds the section start and lower holds the start plus
		// TPO_INTERVAL minutes. For a 07:00 start, 07:00 through 07:03 inclusive returns true.
		up.add(Calendar.MINUTE, TPO_INTERVAL);
		long lower = up.getTimeInMillis();
		LogHelper.e(LOG_TAG, QRCodeEncoder.decodeString("")+lower);

		if (currentTime >= upper && currentTime <= lower) {
			result = true;
		}

		return result;
	}
}
