/*
 * Advertises a second slice of the card transaction bytes as BLE extended advertising service
 * data, in the same header layout and with the same flow as the first-slice service.
 * onStartCommand stores the intent extras in fields, including secondIndex and
 * extendedServiceTwoLength. Then, only while no advertiser is held, it builds a 14-byte header
 * plus the slice and starts an advertising set with unlimited duration. AdvertisingCallback stops
 * the set when the set is reported disabled, and onDestroy stops it on teardown. All returns from
 * onStartCommand ask for the intent to be redelivered.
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

public class ExtendedAdvertiserService2 extends Service
{
    public BluetoothManager bluetoothManager;
    /**
     * Its non-null state marks setup as done. Later start commands refresh the fields but never
     * rebuild or restart the advertisement.
     */
    public BluetoothLeAdvertiser advertiser;

    /**
     * Built once and reused, because stopping a set requires the same callback instance that
     * started it.
     */
    public AdvertisingCallback callback;

    // Bluetooth 송신 데이터 (세션)
    public String  cardId;
    /**
     * Hex text whose bytes become a BitSet, so that an in/out flag bit can be added.
     */
    public String  trn;
    /**
     * "00" sets TRN bit 6 and "01" sets bit 7. Other values add no bit.
     */
    public String  inout;
    /**
     * The full transaction array. The header carries its total length while the payload carries
     * only the slice.
     */
    public byte[] cardTransactionData;
    /**
     * Number of slice bytes placed after the 14-byte header.
     */
    public int extendedServiceTwoLength;
    /**
     * Start of the slice within cardTransactionData, echoed big-endian in header bytes 0 to 1.
     */
    public int secondIndex;

    @Override
    public void onDestroy()
    {
        ServiceLogger.log(getClass(), "[SERVICE]", "[ON DESTROY]");
        // Nothing is stopped unless an advertiser was obtained, and the shared callback identifies
        // the set.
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
        String   str;
        byte[]  paging;
        BitSet trnBitSet;

        // Extras are read only from action-less intents. Absent string and array extras keep prior
        // values, while the two ints default to 0.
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
            extendedServiceTwoLength = intent.getIntExtra("extendedServiceTwoLength", 0);
            secondIndex = intent.getIntExtra("secondIndex", 0);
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
                        // Leaving advertiser null lets the next start command retry the whole
                        // setup.
                        return START_REDELIVER_INTENT;
                    }
                    ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[002_SVC_ADVERTISER_READY]");
                    ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[007_ADVERTISER_READY_TO_START]");
                    if(callback == null) { callback = new AdvertisingCallback(this); }

                    BluetoothLeAdvertiser mBluetoothLeAdvertiser = advertiser;
                    // Turning legacy mode off selects extended advertising, which permits payloads
                    // larger than the 31 bytes of legacy advertising.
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
                    // Sets the adapter's own name for the whole device. Because the name is
                    // included, it is part of the broadcast.
                    bluetoothManager.getAdapter().setName("ExtendedAdvertiserService2");
                    mAdvertiseDataBuilder.setIncludeDeviceName(true);         // 장치명
                    mAdvertiseDataBuilder.setIncludeTxPowerLevel(true); // 송신 TX 파워값

                    // ================================================================================
                    // 데이터 생성 (mAdvertiseLeScanservice2_data)
                    // Byte[00~01] : 시작 인덱스
                    // Byte[02~03] : 전체 카드 거래 데이터 길이
                    // Byte[04~06] : TRN
                    //                  ㄴBit 7 : inout "01"
                    //                  ㄴBit 6 : inout "00"
                    // Byte[07~13] : CRN
                    // Byte[14~  ] : 카드 거래 데이터
                    // ================================================================================

                    byte[] mAdvertiseLeScanservice2_data    = new byte[14+extendedServiceTwoLength];
                    // Bytes 0 to 1 hold secondIndex and bytes 2 to 3 hold the full array length,
                    // each as a big-endian 16-bit value.
                    byte[] mAdvertiseLeScanservice2_paging  = new byte[4];
                    byte[] mAdvertiseLeScanservice2_trn;
                    byte[] mAdvertiseLeScanservice2_crn;
                    byte[] mAdvertiseLeScanservice2_cardTransactionData = new byte[extendedServiceTwoLength];

                    // TRN 설정
                    trnBitSet   = BitSet.valueOf(HexConverter.hexToBytes(trn));
                    // Bits 6 and 7 fall in the first TRN byte because BitSet.valueOf is
                    // little-endian. For example, trn "0a0000" with inout "00" gives {0x4A} before
                    // padding. A null inout throws NullPointerException.
                    if (inout.equals("00")) { trnBitSet.set(6);}
                    else if (inout.equals("01")) { trnBitSet.set(7);}

                    // ---------------------------------------------------------------------------
                    // 생성한 데이터 설정
                    // ---------------------------------------------------------------------------
                    str = StringUtils.leftPad(Integer.toHexString(secondIndex), 4, "0");
                    // For example, secondIndex 200 gives "c8", padded to "00c8", giving {0x00,
                    // 0xC8}. Values above 65535 do not fit the two copied bytes.
                    paging  = HexConverter.hexToBytes(str);
                    System.arraycopy(paging,0, mAdvertiseLeScanservice2_paging, 0, 2);

                    str     = StringUtils.leftPad(Integer.toHexString(cardTransactionData.length), 4, "0");
                    // Reports the whole array length. For example, 1000 becomes "03e8", that is
                    // {0x03, 0xE8}.
                    paging  = HexConverter.hexToBytes(str);
                    System.arraycopy(paging,0, mAdvertiseLeScanservice2_paging, 2, 2);

                    // toByteArray drops trailing zero bytes, so the result is padded back to
                    // 3 bytes.
                    mAdvertiseLeScanservice2_trn   = Arrays.copyOf(trnBitSet.toByteArray(), 3);
                    mAdvertiseLeScanservice2_crn   = HexConverter.hexToBytes(CardIdEncoder.toHex(cardId));

                    // 생성한 데이터 합치기
                    System.arraycopy(mAdvertiseLeScanservice2_paging, 0, mAdvertiseLeScanservice2_data,  0, 4);
                    // Exactly 3 and 7 bytes are copied. A shorter CRN array throws
                    // IndexOutOfBoundsException, and a longer one is cut.
                    System.arraycopy(mAdvertiseLeScanservice2_trn,  0, mAdvertiseLeScanservice2_data,    4, 3);     // TRN  4~ 6
                    System.arraycopy(mAdvertiseLeScanservice2_crn,  0, mAdvertiseLeScanservice2_data,    7, 7);     // CRN  7~13
                    // secondIndex plus extendedServiceTwoLength must not exceed the array length,
                    // or IndexOutOfBoundsException stops setup before advertising. For example,
                    // index 200 and length 300 copy array bytes 200 to 499 into payload bytes 14
                    // to 313.
                    System.arraycopy(cardTransactionData, secondIndex, mAdvertiseLeScanservice2_data, 14, extendedServiceTwoLength);   // TransactionData

                    // Used only for the hex debug output below.
                    System.arraycopy(cardTransactionData, secondIndex, mAdvertiseLeScanservice2_cardTransactionData, 0, extendedServiceTwoLength);

                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, paging = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice2_paging));

                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, trn = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice2_trn));
                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, crn = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice2_crn));
                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData, cardTransactionData = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice2_cardTransactionData));
                    DebugLogger.Companion.debug("GATT_HELPER", "TransactionData = "
                            + HexConverter.bytesToHex(mAdvertiseLeScanservice2_data));

                    // 생성한 데이터 설정
                    mAdvertiseDataBuilder.addServiceData(BleConstants.SERVICE_DATA_UUID, mAdvertiseLeScanservice2_data);

                    ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[007_ADVERTISER_CONFIGURATION]",
                            "[007_ADVERTISER_DATA]",
                            String.format(Locale.KOREA, "ADV_UUID[%s]", BleConstants.SERVICE_DATA_UUID.getUuid()),
                            String.format(Locale.KOREA, "ADV_INCLUDE_DEV_NAME[%b]", false),
                            String.format(Locale.KOREA, "ADV_SVC_DATA_LEN[%d]", 14+extendedServiceTwoLength),
                            String.format(Locale.KOREA, "ADV_SVC_DATA[%s]", HexConverter.bytesToHex(mAdvertiseLeScanservice2_data)));

                    // Zero duration and zero maximum events keep the set running until it is
                    // stopped. The result is reported later on callback.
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
                // Reached when no adapter is available.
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
            // Taken whenever an advertiser is already held from an earlier start command, so the
            // refreshed data is not advertised.
            ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]",
                    "[404_BT_NULL]",
                    String.format(Locale.KOREA,
                            "REASON_BT_ADVERTISER_NULL[%s]", "Error: Bluetooth object null"));
        }
        // Shared exit after the failure logs. Redelivery is still requested.
        ServiceLogger.log(getClass(),"[SERVICE]", "[SVC_ADV]", "[002_ADVERTISER_START_FAIL]");
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is not supported, so the service is driven only by start commands.
        return null;
    }

    /**
     * Reaches the advertiser and callback through its explicit service field.
     */
    public class AdvertisingCallback extends AdvertisingSetCallback
    {
        public final ExtendedAdvertiserService2 service;

        public AdvertisingCallback(ExtendedAdvertiserService2 service) { this.service = service; }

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
            // The set is stopped when the platform reports it disabled. The advertiser is non-null
            // because it started this set.
            if (!enable)
            {
                service.advertiser.stopAdvertisingSet(service.callback);
            }
        }

    }

}
