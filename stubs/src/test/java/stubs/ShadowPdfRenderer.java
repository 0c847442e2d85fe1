/*
 * A Robolectric shadow for PdfRenderer that scans the file for uncompressed obj…endobj
 * dictionaries and counts each /Type /Page. A page takes its size from its own /MediaBox, else
 * from the last /Pages box, else 612 by 792.
 */
package stubs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for android.graphics.pdf.PdfRenderer, whose native PDF engine Robolectric lacks
 * (registered in src/test/resources/robolectric.properties). It reads the page objects of an
 * uncompressed PDF and their /MediaBox sizes in points; pages render blank.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    @RealObject private PdfRenderer realRenderer;
    private final List<int[]> pageSizes = new ArrayList<>();
    /** As the real renderer: one page open at a time, and no close while it is open. */
    private volatile boolean pageOpen;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(),
                StandardCharsets.ISO_8859_1);
        int[] inherited = {612, 792};
        List<String> pages = new ArrayList<>();
        Matcher object = OBJECT.matcher(pdf);
        while (pdf.startsWith("%PDF-") && object.find()) {
            String dict = object.group(1).split("\\bstream\\b", 2)[0];
            if (PAGES.matcher(dict).find() && MEDIA_BOX.matcher(dict).find()) inherited = size(dict);
            else if (PAGE.matcher(dict).find()) pages.add(dict);
        }
        if (pages.isEmpty()) throw new IOException("file not in PDF format or corrupted");
        for (String page : pages) pageSizes.add(MEDIA_BOX.matcher(page).find() ? size(page) : inherited);
    }

    private static int[] size(String dict) {
        Matcher box = MEDIA_BOX.matcher(dict);
        box.find();
        float[] v = new float[4];
        for (int i = 0; i < 4; i++) v[i] = Float.parseFloat(box.group(i + 1));
        return new int[] {Math.round(v[2] - v[0]), Math.round(v[3] - v[1])};
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= pageSizes.size()) throw new IllegalArgumentException("Invalid page index");
        if (pageOpen) throw new IllegalStateException("Current page not closed");
        pageOpen = true;
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    /**
     * The real close also marks the renderer closed so later calls throw; here nothing changes.
     */
    @Implementation
    protected void close() {
        if (pageOpen) throw new IllegalStateException("Current page not closed");
    }

    /** A page of the stand-in: its size from the /MediaBox; rendering leaves the bitmap as it is. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int[] size;
        private ShadowPdfRenderer renderer;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.renderer = Shadow.extract(renderer);
            size = this.renderer.pageSizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /**
         * Unlike the real renderer, this draws nothing and checks neither the bitmap's config nor
         * renderMode.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {}

        @Implementation
        protected void close() {
            renderer.pageOpen = false;
        }
    }
}
