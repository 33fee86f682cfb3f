/*
 * Broadcasts one slice of a card transaction byte array as BLE extended advertising service data.
 * onStartCommand first copies the card id, TRN, in/out flag, transaction bytes, slice length and
 * start index from the intent into fields. If no advertiser has been obtained yet, it gets one,
 * builds a 14-byte header followed by the slice, and starts a non-connectable, non-scannable
 * advertising set with no time limit. AdvertisingCallback holds a reference back to the service so
 * it can stop the set when the set is reported disabled, and onDestroy stops it too. Every return
 * from onStartCommand asks for the intent to be redelivered.
 */
package com.fenlera.vtms.mobile.zeros.ble.adv;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import constants.BleConstants;
import debug.DebugLogger;
import log.ServiceLogger;
import util.CardIdEncoder;
import util.HexConverter;

public class ExtendedAdvertiserService1 extends Service
{
    public BluetoothManager bluetoothManager;
    /**
     * Doubles as the started marker. Once it is non-null, later start commands still refresh the
     * fields below but skip building and starting a new set.
     */
    public BluetoothLeAdvertiser advertiser;

    /**
     * Created at most once and reused. The same instance must be passed to stopAdvertisingSet for
     * the platform to match the set.
     */
    public AdvertisingCallback callback;

    // Bluetooth 송신 데이터 (세션)
    public String  cardId;
    /**
     * Hex text. It is turned into bytes and then into a BitSet so that one of two flag bits can be
     * set on it.
     */
    public String  trn;
    /**
     * "00" sets bit 6 of the TRN and "01" sets bit 7. Any other value leaves the TRN bits as
     * received.
     */
    public String  inout;
    /**
     * The whole transaction array. Only a slice of it is advertised, but its full length goes into
     * header bytes 2 to 3.
     */
    public byte[] cardTransactionData;
    /**
     * Number of transaction bytes carried after the 14-byte header, so the service data length is
     * 14 plus this value.
     */
    public int extendedServiceOneLength;
    /**
     * Offset of the slice within cardTransactionData. It is also written big-endian into header
     * bytes 0 to 1.
     */
    public int firstIndex;

    @Override
    public void onDestroy()
    {
        ServiceLogger.log(getClass(), "[SERVICE]", "[ON DESTROY]");
        // If setup never obtained an advertiser there is nothing to stop. Otherwise the set is
        // stopped through the shared callback instance.
        if (advertiser != null) { advertiser.stopAdvertisingSet(callback); }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);

        // ================================================================================
        // Bluetooth 송신 데이터 (세션)
        // ================================================================================
        String   leftPaddingZero;
        byte[]  paging;
        BitSet trnBitSet;

        // Only an intent without an action carries data. String and array extras overwrite a field
        // only when present, so missing ones keep earlier values, while the two int extras reset
        // to 0 when absent.
        if (intent != null && intent.getAction() == null)
        {
            // 인텐트에서 송신 데이터 유무 체크
            if (intent.getExtras().getString("cardId") != null)
            {
                cardId = intent.getExtras().getString("cardId");
            }
            if (intent.getExtras().getString("trn") != null)
            {
                trn = intent.getExtras().getString("trn");
            }
            if (intent.getExtras().getString("inout") != null)
            {
                inout = intent.getExtras().getString("inout");
            }
            if (intent.getExtras().getByteArray("cardTransactionData") != null)
            {
                cardTransactionData = intent.getExtras().getByteArray("cardTransactionData");
            }
            extendedServiceOneLength = intent.getIntExtra("extendedServiceOneLength", 0);
            firstIndex = intent.getIntExtra("firstIndex", 0);
        }

