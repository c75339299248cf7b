/*
 * Handles a tap on one filter entry. Index 0 restores the stored preview bitmap directly, while
 * any other index starts a FilterTask with the index passed as a string.
 */
package app.sketch;

import android.view.View;

import app.samsung_ketch.ActivitySketch;

public class FilterClickListener implements View.OnClickListener {

  public final ActivitySketch.FilterAdapter owner;
  public final int filterIndex;

  public FilterClickListener(ActivitySketch.FilterAdapter owner, int filterIndex) {
    this.owner = owner;
    this.filterIndex = filterIndex;
  }

  @Override
  public void onClick(View view) {
    if (filterIndex == 0)
      owner.sketch.imageView.setImageBitmap(LoadingDialogManager.getInstance().previewBitmap);
    else
      owner.sketch.new FilterTask().execute(String.valueOf(filterIndex));
  }
}
