package c.b.b.c.a.b0;

/**
 * Stand-in for the Mobile Ads initialization status.
 */
public class b_2 {
}
