/*
 * Process-wide singleton that owns the in-memory log state: one LogParamStore holding the current
 * rail and bus parameter objects and the bus event map, and one TaglessLogExporter collecting
 * beacon and bus records for CSV. Both are created lazily, and every public method first makes
 * sure the store exists, so they can be called in any order. Producers fetch or replace parameter
 * objects through the get and update methods. The generate methods turn the current objects into
 * JSON strings, and the clear methods swap in empty ones.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import android.content.Context;

import app.tagless2.BeaconHistory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collection;

import app.tagless.TaglessManager;

/**
 * 태그리스 로그 관리
 */
public class TaglessLogManager {

    /**
     * Created by the first getInstance call and never reset by this class.
     */
    private static TaglessLogManager instance;
    /**
     * Created on demand by whichever method runs first. Its Context is the one given to the first
     * getInstance call.
     */
    private LogParamStore remoteLoggerV2;
    private TaglessLogExporter busCSVLogger;
    private Context mContext;


    private TaglessLogManager(Context context) {
        mContext = context;
    }

    /**
     * Only the first call's context is stored. Later calls return the same instance and do not use
     * their argument.
     */
    public static TaglessLogManager getInstance(Context context) {
        if (instance == null) {
            instance = new TaglessLogManager(context);

        }
        return instance;
    }

    /**
     * Only queues the record in the exporter's list; nothing is written until flushBusCSV.
     */
    public void appendBeaconCSV(BeaconHistory packet) {
        if (busCSVLogger == null) {
            busCSVLogger = new TaglessLogExporter(mContext);
        }

        busCSVLogger.beaconLogs.add(packet);
    }

    /**
     * If nothing was appended yet, writeCsv runs on a newly created exporter whose lists this
     * class has not filled.
     */
    public void flushBusCSV() {
        if (busCSVLogger == null) {
            busCSVLogger = new TaglessLogExporter(mContext);
        }
        busCSVLogger.writeCsv();
    }

    public void appendBusCSV(BusLogRecord logParam) {
        if (busCSVLogger == null) {
            busCSVLogger = new TaglessLogExporter(mContext);
        }
        busCSVLogger.busLogs.add(logParam);
    }

    /**
     * 철도 Param1 을 JSON 으로 만든다.
     */
    public String generateRailParam1() {
        String data = "";

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        // Plain Gson, unlike the builders in the other generators, does not require @Expose. It
        // outputs every non-null field and omits nulls.
        Gson gsonRaw = new Gson();
        // A missing object is created and stored, not just serialized, so later getRailParma1
        // calls return this same empty instance.
        if (remoteLoggerV2.railParam1 == null) {
            remoteLoggerV2.railParam1 = new RailParamList1(remoteLoggerV2.context);
        }
        data = gsonRaw.toJson(remoteLoggerV2.railParam1);
        Logger.INSTANCE.logError(data);

        return data;
    }

    /**
     * 철도 Param2 을 JSON 으로 만든다.
     */
    public String generateRailParam2() {
        String data = "";

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.railParam2 == null) {
            remoteLoggerV2.railParam2 = new RailParamList2(remoteLoggerV2.context);
        }
        Logger.INSTANCE.logError("Generate rail param2," + remoteLoggerV2.railParam2);

        // disableHtmlEscaping keeps characters such as < > & = literal.
        // excludeFieldsWithoutExposeAnnotation outputs only @Expose fields, and serializeNulls
        // writes unset ones as null rather than dropping them.
        data =
                new GsonBuilder()
                        .disableHtmlEscaping()
                        .excludeFieldsWithoutExposeAnnotation()
                        .serializeNulls()
                        .create()
                        .toJson(remoteLoggerV2.railParam2);

        Logger.INSTANCE.logError(data);

