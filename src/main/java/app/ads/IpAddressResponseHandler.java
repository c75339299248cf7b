package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.samsung_ads.OldSplashScreen;

import g.j.e.k_2;

import o.a0;
import o.d_2;
import o.f_2;

import org.json.JSONObject;

public class IpAddressResponseHandler implements f_2 {
    public final OldSplashScreen screen;
    public IpAddressResponseHandler(OldSplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(d_2 call, a0 response) {
        int statsCode = response.a.n;
        // The body is parsed only when a() is true and the code is 200. Any other response does
        // nothing, with no toast.
        if (response.a() && statsCode == 200) {
            // Parse failures, a missing "query" key among them, show as a toast instead of being
            // thrown.
            try {
                String res = new k_2().e(response.b);
                String ip = new JSONObject(res).getString("query");
                screen.loadAdsConfig(ip);
                Log.e("IPADDRESS", ip);
            } catch (Exception e) {
                Toast.makeText(screen, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void b(d_2 call, Throwable throwable) {
        Toast.makeText(screen, "" + throwable, Toast.LENGTH_SHORT).show();
    }
}
