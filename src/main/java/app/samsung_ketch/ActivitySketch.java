/*
 * Sketch editor. It shows the picked previewBitmap and keeps one SketchFilter over it, so every
 * filter run starts from the untouched original rather than from the last result. Filter rows, the
 * intensity seek bar and the save and back buttons get listener objects built with this activity
 * or its adapter. FilterTask works on imageView, sketchFilter, currentFilter, seekBar and
 * progressBar. It applies the chosen filter at the seek bar's progress off the main thread and
 * shows the progress bar meanwhile.
 */
package app.samsung_ketch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import app.ads.AdLoaderHelper;
import app.cameraforgalaxy.samsungselficamera.R;
import app.sketch.BackButtonListener;
import app.sketch.BrushSizeSeekListener;
import app.sketch.FilterClickListener;
import app.sketch.LoadingDialogManager;
import app.sketch.SaveImageClickListener;
import app.sketch.SketchFilter;

public class ActivitySketch extends Activity {
  public ImageView imageView;
  public SketchFilter sketchFilter;
  /**
   * Index of the filter last run, written by FilterTask on its worker thread; it stays 0 until a
   * filter runs.
   */
  public int currentFilter;
  SeekBar seekBar;
  ProgressBar progressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sketch);
    imageView = findViewById(R.id.image);
    imageView.setImageBitmap(LoadingDialogManager.getInstance().previewBitmap);
    sketchFilter = new SketchFilter(LoadingDialogManager.getInstance().previewBitmap);
    progressBar = findViewById(R.id.progress);
    seekBar = findViewById(R.id.intensity);
    seekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this, progressBar));
    findViewById(R.id.save).setOnClickListener(new SaveImageClickListener(this));
    findViewById(R.id.back).setOnClickListener(new BackButtonListener(this));
    ((ListView) findViewById(R.id.filters)).setAdapter(new FilterAdapter(this));
    AdLoaderHelper adLoader = new AdLoaderHelper();
    adLoader.loadSmallNativeAd(this, findViewById(R.id.native_ad));
    adLoader.loadBannerAd(this, findViewById(R.id.banner));
  }

  public static class FilterAdapter extends ArrayAdapter<String> {
    public final ActivitySketch sketch;

    public FilterAdapter(ActivitySketch sketch) {
      super(sketch, android.R.layout.simple_list_item_1, sketch.getResources().getStringArray(R.array.filter_names));
      this.sketch = sketch;
    }

    /**
     * A new FilterClickListener is set on every call, so a recycled row view takes its new
     * position instead of keeping an old one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View item = super.getView(position, convertView, parent);
      item.setOnClickListener(new FilterClickListener(this, position));
      return item;
    }
  }

  public class FilterTask extends AsyncTask<String, Void, Bitmap> {
    @Override
    protected void onPreExecute() {
      progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the filter index as a decimal string in index[0], for example "3". The seek bar's
     * progress, which SketchFilter expects in 0 to 100, is read here on the worker thread.
     */
    @Override
    protected Bitmap doInBackground(String... index) {
      currentFilter = Integer.parseInt(index[0]);
      return sketchFilter.apply(currentFilter, seekBar.getProgress());
    }

    @Override
    protected void onPostExecute(Bitmap result) {
      progressBar.setVisibility(View.INVISIBLE);
      imageView.setImageBitmap(result);
    }
  }
}
