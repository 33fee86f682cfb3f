/*
 * Preference key names for the app's login session, member profile, usage restrictions and trip
 * start data. Each constant is the key text, not a stored value, so code that writes and reads a
 * setting must use the same constant. The interface has no methods and only holds these shared
 * strings.
 */
package unnamed;

public interface AppPrefKeys {
	public static final String EMPTY_VALUE_1 = "";
	public static final String BIZ_SERVER_COOKIES = "BIZ_SERVER_COOKIES";
	public static final String PREF_UUID = "PREF_UUID";
	public static final String PREF_NEED_FINISH_PAYMENT = "pref_need_finish_payment";
	
	public static final String IS_AUTO_LOGIN = "is_auto_login";
	/**
	 * Auto-login is a flag plus a token, stored under separate keys. Clearing one does not clear
	 * the other.
	 */
	public static final String AUTOLOGINTOKEN = "AUTOLOGINTOKEN";
	public static final String IS_SYNC_TRANS_HISTORY = "is_sync_trans_history";
	/**
	 * The key text is "last_sync_param". CardPrefKeys.LAST_SYNC_PARAM is "lastSyncParam", so the
	 * two are separate entries even in one preferences file.
	 */
	public static final String LAST_SYNC_PARAM = "last_sync_param";
	public static final String LOGIN_ID = "login_id";
	public static final String MEMBER_NO = "member_no";
	public static final String MEMBER_NAME = "member_name";
	public static final String BCCM_MEMBER_ID = "bccm_member_id";
	
	public static final String EMPTY_VALUE_2 = "";
	public static final String BCCM_MEMBER_CODE = "bccm_member_code";
	public static final String BCCM_MEMBER_STATUS = "bccm_member_status";
	/**
	 * Role and account-state flags. The two password keys are split into a flag and a period.
	 */
	public static final String IS_ADMIN = "is_admin";
	public static final String IS_ASSISTANT = "is_assistant";
	public static final String IS_NEW_TERMS_EXIST = "is_new_terms_exist";
	public static final String IS_PW_EXPIRED = "is_pw_expired";
	public static final String PW_EXPIRED_PERIOD = "pw_expired_period";
	
	/**
	 * Restriction settings: allowed times, zone control for start and arrival, and one flag for
	 * each transport mode.
	 */
	public static final String IS_ENABLE_TIME = "is_enable_time";
	public static final String ENABLE_TIMES = "enable_times";
	public static final String IS_CONTROL_START_ZONE = "is_control_start_zone";
	public static final String IS_CONTROL_ARRIVAL_ZONE = "is_control_arrival_zone";
	public static final String IS_ENABLE_TAXI = "is_enable_taxi";
	public static final String IS_ENABLE_SUBWAY = "is_enable_subway";
	public static final String IS_ENABLE_EXP_BUS = "is_enable_exp_bus";
	
	
	public static final String START_LOCATION = "start_location";
	
	/**
	 * Kept apart from START_LOCATION, so a stored location and its timestamp are written as two
	 * entries.
	 */
	public static final String PREF_START_GPS_TIME = "pref_start_gps_time";
	
}
