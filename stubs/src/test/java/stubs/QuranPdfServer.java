package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Quran PDF download server (QuranDownloadHelper's default URL). A plain HTTP
 * file server on 127.0.0.1 serving the files of one folder, into which it first writes
 * newquran.pdf: a valid PDF of PAGES blank-looking pages (each with a page number and ruled lines),
 * over 1,000,000 bytes. Missing files answer 404.
 * Run: java stubs/src/test/java/stubs/QuranPdfServer.java [port] [folder]
 */
public final class QuranPdfServer {
    public static final int PAGES = 611;
    public static final int PAGE_WIDTH = 420;
    public static final int PAGE_HEIGHT = 595;

    public static HttpServer start(Path dir, int port) throws IOException {
        Files.createDirectories(dir);
        Files.write(dir.resolve("newquran.pdf"), pdf());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = dir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Writes the PDF: catalog, page tree, a font, then one page object and content stream per page. */
    public static byte[] pdf() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < PAGES; i++) kids.append(4 + 2 * i).append(" 0 R ");
        String[] objects = new String[3 + 2 * PAGES];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + PAGES + " >>";
        objects[2] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < PAGES; i++) {
            StringBuilder content = new StringBuilder("BT /F1 18 Tf 40 550 Td (Page " + (i + 1) + ") Tj ET\n");
            for (int y = 40; y < 530; y += 5) content.append("40 ").append(y).append(" m 380 ").append(y).append(" l S\n");
            objects[3 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>";
            objects[4 + 2 * i] = "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream";
        }
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = args.length > 1 ? Path.of(args[1]) : Files.createTempDirectory("quran-server");
        HttpServer server = start(dir.toAbsolutePath(), port);
        System.out.println("Serving " + dir + " at http://127.0.0.1:" + server.getAddress().getPort() + "/newquran.pdf");
    }
}
