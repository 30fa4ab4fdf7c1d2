/*
 * Deletes a single file, or a directory tree depth-first, and reports whether every removal
 * succeeded.
 */
package app.update.download;

import java.io.File;

public class FileDeleter {
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    public boolean deleteDirectory(String dirPath) {
        File dir;
        // A trailing separator is appended before the File is built.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }

        boolean success = true;
        File[] files = dir.listFiles();

        // Stops at the first failed deletion and returns false. Entries already removed stay
        // removed, and the directory and its remaining entries are kept.
        for (File f : files) {
            if (f.isFile()) {
                success = deleteFile(f.getAbsolutePath());
                if (!success) {
                    break;
                }
            } else if (f.isDirectory()) {
                success = deleteDirectory(f.getAbsolutePath());
                if (!success) {
                    break;
                }
            }
        }

        if (!success) {
            return false;
        } else {
            // The directory itself is removed only after all its children are gone.
            return dir.delete();
        }
    }
}
