package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * StreamableContent implementation for Files
 */
public class FileDataSource extends StreamableContent {

    public File file;

    /**
     * Sets the file to use as a source
     *
     * @param file the file
     */
    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Gets the file's length
     *
     * @return the length
     * @throws Throwable
     */
    @Override
    public long getLength() throws Throwable {
        return file.length();
    }

    /**
     * Equivalent to file.toString()
     *
     * @return the file's toString equivalent
     */
    @Override
    public String toString() {
        return file.toString();
    }

    /**
     * Sets the file from a filename
     *
     * @param filename the filename
     */
    public void setFile(String filename) {
        file = new File(filename);
    }

    /**
     * Return a new FileInputStream from the file
     *
     * @return a new FileInputStream
     * @throws Throwable
     */
    @Override
    public InputStream getInputStream() throws Throwable {
        return new FileInputStream(file);
    }
}
