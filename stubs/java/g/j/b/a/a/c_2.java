package g.j.b.a.a;

/** Stand-in for Google Mobile Ads: a banner's ad listener; c() is a failed load. */
public abstract class c_2 {
  public void c(m_2 error) {}
}