        ServiceLogger.log(getClass(), "[SERVICE]", "[SVC_ADV]", "[001_SVC_CREATION_START]");
        if (advertiser == null)
        {
            bluetoothManager = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE));
            if(bluetoothManager != null)
            {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if(adapter != null)
                {
                    advertiser = adapter.getBluetoothLeAdvertiser();
                    if (advertiser == null)
                    {
                        ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[002_ADVERTISER_START_FAIL]");
                        // Returning early leaves advertiser null, so a redelivered or later intent
                        // repeats the whole setup.
                        return START_REDELIVER_INTENT;
                    }
                    ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[002_SVC_ADVERTISER_READY]");
                    ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[007_ADVERTISER_READY_TO_START]");
                    if(callback == null) { callback = new AdvertisingCallback(this); }

                    BluetoothLeAdvertiser mBluetoothLeAdvertiser = advertiser;
                    // With legacy mode off the set uses extended advertising, which allows more
                    // data than the 31-byte legacy payload. The 14 plus slice-length bytes here
                    // can exceed that limit.
                    AdvertisingSetParameters mAdvertisingSetParameters = new AdvertisingSetParameters.Builder()
                            .setAnonymous(false) //false 일때 장치식별자가 포함된다.
                            .setConnectable(false)
                            .setScannable(false)
                            .setLegacyMode(false)
                            .setIncludeTxPower(true)
                            .setPrimaryPhy(BluetoothDevice.PHY_LE_1M)
                            .setSecondaryPhy(BluetoothDevice.PHY_LE_2M)
                            .setInterval(AdvertisingSetParameters.INTERVAL_LOW)
                            .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_HIGH)
                            .build();

                    AdvertiseData.Builder mAdvertiseDataBuilder = new AdvertiseData.Builder();
                    // Renames the local Bluetooth adapter itself, not only this advertisement.
                    // Because the device name is included below, the new name is broadcast with
                    // the data.
                    bluetoothManager.getAdapter().setName("ExtendedAdvertiserService1");
                    mAdvertiseDataBuilder.setIncludeDeviceName(true);         // 장치명
                    mAdvertiseDataBuilder.setIncludeTxPowerLevel(true); // 송신 TX 파워값

                    // ================================================================================
                    // 데이터 생성 (mAdvertiseLeScanservice1_data)
                    // Byte[00~01] : 시작 인덱스
                    // Byte[02~03] : 전체 카드 거래 데이터 길이
                    // Byte[04~06] : TRN
                    //                  ㄴBit 7 : inout "01"
                    //                  ㄴBit 6 : inout "00"
                    // Byte[07~13] : CRN
                    // Byte[14~  ] : 카드 거래 데이터
                    // ================================================================================

                    byte[] mAdvertiseLeScanservice1_data    = new byte[14+extendedServiceOneLength];
                    // Four header bytes: the start index in bytes 0 to 1, then the full array
                    // length in bytes 2 to 3, both big-endian.
                    byte[] mAdvertiseLeScanservice1_paging  = new byte[4];
                    byte[] mAdvertiseLeScanservice1_trn;
                    byte[] mAdvertiseLeScanservice1_crn;
                    byte[] mAdvertiseLeScanservice1_cardTransactionData = new byte[extendedServiceOneLength];

                    // TRN 설정
                    trnBitSet   = BitSet.valueOf(HexConverter.hexToBytes(trn));
                    // BitSet.valueOf is little-endian, so bits 6 and 7 lie in the first TRN byte.
                    // For example, trn "000001" with inout "01" becomes {0x80, 0x00, 0x01}. A null
                    // inout throws NullPointerException here.
                    if (inout.equals("00")) { trnBitSet.set(6);}
                    else if (inout.equals("01")) { trnBitSet.set(7);}

                    // ---------------------------------------------------------------------------
                    // 생성한 데이터 설정
                    // ---------------------------------------------------------------------------
                    leftPaddingZero = StringUtils.leftPad(Integer.toHexString(firstIndex), 4, "0");
                    // The index becomes 4 hex digits and then 2 bytes. For example, 300 gives
                    // "12c", then "012c", then {0x01, 0x2C}. The value must lie in 0 to 65535 to
                    // fit the two copied bytes.
                    paging  = HexConverter.hexToBytes(leftPaddingZero);
                    System.arraycopy(paging,0, mAdvertiseLeScanservice1_paging, 0, 2);

                    leftPaddingZero = StringUtils.leftPad(Integer.toHexString(cardTransactionData.length), 4, "0");
                    // Uses the length of the whole array, not the slice. For example, 500 bytes
                    // gives "01f4", that is {0x01, 0xF4}.
                    paging  = HexConverter.hexToBytes(leftPaddingZero);
                    System.arraycopy(paging,0, mAdvertiseLeScanservice1_paging, 2, 2);

                    // toByteArray drops trailing zero bytes, so the array is padded back to
                    // 3 bytes.
                    mAdvertiseLeScanservice1_trn   = Arrays.copyOf(trnBitSet.toByteArray(), 3);
                    mAdvertiseLeScanservice1_crn   = HexConverter.hexToBytes(CardIdEncoder.toHex(cardId));

                    // 생성한 데이터 합치기
                    System.arraycopy(mAdvertiseLeScanservice1_paging, 0, mAdvertiseLeScanservice1_data,  0, 4);
                    // Exactly 3 and 7 bytes are copied. A shorter CRN array throws
                    // IndexOutOfBoundsException, and a longer one is cut.
                    System.arraycopy(mAdvertiseLeScanservice1_trn,  0, mAdvertiseLeScanservice1_data,    4, 3);     // TRN  4~ 6
                    System.arraycopy(mAdvertiseLeScanservice1_crn,  0, mAdvertiseLeScanservice1_data,    7, 7);     // CRN  7~13
                    // Requires firstIndex plus extendedServiceOneLength to be no more than the
                    // array length. Otherwise IndexOutOfBoundsException ends the method before
                    // advertising starts. For example, with index 0 and length 200, bytes 0 to 199
                    // fill payload bytes 14 to 213.
                    System.arraycopy(cardTransactionData, firstIndex, mAdvertiseLeScanservice1_data, 14, extendedServiceOneLength); //TransactionData

                    // This separate copy of the slice feeds only the debug log below.
                    System.arraycopy(cardTransactionData, firstIndex, mAdvertiseLeScanservice1_cardTransactionData, 0, extendedServiceOneLength);

                    // These logs print the header parts, the slice and the assembled payload in
                    // hex, for comparison with what a scanner receives.
                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, paging = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice1_paging));

                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, trn = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice1_trn));
                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, crn = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice1_crn));
                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, cardTransactionData = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice1_cardTransactionData));
                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice1_data));

                    // 생성한 데이터 설정
                    mAdvertiseDataBuilder.addServiceData(BleConstants.SERVICE_DATA_UUID, mAdvertiseLeScanservice1_data);

                    ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[007_ADVERTISER_CONFIGURATION]",
                            "[007_ADVERTISER_DATA]",
                            String.format(Locale.KOREA, "ADV_UUID[%s]", BleConstants.SERVICE_DATA_UUID.getUuid()),
                            String.format(Locale.KOREA, "ADV_INCLUDE_DEV_NAME[%b]", false),
                            String.format(Locale.KOREA, "ADV_SVC_DATA_LEN[%d]", 14+extendedServiceOneLength),
                            String.format(Locale.KOREA, "ADV_SVC_DATA[%s]", HexConverter.bytesToHex(mAdvertiseLeScanservice1_data)));

                    // A duration of 0 and a maximum event count of 0 mean the set keeps
                    // advertising until it is stopped. The outcome arrives asynchronously on
                    // callback.
                    mBluetoothLeAdvertiser.startAdvertisingSet
                            (
                                    mAdvertisingSetParameters,
                                    mAdvertiseDataBuilder.build(),
                                    null, // scanResponse
                                    null, // periodicParameters
                                    null, // periodicData
                                    0,    // duration
                                    0,    // maxExtendedAdvertisingEvents
                                    callback
                            );
                    return START_REDELIVER_INTENT;
                }
                // Reached only when the manager returned no adapter.
                ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]",
                        "[404_BT_NULL]",
                        String.format(Locale.KOREA,
                                "REASON_BT_ADAPTER_NULL[%s]", "Error: Bluetooth object null"));
            }
            else
            {
                ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]",
                        "[404_BT_NULL]",
                        String.format(Locale.KOREA,
                                "REASON_BT_MANAGER_NULL[%s]", "Error: Bluetooth object null"));
            }
        }
        else
        {
            // Reached when advertiser is already set by an earlier start command, so no new set is
            // started with the refreshed fields.
            ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]",
                    "[404_BT_NULL]",
                    String.format(Locale.KOREA,
                            "REASON_BT_ADVERTISER_NULL[%s]", "Error: Bluetooth object null"));
        }
        // Common exit for the three logged branches above. It still requests redelivery, so the
        // intent can come back.
        ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[002_ADVERTISER_START_FAIL]");
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is not offered, so the service works only through start commands.
        return null;
    }

    /**
     * Inner class, but it also keeps an explicit service reference, which it uses to reach the
     * advertiser and the shared callback.
     */
    public class AdvertisingCallback extends AdvertisingSetCallback
    {
        public final ExtendedAdvertiserService1 service;

        public AdvertisingCallback(ExtendedAdvertiserService1 service) { this.service = service; }

        @Override
        public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) { }

        @Override
        public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) { }

        @Override
        public void onAdvertisingParametersUpdated(AdvertisingSet advertisingSet, int txPower, int status)
        {
            Log.d("OreoAdvertiser",
                    "onAdvertisingParametersUpdated (" +
                            "txPower: " + txPower + ", "  +
                            "status: " + status + ")");
        }

        @Override
        public void onAdvertisingEnabled(AdvertisingSet advertisingSet, boolean enable, int status)
        {
            Log.d("OreoAdvertiser",
                    "onAdvertisingEnabled (" +
                            "enable: "+ enable +", "+
                            "status: "+ status +")");
            // A disabled set is stopped fully. The advertiser is non-null here because the set was
            // started through it.
            if (!enable)
            {
                service.advertiser.stopAdvertisingSet(service.callback);
            }
        }

    }

}
