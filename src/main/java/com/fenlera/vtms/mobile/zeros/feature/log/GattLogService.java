/*
 * Runs a bound Android service that advertises a connectable BLE service and streams JSON log
 * messages to a connected peer over an L2CAP socket. onBind gets the Bluetooth manager and
 * adapter, opens a GATT server and returns a LocalBinder. setupChannel stores the L2CAP channel
 * number and a card identifier, then restarts advertising, so it should run before a peer
 * connects; until then channel stays 0 and cardId null. When gattCallback reports a successful
 * connection, it opens the socket, queues a HELLO MonitorLogModel and starts a LogSenderThread
 * that drains sendQueue onto the socket while connected is true. The callback thread and the
 * writer thread share sendQueue, connected and socket.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import app.opendoor.model.BleUuids;
import app.tagless.TaglessManager;
import app.core.common.lib.data.feature.log.LogGattServerCallback;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.obsavan.vcms.mobile.MpApplication;
import com.fenlera.vtms.mobile.VTDataManager;
import com.fenlera.vtms.mobile.entity.PaymentMethod;
import com.fenlera.vtms.mobile.zeros.ble.BLEConfig;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GattLogService extends Service {
    /**
     * One log record that Gson turns into JSON; every field is a String or boxed value, so fields
     * left unset stay null and Gson's default settings leave them out of the output.
     */
    public static class MonitorLogModel {
        private String channel;
        private String cardId;
        private MessageType messageType;

        private String acc_x;
        private String acc_y;
        private String acc_z;
        private String magVal;
        private String light;
        private String rssi;
        private String busBeaconNum;
        private String currentScore;
        private String minimumScore;
        private String currentOutScore;
        private String minimumOutScore;
        private String ticketScore;
        private String outScore;
        private String busOutTime;
        private String busState;
        private String metroPosition;
        private String metroState;
        private String metroMaxScore;
        private String metroOutCurrentScore;
        private String metroInCurrentScore;
        private String taglessPosition;
        private String taglessMetroCurrentScore;
        private String taglessBusCurrentScore;
        private String taglessMaxScore;
        private String detailLog;
        private String targetBusDeviceId;
        private Long timeStamp;
        private String busOutBeaconCount;

        /**
         * The record is stamped with wall-clock milliseconds when it is built, not when it is
         * sent.
         */
        public MonitorLogModel(MessageType messageType) {
            this.messageType = messageType;
            this.timeStamp = System.currentTimeMillis();
        }

        public String getMagVal() {
            return magVal;
        }

        public MessageType getMessageType() {
            return messageType;
        }

        public Long getTimeStamp() {
            return timeStamp;
        }

        /**
         * Replaces the creation time, for a record that should carry the time of an earlier event.
         */
        public void setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setTargetBusDeviceId(String targetBusDeviceId) {
            this.targetBusDeviceId = targetBusDeviceId;
        }

        public void setAcc_x(String acc_x) {
            this.acc_x = acc_x;
        }

        public void setAcc_y(String acc_y) {
            this.acc_y = acc_y;
        }

        public void setAcc_z(String acc_z) {
            this.acc_z = acc_z;
        }

        public void setMagVal(String magVal) {
            this.magVal = magVal;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setRssi(String rssi) {
            this.rssi = rssi;
        }

        public void setBusBeaconNum(String busBeaconNum) {
            this.busBeaconNum = busBeaconNum;
        }

        public void setCurrentScore(String currentScore) {
            this.currentScore = currentScore;
        }

        public void setMinimumScore(String minimumScore) {
            this.minimumScore = minimumScore;
        }

        public void setCurrentOutScore(String currentOutScore) {
            this.currentOutScore = currentOutScore;
        }

        public void setMinimumOutScore(String minimumOutScore) {
            this.minimumOutScore = minimumOutScore;
        }

        public void setTicketScore(String ticketScore) {
            this.ticketScore = ticketScore;
        }

        public void setOutScore(String outScore) {
            this.outScore = outScore;
        }

        public void setBusOutTime(String busOutTime) {
            this.busOutTime = busOutTime;
        }

        public void setMetroState(String metroState) {
            this.metroState = metroState;
        }

        public void setMetroPosition(String metroPosition) {
            this.metroPosition = metroPosition;
        }

        public void setMetroMaxScore(String metroMaxScore) {
            this.metroMaxScore = metroMaxScore;
        }

        public void setMetroOutCurrentScore(String metroOutCurrentScore) {
            this.metroOutCurrentScore = metroOutCurrentScore;
        }

        public void setMetroInCurrentScore(String metroInCurrentScore) {
            this.metroInCurrentScore = metroInCurrentScore;
        }

        public void setBusState(String busState) {
            this.busState = busState;
        }

        public void setDetailLog(String detailLog) {
            this.detailLog = detailLog;
        }

        public String getBusBeaconNum() {
            return busBeaconNum;
        }

        public String getCurrentScore() {
            return currentScore;
        }

        public String getMinimumScore() {
            return minimumScore;
        }

        public String getTicketScore() {
            return ticketScore;
        }

        public String getMetroPosition() {
            return metroPosition;
        }

        public void setBusOutBeaconCount(String busOutBeaconCount) {
            this.busOutBeaconCount = busOutBeaconCount;
        }
    }

    /**
     * Writer loop for one connection: each pass takes at most one message from sendQueue and
     * writes its UTF-8 bytes to the socket. No separator is added, so a receiver sees JSON objects
     * back to back.
     */
    public class LogSenderThread extends Thread {
        @Override
        public void run() {
            // connected is checked once per pass, so clearing it ends the loop after the current
            // write or sleep.
            while (connected) {
                try {
                    if (!sendQueue.isEmpty()) {
                        OutputStream os = socket.getOutputStream();
                        String msg = sendQueue.poll();
                        os.write(msg.getBytes(StandardCharsets.UTF_8));
                        os.flush();
                    } else {
                        // With nothing queued the thread sleeps 100 ms instead of spinning, so a
                        // new message waits up to about 100 ms.
                        Thread.sleep(100);
                    }
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                } catch (InterruptedException e) {
                    break;
                } catch (Exception e) {
                    connected = false;
                    sendQueue.clear();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lets a client in the same process get the service instance directly from onBind's binder.
     */
    public class LocalBinder extends Binder {
        public GattLogService getService() {
            return GattLogService.this;
        }
    }

    public final IBinder binder = new LocalBinder();

    public BluetoothAdapter bluetoothAdapter;
    public BluetoothManager bluetoothManager;
    public BluetoothLeAdvertiser advertiser;
    /**
     * Replaced on each successful connection and closed when the peer disconnects.
     */
    public BluetoothSocket socket;
    /**
     * Gate for the writer loop. It is set true just before a writer starts and false on
     * disconnect, connect failure or write failure.
     */
    public boolean connected;
    public LogSenderThread writerThread;

    /**
     * Concurrent queue because messages are added on one thread and removed on the writer thread.
     * It is cleared at the start of each connection and after a write failure.
     */
    public ConcurrentLinkedQueue<String> sendQueue = new ConcurrentLinkedQueue<>();
    public Gson gson = new Gson();

    /**
     * L2CAP PSM passed to createInsecureL2capChannel and echoed in the HELLO message. It keeps its
     * default of 0 until setupChannel runs.
     */
    public int channel;
    public String cardId;

    /**
     * Tag carried by each MonitorLogModel; Gson writes the constant's name. Of these, only HELLO
     * is used in this class.
     */
    public enum MessageType {
        STATE,
        MAG_CAL,
        MAG_UNCAL,
        MAG_NS,
        MAG_NS_BUS,
        ACC,
        LIGHT,
        BUS_SCORE,
        BUS_ENTRANCE,
        BUS_ENTRANCE_CASE_1,
        BUS_ENTRANCE_CASE_2,
        BUS_TICKETING,
        BUS_DRIVING,
        BUS_OUT_CASE_1,
        BUS_OUT_CASE_2,
        BUS_OUT_TIME,
        TARGET_BUS_DEVICE_ID,
        STATION_IN,
        STATION_OUT,
        STATION_POSITION,
        METRO_DETAIL,
        MAG_IN,
        MAG_OUT,
        ON_04,
        ON_00,
        ON_05,
        ON_07,
        PASS,
        OPEN,
        HELLO
    }

    /**
     * Sets the card identifier: the literal "USIM" when the stored payment method is USIM,
     * otherwise the card id found for the tagless payment card. Advertising is then restarted.
     */
    public void setupChannel(int channel) {
        this.channel = channel;
        PaymentMethod paymentMethod = VTDataManager.getInstance(GattLogService.this).getPaymentMethod();
        if (paymentMethod == PaymentMethod.USIM) {
            this.cardId = "USIM";
        } else {
            this.cardId = MpApplication.getInstance(GattLogService.this).getCardInfoByCardId(TaglessManager.getMtaInfo().getPaymentCardId()).getCardId();
        }
        restartAdvertising();
    }

    /**
     * Manager and adapter are fetched only once, but the advertiser is fetched again on every
     * bind. Advertising does not start here; it starts when setupChannel calls restartAdvertising.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        }
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();

        bluetoothManager.openGattServer(
                this, new LogGattServerCallback(this));
        return this.binder;
    }

    /**
     * Acts only on GATT_SUCCESS (connect or disconnect) and on status 133 (retry). Any other
     * status is ignored.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    try {
                        // connect() blocks this callback thread until the L2CAP link is up or
                        // throws, and a throw is handled by the catch below.
                        socket = gatt.getDevice().createInsecureL2capChannel(channel);
                        socket.connect();

                        MonitorLogModel monitorLogModel = new MonitorLogModel(MessageType.HELLO);
                        monitorLogModel.setCardId(cardId);
                        monitorLogModel.setChannel(String.valueOf(channel));
                        // Clearing first makes HELLO the first message of the new session and
                        // drops anything left from an earlier one.
                        sendQueue.clear();
                        sendQueue.add(gson.toJson(monitorLogModel));

                        // A still-running writer is interrupted so that only one thread writes to
                        // the socket. Its next 100 ms sleep throws at once, and it exits.
                        if (writerThread != null && writerThread.isAlive()) {
                            writerThread.interrupt();
                        }
                        writerThread = new LogSenderThread();
                        // connected must be true before start(), or the new thread's first loop
                        // check would fail and it would exit immediately.
                        connected = true;
                        writerThread.start();
                    } catch (Exception e) {
                        connected = false;
                        gatt.disconnect();
                        e.printStackTrace();
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Stops the writer at its next check, then closes the socket to release the
                    // L2CAP channel; a close error is only printed.
                    connected = false;
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    gatt.disconnect();
                    gatt.close();
                }
            } else if (status == 133) {
                // 133 오류 시 2초 후 다시 연결
                gatt.close();
                // The retry runs on the main looper after 2000 ms with autoConnect true over LE,
                // using this same callback, so another 133 repeats the close-and-retry cycle.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gatt.getDevice().connectGatt(GattLogService.this, true, gattCallback
                                , BluetoothDevice.TRANSPORT_LE);
                    }
                }, 2000);
            }

        }
    };


    /**
     * Safe to call repeatedly: the Bluetooth objects are fetched on first need, and any
     * advertising started with advertiseCallback is stopped before a new one starts, so calls
     * never stack advertisements.
     */
    public final void restartAdvertising() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        }
        if (bluetoothAdapter == null) {
            //블루투스 어댑터를 얻습니다.
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (advertiser == null) {
            advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
        }
        advertiser.stopAdvertising(advertiseCallback);

        // Mode and power come from BLEConfig. A timeout of 0 keeps advertising until it is
        // stopped, and it must be connectable so a peer can open the GATT link.
        AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(BLEConfig.getAdvLatency())
            .setTxPowerLevel(BLEConfig.getAdvTxPower())
            .setTimeout(0)  //timeout 설정
            .setConnectable(true)   //연결 여부
            .build();

        // The payload holds only the service UUID, which lets a scanning peer filter for this
        // service.
        AdvertiseData data = new AdvertiseData.Builder()
            .addServiceUuid(BleUuids.SERVICE_UUID)
            .build();
        advertiser.startAdvertising(settings, data, advertiseCallback);

    }

    /**
     * The same instance must be passed to stopAdvertising and startAdvertising so the stop matches
     * the earlier start. Success and failure are only forwarded to the base class, so a failed
     * start goes unnoticed here.
     */
    public AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            super.onStartSuccess(settingsInEffect);
        }

        @Override
        public void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
        }
    };
}
