package d.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for AppCompat's alert dialog, handing on to android.app.AlertDialog. */
public class g_2 extends AlertDialog {
  /**
   * Applies only message and two buttons; AppCompat applies all parameters.
   */
  g_2(Context context, AlertController.b params) {
    super(context);
    setMessage(params.f);
    setButton(BUTTON_POSITIVE, params.g, params.h);
    setButton(BUTTON_NEGATIVE, params.i, params.j);
  }

  public static class a {
    public final AlertController.b a = new AlertController.b();
    private final Context context;

    public a(Context context) {
      this.context = context;
    }

    public g_2 a() {
      return new g_2(context, a);
    }
  }
}
