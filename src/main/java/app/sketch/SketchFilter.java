/*
 * Each apply call reads all pixels and derives a luma gray with the 0.299, 0.587 and 0.114
 * weights. For filters 2 and up it blurs that gray with a horizontal box pass and then a vertical
 * one. It returns a new ARGB_8888 bitmap and never writes to source.
 */
package app.sketch;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Filters 1 gray, 2 pencil sketch, 3 colour sketch, else a copy; value is 0..100. */
public class SketchFilter {
  public final Bitmap source;

  public SketchFilter(Bitmap source) {
    this.source = source;
  }

  public Bitmap apply(int filter, int value) {
    int w = source.getWidth(), h = source.getHeight();
    int[] px = new int[w * h];
    source.getPixels(px, 0, w, 0, 0, w, h);
    int[] gray = new int[px.length];
    for (int i = 0; i < px.length; i++) {
      // For brown (90, 40, 20) this gives 26.91 + 23.48 + 2.28 = 52.67, rounded to 53.
      gray[i] = (int) Math.round(0.299 * Color.red(px[i]) + 0.587 * Color.green(px[i]) + 0.114 * Color.blue(px[i]));
    }
    // Pencil shade: gray dodged by its blurred negative.
    int radius = value / 10;
    // The radius is value / 10 by integer division: 50 gives 5, an 11-pixel window, and any value
    // below 10 gives 0, which leaves the gray unchanged.
    int[] blurred = filter < 2 ? gray : blur(blur(gray, w, h, radius, 1, 0), w, h, radius, 0, 1);
    for (int i = 0; i < px.length; i++) {
      int r = Color.red(px[i]), g = Color.green(px[i]), b = Color.blue(px[i]);
      // A pixel equal to its neighbourhood gives 255; 53 over a blurred 106 gives 53 * 255 / 106 =
      // 127. Math.max(1, ...) keeps a black neighbourhood from dividing by zero.
      int shade = Math.min(255, gray[i] * 255 / Math.max(1, blurred[i]));
      if (filter == 1) {
        // Integer blend toward gray: r 90, gray 53 and value 50 give 90 + (-37 * 50) / 100 = 72.
        px[i] = Color.rgb(r + (gray[i] - r) * value / 100, g + (gray[i] - g) * value / 100,
            b + (gray[i] - b) * value / 100);
      } else if (filter == 2) {
        px[i] = Color.rgb(shade, shade, shade);
      } else if (filter == 3) {
        px[i] = Color.rgb(r * shade / 255, g * shade / 255, b * shade / 255);
      }
    }
    return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
  }

  private static int[] blur(int[] in, int w, int h, int radius, int dx, int dy) {
    int[] out = new int[in.length];
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int sum = 0, count = 0;
        for (int k = -radius; k <= radius; k++) {
          int xx = x + k * dx, yy = y + k * dy;
          if (xx >= 0 && xx < w && yy >= 0 && yy < h) {
            sum += in[yy * w + xx];
            count++;
          }
        }
        // Only in-range samples are counted, so edge pixels average fewer neighbours. Since k = 0
        // is always in range, count is never zero.
        out[y * w + x] = sum / count;
      }
    }
    return out;
  }
}
