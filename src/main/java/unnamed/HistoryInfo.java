/*
 * Holds a history record as a FormBean: phone number, SIM serial, device id, a history key, a sort
 * order and a list of HistoryEntry items. The Context constructor fills simSerial from
 * DeviceInfoHelper for the USIM type and deviceId from getOtaOperatorType. Every other String
 * field keeps the value of its shared StringDecoder.decode initializer. Entries are added through
 * addEntry, which calls MethodDispatcher and passes any throwable on through rethrow.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class HistoryInfo extends FormBean {

    /**
     * All four String fields start from the same decode call.
     */
    public String phoneNumber = StringDecoder.decode(-1619077178, -1124314083, 1924488242, 1139181502, new byte[0], false);
    public String simSerial = StringDecoder.decode(-1619077178, -1124314083, 1924488242, 1139181502, new byte[0], false);
    public String deviceId = StringDecoder.decode(-1619077178, -1124314083, 1924488242, 1139181502, new byte[0], false);
    public String historyKey = StringDecoder.decode(-1619077178, -1124314083, 1924488242, 1139181502, new byte[0], false);
    public int sortOrder;
    public ArrayList<HistoryEntry> entries = new ArrayList<HistoryEntry>();

    public HistoryInfo() {
    }

    /**
     * Leaves phoneNumber and historyKey at their initial values and sortOrder at 0.
     */
    public HistoryInfo(Context context) {
        setSimSerial(DeviceInfoHelper.getSimSerial(context, EsimTypes.ESIM_TYPE.USIM));
        setDeviceId(DeviceInfoHelper.getOtaOperatorType(context));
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getHistoryKey() {
        return historyKey;
    }

    public void setHistoryKey(String historyKey) {
        this.historyKey = historyKey;
    }

    /**
     * Returns the list itself, so additions made through it bypass addEntry.
     */
    public ArrayList<HistoryEntry> getEntries() {
        return entries;
    }

    // Appends the entry through MethodDispatcher.
    public void addEntry(HistoryEntry entry) {
        try {
            // The entry is passed on even when it is null; this method has no null check. The
            // array length comes from comparing one decoded integer with 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-24}, -1306373454,
                    -1138059292, -1406016597, false)) > 0 ? 1 : 0];
            // The slot is 0 when a second decoded integer is at most 1, and 1 otherwise.
            args[Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1423667258, 412264547, 1085935902,
                    false)) <= 1 ? 0 : 1] = entry;
            ((Boolean) MethodDispatcher.invoke(entries, MethodDispatcher.LIST_ADD, args)).booleanValue();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
