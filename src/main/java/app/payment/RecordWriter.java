/*
 * Callback contract for reset, a record written for a device path, and state changes.
 */
package app.payment;

import com.obsavan.vcms.mobile.zeros.card.impl.WriteRecordInfoImpl;

public interface RecordWriter {

    public abstract void onReset();

    public abstract void onWriteRecord(String devicePath, WriteRecordInfoImpl data);

    public abstract void onStateChanged(boolean state);
}
