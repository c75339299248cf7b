package g.j.b.a.a;

/** Stand-in for the Google Mobile Ads SDK: the error of an ad request that did not fill. */
public class m_2 extends a {
  public m_2(String message) {
    super(message);
  }
}
