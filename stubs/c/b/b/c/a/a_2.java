package c.b.b.c.a;

/**
 * Stand-in for the Mobile Ads error.
 */
public class a_2 {
}
