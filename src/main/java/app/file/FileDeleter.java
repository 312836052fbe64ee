package app.file;

import java.io.File;

/** Deletes files from a file system. */
public interface FileDeleter {

    /** A simple file deleter which delegates to java.io.File. */
    public static final FileOperator instance = new FileOperator();

    /**
     * Deletes {@code file} if it exists. Throws if the file exists and cannot be removed. If {@code
     * file} is a directory, it must be empty.
     *
     * @throws IOException if the file could not be deleted.
     */
    void delete(File file);
}
