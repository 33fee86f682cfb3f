package com.fenlera.vtms;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder;
import com.fenlera.vtms.mobile.zeros.feature.log.LogData;
import com.fenlera.vtms.mobile.zeros.feature.log.LogLongParamBuilder;
import com.fenlera.vtms.mobile.zeros.feature.log.MobileLogLongParam;
import com.fenlera.vtms.mobile.zeros.feature.log.RailParamList2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tagless log parameters as the bus and rail processors fill them. */
@RunWith(RobolectricTestRunner.class)
public class TaglessLogParamsTest {

    @SuppressWarnings("unchecked")
    private static Pair<String, Integer>[] history(int size) {
        Pair<String, Integer>[] array = new Pair[size];
        for (int i = 0; i < size; i++) {
            array[i] = new Pair<>("abcd", 1);
        }
        return array;
    }

    @Test
    public void busHistoryFitsUnder735CharactersByGrouping() {
        // Two entries fit as they are, under interval 2.
        LogData small = new BusParamBuilder()
                .logHistory(new Pair[]{new Pair<>("ab", 1), new Pair<>("cd", 10)}).build();
        assertEquals("q80=", small.getTaglessData());
        assertEquals("AQo=", small.getEventData());
        assertEquals("2", small.getDataInterval());

        // 1200 entries of 2 bytes need groups of 5 (240 entries, 640 Base64 characters).
        LogData large = new BusParamBuilder().logHistory(history(1200)).build();
        assertEquals("5", large.getDataInterval());
        assertEquals(640, large.getTaglessData().length());
    }

    @Test
    public void anEventOfMinusOneTakesOneByteInBusAndRailHistories() {
        LogData bus = new BusParamBuilder()
                .logHistory(new Pair[]{new Pair<>("ab", 1), new Pair<>("cd", -1)}).build();
        assertEquals("Af8=", bus.getEventData());

        // Rail groups two entries a chunk; a chunk of only -1 stays -1.
        RailParamList2 rail = new RailParamList2(RuntimeEnvironment.getApplication())
                .setHistory(new Pair[]{new Pair<>("ab", -1), new Pair<>("cd", -1)});
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        assertEquals("/w==", gson.toJsonTree(rail).getAsJsonObject().get("s").getAsString());
    }

    @Test
    public void longParamCarriesExtraInfoAsTransactionIdThroughAParcel() {
        MobileLogLongParam built = new LogLongParamBuilder()
                .setDeviceInfo("dev").setCardNumberLast4digit("1234").setStationId("0150")
                .setRailEquipNo("07").setInOut("IN").setMagInfo("12.5").setExtraInfo("tx-1")
                .setRailLongLogParamList("list").build();
        assertEquals(new MobileLogLongParam("dev", "1234", "0150", "07", "IN", "12.5", "tx-1", "list"), built);

        Parcel parcel = Parcel.obtain();
        built.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(built, MobileLogLongParam.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
