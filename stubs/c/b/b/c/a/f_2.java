package c.b.b.c.a;

/**
 * Stand-in for the Mobile Ads ad request, built by f_2.a_2.
 */
public class f_2 {

    public static class a_2 {

        public f_2 c() {
            return new f_2();
        }
    }
}
