package app.ads;

import g.j.e.k_2;
import g.j.e.l_2;

import l.d0;

import o.b0;

public class AdConfigHolder {
    public static k_2 adSettings;
    public static b0 clientConfig;
    public static d0.a adRequestOptions;

    static {
        // This runs once, on first use of the class; clientConfig is left null here.
        l_2 builder = new l_2();
        builder.j = true;
        adSettings = builder.a();
        adRequestOptions = new d0.a();
    }
}
