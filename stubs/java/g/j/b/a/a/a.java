package g.j.b.a.a;

/** Stand-in for the Google Mobile Ads SDK (no ad network here): an ad error. */
public class a {
  public final String message;

  public a(String message) {
    this.message = message;
  }
}
