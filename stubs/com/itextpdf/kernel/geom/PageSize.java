// Stand-in for iText's PageSize: an OpenPDF page rectangle in points.
package com.itextpdf.kernel.geom;

import com.lowagie.text.Rectangle;

public class PageSize extends Rectangle {

    public static final PageSize A4 = new PageSize(595, 842);

    public PageSize(float width, float height) {
        super(width, height);
    }

    // Width and height swapped, with no page rotation.
    @Override
    public PageSize rotate() {
        return new PageSize(getHeight(), getWidth());
    }
}
