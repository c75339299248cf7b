/*
 * Home screen. Its pick button opens a chooser for any image. The chosen picture is decoded into
 * LoadingDialogManager's shared previewBitmap before ActivitySketch is started, and ActivitySketch
 * reads that field on create. A white native ad and a white banner load when the screen opens.
 */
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_two);
    findViewById(R.id.pick).setOnClickListener(
        v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
    AdLoaderHelper adLoader = new AdLoaderHelper();
    adLoader.loadWhiteNativeAd(this, findViewById(R.id.native_ad));
    adLoader.loadBannerAdWhite(this, findViewById(R.id.banner));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled pick may bring null data, so this returns before data.getData() is read.
    if (resultCode != RESULT_OK) {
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
