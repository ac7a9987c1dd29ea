/*
 * Static file helpers: recursive deletion, reading a whole file as text with line endings
 * rewritten to CRLF, writing text, and extracting a zip archive. readFile hands its opened stream
 * to readStream, and deleteFile calls deleteRecursive. Each method opens and closes its own
 * streams, except readStream, which closes the stream it is given.
 */
package com.app.remind.words;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileLess {

	/**
	 * Works depth-first, so children go before their parent, because File.delete only removes
	 * empty directories. With justClearRoot true, the root stays but everything inside it is
	 * removed. Nested calls always pass false, so every directory below the root is deleted as
	 * well. A null or missing path does nothing.
	 */
	public static void deleteRecursive(File directory, boolean justClearRoot) {
		if (directory != null && directory.exists()) {
			if (directory.isDirectory()) {
				for (File child : directory.listFiles())
					deleteRecursive(child, false);
			}
			if (!justClearRoot) {
				directory.delete();
			}
		}
	}

	public static String readFile(File file) throws IOException {
		InputStream is = null;
		try {
			is = new FileInputStream(file);
			return readStream(is);
		} finally {
			if (is != null) {
				is.close();
			}
		}
	}

	/**
	 * Reads line by line and appends CRLF after each line, so LF, CR or CRLF endings all become
	 * CRLF, and any non-empty input ends with one; for example "a\nb" yields "a\r\nb\r\n". Bytes
	 * are decoded with the platform default charset. Closing the reader also closes the given
	 * stream.
	 */
	public static String readStream(InputStream is) throws IOException {
		StringBuffer sb = new StringBuffer();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(is));
			String line = null;
			while ((line = br.readLine()) != null) {
				sb.append(line).append("\r\n");
			}
			return sb.toString();
		} finally {
			if (br != null) {
				br.close();
			}
		}
	}

	public static void unzip(String zipFileName, String extPlace) throws IOException {
		File f = new File(extPlace);
		if (!f.exists()) {
			f.mkdirs();
		}
		// entries resolving outside the target folder are skipped
		String rootPath = f.getCanonicalPath() + File.separator;
		ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileName));
		try {
			ZipEntry zipEntry = null;
			while ((zipEntry = in.getNextEntry()) != null) {
				String szName = zipEntry.getName();
				if (zipEntry.isDirectory()) {
					File folder = new File(extPlace + File.separator + szName);
					if (!folder.getCanonicalPath().startsWith(rootPath)) {
						continue;
					}
					folder.mkdirs();
				} else {
					File file = new File(extPlace + File.separator + szName);
					if (!file.getCanonicalPath().startsWith(rootPath)) {
						continue;
					}
					if (!file.getParentFile().exists()) {
						file.getParentFile().mkdirs();
					}
					file.createNewFile();
					FileOutputStream out = new FileOutputStream(file);
					try {
						int len;
						byte[] buffer = new byte[1024];
						// ZipInputStream.read returns -1 at the end of the current entry, so this
						// loop copies one entry before getNextEntry moves on.
						while ((len = in.read(buffer)) > 0) {
							out.write(buffer, 0, len);
							out.flush();
						}
					} finally {
						out.close();
					}
				}
			}
		} finally {
			in.close();
		}
	}

	public static void writeFile(File file, String data) throws IOException {
		DataOutputStream os = null;
		try {
			os = new DataOutputStream(new FileOutputStream(file));
			// Encodes with the platform default charset and replaces any existing content of the
			// file.
			os.write(data.getBytes());
		} finally {
			if (os != null) {
				os.close();
			}
		}
	}

	public static void deleteFile(File file) {
		deleteRecursive(file, false);
	}


}