        return data;
    }

    /**
     * Same steps as generateRailParam2, applied to railParam3.
     */
    public String generateRailParam3() {
        String data = "";

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.railParam3 == null) {
            remoteLoggerV2.railParam3 = new RailParamList3(remoteLoggerV2.context);
        }
        Logger.INSTANCE.logError("Generate rail param3," + remoteLoggerV2.railParam3);

        data =
                new GsonBuilder()
                        .disableHtmlEscaping()
                        .excludeFieldsWithoutExposeAnnotation()
                        .serializeNulls()
                        .create()
                        .toJson(remoteLoggerV2.railParam3);

        Logger.INSTANCE.logError(data);

        return data;
    }

    /**
     * 버스 시동 Param2 json 으로 생성함
     */
    public String generateBusParam2() {
        String data = "";

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.busParam2 == null) {
            remoteLoggerV2.busParam2 = new BusParamList2(remoteLoggerV2.context);
        }
        // This getLogData call sits outside the try below, so an exception from it reaches the
        // caller. Failures inside the try are only logged and give "".
        Logger.INSTANCE.logError("Generate bus param2," + remoteLoggerV2.busParam2.getLogData());

        try {

            if (remoteLoggerV2.busParam2 == null) {
                remoteLoggerV2.busParam2 = new BusParamList2(remoteLoggerV2.context);
            }

            // getLogData runs a second time here, and its result, not busParam2 itself, is what
            // gets serialized.
            LogData param = remoteLoggerV2.busParam2.getLogData();

            data =
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .excludeFieldsWithoutExposeAnnotation()
                            .serializeNulls()
                            .create()
                            .toJson(param);

            Logger.INSTANCE.logError("length: " + data.length() + "/ generateBusParam2=" + data);

        } catch (Exception e) {
            Logger.INSTANCE.logError("error: " + e);
            data = "";
        }

        return data;
    }

    /**
     * 버스 이벤트 Param3 생성 JSON 형태
     */
    public String generateBusParam3() {
        String data = "";

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.busParam3 == null) {
            remoteLoggerV2.busParam3 = new BusParamList3(remoteLoggerV2.context);
        }

        // Serializes the whole busParam3 object, while generateBusEventData serializes only its
        // event history.
        data =
                new GsonBuilder()
                        .disableHtmlEscaping()
                        .excludeFieldsWithoutExposeAnnotation()
                        .serializeNulls()
                        .create()
                        .toJson(remoteLoggerV2.busParam3);

        Logger.INSTANCE.logError(data);

        return data;
    }

    /**
     * 버스 이벤트 이력 JSON 을 생성한다.
     */
    public String generateBusEventData() {
        // Reads the history without clearing it, so repeated calls return the same JSON until
        // busParam3 changes or is cleared.
        String history = "";

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.busParam3 == null) {
            remoteLoggerV2.busParam3 = new BusParamList3(remoteLoggerV2.context);
        }

        history =
                new GsonBuilder()
                        .disableHtmlEscaping()
                        .excludeFieldsWithoutExposeAnnotation()
                        .serializeNulls()
                        .create()
                        .toJson(remoteLoggerV2.busParam3.getEventHistory());

        return history;
    }

    /**
     * 버스 이벤트 로그 Json 만든다.
     */
    public String generateBusEventLog() {
        String json = "";

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        // The copy keeps the map's insertion order, so entries come out in the order their keys
        // were first added.
        Collection<BusEventLog> values = remoteLoggerV2.eventLogs.values();
        ArrayList<BusEventLog> logs = new ArrayList<>(values);
        TaglessManager.getInstance(remoteLoggerV2.context);
        // The card id comes from the TaglessManager instance requested on the line above, whose
        // returned object is discarded.
        String cardId = TaglessManager.getMtaInfo().getPaymentCardId();
        LogBatchPayload logBatchPayload = new LogBatchPayload(cardId, logs);
        // Clearing happens after the copy, so the payload still holds this batch. A second call
        // with no new updates yields an empty logDataArray, and each stored entry is sent at most
        // once.
        remoteLoggerV2.eventLogs.clear();

        json = new Gson().toJson(logBatchPayload);

        return json;
    }

    /**
     * The old object gets resetParam, so any caller still holding it sees that reset. The store
     * then gets a fresh one, so later getBusParam2 calls return a different object.
     */
    public void clearBusParam() {
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        BusParamList2 busParam2 = remoteLoggerV2.busParam2;
        if (busParam2 != null) {
            busParam2.resetParam();
        }
        remoteLoggerV2.busParam2 = new BusParamList2(remoteLoggerV2.context);
    }

    /**
     * 버스 이벤트 로그 업데이트
     *
     * @param param
     */
    public void updateBusEventLog(BusEventLog param) {

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        // Entries with a null or empty key are dropped silently. A repeated key replaces the
        // earlier entry but keeps that key's original position in the map.
        String key = param.key;
        if (!TextUtils.isEmpty(key)) {
            remoteLoggerV2.eventLogs.put(key, param);
        }
    }

    /**
     * 버스 이벤트 로그
     * Map 에서 가져온다. 없으면 새로 만든다.
     *
     * @param tx 키
     */
    public BusEventLog getBusEventLog(String tx) {

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        // A missing key yields a new entry that is not stored. It only joins the next batch if
        // passed to updateBusEventLog.
        BusEventLog param = remoteLoggerV2.eventLogs.get(tx);

        return param == null ? new BusEventLog(remoteLoggerV2.context, tx) : param;
    }

    /**
     * A null argument is ignored and the current busParam3 stays.
     */
    public void updateBusParam3(BusParamList3 param) {

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (param != null) {
            remoteLoggerV2.busParam3 = param;
        }
    }

    /**
     * Lazily creates and stores the object, so callers share one instance and their changes show
     * up in generateBusParam3 and generateBusEventData.
     */
    public BusParamList3 getBusParam3() {

        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.busParam3 == null) {
            remoteLoggerV2.busParam3 = new BusParamList3(remoteLoggerV2.context);
        }
        return remoteLoggerV2.busParam3;
    }

    public void clearBusParam3() {
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        Logger.INSTANCE.logError("clearBus3Log");

        // The net effect is a fresh empty busParam3, unlike clearRailParam3, which leaves the slot
        // null.
        remoteLoggerV2.busParam3 = null;
        remoteLoggerV2.busParam3 = new BusParamList3(remoteLoggerV2.context);
    }

    /**
     * 버스 시동V2 Param2
     */
    public BusParamList2 getBusParam2() {
        // Same lazy create-and-store as getBusParam3, giving callers the instance that
        // generateBusParam2 reads.
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.busParam2 == null) {
            remoteLoggerV2.busParam2 = new BusParamList2(remoteLoggerV2.context);
        }
        return remoteLoggerV2.busParam2;
    }

    /**
     * A null argument is ignored and the current busParam2 stays.
     */
    public void updateBusParam2(BusParamList2 param) {
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (param != null) {
            remoteLoggerV2.busParam2 = param;
        }
    }

    /**
     * 철도V2 Param1 Add / Update
     */
    public void updateRailParam1(RailParamList1 param) {
        // A null argument is ignored; RailParamList1.update() reaches this method with itself.
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (param != null) {
            remoteLoggerV2.railParam1 = param;
        }
    }

    /**
     * 철도V2 Param1
     */
    public RailParamList1 getRailParma1() {
        // Creates and stores an empty object when none exists, so setters called on the result
        // feed generateRailParam1 directly.
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.railParam1 == null) {
            remoteLoggerV2.railParam1 = new RailParamList1(remoteLoggerV2.context);
        }
        return remoteLoggerV2.railParam1;
    }

    /**
     * 철도V2 Param2 Add / Update
     */
    public void updateRailParam2(RailParamList2 param) {
        // A null argument is ignored and the current railParam2 stays.
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (param != null) {
            remoteLoggerV2.railParam2 = param;
        }
    }

    /**
     * Same lazy create-and-store as getRailParma1, for railParam2.
     */
    public RailParamList2 getRailParma2() {
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.railParam2 == null) {
            remoteLoggerV2.railParam2 = new RailParamList2(remoteLoggerV2.context);
        }
        return remoteLoggerV2.railParam2;
    }

    /**
     * 철도V2 Param3
     */
    public void updateRailParam3(RailParamList3 param) {
        // A null argument is ignored and the current railParam3 stays.
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (param != null) {
            remoteLoggerV2.railParam3 = param;
        }
    }

    /**
     * Same lazy create-and-store, for railParam3.
     */
    public RailParamList3 getRailParam3() {
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        if (remoteLoggerV2.railParam3 == null) {
            remoteLoggerV2.railParam3 = new RailParamList3(remoteLoggerV2.context);
        }
        return remoteLoggerV2.railParam3;
    }

    /**
     * Replaces railParam1 and railParam2 with empty objects but leaves railParam3, which only
     * clearRailParam3 resets.
     */
    public void clearRailParam() {
        if (remoteLoggerV2 == null) {
            remoteLoggerV2 = new LogParamStore(mContext);
        }

        Context context = remoteLoggerV2.context;
        remoteLoggerV2.railParam1 = new RailParamList1(context);
        remoteLoggerV2.railParam2 = new RailParamList2(context);
    }

    public void clearRailParam3() {
        // Unlike the other methods, this one does not create the store; if none exists there is
        // nothing to clear. After nulling, the next getRailParam3 or generateRailParam3 creates a
        // fresh object.
        if (remoteLoggerV2 != null) {
            remoteLoggerV2.railParam3 = null;
        }
    }


}
