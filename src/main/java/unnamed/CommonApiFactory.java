package unnamed;

import android.content.Context;
import android.net.Network;

import com.garsato.sslio.dto.request.PayCommonRequest;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 공통 서비스 호출
 */
public class CommonApiFactory extends RetrofitFactory {

    public interface CommonAPI {
        /**
         * 공통 함수 ( FORM URL ENCODE )
         */
        @FormUrlEncoded
        @POST
        Call<ResponseBody> common_service(@Url String url, @FieldMap HashMap<String, Object> paramMap);

        /**
         * 공통 함수 ( GET Method )
         */
        @GET
        Call<ResponseBody> commonGetRequest(@Url String url);

        @POST("/customer/apiProcess.do")
        Call<ResponseBody> commonPostRequest(@Header("Authorization") String authorization,
                                             @Body PayCommonRequest body);
        /**
         * Param을 Body에 넣어서 전달하는 공통함수
         */
        @POST
        Call<ResponseBody> postUrlWithParamRequest(@Url String url, @Body RequestBody paramMap);
    }

    public static CommonAPI createCommonApi(Context context) throws Throwable {
        return (CommonAPI) createService(context, CommonAPI.class);
    }

    /**
     * 공통 ( Timeout을 설정하려는 경우 사용 )
     *
     * @param context context
     * @param socketTimeout 설정하려는 시간
     */
    public static CommonAPI createCommonApiWithTimeout(Context context, int socketTimeout) {
        return (CommonAPI) createServiceWithNetwork(context, null, CommonAPI.class, socketTimeout);
    }

    /**
     * 공통 ( Timeout을 설정하려는 경우와 특정 Network에 요청을 하려는 경우 사용 )
     *
     * @param context context
     * @param socketTimeout 설정하려는 시간
     * @param network 지정하길 원하는 Network 객체
     */
    public static CommonAPI createCommonApiOnNetwork(Context context, int socketTimeout, Network network) {
        return (CommonAPI) createServiceWithNetwork(context, network, CommonAPI.class, socketTimeout);
    }
}
