// Stand-in for iText's PdfDocument: ties a layout Document to its PdfWriter.
package com.itextpdf.kernel.pdf;

public class PdfDocument {

    private final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }
}
