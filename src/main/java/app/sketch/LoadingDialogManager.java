/*
 * Keeps one lazily created shared instance that holds a preview bitmap, a Drawable array, a path
 * list and the current e_2 dialog wrapper. showLoadingDialog builds a non-cancelable spinner
 * dialog labeled "Please wait" and remembers it. dismissLoadingDialog later closes that remembered
 * dialog only while it is showing and its activity is not finishing.
 */
package app.sketch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import g.k.a.e_2;

import java.util.ArrayList;

public class LoadingDialogManager {
  public static LoadingDialogManager instance;
  public Bitmap previewBitmap;
  public Drawable[] brushIcons;
  public e_2 loadingDialog;
  public ArrayList<String> pathHistory = new ArrayList<String>();

  /**
   * Each step is null-checked and the whole body sits in a try/catch, so calling this with no
   * dialog, an already-closed one or a finishing activity does nothing beyond possibly printing a
   * stack trace.
   */
  public void dismissLoadingDialog() {
    try {
      e_2 hud = loadingDialog;
      if (hud != null) {
        Dialog dialog = hud.a_26;
        if (dialog != null && dialog.isShowing()) {
          hud.g_4 = true;
          Context context = hud.e;
          if (context != null && !((Activity) context).isFinishing()) {
            if (hud.a_26 != null && hud.a_26.isShowing()) {
              hud.a_26.dismiss();
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showLoadingDialog(Activity activity) {
    e_2 hud = new e_2(activity);
    hud.a(e_2.b.SPIN_INDETERMINATE);
    e_2.a hudDialog = hud.a_26;
    hudDialog.p = "Please wait";
    TextView label = hudDialog.n;
    if (label != null) {
      label.setText("Please wait");
      hudDialog.n.setVisibility(View.VISIBLE);
    }
    hud.b_26 = 0.5F;
    hud.a_26.setCancelable(false);
    hud.a_26.setOnCancelListener(null);
    loadingDialog = hud;
    Dialog dialog = hud.a_26;
    if (!(dialog != null && dialog.isShowing())) {
      hud.g_4 = false;
      hud.a_26.show();
    }
  }

  public static LoadingDialogManager getInstance() {
    if (instance == null) {
      instance = new LoadingDialogManager();
    }
    return instance;
  }
}
