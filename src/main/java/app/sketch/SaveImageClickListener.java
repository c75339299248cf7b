/*
 * Asks for confirmation before saving the sketch image. On "YES" it captures the ImageView's
 * drawing cache as a bitmap, JPEG-compresses it and inserts it into MediaStore, then opens
 * Activity_Image_Editor with the new image's URI once an ad shown through AdManager finishes. The
 * LoadingDialogManager dialog stays up from the start of the save until the insert fails or the ad
 * callback runs, and "NO" just closes the confirmation.
 */
package app.sketch;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.ads.AdManager;
import app.samsung_ketch.ActivitySketch;
import app.samsung_pip.Activity_Image_Editor;

import d.b.c.g_2;

import java.io.ByteArrayOutputStream;

public class SaveImageClickListener implements View.OnClickListener {

  public final ActivitySketch sketch;

  public SaveImageClickListener(ActivitySketch sketch) {
    this.sketch = sketch;
  }

  @Override
  public void onClick(View v) {
    g_2.a builder = new g_2.a(sketch);
    AlertController.b alertParams = builder.a;
    alertParams.f = "Are you sure want to save this image ?";

    DialogInterface.OnClickListener saveListener =
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The save below runs synchronously inside this click callback on the main thread.
                // The confirmation is closed first and the loading dialog shown before the
                // compress and insert work starts.
                dialog.cancel();

                LoadingDialogManager.getInstance().showLoadingDialog(sketch);
                // The drawing cache is enabled so that getDrawingCache can render the view's
                // current contents into a bitmap for createBitmap.
                sketch.imageView.setDrawingCacheEnabled(true);
                final Bitmap bm =
                        Bitmap.createBitmap(
                                sketch.imageView.getDrawingCache());
                ByteArrayOutputStream bytes =
                        new ByteArrayOutputStream();
                // Quality 100 is the top of the 0 to 100 JPEG quality range.
                bm.compress(
                        Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage writes the bitmap into MediaStore and returns the new row's URI as a
                // string, or null when that fails. picUri below is parsed from that same string.
                String imageUrl =
                        MediaStore.Images.Media.insertImage(
                                sketch.getContentResolver(),
                                bm,
                                "Title",
                                null);
                // On a failed insert the loading dialog is closed and the method returns, so the
                // user sees no editor and no message.
                if (imageUrl == null) {
                  LoadingDialogManager.getInstance().dismissLoadingDialog();
                  return;
                }
                Uri savedImage = Uri.parse(imageUrl);

                String savedImagePath = "";

                // This lookup reads the DATA column of the new row into savedImagePath. The path
                // stays an empty string when there is no resolver or the query returns no cursor.
                if (sketch.getContentResolver() != null) {
                  Cursor cursor =
                          sketch.getContentResolver()
                                  .query(
                                          savedImage,
                                          null,
                                          null,
                                          null,
                                          null);
                  if (cursor != null) {
                    cursor.moveToFirst();
                    savedImagePath =
                            cursor.getString(
                                    cursor.getColumnIndex(
                                            MediaStore.Images
                                                    .ImageColumns.DATA));
                    cursor.close();
                  }
                }

                Uri.parse(savedImagePath);
                final Uri picUri = Uri.parse(imageUrl);

                // The no-argument Handler binds to the looper of the thread running this click
                // callback, so the posted Runnable and the ad request run on that same thread.
                final Handler handler = new Handler();

                // Check every 500 ms until the saved image URI is absolute, then open the editor.
                handler.postDelayed(
                        new Runnable() {
                          @Override
                          public void run() {
                            boolean isAbsolute = picUri.isAbsolute();
                            if (isAbsolute) {
                              // The editor launch is deferred into the AdManager callback, so the
                              // editor opens only after onFinished is called.
                              AdManager
                                      .getInstance()
                                      .showAd(
                                              sketch,
                                              new AdManager.Callback() {
                                                @Override
                                                public void onFinished() {
                                                  // The loading dialog shown when YES was tapped is
                                                  // closed here, right before switching to the editor.
                                                  LoadingDialogManager
                                                          .getInstance()
                                                          .dismissLoadingDialog();
                                                  Intent
                                                          editor =
                                                          new Intent(
                                                                  sketch,
                                                                  Activity_Image_Editor
                                                                          .class);
                                                  // The URI is passed as a String extra under the
                                                  // "imageUri" key rather than as a Parcelable Uri.
                                                  editor.putExtra(
                                                          "imageUri",
                                                          picUri
                                                                  .toString());
                                                  sketch
                                                          .startActivity(
                                                                  editor);
                                                }
                                              });
                            } else {
                              // Re-posting the same Runnable keeps the check going at 500 ms
                              // intervals with no cap on the number of attempts.
                              handler.postDelayed(this, 500L);
                            }
                          }
                        },
                        500L);
              }
            };
    alertParams.g = "YES";
    alertParams.h = saveListener;

    // Tapping NO only cancels the confirmation; no bitmap capture, save or loading dialog is
    // started.
    DialogInterface.OnClickListener cancelListener =
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            };

    alertParams.i = "NO";
    alertParams.j = cancelListener;

    g_2 dialog = builder.a();
    dialog.show();
  }
}
