package app.samsung_ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.ads.AdLoaderHelper;
import app.cameraforgalaxy.samsungselficamera.R;
import app.samsung_ketch.ActivitySketch;
import app.sketch.LoadingDialogManager;

import java.io.InputStream;

public class TwoAcitivy extends Activity {
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        findViewById(R.id.pick).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        AdLoaderHelper adLoader = new AdLoaderHelper();
        adLoader.loadWhiteNativeAd(this, findViewById(R.id.native_ad));
        adLoader.loadBannerAdWhite(this, findViewById(R.id.banner));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            LoadingDialogManager.getInstance().previewBitmap = BitmapFactory.decodeStream(in);
            startActivity(new Intent(this, ActivitySketch.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
