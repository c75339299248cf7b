package app.network;

import g.j.e.k_2;
import g.j.e.l_2;

import l.d0;

import o.b0;

public class NetworkClientHolder {
    public static k_2 jsonClient;
    public static b0 httpClient;
    public static d0.a requestOptions;

    static {
        // This runs once, on first use of the class; httpClient is left null here.
        l_2 builder = new l_2();
        builder.j = true;
        jsonClient = builder.a();
        requestOptions = new d0.a();
    }
}
