/*
 * Wraps java.io.File deletion and renaming so failures surface as an IOException that is thrown
 * without being declared; rename reuses delete to clear the target first.
 */
package app.file;

import util.HttpUtil;

import java.io.File;
import java.io.IOException;

public final class FileOperator implements FileDeleter {
    @Override
    public void delete(File file) {
        HttpUtil.checkParameterIsNotNull(file, "file");
        // Either a successful delete or a file that is already gone counts as success, so deleting
        // a missing path is not an error.
        if (file.delete() || !file.exists()) return;
        throw sneakyThrow(new IOException("failed to delete " + file));
    }

    public final boolean exists(File file) {
        HttpUtil.checkParameterIsNotNull(file, "file");
        return file.exists();
    }

    public final void deleteContents(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            throw sneakyThrow(new IOException("not a readable directory: " + directory));
        }
        for (File file : files) {
            HttpUtil.checkExpressionValueIsNotNull(file, "file");
            // Subdirectories are emptied first because File.delete only removes empty directories;
            // the top directory itself is kept.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw sneakyThrow(new IOException("failed to delete " + file));
            }
        }
    }

    public final void rename(File from, File to) {
        HttpUtil.checkParameterIsNotNull(from, "from");
        HttpUtil.checkParameterIsNotNull(to, "to");
        delete(to);
        if (!from.renameTo(to))
            throw sneakyThrow(new IOException("failed to rename " + from + " to " + to));
    }

    /** Throws the checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked exception escape undeclared; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
