// Stands in for the obfuscated multipart/form-data request body (text fields and files).
package a.a.b.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class h {
    private static final byte[] CRLF = {'\r', '\n'};

    private final String boundary = UUID.randomUUID().toString();
    private final List<String> names = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    public h() {
    }

    /** A File is sent as a file part, anything else as its text. */
    public void addPart(String name, Object value) {
        names.add(name);
        values.add(value);
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    public long getContentLength() {
        long length = tail().length;
        for (int i = 0; i < names.size(); i++) {
            Object value = values.get(i);
            length += head(i).length + CRLF.length
                    + (value instanceof File ? ((File) value).length() : text(value).length);
        }
        return length;
    }

    /** An IOException of the stream is thrown on as UncheckedIOException. */
    public void writeTo(OutputStream out) {
        try {
            byte[] buffer = new byte[8192];
            for (int i = 0; i < names.size(); i++) {
                out.write(head(i));
                Object value = values.get(i);
                if (value instanceof File) {
                    InputStream in = new FileInputStream((File) value);
                    try {
                        for (int n; (n = in.read(buffer)) != -1;) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                } else {
                    out.write(text(value));
                }
                out.write(CRLF);
            }
            out.write(tail());
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private byte[] head(int i) {
        StringBuilder sb = new StringBuilder("--").append(boundary)
                .append("\r\nContent-Disposition: form-data; name=\"").append(names.get(i)).append('"');
        Object value = values.get(i);
        if (value instanceof File) {
            sb.append("; filename=\"").append(((File) value).getName())
                    .append("\"\r\nContent-Type: application/octet-stream");
        } else {
            sb.append("\r\nContent-Type: text/plain; charset=UTF-8");
        }
        return sb.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    private byte[] tail() {
        return ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] text(Object value) {
        return String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }
}
