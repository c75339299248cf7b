/*
 * Both a() and b() start TwoAcitivy from the screen reached through parent.owner.screen, so
 * navigation continues whichever callback fires. b() ignores its error argument, and the Intent
 * carries no flags or extras.
 */
package app.ads;

import android.content.Intent;

import app.samsung_ads.OldSplashScreen;
import app.samsung_ads.TwoAcitivy;

import g.j.b.a.a.a;
import g.j.b.a.a.l_2;

public class LaunchTwoActivityListener extends l_2 {
    public final OldSplashScreen.Loader.Listener parent;
    public LaunchTwoActivityListener(OldSplashScreen.Loader.Listener parent) {
        this.parent = parent;
    }
    @Override
    public void a() {
        parent.owner.screen.startActivity(new Intent(parent.owner.screen, TwoAcitivy.class));
    }

    @Override
    public void b(a error) {
        parent.owner.screen.startActivity(new Intent(parent.owner.screen, TwoAcitivy.class));
    }
}
