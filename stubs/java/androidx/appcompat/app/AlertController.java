package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for AppCompat's alert controller: only the parameters of an alert dialog. */
public class AlertController {
  public static class b {
    public CharSequence f, g, i;
    public DialogInterface.OnClickListener h, j;
  }
}
