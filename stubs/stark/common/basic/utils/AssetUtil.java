/* Stand-in for the closed "stark" app framework's AssetUtil (not the vendor's code). */
package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssetUtil {
    /** Full asset paths "dir/file" of the files in an asset folder, sorted by name. */
    public static List<String> getFilePaths(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(dir);
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    paths.add(dir + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
