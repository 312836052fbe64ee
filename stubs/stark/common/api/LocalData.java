/* Stand-in helper for the closed "stark" app framework's content server: reads the small data files in
   stark/common/api/data and posts computed results to the main thread (not the vendor's code). */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stark.common.basic.retrofit.IReqRetCallback;

public final class LocalData {
    private static final Map<String, Map<String, List<String>>> FILES = new HashMap<>();

    private LocalData() {
    }

    /**
     * The lines of one section of a data file. "[name]" starts a section, "#" lines are comments,
     * lines before the first section belong to section "".
     */
    public static synchronized List<String> section(String file, String name) {
        Map<String, List<String>> sections = FILES.get(file);
        if (sections == null) {
            sections = new HashMap<>();
            List<String> current = new ArrayList<>();
            sections.put("", current);
            InputStream in = LocalData.class.getResourceAsStream("/stark/common/api/data/" + file);
            if (in == null) {
                throw new IllegalStateException("data file missing: " + file);
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    if (line.startsWith("[") && line.endsWith("]")) {
                        current = new ArrayList<>();
                        sections.put(line.substring(1, line.length() - 1), current);
                    } else {
                        current.add(line);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("data file unreadable: " + file, e);
            }
            FILES.put(file, sections);
        }
        List<String> lines = sections.get(name);
        return lines == null ? Collections.<String>emptyList() : lines;
    }

    /** A non-negative hash of the parts that is the same on every run. */
    public static int hash(Object... parts) {
        int h = Arrays.deepHashCode(parts);
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h & 0x7fffffff;
    }

    /**
     * Runs job at once, then posts its result to the main thread: onResult(true, msg, data) when it gives a
     * value, onResult(false, msg, null) when it gives null or throws. Dropped if owner is destroyed by then.
     */
    public static <T> void deliver(LifecycleOwner owner, IReqRetCallback<? super T> callback, Callable<T> job) {
        T data;
        String msg;
        try {
            data = job.call();
            msg = data == null ? "no result" : "success";
        } catch (Exception e) {
            data = null;
            msg = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        final T result = data;
        final String message = msg;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null || owner != null
                    && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            callback.onResult(result != null, message, result);
        });
    }
}
