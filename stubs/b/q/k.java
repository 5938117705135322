package b.q;

/**
 * Stand-in for the lifecycle library's observer marker interface.
 */
public interface k {
}
