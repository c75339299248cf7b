package app.samsung_pip;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.ads.AdLoaderHelper;
import app.cameraforgalaxy.samsungselficamera.R;

public class Activity_Image_Editor extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageURI(Uri.parse(getIntent().getStringExtra("imageUri")));
        new AdLoaderHelper().loadSmallWhiteNativeAd(this, findViewById(R.id.native_ad));
    }
}
