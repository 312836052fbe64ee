/* Stand-in for an app helper type that only appears as the declared type of N_2.a (not the vendor's code);
 * a subtype of support.DurationTimer so that N_2.a fits both declarations. */
package timing;

public class DurationTimer extends support.DurationTimer {
}
