/*
 * Creates, once at class load, a lenient Gson and an empty OkHttp Request.Builder held in public
 * static fields; httpClient is left null here.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Request;

import retrofit2.Retrofit;

public class AdConfigHolder {
    public static Gson jsonClient;
    public static Retrofit httpClient;
    public static Request.Builder requestOptions;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        jsonClient = builder.create();
        requestOptions = new Request.Builder();
    }
}
