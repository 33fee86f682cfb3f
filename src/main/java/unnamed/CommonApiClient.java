/*
 * Gives callers a generic GET and POST interface whose target URL is passed per call, backed by
 * the shared Retrofit instance from BaseApiClient.
 */
package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class CommonApiClient extends BaseApiClient {

    public interface CommonAPI {
        @GET
        Call<ResponseBody> commonGetRequest(@Url String url);

        @POST
        Call<ResponseBody> postUrlWithParamRequest(@Url String url, @Body RequestBody params);
    }

    public static CommonAPI getCommonApi(){
        // 15000 equals the default, so the clamp leaves it unchanged.
        return (CommonAPI) createService(CommonAPI.class, 15000);
    }

    public static CommonAPI getCommonApi(int timeoutMs){
        return (CommonAPI) createService(CommonAPI.class, timeoutMs);
    }

}
