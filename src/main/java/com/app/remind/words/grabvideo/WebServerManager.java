/*
 * startServer binds a loopback-only socket once and runs a daemon acceptor thread that hands each
 * connection to a cached pool. serve reads the request line and headers and maps the decoded path
 * into the root folder. It then writes the headers through respond, followed by the selected byte
 * range. Every response asks the client to close the connection.
 */
package com.app.remind.words.grabvideo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The local web server of the video grabber: serves the files under the root data path on
 * http://127.0.0.1:&lt;port&gt;/ (GET and HEAD, one byte range), so that the players can open the
 * downloaded videos and m3u8 folders.
 */
public class WebServerManager {
    /**
     * Matches a single range only: "bytes=100-199", "bytes=100-" or the suffix form "bytes=-500".
     * A list such as "0-1,5-6" fails to match and gets the full file.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private ServerSocket serverSocket;

    public void startServer(int port, String rootDataPath) {
        // A second call is ignored once bound. A failed bind leaves serverSocket null, so a later
        // call tries again.
        if (serverSocket != null) {
            return;
        }
        File root = new File(rootDataPath);
        root.mkdirs();
        try {
            // Bound to the loopback address, so only clients on the device reach it; the backlog
            // is 50.
            serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    workers.execute(() -> serve(socket, root));
                } catch (IOException e) {
                    // accept throws once the socket is closed, which ends the acceptor.
                    return;
                }
            }
        }, "grabvideo-web-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void serve(Socket socket, File root) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            // A stream that ends at once yields "null" through String.valueOf, a one-element array
            // that gets 405 below.
            String[] request = String.valueOf(reader.readLine()).split(" ");
            String range = null;
            // Headers end at the blank line. Only Range is kept, matched in any case, and the last
            // one wins.
            for (String header; (header = reader.readLine()) != null && !header.isEmpty(); ) {
                if (header.toLowerCase().startsWith("range:")) {
                    range = header.substring(6).trim();
                }
            }
            if (request.length < 2 || !(request[0].equals("GET") || request[0].equals("HEAD"))) {
                respond(out, "405 Method Not Allowed", "text/plain", 0, null);
                return;
            }
            // The query is dropped and percent escapes are decoded: "/download/a%20b.mp4?x=1"
            // becomes "/download/a b.mp4".
            String path = URLDecoder.decode(request[1].split("\\?")[0], "UTF-8");
            File file = new File(root, path);
            // Comparing canonical paths keeps "../" from leaving root; the root itself and
            // directories get 404.
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                respond(out, "404 Not Found", "text/plain", 0, null);
                return;
            }
            long length = file.length();
            long start = 0;
            // The full body is the default; an empty file gives end -1 and Content-Length 0.
            long end = length - 1;
            Matcher m = range == null ? null : RANGE.matcher(range);
            // "bytes=-" matches with both groups empty and is treated as no range.
            boolean partial = m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty());
            if (partial) {
                if (m.group(1).isEmpty()) {
                    // Suffix range: length 1000 and "bytes=-300" give start 700 and end 999; a
                    // suffix larger than the file starts at 0.
                    start = Math.max(0, length - Long.parseLong(m.group(2)));
                } else {
                    start = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) {
                        // An end past the file is cut to the last byte.
                        end = Math.min(end, Long.parseLong(m.group(2)));
                    }
                }
                // A start past the end, such as "bytes=1000-" on 1000 bytes, gets 416 with the
                // full length.
                if (start > end) {
                    respond(out, "416 Range Not Satisfiable", "text/plain", 0, "Content-Range: bytes */" + length);
                    return;
                }
            }
            // Content-Length is the range size: 700–999 sends 300 bytes with "Content-Range: bytes
            // 700-999/1000".
            respond(out, partial ? "206 Partial Content" : "200 OK", contentType(file.getName()), end - start + 1,
                    partial ? "Content-Range: bytes " + start + "-" + end + "/" + length : null);
            // HEAD gets the same headers without a body.
            if (request[0].equals("GET")) {
                try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                    raf.seek(start);
                    byte[] buffer = new byte[8192];
                    for (long left = end - start + 1; left > 0; ) {
                        // Reads at most the bytes still owed; an early end of file stops the loop.
                        int n = raf.read(buffer, 0, (int) Math.min(buffer.length, left));
                        if (n < 0) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        left -= n;
                    }
                }
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes only the status line and headers; extra is one more header line, and the final blank
     * line ends the head.
     */
    private static void respond(OutputStream out, String status, String type, long length, String extra) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n" + (extra == null ? "" : extra + "\r\n") + "\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Fixed types for the formats the grabber produces come first, then the JDK's guess from the
     * name, then application/octet-stream.
     */
    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        } else if (lower.endsWith(".ts")) {
            return "video/mp2t";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return type == null ? "application/octet-stream" : type;
    }
}
