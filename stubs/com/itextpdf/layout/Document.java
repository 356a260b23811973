// Stand-in for iText's layout Document: an OpenPDF document written to the PdfDocument's stream.
package com.itextpdf.layout;

import com.itextpdf.html2pdf.attach.impl.layout.HtmlPageBreak;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.IBlockElement;

public class Document {

    private final com.lowagie.text.Document document;

    // OpenPDF lays out each element as it is added, whatever immediateFlush says.
    public Document(PdfDocument pdf, PageSize pageSize, boolean immediateFlush) {
        document = new com.lowagie.text.Document(pageSize);
        com.lowagie.text.pdf.PdfWriter.getInstance(document, pdf.getWriter());
        document.open();
    }

    public Document add(IBlockElement element) {
        document.add(element);
        return this;
    }

    public Document add(HtmlPageBreak pageBreak) {
        document.newPage();
        return this;
    }

    // Finishes the PDF and closes the stream.
    public void close() {
        document.close();
    }
}
