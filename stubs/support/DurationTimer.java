/* Stand-in for an app helper type that only appears as the declared type of N_2.a (not the vendor's code). */
package support;

public class DurationTimer {
}
