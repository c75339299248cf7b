package g.j.b.a.a;

/** Stand-in for Google Mobile Ads: a full-screen ad's callback; a() closed, b() failed to show. */
public abstract class l_2 {
  public void a() {}

  public void b(a error) {}
}
