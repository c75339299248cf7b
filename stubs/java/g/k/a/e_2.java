/*
 * Label text p and dim b_26 are read in onCreate, so set them before first showing.
 */
package g.k.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for a progress HUD library: a dialog with a spinner and a label. */
public class e_2 {
  public Context e;
  public a a_26;
  public float b_26;
  public boolean g_4;

  public enum b { SPIN_INDETERMINATE }

  public e_2(Context context) {
    e = context;
    a_26 = new a(context);
  }

  public e_2 a(b style) {
    return this;
  }

  public class a extends Dialog {
    public String p;
    public TextView n;

    public a(Context context) {
      super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      LinearLayout layout = new LinearLayout(getContext());
      layout.addView(new ProgressBar(getContext()));
      layout.addView(n = new TextView(getContext()));
      n.setText(p);
      setContentView(layout);
      getWindow().setDimAmount(b_26);
    }
  }
}
