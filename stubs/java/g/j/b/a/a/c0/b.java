package g.j.b.a.a.c0;

/** Stand-in for Google Mobile Ads: a native ad with placeholder texts; a() destroys it. */
public class b {
  public String headline = "Ad", body = "A placeholder native ad", callToAction = "Open";
  public boolean destroyed;

  public void a() {
    destroyed = true;
  }

  public interface c_2 {
    void a(b ad);
  }
}
