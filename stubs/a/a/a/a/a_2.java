// Stands in for the obfuscated stream helper; hands on to commons-io IOUtils.
package a.a.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public final class a_2 {

    public static int a(InputStream in, OutputStream out) throws IOException {
        return IOUtils.copy(in, out);
    }
}
