// Stand-in for the obfuscated multipart request body the app's ProgressRequestBody extends.
package a.a.b.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * multipart/form-data body: text parts and file parts, written in the order they were added.
 */
public class h {
	private final String boundary = "----body" + Long.toHexString(System.nanoTime());
	private final java.util.List<Object> parts = new java.util.ArrayList<Object>();

	public h() {
	}

	/** Adds a text part. */
	public void a(String name, String value) {
		parts.add(header(name, null) + value + "\r\n");
	}

	/** Adds a file part. */
	public void a(String name, File file) {
		parts.add(header(name, file.getName()));
		parts.add(file);
		parts.add("\r\n");
	}

	/** The Content-Type header value. */
	public String b() {
		return "multipart/form-data; boundary=" + boundary;
	}

	private String header(String name, String fileName) {
		return "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
				+ (fileName == null ? "" : "; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream")
				+ "\r\n\r\n";
	}

	private String tail() {
		return "--" + boundary + "--\r\n";
	}

	public long getContentLength() {
		long length = tail().getBytes(StandardCharsets.UTF_8).length;
		for (Object part : parts) {
			length += part instanceof File ? ((File) part).length() : ((String) part).getBytes(StandardCharsets.UTF_8).length;
		}
		return length;
	}

	public void writeTo(OutputStream out) {
		try {
			for (Object part : parts) {
				if (part instanceof File) {
					InputStream in = new FileInputStream((File) part);
					try {
						byte[] buffer = new byte[4096];
						int read;
						while ((read = in.read(buffer)) != -1) {
							out.write(buffer, 0, read);
						}
					} finally {
						in.close();
					}
				} else {
					out.write(((String) part).getBytes(StandardCharsets.UTF_8));
				}
			}
			out.write(tail().getBytes(StandardCharsets.UTF_8));
			out.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
