package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoSettings;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Call-routing classes of the T-money SDK: its result lists and DTOs, the calling app's intents and location settings. */
@RunWith(RobolectricTestRunner.class)
public class SdkCallRoutingTest {

    @Test
    public void errorDispatcher() {
        assertEquals("10439", ErrorDispatcher.dispatch(ErrorList.NEED_TMONEY_INIT_CI, ErrorDispatcher.ERROR_LIST_GET_CODE, new Object[0]));
        assertEquals(ErrorList.NEED_TMONEY_INIT_CI.getMsg(), ErrorDispatcher.invokeByCode(ErrorList.NEED_TMONEY_INIT_CI, ErrorDispatcher.dispatchCode154, new Object[0]));
    }

    @Test
    public void errorListDispatcher() {
        assertEquals("10442", ErrorListDispatcher.invokeByCode(ErrorList.NEED_UPDATE_MANAGER_API, ErrorListDispatcher.errorCodeId, new Object[0]));
    }

    @Test
    public void methodDispatcher3() {
        assertEquals("USIM_ERROR", MethodDispatcher3.invokeByCode(ErrorList.USIM_ERROR, MethodDispatcher3.TO_STRING_ID, new Object[0]));
    }

    @Test
    public void initDtoDispatcher() {
        MTmoneyInitDto init = new MTmoneyInitDto();
        init.setMbrMngNo("M0001");
        assertEquals("M0001", InitDtoDispatcher.invoke(init, InitDtoDispatcher.GET_MEMBER_KEY, new Object[0]));
    }

    @Test
    public void todoSettingsCalls() {
        assertEquals(TodoSettings.NEED_NFC_ON.getMsg(), TodoSettingsCalls.dispatchCall(TodoSettings.NEED_NFC_ON, TodoSettingsCalls.OP_GET_MESSAGE, new Object[0]));
    }

    @Test
    public void platformDispatcher() {
        Intent intent = new Intent("tmoney.result");
        PlatformDispatcher.invoke(intent, PlatformDispatcher.INTENT_ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertEquals("tmoney.result", PlatformDispatcher.invoke(intent, PlatformDispatcher.INTENT_GET_ACTION, new Object[0]));
        assertEquals(Activity.RESULT_CANCELED, PlatformDispatcher.invoke(new ActivityResult(Activity.RESULT_CANCELED, null),
                PlatformDispatcher.RESULT_GET_RESULT_CODE, new Object[0]));
    }

    @Test
    public void sdkDispatcher() {
        Uri uri = Uri.parse("tmoneysdk://result?serviceId=S1&result=0000");
        assertEquals("S1", SdkDispatcher.invoke(uri, SdkDispatcher.URI_GET_SERVICE_ID, new Object[]{"serviceId"}));
        assertEquals("serviceId=S1&result=0000", SdkDispatcher.invoke(uri, SdkDispatcher.URI_GET_QUERY, new Object[0]));
        assertEquals("none", SdkDispatcher.invoke(new Bundle(), SdkDispatcher.BUNDLE_GET_STRING_OR_DEFAULT, new Object[]{"card", "none"}));
        assertEquals("00100", SdkDispatcher.invoke(SdkErrorCodeName.SDK_NOT_INITIALIZE, SdkDispatcher.ERROR_NAME_GET_CODE, new Object[0]));
        Single<?> single = (Single<?>) SdkDispatcher.invoke(Single.just(1), SdkDispatcher.SINGLE_SUBSCRIBE_ON, new Object[]{Schedulers.trampoline()});
        assertEquals(1, single.blockingGet());
    }

    @Test
    public void settingsDispatcher() {
        LocationRequest request = (LocationRequest) SettingsDispatcher.invoke(null, SettingsDispatcher.CREATE_LOCATION_REQUEST, new Object[0]);
        SettingsDispatcher.invoke(request, SettingsDispatcher.SET_PRIORITY, new Object[]{LocationRequest.PRIORITY_HIGH_ACCURACY});
        assertEquals(LocationRequest.PRIORITY_HIGH_ACCURACY, request.getPriority());
        assertEquals(CommonStatusCodes.RESOLUTION_REQUIRED, SettingsDispatcher.invoke(new ApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED)),
                SettingsDispatcher.GET_STATUS_CODE, new Object[0]));
    }
}
