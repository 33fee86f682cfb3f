/*
 * Key names for card data kept under a preferences store, with PREF_VCARD as its name. Most card
 * kinds get a pair of keys: a card number and a virtual card reference id. Further keys hold the
 * SDK's default transaction card, offline login values and per-card lists. The values are key
 * texts only, so reader and writer must use the same constant.
 */
package unnamed;

public interface CardPrefKeys {
	public static final String PREF_VCARD = "pref.vcard";

	public static final String VCMS_SDK_APP_KEY = "vcmsSdkAppKey";
	
	public static final String EMPTY_VALUE_1 = "";
	/**
	 * The camel-case text keeps this key apart from AppPrefKeys.LAST_SYNC_PARAM, whose text is
	 * "last_sync_param".
	 */
	public static final String LAST_SYNC_PARAM = "lastSyncParam";
	public static final String APP_INSTANCE_ID = "appInstanceId";
	/**
	 * Two app-instance-id keys, so a locally held id and one received from a manager call can be
	 * stored side by side.
	 */
	public static final String APP_INSTANCE_ID_FROM_MGR = "appInstanceIdFromMgr";
	public static final String MASTER_CARD_NUM = "masterCardNum";
	public static final String MASTER_VIRT_CARD_RFRN_ID = "masterVirtCardRfrnId";
	public static final String UP_PAY_CARD_NUM = "upPayCardNum";
	
	public static final String EMPTY_VALUE_2 = "";
	public static final String ZERO_PAY_CARD_NUM = "zeroPayCardNum";
	public static final String ZERO_PAY_VIRT_CARD_RFRN_ID = "zeroPayVirtCardRfrnId";
	public static final String PLCC_CARD_NUM = "PLCCCardNum";
	
	public static final String EMPTY_VALUE_3 = "";
	/**
	 * The stored key text is "galvoVexCardNum". Any data written under it must be looked up by
	 * that exact text, not by the constant's name.
	 */
	public static final String BIZ_PAY_CARD_NUM = "galvoVexCardNum";
	public static final String EMPTY_VALUE_4 = "";
	public static final String PASS_CARD_NUM = "passCardNum";
	public static final String PASS_CARD_VIRT_CARD_RFRN_ID = "passCardVirtCardRfrnId";
	
	public static final String OFFLINE_CARD_NUM = "offlineCardNum";
	public static final String OFFLINE_VIRT_CARD_RFRN_ID = "offlineVirtCardRfrnId";
	public static final String FREE_CARD_NUM = "freeCardNum";
	public static final String FREE_CARD_VIRT_CARD_RFRN_ID = "freeCardVirtCardRfrnId";
	public static final String OFFLINE_LOGIN_STAN = "offlineLoginStan";
	public static final String SDK_DEFAULT_TRANS_CARD_RFRN_ID = "sdkDefaultTransCardRfrnId";
	/**
	 * A second key beside the default reference id, so a pending value can be held without
	 * overwriting the current one.
	 */
	public static final String SDK_DEFAULT_TRANS_CARD_RFRN_ID_TEMP = "sdkDefaultTransCardRfrnIdTemp";
	public static final String DEFAULT_TRANS_CARD_CD = "defaultTransCardCd";
	/**
	 * Pass and free cards each keep a list key. The pass card also keeps a last-pass count.
	 */
	public static final String PASS_CARD_STAN_LIST = "passCardStanList";
	
	public static final String PASS_CARD_LAST_PASS_COUNT = "passCardLastPassCount";
	public static final String FREE_CARD_STAN_LIST = "freeCardStanList";
}
