package out.treu.caller.names.location.name.adapters;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

	/**
	 * Copies in 1024-byte chunks until end of stream; for example, 2500 bytes go as 1024, 1024 and
	 * 452. An error stops the copy and goes to the caller, and neither stream is closed.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {

			byte[] buffer = new byte[1024];
			int bytesRead;

			while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {

				output.write(buffer, 0, bytesRead);

			}

	}

}
