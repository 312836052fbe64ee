/* Stand-in for a lunar-library type: a cyclic named item (tyme4j LoopTyme); the index wraps. */
package culture;

public class GanZhiItem {
    public final String[] names;
    public final int index;

    public GanZhiItem(String[] names, int index) {
        this.names = names;
        this.index = Math.floorMod(index, names.length);
    }

    public String getName() {
        return names[index];
    }

    @Override
    public String toString() {
        return getName();
    }
}
