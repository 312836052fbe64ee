/* Stand-in for an obfuscated lunar-library type: a cyclic named item (tyme4j LoopTyme), names a, index b. */
package n1;

public class c {
    public String[] a;
    public int b;

    public c(String[] a, int b) {
        this.a = a;
        this.b = Math.floorMod(b, a.length);
    }

    public String a() {
        return a[b];
    }

    @Override
    public String toString() {
        return a();
    }
}
