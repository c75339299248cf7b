package app.ads;

import app.samsung_ads.MyApplication;

/** Callback that does nothing. */
public class NoopAppInitCallback implements MyApplication.Callback {

    /**
     * The loader argument is accepted but neither kept nor used.
     */
    public NoopAppInitCallback(MyApplication.Loader loader) {
    }

    @Override
    public void onDone() {
        // do nothing
    }

}
