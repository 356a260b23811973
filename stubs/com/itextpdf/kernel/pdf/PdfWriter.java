// Stand-in for iText's PdfWriter: the stream that the PDF is written to.
package com.itextpdf.kernel.pdf;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PdfWriter extends FilterOutputStream {

    public PdfWriter(OutputStream os) {
        super(os);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
