package c.b.b.c.a;

/**
 * Stand-in for the Mobile Ads load error.
 */
public class m extends a_2 {
}
