/*
 * Tests PDFUtils by rendering HTML into an in-memory buffer and reading it back with OpenPDF's
 * PdfReader and text extractor, and by writing to a stream on which every write fails.
 */
package org.dradavik.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import org.junit.Test;

public class PDFUtilsTest {

    @Test
    public void writesChineseHtmlAsLandscapePagesKeepingPageBreaks() throws Exception {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The entities must come out as a plain space and an en dash, as the assertion on page 1
        // expects.
        PDFUtils.writeStringToOutputStreamAsPDF("<p>合同&nbsp;2020&ndash;2021</p>"
                + "<p style=\"page-break-before: always\">第二页</p>", os);
        PdfReader reader = new PdfReader(os.toByteArray());
        assertEquals(2, reader.getNumberOfPages());
        Rectangle page = reader.getPageSizeWithRotation(2);
        // Width greater than height means landscape, and checking page 2 shows that the page break
        // keeps that orientation.
        assertTrue(page.getWidth() > page.getHeight());
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        // trim drops any whitespace the extractor adds around the page text.
        assertEquals("合同 2020\u20132021", extractor.getTextFromPage(1).trim());
        assertEquals("第二页", extractor.getTextFromPage(2).trim());
    }

    /**
     * Only the exception type is checked, and the method declares no checked exception, so the
     * IOException has to reach the test wrapped in an unchecked one.
     */
    @Test(expected = RuntimeException.class)
    public void failedWriteIsThrown() {
        OutputStream os = new OutputStream() {
            // Only write(int) is overridden, but OutputStream's array writes call it for each
            // byte, so every write path fails.
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        };
        PDFUtils.writeStringToOutputStreamAsPDF("<p>合同</p>", os);
    }
}
