/*
 * Robolectric tests of the picture path. They cover picking on the home screen and the filters and
 * intensity in the sketch screen. They also cover the save question with its loading dialog, the
 * interstitial and the hand-off to the image editor, plus SketchFilter's pixel rules on a small
 * two-colour photo. Content URIs are backed by registered PNG streams.
 */
package app;

import static app.AdsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;
import app.cameraforgalaxy.samsungselficamera.R;
import app.samsung_ads.TwoAcitivy;
import app.samsung_ketch.ActivitySketch;
import app.samsung_pip.Activity_Image_Editor;
import app.sketch.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SketchTest {
  /** 8x8: brown on the left half, orange on the right. */
  static Bitmap photo() {
    Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.rgb(250, 150, 50));
    // x = i % 4 and y = i / 4 cover columns 0 to 3 of all 8 rows; for example, i = 13 paints (1,
    // 3).
    for (int i = 0; i < 32; i++) photo.setPixel(i % 4, i / 4, Color.rgb(90, 40, 20));
    return photo;
  }

  static InputStream png(int width) throws IOException {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(width, 4, BufferedImage.TYPE_INT_RGB), "png", png);
    return new ByteArrayInputStream(png.toByteArray());
  }

  static ActivitySketch sketch() {
    // This must be set before the activity is built, as its onCreate reads it.
    LoadingDialogManager.getInstance().previewBitmap = photo();
    return Robolectric.buildActivity(ActivitySketch.class).setup().get();
  }

  static Bitmap shown(View view) {
    return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
  }

  @Test
  public void pickedPhotoOpensSketch() throws Exception {
    TwoAcitivy home = Robolectric.buildActivity(TwoAcitivy.class).setup().get();
    home.findViewById(R.id.pick).performClick();
    Intent pick = shadowOf(home).getNextStartedActivity();
    assertEquals("image/*", pick.getType());
    // A cancelled pick with no data starts nothing.
    shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
    assertNull(shadowOf(home).getNextStartedActivity());
    Uri uri = Uri.parse("content://photos/1");
    shadowOf(home.getContentResolver()).registerInputStream(uri, png(6));
    // The 6-pixel width shows that the picked stream became previewBitmap.
    shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    assertEquals(6, LoadingDialogManager.getInstance().previewBitmap.getWidth());
    assertEquals(ActivitySketch.class.getName(), started(home));
  }

  @Test
  public void filtersIntensityAndBack() throws Exception {
    ActivitySketch sketch = sketch();
    ListView filters = sketch.findViewById(R.id.filters);
    View progress = sketch.findViewById(R.id.progress);
    // The progress bar shows as soon as the click returns, but the image comes from a background
    // task, so the test waits for the bar to hide. The match at intensity 50 pins the seek bar's
    // starting progress.
    filters.getAdapter().getView(3, null, filters).performClick();
    assertEquals(View.VISIBLE, progress.getVisibility());
    await(() -> progress.getVisibility() == View.INVISIBLE);
    assertEquals(3, sketch.currentFilter);
    assertTrue(shown(sketch.imageView).sameAs(sketch.sketchFilter.apply(3, 50)));

    SeekBar seekBar = sketch.findViewById(R.id.intensity);
    SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
    listener.onStartTrackingTouch(seekBar);
    assertEquals(View.VISIBLE, progress.getVisibility());
    seekBar.setProgress(90);
    // No wait is needed here: the bar is hidden and the image is redrawn at 90 by the time
    // onStopTrackingTouch returns.
    listener.onStopTrackingTouch(seekBar);
    assertEquals(View.INVISIBLE, progress.getVisibility());
    assertTrue(shown(sketch.imageView).sameAs(sketch.sketchFilter.apply(3, 90)));

    filters.getAdapter().getView(0, null, filters).performClick();
    // Filter 0 shows the preview object itself, not a filtered copy.
    assertSame(LoadingDialogManager.getInstance().previewBitmap, shown(sketch.imageView));
    sketch.findViewById(R.id.back).performClick();
    assertTrue(sketch.isFinishing());
  }

  @Test
  public void saveAsksThenStoresShowsAdAndOpensEditor() throws IOException {
    ActivitySketch sketch = sketch();
    sketch.findViewById(R.id.save).performClick();
    AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
    question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();
    assertFalse(question.isShowing());
    assertSame(question, ShadowDialog.getLatestDialog());
    // Writing to the first MediaStore URI now throws, so after this save no loading dialog may be
    // left showing.
    shadowOf(sketch.getContentResolver()).registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/1"), () -> { throw new IllegalStateException(); });
    sketch.findViewById(R.id.save).performClick();
    closeAd(); // YES
    assertFalse(LoadingDialogManager.getInstance().loadingDialog.a_26.isShowing());

    sketch.findViewById(R.id.save).performClick();
    closeAd(); // YES
    Dialog loading = LoadingDialogManager.getInstance().loadingDialog.a_26;
    assertTrue(loading.isShowing());
    assertFalse(shadowOf(loading).isCancelable());
    // Moving the looper clock 500 ms ahead lets delayed work run. The interstitial that then
    // appears is closed, which hides the loading dialog and starts the editor.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    closeAd();
    assertFalse(loading.isShowing());
    Intent editor = shadowOf(sketch).getNextStartedActivity();
    // The host keeps no MediaStore files.
    shadowOf(sketch.getContentResolver()).registerInputStream(Uri.parse(editor.getStringExtra("imageUri")), png(5));
    // The editor is built from the started intent, so it reads the saved imageUri and decodes the
    // registered 5-pixel PNG.
    Activity shown = Robolectric.buildActivity(Activity_Image_Editor.class, editor).setup().get();
    assertEquals(5, shown(shown.findViewById(R.id.image)).getWidth());
  }

  @Test
  public void finishingActivityKeepsItsLoadingDialog() {
    Activity activity = sketch();
    LoadingDialogManager.getInstance().showLoadingDialog(activity);
    activity.finish();
    // The test pins that dismissing leaves the dialog up once its activity is finishing.
    LoadingDialogManager.getInstance().dismissLoadingDialog();
    assertTrue(LoadingDialogManager.getInstance().loadingDialog.a_26.isShowing());
  }

  @Test
  public void filterRules() {
    Bitmap photo = photo();
    SketchFilter filter = new SketchFilter(photo);
    int orange = photo.getPixel(7, 7), gray = Math.round(0.299f * 250 + 0.587f * 150 + 0.114f * 50);
    assertEquals(Color.rgb(gray, gray, gray), filter.apply(1, 100).getPixel(7, 7));
    assertEquals(orange, filter.apply(1, 0).getPixel(7, 7));
    // At (0, 0), radius 1 stays inside the brown block, so blurred equals gray and the shade is
    // 255. Radius 10 reaches the orange columns, which raises blurred and darkens the shade.
    Bitmap light = filter.apply(2, 10), strong = filter.apply(2, 100), colour = filter.apply(3, 100);
    int shade = Color.red(strong.getPixel(0, 0));
    assertTrue(shade < Color.red(light.getPixel(0, 0)));
    assertEquals(Color.rgb(90 * shade / 255, 40 * shade / 255, 20 * shade / 255), colour.getPixel(0, 0));
    // apply never writes to the source bitmap.
    assertEquals(orange, photo.getPixel(7, 7));
  }
}
