/*
 * Holds one SIM card's data as a Serializable FormBean: the card fields, an issuer, and a list of
 * MessageArgs records. The Context constructor, and fromContext which wraps it, fill simSerial,
 * imsi and deviceId from DeviceInfoHelper for the USIM type. isValid treats a bean as usable only
 * when simSerial is non-empty. getPhoneNo and getSimInfo are static pass-throughs to
 * DeviceInfoHelper.getPhoneNumber for a type the caller chooses. addRecord logs each non-null
 * record through MessageLogger before appending it, routes each step through MethodDispatcher and
 * passes any throwable on unwrapped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing this bean also writes records. Java serialization throws NotSerializableException if
 * a MessageArgs element, or a non-transient field inherited from FormBean, is not serializable.
 */
public class SimInfo extends FormBean implements Serializable {

    /**
     * Every String field, issuer included, starts from the same decode call. isValid checks only
     * simSerial, so a bean from the no-arg constructor counts as valid only if that call yields a
     * non-empty string.
     */
    public String simSerial = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public String imsi = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public String deviceId = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public int sortOrder;

    public String cardNumber = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public String cardPassword = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public String phoneNumber = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public String cardType = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public String iccId = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);

    public ArrayList<MessageArgs> records = new ArrayList<MessageArgs>();

	public String issuer = StringDecoder.decode(-2090349469, new byte[0], 1907092176, -2025889563, false);
    

    public SimInfo() {
    }
    
    
    
    /**
     * Sets imsi from DeviceInfoHelper.getPhoneNumber for USIM and deviceId from
     * getOtaOperatorType. Issuer, iccId, the card fields and phoneNumber keep their initial
     * values.
     */
    public SimInfo(Context context) {
    	setSimSerial(DeviceInfoHelper.getSimSerial(context, EsimTypes.ESIM_TYPE.USIM));
    	setImsi(DeviceInfoHelper.getPhoneNumber(context, EsimTypes.ESIM_TYPE.USIM));
    	setDeviceId(DeviceInfoHelper.getOtaOperatorType(context));
    }

    /**
     * A factory wrapper that adds no checks of its own, so callers must test isValid themselves.
     */
    public static SimInfo fromContext(Context context) {
        return new SimInfo(context);
    }

    /**
     * TextUtils.isEmpty returns true for both null and "", so either makes the bean invalid. A
     * serial made only of spaces still counts as valid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(simSerial);
    }

    /**
     * Takes a UimType.ESIM_TYPE, unlike the constructor's EsimTypes.ESIM_TYPE, and forwards it
     * unchanged to DeviceInfoHelper.getPhoneNumber.
     */
    public static String getPhoneNo(Context context, UimType.ESIM_TYPE type) {
        return DeviceInfoHelper.getPhoneNumber(context, type);
    }

    /**
     * Returns exactly what getPhoneNo returns for the same arguments and does no lookup of its
     * own.
     */
    public static String getSimInfo(Context context, UimType.ESIM_TYPE type) {
        return getPhoneNo(context, type);
    }

    
    
    public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	public String getSimSerial() {
        return simSerial;
    }
    public void setSimSerial(String simSerial) {
        this.simSerial = simSerial;
    }
    
    public String getImsi() {
        return imsi;
    }
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }
    
    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public String getIccId() {
        return iccId;
    }
    public void setIccId(String iccId) {
        this.iccId = iccId;
    }
    
    public String getIssuer() {
        return issuer;
    }
    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }
    
    public String getCardNumber() {
        return cardNumber;
    }
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
    
    public String getCardType() {
        return cardType;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    
    /**
     * Returns the list itself, so adding through it directly skips the logging in addRecord.
     */
    public ArrayList<MessageArgs> getRecords() {
        return records;
    }

    // Logs the record and appends it; all calls go through MethodDispatcher by id.
    public void addRecord(MessageArgs record) {
        try {
            // Null records are skipped: no log line is written and records does not change.
            if (record != null) {
                String tag = StringDecoder.decode(1435837030, -1653925572, new byte[]{}, false);
                StringBuilder builder = new StringBuilder();
                // The log line is built in this order: decoded prefix, getText(), decoded
                // separator, then the getParts() array through APPEND_OBJECT.
                String prefix = StringDecoder.decode(-509934715, 883379826, new byte[]{}, 705850527, 1804697685,
                        false);
                // The array length is 1 or 0, depending on a decoded integer compared with 0. The
                // target slot is 1 or 0, depending on another decoded integer compared with 1.
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1988143647, 657293282,
                        204163986, new byte[]{84}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-755860463, new byte[]{8}, -2015758531,
                        false)) > 1 ? 1 : 0] = prefix;
                // Each dispatched append returns the builder, and the code reassigns it so later
                // appends chain on that returned object.
                builder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, prefixArgs);
                String parts = record.getText();
                Object[] partsArgs = new Object[Integer.parseInt(StringDecoder.decode(1988143647, 657293282,
                        204163986, new byte[]{84}, false)) > 0 ? 1 : 0];
                partsArgs[Integer.parseInt(StringDecoder.decode(-755860463, new byte[]{8}, -2015758531,
                        false)) > 1 ? 1 : 0] = parts;
                builder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, partsArgs);
                String separator = StringDecoder.decode(new byte[]{-102}, -1764235382, -447613590, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(1988143647, 657293282,
                        204163986, new byte[]{84}, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(-755860463, new byte[]{8}, -2015758531,
                        false)) > 1 ? 1 : 0] = separator;
                builder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING,
                        separatorArgs);
                String[] values = record.getParts();
                Object[] valuesArgs = new Object[Integer.parseInt(StringDecoder.decode(1988143647, 657293282,
                        204163986, new byte[]{84}, false)) > 0 ? 1 : 0];
                valuesArgs[Integer.parseInt(StringDecoder.decode(-755860463, new byte[]{8}, -2015758531,
                        false)) > 1 ? 1 : 0] = values;
                builder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_OBJECT, valuesArgs);
                // Logging happens before the add, so an exception while logging leaves records
                // unchanged.
                MessageLogger.log(tag, (String) MethodDispatcher.invoke(builder, MethodDispatcher.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-755860463, new byte[]{8}, -2015758531,
                                false)) > 1 ? 1 : 0]));
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(1988143647, 657293282,
                        204163986, new byte[]{84}, false)) <= 0 ? 0 : 1];
                // The record is always written to slot 0. The Boolean result of the add is
                // discarded.
                addArgs[0] = record;
                ((Boolean) MethodDispatcher.invoke(records, MethodDispatcher.LIST_ADD, addArgs)).booleanValue();
            }
        } catch (Throwable thrown) {
            // Throwables pass through unwrapped, keeping their original type for the caller.
            throw rethrow(thrown);
        }
    }

    public int getSortOrder() {
        return sortOrder;
    }
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
    
    public String getCardPassword() {
        return cardPassword;
    }
    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T makes the compiler accept throwing a checked throwable undeclared. The
        // RuntimeException return type only allows throw rethrow(...) at call sites.
        throw (T) thrown;
    }
}
