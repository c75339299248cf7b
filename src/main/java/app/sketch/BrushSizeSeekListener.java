/*
 * Re-renders the sketch only when the user lets go of the seek bar. Starting a drag shows a
 * progress indicator, and releasing hides it and applies the current filter at the bar's value to
 * the image.
 */
package app.sketch;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import app.samsung_ketch.ActivitySketch;

public class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
  public final ActivitySketch sketch;
  public final ProgressBar progressBar;

  public BrushSizeSeekListener(ActivitySketch sketch, ProgressBar progressBar) {
    this.sketch = sketch;
    this.progressBar = progressBar;
  }

  /**
   * Left empty so that intermediate positions during a drag do not trigger a filter pass.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

  @SuppressLint("WrongConstant")
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    progressBar.setVisibility(ProgressBar.VISIBLE);
  }

  @SuppressLint("WrongConstant")
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    progressBar.setVisibility(ProgressBar.INVISIBLE);
    sketch.imageView.setImageBitmap(sketch.sketchFilter.apply(sketch.currentFilter, seekBar.getProgress()));
  }
}
