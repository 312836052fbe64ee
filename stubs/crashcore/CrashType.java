/* Stand-in for the crash SDK's crash kinds (not the vendor's code). */
package crashcore;

public enum CrashType {
    JAVA, ANR, CUSTOM_JAVA, NATIVE
}
