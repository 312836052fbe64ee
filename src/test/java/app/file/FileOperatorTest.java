/*
 * Tests the FileOperator operations of the shared FileDeleter.instance against real files in a
 * JUnit temporary folder: exists and delete, recursive deleteContents, and rename onto an existing
 * target. Each failure shows up as an IOException and not as a return value.
 */
package app.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOperatorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final FileOperator files = FileDeleter.instance;

    @Test
    public void deleteAndExists() throws Exception {
        File file = tmp.newFile("a");
        assertTrue(files.exists(file));
        files.delete(file);
        assertFalse(files.exists(file));
        // Deleting a file that is already gone returns without throwing.
        files.delete(file);
        // A folder that still holds a file cannot be deleted.
        File dir = tmp.newFolder("d");
        new File(dir, "b").createNewFile();
        assertThrows(IOException.class, () -> files.delete(dir));
        assertTrue(dir.exists());
    }

    @Test
    public void deleteContentsEmptiesNestedFoldersAndKeepsTheFolder() throws Exception {
        File dir = tmp.newFolder("d");
        File sub = new File(dir, "s/t");
        sub.mkdirs();
        new File(sub, "c").createNewFile();
        new File(dir, "b").createNewFile();
        // Removes nested subfolders and files at any depth but leaves dir itself in place.
        files.deleteContents(dir);
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
        // A missing folder is an error for deleteContents, unlike a missing file for delete.
        assertThrows(IOException.class, () -> files.deleteContents(new File(dir, "missing")));
    }

    @Test
    public void renameReplacesTheTarget() throws Exception {
        File from = tmp.newFile("from");
        File to = tmp.newFile("to");
        Files.write(from.toPath(), "new".getBytes());
        Files.write(to.toPath(), "old".getBytes());
        // The rename overwrites the existing target, so its content becomes "new".
        files.rename(from, to);
        assertFalse(from.exists());
        assertEquals("new", new String(Files.readAllBytes(to.toPath())));
        // from no longer exists after the first rename, so renaming it again throws.
        assertThrows(IOException.class, () -> files.rename(from, new File(tmp.getRoot(), "x")));
    }
}
