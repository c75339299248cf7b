package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Request;

import retrofit2.Retrofit;

public class AdConfigHolder {
    public static Gson adSettings;
    public static Retrofit clientConfig;
    public static Request.Builder adRequestOptions;

    static {
        // This runs once, on first use of the class; clientConfig is left null here.
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        adSettings = builder.create();
        adRequestOptions = new Request.Builder();
    }
}
