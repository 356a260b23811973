// Stand-in for iText's FontProvider: OpenPDF's FontSelector, which sets each character in the
// first added font that has it.
package com.itextpdf.layout.font;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.FontSelector;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FontProvider extends FontSelector {

    private static final float SIZE = 12;

    public void addStandardPdfFonts() {
        addFont(new Font(Font.HELVETICA, SIZE));
    }

    // A TrueType or OpenType font, embedded with Identity-H so that any of its glyphs can be used.
    public void addFont(byte[] font) throws IOException {
        addFont(new Font(BaseFont.createFont("font.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, false, font, null), SIZE));
    }

    public void addDirectory(String dir) throws IOException {
        for (File file : new File(dir).listFiles()) {
            String name = file.getName().toLowerCase();
            if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                addFont(Files.readAllBytes(file.toPath()));
            }
        }
    }
}
