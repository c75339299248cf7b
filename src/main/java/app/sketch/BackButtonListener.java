/*
 * Routes clicks to ActivitySketch.onBackPressed, giving an on-screen button the same effect as the
 * back key.
 */
package app.sketch;

import android.view.View;

import app.samsung_ketch.ActivitySketch;

public class BackButtonListener implements View.OnClickListener {

  public final ActivitySketch sketch;

  public BackButtonListener(ActivitySketch sketch) {
    this.sketch = sketch;
  }

  @Override
  public void onClick(View view) {
    sketch.onBackPressed();
  }
}
