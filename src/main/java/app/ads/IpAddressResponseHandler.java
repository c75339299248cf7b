/*
 * Receives a Retrofit result for an OldSplashScreen and reads the "query" string from a successful
 * body as an IP address, passing it to the screen's loadAdsConfig. Parse errors and call failures
 * are both shown as short toasts.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.samsung_ads.OldSplashScreen;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

import java.net.HttpURLConnection;

public class IpAddressResponseHandler implements Callback {
    public final OldSplashScreen screen;
    public IpAddressResponseHandler(OldSplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is parsed only when isSuccessful() is true and the code is 200. Any other response does
        // nothing, with no toast.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            try {
                // The converted body is serialized back to JSON text so that JSONObject can read
                // it. A missing "query" key makes getString throw, which lands in the catch below.
                String ip = new JSONObject(new Gson().toJson(response.body())).getString("query");
                screen.loadAdsConfig(ip);
                Log.e("IPADDRESS", ip);
            } catch (Exception e) {
                Toast.makeText(screen, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onFailure(Call call, Throwable throwable) {
        Toast.makeText(screen, "" + throwable, Toast.LENGTH_SHORT).show();
    }
}
