/*
 * Holds a SIM profile's fields on top of FormBean. Every string field starts from the same decoded
 * default and status starts at 0. The Context constructor fills three fields from DeviceInfoHelper
 * for the USIM type. Several getters return FormBean values under other names. addItem logs each
 * non-null MessageArgs with AppLog, then appends it to items.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class EsimProfile extends FormBean {

    /**
     * All nine string fields use the identical decode call, so they start with equal values.
     */
    public String msisdn = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String label2 = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String serial = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String imsi = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String simType = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String operator = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String country2 = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String iccid = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public String carrier = StringDecoder.decodeStringG(-2005565273, -1945441386, new byte[0], 826246093, false);
    public int status = 0;

    /**
     * Keeps every field at its initial default.
     */
    public EsimProfile() {
    }

    public EsimProfile(Context context) {
        // msisdn is set from getSimSerial and imsi from getPhoneNumber. serial is not set here, so
        // it keeps its default.
        setMsisdn(DeviceInfoHelper.getSimSerial(context, EsimType.ESIM_TYPE.USIM));
        setImsi(DeviceInfoHelper.getPhoneNumber(context, EsimType.ESIM_TYPE.USIM));
        // resolveOperator must return non-null here, or calling getType throws
        // NullPointerException.
        setSimType(DeviceInfoHelper.resolveOperator(context, EsimType.ESIM_TYPE.USIM).getType());
    }

    public String getSerial() { return serial; }

    // the common record fields under the names ProfileRecord writes them by
    public String getHeaderKey() { return getLabel(); }

    /**
     * This class stores nothing for these getters. getVersion returns FormBean's phone, getFlagA
     * its address and getFlagB its city.
     */
    public String getVersion() { return getPhone(); }

    public String getFlagA() { return getAddress(); }

    public String getFlagB() { return getCity(); }

    public String getLabel2() { return label2; }

    public void setLabel2(String profile_label_2) { this.label2 = profile_label_2; }

    public String getMsisdn() { return msisdn; }

    public void setMsisdn(String telNo) { this.msisdn = telNo; }

    public void setSerial(String serial) { this.serial = serial; }

    public String getImsi() { return imsi; }

    public void setImsi(String imsi) { this.imsi = imsi; }

    public String getSimType() { return simType; }

    public void setSimType(String simType) { this.simType = simType; }

    public String getOperator() { return operator; }

    public void setOperator(String operator) { this.operator = operator; }

    public String getCountry2() { return country2; }

    public void setCountry2(String country2) { this.country2 = country2; }

    public String getIccid() { return iccid; }

    public void setIccid(String profile_id) { this.iccid = profile_id; }

    public String getCarrier() { return carrier; }

    public void setCarrier(String pf_name) { this.carrier = pf_name; }

    public int getStatus() { return status; }

    public void setStatus(int profile_state) { this.status = profile_state; }

    /**
     * getItems returns this list itself, so callers can change it without going through addItem.
     */
    public ArrayList<MessageArgs> items = new ArrayList<>();

    public ArrayList<MessageArgs> getItems() { return items; }

    public void addItem(MessageArgs args) {
        // A null argument is ignored with no log entry and no change to items.
        if(args != null){
            String txt = StringDecoder.decodeStringH(-137220946, 1294128385, -119999079, new byte[]{}, false);

            // The message is a decoded prefix, the text, a decoded separator and the parts, joined
            // in that order.
            AppLog.write(txt,
                    new StringBuilder(StringDecoder.decodeStringI(-455930097, new byte[]{}, -689683048, 1355077693, false))
                            .append(args.getText())
                            .append(StringDecoder.decodeStringB(-93518542, -1576062415, new byte[]{-99}, false))
                            .append(args.getParts())
                            .toString());

            // The item is appended only after its log line is written.
            items.add(args);
        }
    }
}
