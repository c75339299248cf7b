package g.j.b.a.a;

/** Stand-in for Google Mobile Ads: an ad error. */
public class a {
  public final String message;

  public a(String message) {
    this.message = message;
  }
}
