/*
 * Shows the image whose content URI arrives as the imageUri string extra, decoded through the
 * ContentResolver, under a small white native ad.
 */
package app.samsung_pip;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.ads.AdLoaderHelper;
import app.cameraforgalaxy.samsungselficamera.R;

import java.io.InputStream;

public class Activity_Image_Editor extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_editor);
    // The extra must be present because Uri.parse runs outside the try. A failed open is only
    // printed and leaves the image view empty.
    Uri image = Uri.parse(getIntent().getStringExtra("imageUri"));
    try (InputStream in = getContentResolver().openInputStream(image)) {
      ((ImageView) findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeStream(in));
    } catch (Exception e) {
      e.printStackTrace();
    }
    new AdLoaderHelper().loadSmallWhiteNativeAd(this, findViewById(R.id.native_ad));
  }
}
