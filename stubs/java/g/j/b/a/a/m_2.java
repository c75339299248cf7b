package g.j.b.a.a;

/** Stand-in for Google Mobile Ads: the error of an ad request that did not fill. */
public class m_2 extends a {
  public m_2(String message) {
    super(message);
  }
}
